/*
 * Serves each GET or POST for the user named by the "UserName" request parameter. After checking
 * that the name stays inside the user descriptor directory, it reads the master WebFlow context's
 * stringified reference from a file, pings the master, and looks up the existing user context
 * under the master's ID. If that context answers, it attaches ContextData, SaveContext,
 * ContextManager, RemoteFile, a module named "submit" and FileBrowser, and initializes the
 * ContextManager. It then registers the context and three stubs with ServerServlet, restores saved
 * child contexts when no user context data is set, and streams GatewayPortal.html into the
 * response. Per-request state lives in instance fields, relying on the single-thread model.
 */
package WebFlow.Servlets;

import WebFlow.ContextManager.ContextManager;
import WebFlow.ContextManager.ContextManagerHelper;
import WebFlow.FB.FBServer;
import WebFlow.FB.FBServerHelper;
import WebFlow.ServerServlet;
import WebFlow.RemoteFile.RemoteFile;
import WebFlow.RemoteFile.RemoteFileHelper;
import WebFlow.WebFlowContext;
import WebFlow.WebFlowContextHelper;
import WebFlow.hashtable.ContextData;
import WebFlow.hashtable.ContextDataHelper;
import WebFlow.hashtable.SaveContext;
import WebFlow.hashtable.SaveContextHelper;
import WebFlow.submitJob.submitJob;
import WebFlow.submitJob.submitJobHelper;
import WebFlow.xml.XmlServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORB;
import org.omg.SecurityLevel2.Current;

public class ClientTest extends HttpServlet implements SingleThreadModel {

   /** The ORB. */
   private ORB orb;
   /**
    * Raw references returned by addNewModule on the user context; ContextManager.init takes the
    * SaveContext and RemoteFile ones in this form.
    */
   private org.omg.CORBA.Object contextDataModule;
   private org.omg.CORBA.Object saveContextModule;
   private org.omg.CORBA.Object contextManagerModule;
   private org.omg.CORBA.Object xmlModule;
   private org.omg.CORBA.Object remoteFileModule;
   private org.omg.CORBA.Object submitJobModule;
   private org.omg.CORBA.Object fileBrowserModule;
   /**
    * Typed stubs narrowed from the raw references; each is probed with test() right after
    * narrowing.
    */
   ContextData cd;
   SaveContext sc;
   ContextManager cm;
   XmlServer aad;
   RemoteFile rf;
   submitJob sj;
   FBServer fb;
   private WebFlowContext     ws                 = null;
   /**
    * Writer for the current request, set in doPost and used by CopyWebPage and error.
    */
   PrintWriter                out;
   private String             ior;
   private WebFlowContext     masterServer;
   private WebFlowContext     userContext;
   private boolean            notReady;
   private boolean            masterOn;
   private boolean            userContextOn;
   private int                icount;
   private String             masterRef;
   private String             masterID;
   private String             userName;
   Current current = null;
   /**
    * File whose first line is taken as the master context's stringified reference.
    */
   private final String masterIOR = "/app/gateway/apache/htdocs/MiraLix/IOR/master.txt";
   /**
    * Root of the per-user descriptor directories, used both for validating the name and for
    * reading saved data.
    */
   private final String userDir = "/app/gateway/apache/htdocs/MiraLix/WEB-INF/Descriptors/users";
   private final String entryToolkitDir = "/app/gateway/apache/htdocs/MiraLix/WEB-INF/Data/entryToolkit";

   /**
    * Streams the named file from entryToolkitDir into the response line by line; a read failure is
    * printed to stdout, and lines already written stay in the response.
    */
   public void CopyWebPage(String webPage) {
      try {
         FileReader r = new FileReader(entryToolkitDir + "/" + webPage);
         BufferedReader reader = new BufferedReader(r);
         while (true) {
            String line = reader.readLine();
            if (line == null) break;
            out.println(line);
         }
         reader.close();
      } catch (Exception e) { System.out.println(e); }
   }

   /**
    * ReadIORFromFile: Reads the IOR from the first line of the given file.
    * Returns an empty string if the file cannot be read.
    **/
   public String ReadIORFromFile(String fname) {
      FileInputStream fistr;
      BufferedReader reader;
      try {
         fistr = new FileInputStream(fname);
         reader = new BufferedReader(new InputStreamReader(fistr));
      } catch (FileNotFoundException ex) {
	 // A missing file yields "", which the length check in doPost rejects.
	 return "";
      }
      String str;
      try {
         str = reader.readLine();
	 System.err.println("Got the reference: " + str);
      } catch (IOException ex) {
	 str = "";
      }
      try { fistr.close(); reader.close(); } catch (IOException ex) { }
      // An empty file gives a null line, which is mapped to "" so callers can use length() safely.
      return str == null ? "" : str;
   }

