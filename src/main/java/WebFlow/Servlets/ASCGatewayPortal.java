/*
 * Serves each GET or POST by taking the user name from the "kerID" cookie and finding the master
 * WebFlow context through a stringified CORBA reference read from a file. From the master it gets
 * a per-user slave context and attaches the ContextData, SaveContext, ContextManager, RemoteFile,
 * submitJob and FileBrowser modules to it. It then initializes the ContextManager with two of
 * those modules and registers the user's stubs with ServerServlet. When no user context data is
 * set, the saved tree is read from the user's descriptor directory and restoreChildren rebuilds
 * child contexts recursively. Per-request values live in instance fields, relying on the
 * single-thread model so that one instance handles one request at a time.
 */
package WebFlow.Servlets;

import WebFlow.Charon.CharonServer;
import WebFlow.ContextManager.ContextManager;
import WebFlow.ContextManager.ContextManagerHelper;
import WebFlow.FB.FBServer;
import WebFlow.FB.FBServerHelper;
import WebFlow.RemoteFile.RemoteFile;
import WebFlow.RemoteFile.RemoteFileHelper;
import WebFlow.ServerServlet;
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
import java.net.URLDecoder;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.omg.CORBA.BOA;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORB;

public class ASCGatewayPortal extends HttpServlet implements SingleThreadModel {

   public BOA boa;
   /** The ORB. */
   private ORB orb;
   /**
    * Raw references returned by addNewModule on the slave context; ContextManager.init takes the
    * SaveContext and RemoteFile ones in this raw form.
    */
   private org.omg.CORBA.Object contextDataModule;
   private org.omg.CORBA.Object saveContextModule;
   private org.omg.CORBA.Object contextManagerModule;
   private org.omg.CORBA.Object xmlModule;
   private org.omg.CORBA.Object remoteFileModule;
   private org.omg.CORBA.Object submitJobModule;
   private org.omg.CORBA.Object fileBrowserModule;
   private org.omg.CORBA.Object charonModule;
   /**
    * Typed stubs narrowed from the raw module references; each is probed with test() right after
    * narrowing.
    */
   ContextData cd;
   SaveContext sc;
   ContextManager cm;
   XmlServer aad;
   RemoteFile rf;
   submitJob sj;
   FBServer fb;
   CharonServer charon;
   private WebFlowContext     ws                 = null;
   /**
    * Writer for the current request, assigned at the start of doPost; CopyWebPage and error write
    * through it, so they only work after doPost has set it.
    */
   PrintWriter                out;
   private String             ior;
   private WebFlowContext     masterServer;
   private WebFlowContext     userContext;
   private WebFlowContext     slaveServer;
   private boolean            notReady;
   private boolean            masterOn;
   private boolean            userContextOn;
   private int                icount;
   private String             masterRef;
   private String             masterID;
   private String             userName;
   /**
    * File whose first line is taken as the stringified reference of the master WebFlow context.
    */
   private String masterIOR = "/a/portal.example/shared/home/gwuser/GATEWAY/apache1.3.12/WWW/MiraLix/IOR/master.txt";
   /**
    * Root of the per-user descriptor directories; user names must resolve to a child of it, and
    * saved user data is read from userDir/userName.
    */
   private final String userDir = "/a/portal.example/shared/home/gwuser/GATEWAY/apache1.3.12/WWW/MiraLix/WEB-INF/Descriptors/users";
   private final String entryDir = "/a/portal.example/shared/home/gwuser/GATEWAY/apache1.3.12/WWW/MiraLix/Entry";

