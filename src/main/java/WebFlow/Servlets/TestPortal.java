/*
 * On each GET or POST, attaches six modules to the shared master context held by ServerServlet,
 * narrows each to its typed interface and calls its test method, then registers them under a fixed
 * user name so other servlets can look them up. The context manager is initialised with the master
 * context plus the save-context and remote-file modules. If it reports no stored user context
 * data, saved data is read from the user's descriptor directory and restoreChildren rebuilds the
 * tree of sub-contexts recursively, using restoreContext to create each one. doPost is
 * synchronized because it writes fields that every request shares, including the writer, the
 * module references and the static cm. The IOR-file, master-lookup, ping and cookie helpers are
 * not called from doPost.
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
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.omg.CORBA.BOA;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORB;

/**
 * Test servlet that attaches the PSE modules to the master context
 * and restores the saved contexts of a user.
 */

public class TestPortal extends HttpServlet {
  public  BOA boa;
  private ORB orb;
  private org.omg.CORBA.Object  contextDataModule;
  private org.omg.CORBA.Object  saveContextModule;
  private org.omg.CORBA.Object contextManagerModule;
  private org.omg.CORBA.Object spareModule;
  private org.omg.CORBA.Object remoteFileModule;
  private org.omg.CORBA.Object submitJobModule;
  private org.omg.CORBA.Object fileBrowserModule;
  private org.omg.CORBA.Object m8;
  ContextData cd;
  SaveContext sc;
  /**
   * Static, so every instance shares the manager set by the most recent doPost, and
   * restoreChildren reads it from here.
   */
  public static ContextManager cm;
  public static ContextManager testCM1;
  public static ContextManager testCM2;
  public static ContextManager testCM3;
  public static ContextManager testCM4;
  XmlServer aad;
  RemoteFile rf;
  submitJob sj;
  FBServer fb;
  CharonServer charon;
  private WebFlowContext ws=null;
  PrintWriter out;      
  private String ior; 
  private WebFlowContext masterServer;
  private WebFlowContext userContext;
  private boolean notReady;
  private boolean masterOn;
  private boolean userContextOn;
  private int icount;
  private String masterRef;
  private String masterID;
  private String userName;

  /**
   * getMaster takes its IOR string as a parameter of the same name, so this field is not read
   * there.
   */
  private String masterIOR =
          "/home/scri97/users/portaluser/birch/GATEWAY/apache1.3.12/WWW/GOW/IOR/master.txt";

  private final String userDir =
          "/home/scri97/users/portaluser/birch/GATEWAY/apache1.3.12/WWW/GOW/WEB-INF/Descriptors/users";
  private final String entryDir =
          "/home/scri97/users/portaluser/birch/GATEWAY/apache1.3.12/build/tomcat/webapps/MiraLix/Entry"; 
 
  /**  Method to print out a web page stored in file.   */
  public void CopyWebPage(String fileName){
    // Copies the file line by line into the current response writer, so doPost must have set out
    // first. Any failure, such as a missing file or an unset writer, is printed to stdout, and the
    // page may be left partly written.
    String fullName=entryDir+"/"+fileName;
    try{
      FileReader fr = new FileReader(fullName);
      BufferedReader br = new BufferedReader(fr);
      String line;
      while ((line = br.readLine()) != null) {
	out.println(line);
      }
      br.close();
    }
    catch (Exception e){
      System.out.println(e);
    }
  }// end of method

 /**
  * Returns the first line of the file, or an empty string when the file is missing, the read fails
  * or the file is empty.
  */
 public String ReadIORFromFile (String iorfile)  {
    FileInputStream fis;
    String ior;

    BufferedReader br ;
    
    try {
      fis  = new FileInputStream (iorfile);
      br = new BufferedReader (new InputStreamReader (fis));
    }
    catch (FileNotFoundException e) {
      return "";
    }

    try {
      ior = br.readLine();
      System.err.println ("Got the reference: "+ior);
    }
    catch (IOException e) {
      ior = "";
    }

    try {
      fis.close();
      br.close();
    }
    catch (IOException e) { }
    // readLine returns null on an empty file, which is mapped to the same empty string as the
    // error cases.
    return ior == null ? "" : ior;
 } 