   //---------------------------------------------------------------------------

   protected void doGet(HttpServletRequest request, 
		   HttpServletResponse response) 
		   throws ServletException, IOException {
   
      // GET and POST share one handling path.
      doPost(request, response);
   }
	
   //---------------------------------------------------------------------------

   protected void doPost(HttpServletRequest request, 
		   HttpServletResponse response) 
		   throws ServletException, IOException {

      System.out.println("start servlet");
      out = response.getWriter();
      response.setContentType("text/html");

      String cmd[];
      cmd = new String[1];
      cmd[0] = request.getParameter("config");
      userName = request.getParameter("UserName");
      // Rejects names that resolve outside userDir, e.g. "../other".
      if (!isWithinUserDir(userName)) {
         out.println("Invalid user name.");
         out.flush();
         out.close();
         return;
      }

      // Reset per request because the field outlives each request on this instance.
      masterOn = false;
      masterRef = ReadIORFromFile(masterIOR);
      // References of 10 characters or fewer, including "" from a failed read, are not looked up.
      if (masterRef.length() > 10) {
		// A NullPointerException here, e.g. from ServerServlet.orb not yet being set, is swallowed
		// and leaves masterOn false.
		try {
			orb = ServerServlet.orb;
			if (getMaster(masterRef)) {
	    			if (pingServer(masterServer)) {
	       				masterOn = true;
	       				masterID = masterServer.getObjectID();
	    			}
			}
		}
		catch(NullPointerException e) {}
      }

      // With the master down, nothing is written before the final flush, so the response body is
      // empty.
      if (! masterOn) { // master server is down
      }
      else { // master server is on.

		System.out.println("Doing the rest of the stuff");
		userContextOn = false;

		/** get userContext **/
		try {
	    	// The user context path is the master ID, a slash and the user name, e.g. "M1/alice".
	    	// It must already exist on the master, and any exception or failed ping counts as not
	    	// running.
	    	userContext = WebFlowContextHelper.narrow(masterServer.getContext(masterID+"/" + userName));
	    	if (pingServer(userContext)) userContextOn = true;
	    	else {
			userContextOn = false;
	    	}
		} catch(Exception e) { userContextOn = false;}

		System.err.println("userContextOn? " + userContextOn);
		// Returns early after reporting, so the writer is flushed and closed here instead of at
		// the end of doPost.
		if (! userContextOn) { 
	    		error("Sorry, your WebFlow server is not running.");
	    		out.flush();
	    		out.close();
	    		return;
		}
 
       		contextDataModule = userContext.addNewModule("ContextData");
       		cd = ContextDataHelper.narrow(contextDataModule);
       		cd.test();
 
       		System.out.println("attach SaveContext");
       		saveContextModule = userContext.addNewModule("SaveContext");
       		sc = SaveContextHelper.narrow(saveContextModule);
       		sc.test(); 

       		System.out.println("attach ContextManager");
       		contextManagerModule = userContext.addNewModule("ContextManager");
       		cm = ContextManagerHelper.narrow(contextManagerModule);
       		cm.test();

       		System.out.println("attach aad");

       		System.out.println("attach RemoteFile");
       		remoteFileModule = userContext.addNewModule("RemoteFile");
       		rf = RemoteFileHelper.narrow(remoteFileModule);
       		rf.test();
 
       		System.out.println("attach submitJob");
       		// The submit module is attached under the name "submit" and narrowed to submitJob.
       		submitJobModule = userContext.addNewModule("submit");
       		sj = submitJobHelper.narrow(submitJobModule);
       		sj.test();
 
       		System.out.println("attach FileBrowser");
       		fileBrowserModule = userContext.addNewModule("FileBrowser");
       		fb = FBServerHelper.narrow(fileBrowserModule);
       		fb.test();

       		System.out.println("initialize ContextManager");
       		// init takes the raw SaveContext and RemoteFile references, so both must be attached
       		// first.
       		cm.init(userContext, saveContextModule, remoteFileModule);
       		System.out.println("userName="+userName);
       		System.err.println(cm.getObjectID());

       		/** register the user's modules with ModuleManager **/
       		ServerServlet.setUserContext(userName, userContext);
       		ServerServlet.setContextManager(userName, cm);
       		ServerServlet.setRemoteFile(userName, rf);
       		ServerServlet.setSubmitJob(userName, sj);

       		// When this returns false, the saved data under userDir/userName is loaded into the
       		// user context and its children are rebuilt.
       		if (! cm.setUserContextData(userContext,userDir,userName)){
	            // user context does not exist
		    String userPath = userDir + "/" + userName;
                    sc.readContextData(userContext,userPath);
                    System.out.println("now restore contexts");
                    restoreChildren(userContext);
	  	} 

		// The portal page is written only after setup and any restoration have completed without
		// throwing.
		CopyWebPage("GatewayPortal.html");
      
      } // master is on

	  System.err.println("about to flush 111");
	  System.out.println("about to flush 222");
	  out.flush();
      out.close();
   }

