/*
 * Reads the user name from a Basic Authorization header the same way ccmUserPage does, and answers
 * 401 when the header is missing or cannot be decoded. It then asks the context manager registered
 * under that name in ServerServlet for its problem names. It renders a form aimed at the Form21
 * servlet, with one radio button per problem and submit buttons for select, delete and new. The
 * archive button only shows an alert. A context manager must already be registered for the user,
 * as TestPortal does for its fixed user name.
 */
package WebFlow.Servlets;

import WebFlow.Base64.Base64Decoder;
import WebFlow.ServerServlet;

import java.io.IOException;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class listProblems extends HttpServlet implements SingleThreadModel {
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
    
    // Each returned name becomes both the value and the visible label of a radio button below.
    String[] curProblems = ServerServlet.getContextManager(userName).listProblems();
    int nmc=curProblems.length;
    System.out.println("# of contexts = "+nmc);
    ServletOutputStream out = res.getOutputStream();
    res.setContentType("text/html");
  // --------- HTML Code ------------
    out.println("<html>");
    out.println("\t<TITLE>");
    out.println("\t\tPSE Problem List Page");
    out.println("\t</TITLE>");
    out.println("<SCRIPT>");
    out.println(" function submitForm(argument) {");
    out.println("  testform.action='/MiraLix.servlet.WebFlow.Servlets.Form21?action=argument';");
    out.println("  testform.method='GET';");
    out.println("  testform.submit();");
    out.println("  return true;");
    out.println("  }");
    out.println("</SCRIPT>");
    out.println("</HEAD>");
    out.println("<BODY STYLE=\"color:black;\" BGCOLOR=\"#f2fae4\" BACKGROUND=\"/MiraLix/ccmImages/bg1x.jpg\">");
    out.println("<H1 ALIGN=\"center\">List of Existing Problem Descriptions</H1>");
    out.println("<DIV ALIGN=\"right\">");
    out.println("\t<FORM NAME=\"helpform\">");
    out.println("\t\t<INPUT TYPE=\"button\" NAME=\"submit\" VALUE=\"help\" onClick=showHelp(\"\")>");
    out.println("\t</FORM>");
    out.println("</DIV>");
    out.println("<P><B>Select an existing problem description from the list below;</B>");
    out.println("<B>or create a new problem description (by clicking the new button).</B>\n</P>");
    out.println("<DIV>");
    out.println("\t<FORM NAME=\"testform\" METHOD=\"GET\" ACTION=\"/MiraLix/servlet/WebFlow.Servlets.Form21\">");
    // Every submission carries the hidden page=21 field, the pressed button as the option
    // parameter, and the chosen problem as ProjectContextName.
    out.println("\t\t<INPUT TYPE=\"hidden\" NAME=\"page\" VALUE=21>");
    // With zero problems an explanatory message replaces the radio list, but the action buttons
    // are still shown, so "new" remains usable.
    if (nmc>0){
      for(int i=0;i<nmc;i++){
	out.println("<BR>");
	out.println("<INPUT TYPE=\"radio\" NAME=\"ProjectContextName\" VALUE=\""+curProblems[i]+"\"> "+curProblems[i]);
      }
    } else {
      out.println("<P ALIGN=\"center\">");
      out.println("There are no existing problem descriptions defined.<BR>");
      out.println("Please use \"new\" button to create one");
      out.println("</P>");
    }
    out.println("<P><CENTER>");
    out.println("<INPUT TYPE=\"submit\" NAME=\"option\" VALUE=\"select\">");
    out.println("<INPUT TYPE=\"submit\" NAME=\"option\" VALUE=\"delete\">");
    out.println("<INPUT TYPE=\"button\" NAME=\"submit\" VALUE=\"archive\" onClick=\"alert('not supported')\">");
    out.println("<INPUT TYPE=\"submit\" NAME=\"option\" VALUE=\"new\">");
    out.println("</CENTER>");
    out.println("</FORM>");
    out.println("</BODY>");
    out.println("</HTML>");
  // -----------------------
    
    out.flush();
    out.close();
    System.out.println("UserPage done");
  }


  /** Write an error message */
  void error(String msg) { }
  
  /** Write a status message */
  void status(String msg) { }

  /** Return a servlet info string. */
  public String getServletInfo() {
    return "By J. Doe and R. Roe";
  }
}
