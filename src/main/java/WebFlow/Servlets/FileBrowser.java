/*
 * Answers a GET request by taking the user name from the HTTP Basic authorization header, fetching
 * that user's FBServer from ServerServlet, and running one query named by the "method" parameter
 * on the "filename" parameter. The query is a file existence check, a directory check or a file
 * listing, and its result is written into an HTML page as a "Response:" line. The per-request
 * stream, user name and browser object live in instance fields, and SingleThreadModel keeps the
 * container from sharing one instance between concurrent requests. The output field must be set
 * before printHead or prnt runs.
 */
package WebFlow.Servlets;

import WebFlow.Base64.Base64Decoder;
import WebFlow.ContextManager.ContextManager;
import WebFlow.FB.FBServer;
import WebFlow.ServerServlet;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class FileBrowser extends HttpServlet implements SingleThreadModel {
    ServletOutputStream out;
    ContextManager cm;
    private String userName;
    private String option;
    private String problemName;

    private FBServer fb;

    public void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
	// the file browser of the user named by the basic authorization header
	String header = req.getHeader("authorization");
	if (header == null) {
		res.sendError(HttpServletResponse.SC_UNAUTHORIZED);
		return;
	}
	StringTokenizer st = new StringTokenizer(header);
	// Skips the scheme word, such as "Basic", so the next token is the encoded credentials.
	st.nextToken();
	try {
		// The decoded credentials have the form "name:password" and only the part before the first
		// colon is kept, so "user:pw" gives "user"; any decoding failure ends the request with
		// 401.
		userName = new StringTokenizer(new Base64Decoder(st.nextToken()).processString(), ":").nextToken();
	} catch (Exception e) {
		res.sendError(HttpServletResponse.SC_UNAUTHORIZED);
		return;
	}
	// Must be assigned before printHead, because every prnt call writes to this field.
	out =  res.getOutputStream();
	res.setContentType("text/html");
	printHead("FileBrowser");
	fb  = ServerServlet.getFileBrowser(userName);
	if (fb == null) {
		System.err.println("FB object is null");
		prnt("file browser is not available<br>");
	} else {
		System.err.println("FB object found");
		prnt("file browser attached<br>");

        	String methodName = req.getParameter("method");
		String filename = req.getParameter("filename");
		// Echoes both parameters HTML-escaped; a missing parameter prints as "null" through string
		// concatenation.
		prnt(escapeHtml(methodName) + " " + escapeHtml(filename));
        	if (methodName == null) {
			prnt("no method given: no action!");
		} else {
			// The three method names are tested separately and are case-sensitive, so an unknown
			// name writes no Response line at all.
			if (methodName.equals("checkforexist")) {
				if (fb.checkforexist(filename)) {
					prnt("\nResponse:true");
				} else {
					prnt("\nResponse:false");
				}
			}
			if (methodName.equals("checkForDirectory")) {
				if (fb.checkForDirectory(filename)) {
					prnt("\nResponse:true");
				} else {
					prnt("\nResponse:false");
				}
			}
			if (methodName.equals("getFileList")) {
				// Names are written space-separated after "Response:", and "end" goes on the next
				// line, so files a and b give "Response:a b " then "end".
				out.print( "\nResponse:"	);
				String result[] = fb.getFileList(filename);
				for(int i = 0; i < result.length; i++) {
					out.print(result[i]);
					out.print(" ");
				}
				prnt("\nend");
			}
		}
	}

    	// The closing tags are written on every path past the head, including when no browser is
    	// attached.
    	out.println("</BODY>");
    	out.println("</HTML>");
    	out.flush();
    	out.close();
    }


    /**
     * convert from miliseconds to date
     */
    public String formatDate(String value) {
      Date d = null;
      // The formatter starts with pattern "s" and switches to the full date pattern only after the
      // value parses as milliseconds.
      SimpleDateFormat formatter = new SimpleDateFormat("s",Locale.getDefault());
      try {
        long timeInMils = (new Long(value)).longValue();
        d = new Date(timeInMils);

        formatter.applyPattern("yyyy-MMM-d HH:mm:ss");
      } catch (Exception e) {
        System.out.println(e);
      }

      return formatter.format(d);
    }

    /**
     * Get the servlet information
     */
    public String getServletInfo() {
        return "By A. Author and B. Writer";
    }

    /**
     * Print the HTML page head and title
     */
    public void printHead(String title){
	    prnt("<html>");
	    prnt("<TITLE>");
	    prnt(title);
	    prnt("	</TITLE>");
	    prnt("</HEAD>");
	    prnt("<BODY STYLE=\"color:black;\" BGCOLOR=\"#f2fae4\" BACKGROUND=\"/MiraLix/ccmImages/bg1x.jpg\">");
	    prnt("<H1 ALIGN=\"center\">"+title+"</H1>");
    }

    /**
     * Print to the HTML page
     */
    public void prnt(String string) {
        // Write failures are logged to standard output and swallowed, so the rest of the page is
        // still attempted.
        try {
            out.println(string);
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * Escape HTML special characters; null stays null
     */
    private static String escapeHtml(String s) {
        if (s == null) {
            return null;
        }
        // Five characters are replaced by entities and all others are copied as they are, so a<b
        // becomes a&lt;b.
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
