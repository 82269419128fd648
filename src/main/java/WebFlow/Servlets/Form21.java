/*
 * Manages a user's problem descriptions through that user's ContextManager, with one GET handler
 * that dispatches on the "option" parameter to list, new, create, select, delete or set property.
 * Each page it renders holds forms that submit back to this servlet, and the clicked button's
 * value becomes the next option. The pages chain this way: list leads to new, select or delete;
 * new leads to create; select leads to set property. doGet sets the per-request fields (stream,
 * context manager, user name, option, problem name) before any rendering method runs, and it
 * writes the closing tags after every option.
 */
package WebFlow.Servlets;

import WebFlow.Base64.Base64Decoder;
import WebFlow.ContextManager.ContextManager;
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

public class Form21 extends HttpServlet implements SingleThreadModel {
    ServletOutputStream out;
    ContextManager cm;
    private String userName;
    private String option;
    private String problemName;

    /**
     * Print an error message in case of some problem
     */
    public void ErrorMessage(String msg) {
        // Renders a full page head titled "Error" and then the escaped message, so it replaces the
        // page an option would have produced.
        printHead("Error");
        prnt("<h1><font color=\"red\">");
        prnt(escapeHtml(msg));
        prnt("</font></h1>");
    }

    /**
     * Create new problem description.
     */
    public void createNewProblem(String name) {
        // On success the list is rendered again so the new entry shows at once; on failure an
        // error page is rendered instead.
        if (cm.addProblem(name))
          listProblems();
        else
          ErrorMessage("cannot create "+name);
    }

    /**
     * Display a form to create a new problem description.
     */
    public void createProblem() {
        printHead("Create a New Problem");
        printHelpForm();
        prnt("<P><B>Type a name of the new problem</B>\n</P>");
        prnt("<DIV>");
        printFormTag("Form21");
        prnt("<CENTER>");
        // This field comes back as the ProjectContextName parameter, which doGet stores in
        // problemName, and the submit value "create" becomes the option.
        prnt("<INPUT TYPE=\"text\" NAME=\"ProjectContextName\" SIZE=40>");
        prnt("<P>");
        prnt("<INPUT TYPE=\"submit\" NAME=\"option\" VALUE=\"create\">");
        prnt("</CENTER>");
        prnt("</FORM>");
        prnt("<DIV>");

    }

    public void deleteProblem(String name) {
        // Same pattern as creation: the list is rendered again after a successful removal,
        // otherwise an error page.
        if (cm.removeProblem(name))
          listProblems();
        else
          ErrorMessage("cannot delete "+name);
    }

    public void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
	// Get user name from the basic authorization header
    	String header = req.getHeader("authorization");
        if (header == null) {
          res.sendError(HttpServletResponse.SC_UNAUTHORIZED);
          return;
        }
        StringTokenizer st = new StringTokenizer(header);
        // Skips the scheme word, leaving the encoded "name:password" token; only the name before
        // the first colon is kept.
        st.nextToken();
    	String basic = st.nextToken();
        Base64Decoder decoder = new Base64Decoder(basic);
        try {
          String token = decoder.processString();
          st = new StringTokenizer(token,":");
          userName = st.nextToken();
        } catch (Exception e) {
          System.err.println("cannot decode "+basic);
	  System.err.println(e);
          res.sendError(HttpServletResponse.SC_UNAUTHORIZED);
          return;
        }
        // Must be set before dispatch, because every rendering method goes through cm.
        cm =  ServerServlet.getContextManager(userName);

	// get http parameters
        option = req.getParameter("option");
        // A request with no option, such as the first visit, shows the problem list.
        if (option == null) option = "list";
        problemName = req.getParameter("ProjectContextName");

	out =  res.getOutputStream();
	res.setContentType("text/html");

	// The options are compared exactly against the button values; they are all distinct, so at
	// most one branch runs, and an unknown option yields only the closing tags.
	if (option.equals("new")) createProblem();
	if (option.equals("select")) selectProblem(problemName);
	if (option.equals("delete")) deleteProblem(problemName);
	if (option.equals("list")) listProblems();
	if (option.equals("create")) createNewProblem(problemName);
	if (option.equals("set property")) {
	   // pname and pvalue come from the hidden and text inputs that selectProblem writes into its
	   // form.
	   String pname = req.getParameter("pname");
	   String pvalue = req.getParameter("pvalue");
	   System.out.println(pname+"="+pvalue);
	   setProperty(problemName,pname,pvalue);
	}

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
     * Display list of problems
     */
    public void listProblems() {

        printHead("List of Exisitng Problems");
        printHelpForm();
        prnt("<P><B>Select an existing problem description from the list below;</B>");
        prnt("<B>or create a new problem description (by clicking the new button).</B>\n</P>");
        prnt("<DIV>");
        printFormTag("Form21");

	String problems[] = cm.listProblems();
        // display list (or a message) of problems
        int n = problems.length;
        if (n > 0) {
          for (int i = 0; i < n; i++) {
            prnt("<BR>");
            // Each name is escaped both in the value attribute and in the label; all radios share
            // one name, so at most one problem is submitted, and with none chosen problemName is
            // null.
            prnt("<INPUT TYPE=\"radio\" NAME=\"ProjectContextName\" VALUE=\""+escapeHtml(problems[i])+"\"> "+escapeHtml(problems[i]));
          }
        } else {
          prnt("<P ALIGN=\"center\">");
          	prnt("There are no existing problem descriptions defined.<BR>");
          	prnt("Please use \"new\" button to create one");

          prnt("</P>");
        }

        prnt("<P><CENTER>");
        prnt("<INPUT TYPE=\"submit\" NAME=\"option\" VALUE=\"new\">");
        prnt("<INPUT TYPE=\"submit\" NAME=\"option\" VALUE=\"select\">");
        prnt("<INPUT TYPE=\"submit\" NAME=\"option\" VALUE=\"delete\">");
        prnt("<INPUT TYPE=\"button\" NAME=\"submit\" VALUE=\"archive\" onClick=\"alert('not supported')\">");
        prnt("</CENTER>");
    }