   //---------------------------------------------------------------------------
   // error reporting and processing
   void error(String a)
   {
  	// Writes through the writer set in doPost.
  	out.println(a);
   }

   /**
    * Canonical paths resolve "." and ".." segments and links first. Requiring the base plus a
    * separator makes "." and a prefix sibling such as "../users2" fail; an IOException also yields
    * false.
    */
   private boolean isWithinUserDir(String name) {
      try {
         String base = new File(userDir).getCanonicalPath();
         String path = new File(userDir + "/" + name).getCanonicalPath();
         return path.startsWith(base + File.separator);
      } catch (IOException e) {
         return false;
      }
   }

   /**
    * Converts the string with the ORB and narrows it, storing masterServer for the ping and
    * getObjectID calls; returns false when either step gives null.
    */
   public boolean getMaster(String masterRef) {
     	org.omg.CORBA.Object ref = orb.string_to_object(masterRef);
if (ref == null) return false;
	masterServer = WebFlowContextHelper.narrow(ref);
	if (masterServer != null) return true;
	else return false;
   }

   //---------------------------------------------------------------------------

   public String getServletInfo() {	
      return "By J. Doe";	
   }
   
   //---------------------------------------------------------------------------
   /** ping WebFlowContext **/
   public boolean pingServer(WebFlowContext server){
 	// Starts as true so that a caught CORBA failure counts as "does not exist".
 	boolean result = true;
    try {
	result = server._non_existent();
    }
    catch(COMM_FAILURE | org.omg.CORBA.TRANSIENT e1){ }
    catch(OBJECT_NOT_EXIST e2){}
    // A false _non_existent means the object answered, so true is returned only for a live
    // reference.
    if (result == false) return true;
    else return false;
   }

   //---------------------------------------------------------------------------
	public void restoreChildren(WebFlowContext c){
      		// Recreates each saved child of c, loads its data from its own directory, then
      		// recurses into it.
      		System.out.println("starting restoration ...");
      		if (cm == null) System.out.println("cm is null");
      		if (c == null) System.out.println("context is null");

		// Children is a "+"-separated list of child names; the string "null" marks a leaf.
		String lastchildren = cm.getContextData(c, "Children");
		System.err.println("children: "+lastchildren);
		String dir = cm.getContextData(c, "Directory"); // get Directory info
		System.err.println("directory: "+dir);

		if (lastchildren.equals("null")) {
			System.out.println("no more children: job done");
			return;
		}
		StringTokenizer lc = new StringTokenizer(lastchildren,"+");
		while (lc.hasMoreTokens()){
	  		System.out.println("has more tokens");
  	  		String cc = lc.nextToken();
	  		System.err.println("restore context "+cc);
	  	 	WebFlowContext cxserver = restoreContext(c, cc);
	  		// A child that cannot be created is skipped along with its subtree.
	  		if (cxserver == null) continue;

	  		String dir1 = cc;
	  		// Drops the last extension, e.g. "job1.ctx" becomes "job1"; a name without a dot is
	  		// kept whole.
	  		int ext = cc.lastIndexOf(".");
	  		if (ext > -1) dir1 = cc.substring(0,ext);
	
	  		// For example, Directory "/data/u" with child "job1.ctx" gives "/data/u/job1".
	  		String cdir = dir + File.separator + dir1;
	  		System.out.println("cDir="+cdir);
	
		  	// Data is loaded before recursing, since the recursive call reads Children and
		  	// Directory from this child.
		  	sc.readContextData(cxserver,cdir);
	  		restoreChildren(cxserver); // recursion
		}
   }
   //---------------------------------------------------------------------------
   public WebFlowContext restoreContext(WebFlowContext c, String cc){
		// Creates the child context cc under c and attaches a ContextData module to it; any
		// exception is printed and returns null.
		WebFlowContext cx = null;
		try {
	 		cx = WebFlowContextHelper.narrow(c.addNewContext(cc));
	 		if (cx == null) System.out.println("c is null");
	 		ContextData contextData = ContextDataHelper.narrow(cx.addNewModule("ContextData"));
	 		if (contextData == null) System.out.println("--->cd is null");
		} catch(Exception e){
            		System.out.println(e + "while createGatewayContext");
            		return null;
		}	
		return cx;
	}
   //---------------------------------------------------------------------------
   
   void status(String a){
   }
   public synchronized void waitFor(long ms)
   {
      // The monitor required by wait is held through synchronized; the call returns after ms
      // milliseconds or on notify, and 0 waits until notified.
      try { wait(ms); }
      catch(Exception e){ System.err.println(e); }
   }

}