   /**
    * Streams the named file from entryDir into the response line by line; a read failure is
    * printed to stdout, and lines already written stay in the response.
    */
   public void CopyWebPage(String webPage) {
      try {
         FileReader r = new FileReader(entryDir + "/" + webPage);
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
	 // A missing file yields "" so that the caller's length check treats the master as
	 // unavailable.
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
      // readLine returns null for an empty file; mapping it to "" lets callers use length()
      // without a null check.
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

      // Null when the request carries no usable "kerID" cookie.
      userName = getNameFromCookie(request);
      System.out.println("userName= " + userName);
      // Rejects names that resolve outside userDir, e.g. "../other" or "a/../../x".
      if (userName == null || !isWithinUserDir(userName)) {
         out.println("Invalid user name.");
         out.flush();
         out.close();
         return;
      }

      // Reset on every request, because the field keeps its value from the previous request on
      // this instance.
      masterOn = false;
      System.out.println("Getting the master ior");
      masterRef = ReadIORFromFile(masterIOR);
      System.out.println("Returning from readIORFromFile" + masterRef);
      // References of 10 characters or fewer, including the "" returned on a failed read, are not
      // looked up, and masterOn stays false.
      if (masterRef.length() > 10) {
		 System.out.println("About to get the orb");
		 // The ORB must be in place before getMaster, which converts the reference string with it.
		 orb = ServerServlet.orb;
		 System.out.println("Got the orb");
		 // getMaster stores masterServer; the master ID is fetched only after pingServer has
		 // confirmed that the object answers.
		 if (getMaster(masterRef)) {
	    	if (pingServer(masterServer)) {
	       		masterOn = true;
	       		masterID = masterServer.getObjectID();
	    	}
		 }
      }

      if (!masterOn) { // master server is down
		out.println("Sorry, the Gateway Server is down.");
      }
      else { // master server is on.

 	  System.out.println("Master ID: " +  masterID);
	  // The slave context name is the master ID, a slash, the user name and a trailing dot, e.g.
	  // "M1/alice." for master ID "M1" and user "alice".
	  slaveServer = WebFlowContextHelper.narrow(masterServer.getContext(masterID+"/" + userName+"."));
	  System.out.println("Slave WebFlow Context: " + slaveServer);
          contextDataModule = slaveServer.addNewModule("ContextData");
          cd = ContextDataHelper.narrow(contextDataModule);
          cd.test();

          System.out.println("attach SaveContext");
          saveContextModule = slaveServer.addNewModule("SaveContext");
          sc = SaveContextHelper.narrow(saveContextModule);
          sc.test();

          System.out.println("attach ContextManager");
          contextManagerModule = slaveServer.addNewModule("ContextManager");
          cm = ContextManagerHelper.narrow(contextManagerModule);
          cm.test();

          System.out.println("attach aad");
	
          System.out.println("attach RemoteFile");
          remoteFileModule = slaveServer.addNewModule("RemoteFile");
          rf = RemoteFileHelper.narrow(remoteFileModule);
          rf.test();

          System.out.println("attach submitJob");
          submitJobModule = slaveServer.addNewModule("submitJob");
          sj = submitJobHelper.narrow(submitJobModule);
          sj.test();

          System.out.println("attach FileBrowser");
          fileBrowserModule = slaveServer.addNewModule("FileBrowser");
          fb = FBServerHelper.narrow(fileBrowserModule);
          fb.test();

          System.out.println("initialize ContextManager");
          // init receives the raw SaveContext and RemoteFile references, so both modules have to
          // be attached before this call.
          cm.init(slaveServer, saveContextModule, remoteFileModule);
          System.out.println("userName="+userName);
          System.err.println(cm.getObjectID());
          // Stores the slave context and stubs in ServerServlet, keyed by the user name.
          ServerServlet.setUserContext(userName, slaveServer);
          ServerServlet.setContextManager(userName, cm);
          ServerServlet.setFileBrowser(userName, fb);
          ServerServlet.setRemoteFile(userName, rf);
	  	ServerServlet.setSubmitJob(userName, sj);

          // When this returns false, the saved data under userDir/userName is read into the slave
          // context and its child contexts are rebuilt from it.
          if (! cm.setUserContextData(slaveServer,userDir,userName)){
	            // user context does not exist
		    String userPath = userDir + "/" + userName;
                    sc.readContextData(slaveServer,userPath);
                    System.out.println("now restore contexts");
                    restoreChildren(slaveServer);
	  }

          // The portal page is included into the same response, so it goes out through the writer
          // that is flushed and closed below.
          getServletContext().getRequestDispatcher("/Entry/Portal.html").include(request,response);
      } // master is on

	    System.err.println("about to flush 111");
		System.out.println("about to flush 222");
	  // Runs after either branch, so the "server is down" text and the included page are both
	  // sent.
	  out.flush();
      out.close();
   }

   //---------------------------------------------------------------------------
   // error reporting and processing
   void error(String a)
   {
  	out.println(a);
   }

   /**
    * Converts the string to an object reference with the ORB and narrows it to WebFlowContext,
    * storing the result in masterServer for the later ping and getObjectID calls; returns false if
    * either step yields null.
    */
   public boolean getMaster(String masterRef) {
     	org.omg.CORBA.Object ref = orb.string_to_object(masterRef);
if (ref == null) return false;
	masterServer = WebFlowContextHelper.narrow(ref);
	if (masterServer != null) return true;
	else return false;
   }
   /**
    * Canonical paths resolve "." and ".." segments and symbolic links before the comparison.
    * Because the base plus a separator is required, "." (userDir itself) and "../users2" (a
    * sibling sharing the prefix) both fail. An IOException also yields false.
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
    * Uses the first cookie named "kerID" and URL-decodes its value, e.g. "a%20b" becomes "a b".
    * With no cookies or no such cookie, cook stays null, the decode call throws, the exception is
    * printed, and null is returned.
    */
   private String getNameFromCookie(HttpServletRequest request) {
      String userName = null;
      String KERID = "kerID";
      Cookie[] cookies = request.getCookies();
      Cookie cook = null;
      if(cookies != null) { 
         for (int i=0; i<cookies.length; i++) {
            if (cookies[i].getName().equals(KERID)) {
               cook = cookies[i];
               break;
            }
         }
      }
      try {
         userName = URLDecoder.decode(cook.getValue());
      } catch (Exception e){
         System.out.println("Cookie value not available");
         e.printStackTrace();
      }
      return userName;
   }

   //---------------------------------------------------------------------------

   public String getServletInfo() {
      return "By J. Doe";
   }

   //---------------------------------------------------------------------------
   /** ping WebFlowContext **/
   public boolean pingServer(WebFlowContext server){
	// Starts as true so that a caught CORBA failure below counts as "does not exist".
	boolean result = true;
    try {
	result = server._non_existent();
    }
    catch(COMM_FAILURE | org.omg.CORBA.TRANSIENT e1){ }
    catch(OBJECT_NOT_EXIST e2){}
    // _non_existent returns false when the object answered and exists, so this method returns true
    // only for a live reference.
    if (result == false) return true;
    else return false;
   }

   //---------------------------------------------------------------------------
   public void restoreChildren(WebFlowContext c){
	   // Rebuilds the saved subtree under c. Each child context is recreated, its data is loaded
	   // from its own directory, and the method then recurses into it.
	   System.out.println("starting restoration ...");
	   if (cm == null) System.out.println("cm is null");
	   if (c == null) System.out.println("context is null");
	   // Children holds a "+"-separated list of child context names; the string "null" marks a
	   // leaf and ends this branch.
	   String lastchildren = cm.getContextData(c, "Children");
	   System.err.println("children: "+lastchildren);
	   String dir = cm.getContextData(c, "Directory"); // get Directory info
	   System.err.println("directory: "+dir);

       if (lastchildren.equals("null")) {
			System.out.println("no more children: job done");
			return;
		}
       // StringTokenizer skips empty tokens, e.g. "a.x++b" yields "a.x" and "b".
       StringTokenizer lc = new StringTokenizer(lastchildren,"+");
       while (lc.hasMoreTokens()){
         System.out.println("has more tokens");
	      String cc = lc.nextToken();
         System.err.println("restore context "+cc);
         WebFlowContext cxserver = restoreContext(c, cc);
         // A child that cannot be created is skipped together with its whole subtree.
         if (cxserver == null) continue;
	
	      String dir1 = cc;
         // Drops the last extension, e.g. "job1.ctx" becomes "job1" and "a.b.c" becomes "a.b"; a
         // name without a dot is used as is.
         int ext = cc.lastIndexOf(".");
	      if (ext > -1) dir1 = cc.substring(0,ext);

	      // The child's data directory is the parent's Directory plus the stripped name, e.g.
	      // "/data/u" and "job1.ctx" give "/data/u/job1".
	      String cdir = dir + File.separator + dir1;
	      System.out.println("cDir="+cdir);
 	
	  // Data is loaded before recursing, because the recursive call reads Children and Directory
	  // from this child.
	  sc.readContextData(cxserver,cdir);
	  restoreChildren(cxserver); // recursion
      }
   }
   //---------------------------------------------------------------------------
   public WebFlowContext restoreContext(WebFlowContext c, String cc){
      // Creates a child context named cc under c and attaches a ContextData module to it. Any
      // exception in either step is printed and returns null, which restoreChildren treats as
      // "skip this child".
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
      // wait requires the monitor that synchronized provides. The call returns after ms
      // milliseconds or on an earlier notify; 0 waits until notified, and an interrupt is printed.
      try { wait(ms); }
      catch(Exception e){ System.err.println(e); }
   }

}