    /**
     * Print the form tag
     */
    public void printFormTag(String serv){
        String formName = "testform";
        String method = "GET";
        String formTag = "<FORM NAME=\""+formName+"\"";
        formTag = formTag + "METHOD=\""+method+"\"";
        // For serv "Form21" the action becomes "/MiraLix/servlet/WebFlow.Servlets.Form21", so the
        // form posts back to this servlet with GET.
        formTag = formTag + "ACTION=\"/MiraLix/servlet/WebFlow.Servlets.";
        formTag = formTag + serv+"\">";
        prnt(formTag);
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
     * Print help form with a button
     */
    public void printHelpForm() {
        prnt("<DIV ALIGN=\"right\">");
        prnt("<FORM NAME=\"helpform\">");
        // A plain button rather than a submit, so clicking it runs the page script instead of
        // sending a request to this servlet.
        prnt("<INPUT TYPE=\"button\" NAME=\"submit\" VALUE=\"help\" onClick=showHelp(\"\")>");
        prnt("</FORM>");
        prnt("</DIV>");
    }


    /**
     * Print to the HTML page
     */
    public void prnt(String string) {
        try {
            out.println(string);
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * Select problem
     */
    public void selectProblem(String name) {
        // use ContextManager to set this information
          cm.setCurrentProblem(name);

        // read properties of the problem
	        String date = cm.getCurrentProblemProperty("Date");
	      // Date and LastTime are passed to formatDate, which reads them as milliseconds since the
	      // epoch.
	      String ctime = cm.getCurrentProblemProperty("LastTime");
	      printHead("SetProblemProperties");
	      printHelpForm();

	      prnt("<P><B>You selected problem "+escapeHtml(name)+" </B>\n</P>");

	      prnt("<p><center>Properties:");
	      prnt("<table>");
	      prnt("<td>Creation Time</td>");
	      prnt("<td>"+formatDate(date)+"<td><tr>");
	      prnt("<td>Last Modified</td>");
	      prnt("<td>"+formatDate(ctime)+"<td><tr>");
	      prnt("<td>MyValue</td>");
	      prnt("<td>"+escapeHtml(cm.getCurrentProblemProperty("MyValue"))+"<td><tr>");
	      prnt("</table></p>");

	      prnt("<P><B>Set a new value of property MyValue:</B>\n</P>");
	      prnt("<DIV>");
	      printFormTag("Form21");
	      prnt("<CENTER>");
                // The hidden fields send back the problem name and the fixed property name
                // MyValue, so "set property" targets the same problem and property shown here.
                prnt("<INPUT TYPE=\"hidden\" NAME=\"ProjectContextName\" VALUE=\""+escapeHtml(name)+"\">");
                prnt("<INPUT TYPE=\"hidden\" NAME=\"pname\" VALUE=\"MyValue\">");
	      prnt("<INPUT TYPE=\"text\" NAME=\"pvalue\" SIZE=40>");
	      prnt("<P>");
	      prnt("<INPUT TYPE=\"submit\" NAME=\"option\" VALUE=\"set property\">");
	      prnt("</CENTER>");
	      prnt("</FORM>");
	      prnt("<DIV>");

     }

    public void setProperty(String problem, String name, String value) {
	System.out.println("start setProperty");
	System.out.println("problem="+problem);
	// The problem must be made current first, because setCurrentProblemProperty acts on the
	// current problem.
	boolean status =  cm.setCurrentProblem(problem);
	if (!status) {
        	ErrorMessage("cannot find "+problem);
	} else {
		System.out.println("set property "+name+" to "+value);
		status = cm.setCurrentProblemProperty(name,value);
		System.out.println("status="+status);
		if (status) {
        		// Rendering the selection page again shows the new MyValue read back from the
        		// context manager.
        		selectProblem(problem);
		} else {
        		ErrorMessage("cannot set value of "+name+" to "+value);
		}
	}
    }

    /**
     * Escape HTML special characters; null stays null
     */
    private static String escapeHtml(String s) {
        // Null is returned unchanged, so callers concatenating the result print "null".
        if (s == null) {
            return null;
        }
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
