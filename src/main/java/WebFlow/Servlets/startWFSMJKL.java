package WebFlow.Servlets;

import WebFlow.ServerServlet;
import WebFlow.WebFlowContext;
import WebFlow.WebFlowContextHelper;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class startWFSMJKL  
	extends HttpServlet implements SingleThreadModel {
 private WebFlowContext ws = null;
 /** output channel */
 PrintWriter out;
 private String ior;
 /** Reference to master server */
 private WebFlowContext masterServer;      
 /** state of the server */
 private boolean notReady;
 /*reference of ORB*/
 private org.omg.CORBA.ORB orb;
 private int icount;
 /** Location of the file holding the IOR of the master server */
 private String masterIOR;
 /** record from a file: reference to master server */
 private String masterRef;
 /** Read an IOR from the first line of a file
  * @param file  name of the file holding the IOR
  */
 public 
 String ReadIORFromFile(String file){
   FileInputStream fstream;
   BufferedReader reader;
   String line;
    try{fstream = new FileInputStream(file);
	reader = new BufferedReader(new InputStreamReader(fstream));}
   catch(FileNotFoundException ex){return new String("");}
   try{line=reader.readLine();
   }
   catch(IOException ex){line="";}
   try{fstream.close();
	reader.close();}
   catch(java.io.IOException ix){}
 return line==null ? "" : line;  
 }

  /** get requests call doPost */
  protected void 
   doGet(HttpServletRequest req,HttpServletResponse resp)throws ServletException,IOException {
	 doPost(req,resp);
  }
  

/** Starts the WebFlow server unless a master server already responds,
 * and reports the progress in the response page.
 * @param req contains the request the client has made of the servlet
 * @param resp contains the response the servlet sends to the client
 * @exception IOException if an input or output error is detected
 *            when the servlet handles the request
 * @exception ServletException if the request
 *            could not be handled
 * @see javax.servlet.http.HttpServlet
 */
protected 
 void doPost(HttpServletRequest req,HttpServletResponse resp)throws ServletException,IOException {
   masterIOR=getServletContext().getRealPath("/IOR/master.txt");
   System.out.println("start servlet");
   out = resp.getWriter();
   resp.setContentType("text/html");
   out.println("<head>");
   out.println("<title>startWFS</title>");
   out.println("</head>");
   out.println("<body bgcolor=\"white\">");
   out.println("<center>");
   out.println("<h3> startWFS</h3>");
   out.println("</center>");
   out.println("<p>");
   error("start WebFlowServer<br>");
   String argv[]=new String[1];
   if((argv[0]=req.getParameter("config"))==null)
     argv[0]=getServletContext().getRealPath("/WEB-INF/Distribution/BeanContext_2.2.3/master.conf");
   notReady=true; 
   masterRef=ReadIORFromFile(masterIOR);
   if(masterRef.length()>10){
	try{orb = ServerServlet.orb;
	 if(getMaster(masterRef))if(pingServer(masterServer)) notReady=false;
	}  
	catch(NullPointerException exc){} 
   } 
   if(notReady) {
     ServerServlet sv=new ServerServlet(argv[0]);
     (new Thread(sv)).start();
     out.println("WebFlow server is starting now...<br>");
     out.flush();
     icount=0;
     while(notReady && icount<60){ // about a minute
       icount++;
       waitFor(1000);
       out.println("step "+icount+"<br>");out.flush();
       masterRef = ReadIORFromFile(masterIOR);
       if(masterRef.length()>10){
	 out.println("got master IOR <br>");
        try{orb = ServerServlet.orb;
         if(getMaster(masterRef)){if(pingServer(masterServer)) notReady=false;
	   else{out.println("master does not respond yet, try again...<br>");
              out.flush();}
	 }
	 else{out.println("master not ready yet, try again...<br>");
           out.flush();}
        }
        catch(NullPointerException exc){out.println("ORB not ready yet, try again...<br>");
          out.flush();
	  System.err.println(exc);}
       }
      else{out.println("start over<br>");
      }
     }  
   }
   out.println(notReady ? "the master server does not respond<br>" : "ready!"); 
   out.println("</body>");
   out.println("</html>");
   System.out.println("about to flush");
   out.flush();
   out.close();
}

/** prints a message into the web page.
 */
void 
 error(String e){
  out.println(e);
 }


/**@return true if we have a reference to the Master server otherwise false*/
public
 boolean getMaster(String ref){
  /*get the master object*/
  org.omg.CORBA.Object masObj=orb.string_to_object(ref);
  if(masObj==null) return false;
  masterServer = WebFlowContextHelper.narrow(masObj);
  if(masterServer==null)return false;
  return true;
 }

  /** servlet identification
   */
public
 String getServletInfo() {
  return "By A. Example";
 }
  /** ping the server 
   @param ws is a reference to a server
  */
public
 boolean pingServer(WebFlowContext ws){
 boolean mse=true;
 try{
  mse=ws._non_existent();
 } catch(org.omg.CORBA.COMM_FAILURE | org.omg.CORBA.TRANSIENT ce){}
   catch(org.omg.CORBA.OBJECT_NOT_EXIST oe){}
  return !mse;
}
 /**logs status*/
 void
  status(String s){
 }
 /** waits on this for at least the specified number of millisecs */
 public synchronized void
  waitFor(long millis) {
   try {wait(millis);}
   catch (Exception e) {System.err.println(e);}
  }


}
