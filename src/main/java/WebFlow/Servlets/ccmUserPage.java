/*
 * Greets the user named in an HTTP Basic Authorization header. It skips the first
 * whitespace-separated token, base64-decodes the second, and takes the text before the first colon
 * as the user name, so decoded text "user:pw" yields "user". A missing header or a decoding
 * failure gets a 401 response. SingleThreadModel keeps concurrent requests from sharing the
 * userName field within one instance.
 */
package WebFlow.Servlets;

import WebFlow.Base64.Base64Decoder;

import java.io.IOException;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ccmUserPage extends HttpServlet implements SingleThreadModel {
  private String  userName;
    
  public void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException{
    String authorization = req.getHeader("authorization");
    if (authorization == null) {
      res.sendError(HttpServletResponse.SC_UNAUTHORIZED);
      return;
    }
    // parse authorization information
    StringTokenizer st = new StringTokenizer(authorization);
    // skip authorization method
    st.nextToken();
    // read authorization value
    String authString = st.nextToken();
    Base64Decoder bd = new Base64Decoder(authString);
    try {
      String s = bd.processString();
      st = new StringTokenizer(s,":");
      userName=st.nextToken();
    }
    catch(Exception e) {
      System.err.println("cannot decode "+authString);
      System.err.println(e);
      res.sendError(HttpServletResponse.SC_UNAUTHORIZED);
      return;
    }
    
    ServletOutputStream out = res.getOutputStream();
    res.setContentType("text/html");
    
    out.println("<html>");
    out.println("<body bgcolor=\"white\">");
    out.println("<h1>");
    // The user name comes from the request header, so it is escaped before it is written into the
    // page.
    out.println("Welcome "+escapeHtml(userName)+"!");
    out.println("</h1>");
    out.println("</body></html>");
    out.flush();
    out.close();
    System.out.println("UserPage done");
  }


  /** Write an error message */
  void error(String msg) {
  }
  
  /** Write a status message */
  void status(String msg) {
  }

  /** Return a servlet info string. */
  public String getServletInfo() {
    return "By J. Doe and R. Roe";
  }

  /** Encode text for inclusion in an HTML page. */
  private static String escapeHtml(String s) {
    // Returns null for null input and replaces the characters < > & " ' with their HTML entities,
    // leaving every other character as it is.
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