  protected void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException, IOException {
    // GET requests take the same path as POST.
    doPost(req,res);
  }
  
	protected synchronized void doPost(HttpServletRequest req, HttpServletResponse res) 
    throws ServletException, IOException{
    System.out.println("start servlet");
    // Kept in a field so CopyWebPage and error can write to the current response. This is one
    // reason doPost must not run concurrently.
    out = res.getWriter();
    res.setContentType("text/html");
    // The user name is fixed here. getNameFromCookie is not used, so every request registers
    // modules under the same key.
    userName="portaluser";
    // Each attachment follows the same pattern: add the module to the master context, narrow the
    // returned object to its interface, then call test() on it.
    contextDataModule = ServerServlet.master.addNewModule("ContextData");
    cd = ContextDataHelper.narrow(contextDataModule);
    cd.test();
    System.out.println("attach SaveContext");
    saveContextModule=ServerServlet.master.addNewModule("SaveContext");
    sc = SaveContextHelper.narrow(saveContextModule);
    sc.test();
    System.out.println("attach ContextManager");
    contextManagerModule = ServerServlet.master.addNewModule("ContextManager");
    cm = ContextManagerHelper.narrow(contextManagerModule);
    cm.test();
    
    System.out.println("attach RemoteFile");
    remoteFileModule = ServerServlet.master.addNewModule("RemoteFile");
    rf = RemoteFileHelper.narrow(remoteFileModule);
    rf.test();
    System.out.println("attach submitJob");
    submitJobModule = ServerServlet.master.addNewModule("submit");
    sj=submitJobHelper.narrow(submitJobModule);
    sj.test();
    System.out.println("attach FileBrowser");
    fileBrowserModule = ServerServlet.master.addNewModule("FileBrowser");
    fb=FBServerHelper.narrow(fileBrowserModule);
    fb.test();
    // Comes after all the attachments because init takes the already attached save-context and
    // remote-file modules.
    cm.init(ServerServlet.master, saveContextModule, remoteFileModule);
    System.out.println("userName="+userName);
    System.err.println(cm.getObjectID());
    // Later servlets fetch these registrations by user name, for example listProblems calls
    // getContextManager with the name it reads from the request.
    ServerServlet.setUserContext(userName, ServerServlet.master);
    ServerServlet.setContextManager(userName, cm);
    ServerServlet.setSubmitJob(userName, sj);
    ServerServlet.setFileBrowser(userName, fb);
    ServerServlet.setRemoteFile(userName, rf);
    // no user context data yet: read the saved contexts and rebuild the tree
    if (!cm.setUserContextData(ServerServlet.master, userDir, userName)) {
      // The saved data sits in a subdirectory named after the user, such as userDir/portaluser. It
      // is loaded into the master context before restoreChildren reads that context's Children and
      // Directory entries.
      String dir = userDir+"/"+userName;
      sc.readContextData(ServerServlet.master, dir);
      System.out.println("now restore contexts");
      restoreChildren(ServerServlet.master);
    }
    out.println("TestPortal has executed");
    System.err.println("about to flush 111");
    System.out.println("about to flush 222");
    // The writer is closed, but the field still refers to it until the next request replaces it.
    out.flush();
    out.close();
	}
	/**
	 * Wait: pause the thread.
	 */

	public synchronized void waitFor (long milli) {
		try {
			// wait must be called while holding the monitor, which this synchronized method does.
			// Waiting releases the monitor, so doPost can run during the pause. wait(0) waits
			// until notified, and an interrupt is caught and printed.
			wait(milli);
		}
		catch (Exception e) {
			System.err.println (e);
		}
	}

    void status(String s){
    }

    void error(String s){
      // Writes to the writer of the most recent request, while status discards its message.
      out.println(s);
    }
    
