/*
 * Parses a multipart form upload with MultipartRequest, which saves the uploaded files under a
 * fixed directory with a 5 MB request limit. Replies with an HTML page listing each ordinary
 * parameter and, for each file field, its field name, stored file name, content type and size. All
 * request-derived text goes through escapeHtml before it is written. Any exception, such as an
 * oversized request, is printed as a stack trace inside the page, and the closing tags are still
 * written after it.
 */
package WebFlow.Servlets;

import com.oreilly.servlet.MultipartRequest;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class Upload extends HttpServlet {

    public void doGet(HttpServletRequest request, HttpServletResponse response)
                throws ServletException, IOException
    {
        doPost(request, response);
    }

    public void doPost(HttpServletRequest request, HttpServletResponse response)
                throws ServletException, IOException
    {

        response.setContentType("text/html");
        PrintWriter out = response.getWriter();
        try {
            // The request is stored under this fixed directory, so it must exist and be writable
            // for the constructor below to accept it.
            String dest = "/tmp/uploaded";
            out.println("<HTML>");
            out.println("<HEAD><TITLE>" + "UploadTest" + "</TITLE></HEAD>");
            out.println("<BODY>");
            out.println("<H1>UploadTest</H1>");
            out.println("dest = " + dest);

            // 5*1024*1024 is 5,242,880 bytes for the whole request. If the constructor throws, the
            // heading and destination lines are already written and the stack trace follows them.
            MultipartRequest mr = new MultipartRequest(request,dest,5*1024*1024); // 5Mbytes 

            out.println("<H3>Params:</H3>");
            out.println("<PRE>");
            Enumeration params = mr.getParameterNames();
            while (params.hasMoreElements()) {
                String name = (String)params.nextElement();
                String value = mr.getParameter(name);
                out.println(escapeHtml(name) + " = " + escapeHtml(value));
            }
            out.println("</PRE>");

            out.println("<H3>Files:</H3>");
            out.println("<PRE>");
            Enumeration files = mr.getFileNames();
            while (files.hasMoreElements()) {
                String name = (String)files.nextElement();
                // For a file field submitted without a file the stored name can be null.
                // escapeHtml passes null through, so "null" is printed, and the length line is
                // skipped when getFile returns null.
                String filename = mr.getFilesystemName(name);
                String type = mr.getContentType(name);
                File f = mr.getFile(name);
                out.println("name: " + escapeHtml(name));
                out.println("filename: " + escapeHtml(filename));
                out.println("type: " + escapeHtml(type));
                if (f != null) {
                    out.println("length: " + f.length());
                    out.println();
                }
            }
            out.println("</PRE>");

        } catch(Exception e) {
            out.println("<PRE>");
            e.printStackTrace(out);
            out.println("</PRE>");
        }
        out.println("</BODY></HTML>");
    }

    /** Escape request data before writing it into the page. */
    private static String escapeHtml(String s) {
        // Null is returned unchanged instead of an empty string. The five HTML-special characters
        // are replaced by entities, for example "a<b" becomes "a&lt;b".
        if (s == null) return null;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