    public boolean getMaster(String masterIOR) {
      // Uses the ORB that ServerServlet shares. A null object or a null narrow result gives false,
      // and masterServer is set only through this path.
      orb = ServerServlet.orb;
      org.omg.CORBA.Object obj = orb.string_to_object(masterIOR);
      if (obj == null) return false;
      masterServer = WebFlowContextHelper.narrow(obj);
      if (masterServer == null) return false;
      else return true;
    }
    
    private String getNameFromCookie(HttpServletRequest req) {
      String userName=null;
      
      String kerberosID = "kerID";
      
      // getCookies returns null when the request has no cookies, so the search below is skipped in
      // that case.
      Cookie cookies[] = req.getCookies(); // get all the cookies in this server domain
      Cookie kID = null;
      if (cookies!=null)
	for(int i=0;i<cookies.length;i++) {
	  if (cookies[i].getName().equals(kerberosID) ) {
	    kID = cookies[i];
	    break;
	  }
	}
      
      try {
	// If no cookie named kerID was found, kID is still null. The resulting NullPointerException is
	// caught, and the method returns null.
	userName = URLDecoder.decode(kID.getValue());
      }catch(Exception e){
	System.out.println("Cookie value not available");
	e.printStackTrace();
      }
      
      return userName;
    }
    
    /**
     * Return a servlet info string.
     */
    public String getServletInfo() {
	return "By J. Doe";
    }
    
    public boolean pingServer (WebFlowContext contextServer) {
      // Starts as true, so a communication failure, a transient error or a missing object all make
      // the method report the server as unreachable.
      boolean nonexistant = true;
		try {
			nonexistant = contextServer._non_existent ();
		}
		catch (COMM_FAILURE | org.omg.CORBA.TRANSIENT f) {}
		catch (OBJECT_NOT_EXIST e) {}
		return !nonexistant ;
	}

    public void restoreChildren(WebFlowContext c) {
      System.out.println("starting restoration ...");
      if(cm==null) System.out.println("cm is null");
      if(c==null) System.out.println("context is null");
      // Children holds child names separated by "+", and the literal string "null" marks a context
      // with no children, which ends the recursion.
      String result=cm.getContextData(c,"Children");
      System.err.println("children: "+result);
      String dir=cm.getContextData(c,"Directory");
      System.err.println("directory: "+dir);
      if (result.equals("null")) {System.out.println("no more children: job done");return;}
      StringTokenizer st1 = new StringTokenizer(result,"+");
      while (st1.hasMoreTokens()) { 
        System.out.println("has more tokens");
        String child=st1.nextToken();
        System.err.println("restore context "+child);
        WebFlowContext cc=restoreContext(c,child);
        // A child whose context could not be created is skipped together with its whole subtree.
        if (cc==null) continue;
        String key=child;
        // The child directory name is the child name up to its last dot. For example, with dir
        // "d", the tokens "a.xml+b" give the directories d/a and d/b.
        int i=key.lastIndexOf(".");
        if (i>-1) key=child.substring(0,i);
        String cdir=dir+File.separator+key;
        System.out.println("cDir="+cdir);        
        // The child's data must be loaded before recursing, because the recursive call reads that
        // child's Children and Directory entries.
        sc.readContextData(cc,cdir);
        restoreChildren(cc);
      }
    }
    
    public WebFlowContext restoreContext(WebFlowContext c, String name){
      WebFlowContext sub=null;
      
      org.omg.CORBA.Object module,contextData;
      
      try{
	// Creates the named sub-context under c and attaches a ContextData module to it. Any exception
	// makes the method return null, which restoreChildren treats as a child to skip.
	sub = WebFlowContextHelper.narrow(c.addNewContext(name));
	if(sub==null) System.out.println("c is null");
	module = sub.addNewModule("ContextData");
	contextData = ContextDataHelper.narrow(module);
	if(contextData==null) System.out.println("--->cd is null");
      }
      catch (Exception e){
	System.out.println(e+"while createGatewayContext");
	return null;
      }
      return sub;
      
    }
    
}
