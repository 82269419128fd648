/*
 * Serves the portal entry page after making sure the requesting user has a live WebFlow server
 * registered under the master context. Each request reads the master's CORBA reference from a
 * file, pings it, takes the user name from a Basic authorization header, and looks up the context
 * masterID/userName. If that context is missing or dead, a server process is launched with the
 * user's conf file (built from a template if absent) and polled until it answers. It is then given
 * its modules, published through ServerServlet, and its saved child contexts are restored
 * recursively. Page HTML is copied from disk into the writer held in out, which CopyWebPage and
 * error both use.
 */
package WebFlow.Servlets;

import WebFlow.Base64.Base64Decoder;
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
import WebFlow.printProcessOut;
import WebFlow.submitJob.submitJob;
import WebFlow.submitJob.submitJobHelper;
import WebFlow.xml.XmlServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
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

/**
 * Per-request state lives in instance fields; SingleThreadModel keeps the container from running
 * two requests through one instance at once.
 */
public class GatewayPortal extends HttpServlet implements SingleThreadModel {
    private ORB orb;
    // modules
    private org.omg.CORBA.Object contextDataModule, saveContextModule, contextManagerModule,aadModule, remoteFileModule, submitJobModule, fileBrowserModule;
    // functional modules
    ContextData cd;
    SaveContext sc;
    ContextManager cm;
    XmlServer aad;
    RemoteFile rf;
    submitJob sj;
    FBServer fb;
    private WebFlowContext ws = null;
//web page
    PrintWriter out;
    private String ior;
    private WebFlowContext masterServer, userContext;
    /**
     * notReady and icount drive the polling loop that waits for a newly launched server.
     */
    private boolean notReady, masterOn, userContextOn;
    private int icount;
    private String  masterRef, masterID, userName;

    //local paths
    private final String classpath="/usr/local/apache_t3.1b1/htdocs/MiraLix/WEB-INF/classes:/home/portaluser/JORB/JOB-3.1.2/lib/OB.jar";
    /**
     * Only the first line of this file is read, as the master's stringified reference.
     */
    private final String masterIOR ="/usr/local/apache_t3.1b1/htdocs/MiraLix/IOR/master.txt";
    /**
     * Each user gets a subdirectory userDir/name holding name.conf; template.conf sits directly in
     * this directory.
     */
    private final String userDir ="/usr/local/apache_t3.1b1/htdocs/MiraLix/WEB-INF/Descriptors/users";
    private final String entryToolkitDir ="/usr/local/apache_t3.1b1/htdocs/MiraLix/WEB-INF/Data/entryToolkit";



    /**
     * Streams each line of entryToolkitDir/fname into out; any exception is only printed, so a
     * missing file yields an empty or partial page rather than an HTTP error.
     */
    public void CopyWebPage(String fname)
	{
		try{
			FileReader fr=new FileReader(entryToolkitDir+"/"+fname);
			BufferedReader br=new BufferedReader(fr);
			String s="";
			while (null!=(s=br.readLine()))	{
				out.println(s);
				}
			br.close();
	        }	
		catch(Exception e)
			{
			System.out.println(e);
			}
         }
    /**
     * Returns the file's first line, or "" when the file is missing, unreadable or empty, so
     * callers never see null.
     */
    public String ReadIORFromFile(String ReferenceFile) {
	FileInputStream fis;
	try {
	    fis = new FileInputStream(ReferenceFile);
	}
	catch(FileNotFoundException e){
	    return "";
	}
	BufferedReader br = new BufferedReader(new InputStreamReader(fis));
	String references = "";
	try {
	    references = br.readLine();
	    System.err.println("Got the reference: "+references);
	}
	catch(IOException e){
	    references = "";
	}
	try {
	    fis.close();
	    br.close();
	}
	catch(IOException e){
	}
	// readLine gives null on an empty file, mapped here to "".
	return references == null ? "" : references;
    }



    /**
     * Both paths are made canonical so ".." segments and links are resolved before comparing. For
     * example "alice" maps to userDir/alice and passes, while "../x" resolves outside and fails.
     * "" resolves to userDir itself, which lacks the trailing separator, so it fails too.
     */
    private boolean isInsideUserDir(String name) {
	try {
	    String base = new File(userDir).getCanonicalPath();
	    String target = new File(userDir, name).getCanonicalPath();
	    return target.startsWith(base + File.separator);
	}
	catch(IOException e){
	    return false;
	}
    }

    /**
     * Writes userDir/uname/uname.conf as a ServerName=uname line followed by every line of
     * template.conf; FileWriter truncates any existing file.
     */
    public void createNewConfFile(String uname){
	if(uname == null || !isInsideUserDir(uname)){
	    System.out.println("invalid user name: "+uname);
	    return;
	}
	File thisUser=new File(userDir+"/"+uname);
	if(!thisUser.exists()){
	    // The mkdir result is not checked; if the directory cannot be made, the FileWriter below
	    // throws and the exception is printed.
	    thisUser.mkdir();
	}
	try {
	
	    FileReader fr1=new FileReader(userDir+"/template.conf");
	    BufferedReader br=new BufferedReader(fr1);
	    FileWriter fw1=new FileWriter(userDir+"/"+uname+"/"+uname+".conf");
	    fw1.write("ServerName="+uname+"\n");
	    String s="";
	    while(null!=(s=br.readLine())){
		fw1.write(s+"\n");
	    }
	    br.close();
	    fw1.flush();
	    fw1.close();
	}
	catch(Exception e){
	    System.out.println(e);
	}
	
    }


    /**
     * GET requests take exactly the POST path.
     */
    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws
	ServletException, IOException {
   
	// get the data
	doPost(req, res);
    }


    protected void doPost(HttpServletRequest req, HttpServletResponse res) throws
	ServletException, IOException {
    System.out.println("start servlet");

    out = res.getWriter();  // Create a writer to format our response
    res.setContentType("text/html");  // Set the MIME type for the response

    String[] myargs = new String [1];

    myargs[0] = req.getParameter("config");
    // X display name; when absent, "nodisplay" makes the server start without an xterm.
    String dd=req.getParameter("debugDisplay");

    if(dd != null){
	
	int l=dd.length();
	int i=dd.indexOf(':');

	// This only logs; dd is used unchanged either way.
	if(i < l-3 || i> l-1){
	    System.err.println("debugDisplay set to: "+dd);
	}
    }
    else {
	dd = "nodisplay";
    }

   
        // Reset every request because the field outlives a request.
        masterOn = false;
	masterRef = ReadIORFromFile(masterIOR);
    	
	// A reference of 10 characters or fewer, including the "" from a missing file, skips the
	// master. With masterOn false, nothing is written to the response.
	if(masterRef.length() > 10) {
	    try {
		orb = ServerServlet.orb;
		if(getMaster(masterRef)){
		    if(pingServer(masterServer)){
			masterOn = true;
			masterID = masterServer.getObjectID();
		    }
		}
	    }
	    catch(java.lang.NullPointerException e){
	    }
	}

	if(masterOn){/* Start only when 
			the master server is on*/
	    
	 String authorization = req.getHeader("authorization");
	 // Without an authorization header the client gets 401.
	 if(authorization == null){
	     res.sendError(HttpServletResponse.SC_UNAUTHORIZED);
	     return;
	 }
	 StringTokenizer st = new StringTokenizer(authorization);
	 // For a header like "Basic xyz", the second token is the base64 credentials.
	 st.nextToken(); // skip the authorization scheme
	 String encodedCredentials = st.nextToken();

    	 Base64Decoder decoder = new Base64Decoder(encodedCredentials);

     	  try {
	     String decodedCredentials = decoder.processString();
	     // Decoded text has the form user:password; only the part before the first colon is kept,
	     // so "alice:secret" gives "alice". Empty decoded text makes nextToken throw, which ends
	     // in 401.
	     StringTokenizer stnd = new StringTokenizer(decodedCredentials,":");
	     userName = stnd.nextToken();
	  }
	  catch(Exception e) {
	      System.err.println("cannot decode credentials");
	      System.err.println(e);
	      res.sendError(HttpServletResponse.SC_UNAUTHORIZED);
	      return;
	  }

	  // Rejects names that would resolve outside userDir before they are used to build paths or a
	  // command line.
	  if(userName != null && !isInsideUserDir(userName)){
	      System.err.println("invalid user name: "+userName);
	      error("Invalid user name.");
	      out.flush();
	      out.close();
	      return;
	  }
		

	  /*
	    create context
	  */

	  
	  userContextOn = false;

	  try {
	      userContext  = WebFlowContextHelper.narrow(masterServer.getContext(masterID+"/"+userName));

	      if(pingServer(userContext)){ /* do we have an alive server?  */
		  userContextOn = true;
		  // An already running server only gets the page; module setup below is skipped.
		  CopyWebPage("GatewayPortal.html");
	      } 
	      else {
		  userContextOn = false;
	      }
	  
	  }
	  catch(Exception e){
	      userContextOn = false;
	  }
	    /*
	      create a context if necessary
	    */
	    	    
	      System.err.println("userContextOn? "+userContextOn);

	      if(!userContextOn){
	       
		  String myconfig = userDir+"/"+userName+"/"+userName+".conf";
		  String MyCmd="java -cp "+classpath+" WebFlow.Server "+myconfig;
		  // exec with an argument array passes each element as one argument without a shell; MyCmd
		  // is used only for the log line.
		  String[] cmdArray = {"java", "-cp", classpath, "WebFlow.Server", myconfig};

		  if( ! ( new File(myconfig)).exists()){
		      createNewConfFile(userName);
		  }

		  if(! dd.equals("nodisplay")){
		      // With a display given, the server runs inside an xterm on display dd.
		      MyCmd = "xterm -d "+dd+" -e "+MyCmd;
		      cmdArray = new String[] {"xterm", "-d", dd, "-e", "java", "-cp", classpath, "WebFlow.Server", myconfig};
		   }

		  System.err.println(MyCmd);
		  
		  // The started Process is handed to printProcessOut.
		  new printProcessOut(Runtime.getRuntime().exec(cmdArray)).startProcess();

		  // now keep on pinging the server

		  notReady = true;
		  icount =0;

		  // At most 24 tries with a 2.5 second pause each, about 60 seconds before giving up.
		  while(notReady && icount < 24){ // about a minute
                      icount++;
		      // Acts as a 2.5 second pause, since nothing in this class calls notify.
		      waitFor(2500);

		     try { 
		      userContext = 
				  WebFlowContextHelper.narrow(masterServer.getContext(masterID+"/"+userName));

		      if(pingServer(userContext)){
			  notReady = false;
		      }
		      else{
			 
			  notReady = true;
		      }
		    }
		     catch(Exception e) {
			 
			 notReady = true;
		     }
		      
		    
		  }
		  // Still unreachable after all tries, so an error line is sent and setup stops.
		  if(notReady){
		      error("Sorry, your WebFlow server did not start.");
		      out.flush();
		      out.close();
		      return;
		  }
		
		    // Each module is added, narrowed and probed with test(). SaveContext and RemoteFile
		    // must exist before cm.init uses them.
		    contextDataModule = userContext.addNewModule("ContextData");
		    cd = ContextDataHelper.narrow(contextDataModule);
		    cd.test();
  
                    // Create and register the save_context object.
		    System.out.println("attach SaveContext");
		    saveContextModule = userContext.addNewModule("SaveContext");
		    sc = SaveContextHelper.narrow(saveContextModule);
		    sc.test();

                    // Create and register the context manager object.
		    System.out.println("attach ContextManager");
		    contextManagerModule = userContext.addNewModule("ContextManager");
		    cm = ContextManagerHelper.narrow(contextManagerModule);
		    cm.test();
                    
		    System.out.println("attach aad");

		  
		    // Create and register the RemoteFile object.
		    System.out.println("attach RemoteFile");
		    remoteFileModule = userContext.addNewModule("RemoteFile");
		    rf = RemoteFileHelper.narrow(remoteFileModule);
		    rf.test();

		    // Create and register the sj object.
		    System.out.println("attach submitJob");

		    submitJobModule = userContext.addNewModule("submit");
		    sj = submitJobHelper.narrow(submitJobModule);
		    sj.test();

		  
		    // Create and register the File Browser object.
		    System.out.println("attach FileBrowser");
		    fileBrowserModule = userContext.addNewModule("FileBrowser");
		    fb = FBServerHelper.narrow(fileBrowserModule);
		    fb.test();



		    // init the cm
		    System.out.println("initialize ContextManager");
		    cm.init(userContext,saveContextModule,remoteFileModule);
		
	       System.out.println("userName="+userName);
		
	       System.err.println(cm.getObjectID());
	       // Publishes the user's references in ServerServlet, keyed by user name, so they outlive
	       // this request.
	       ServerServlet.setUserContext(userName, userContext);
	       ServerServlet.setContextManager(userName, cm);
	       ServerServlet.setFileBrowser(userName, fb);
	       ServerServlet.setRemoteFile(userName, rf);
	       ServerServlet.setSubmitJob(userName, sj);
	       // When this returns false, saved data is read from userDir/userName into the root
	       // context and its child contexts are rebuilt.
	       boolean userDirExists = cm.setUserContextData(userContext, userDir, userName);
	    
	       if(!userDirExists){
		   // global root context parameters

		  
		   String directoryName = userDir + "/" + userName;
		  					    
		   sc.readContextData(userContext, directoryName);
		   System.out.println("now restore contexts");
		   restoreChildren(userContext);
	       }
	       CopyWebPage("GatewayPortal.html");
	       fb.test();
	      }
	 
	      // Both the running-server and newly-started paths end here.
	      System.err.println("about to flush 111");
	       System.out.println("about to flush 222");
	       out.flush();
	       out.close();
	}//ends new if       
    }//ends doPost

    /*
     * A method to output error messages.
     */
    void error(String s) {
	// Writes the message as a plain line into the page.
	out.println(s);
    }


 /**
  * Uses orb, which doPost sets just before calling this; stores the narrowed reference in
  * masterServer and returns false when the ORB or the narrow yields null.
  */
 public boolean getMaster(String ior){
	
	    org.omg.CORBA.Object obj = null;

	    obj = orb.string_to_object(ior);
   
    if (obj == null){
	return false;
	}
    
    masterServer =  WebFlowContextHelper.narrow(obj);

    if(masterServer==null){
	return false;
    }
    return true;
    } 

  
	
    public String getServletInfo() {
	return "By J. Doe";
    }

    /**
     * True only when the remote object answers that it exists; communication failures, transient
     * errors and OBJECT_NOT_EXIST all count as down.
     */
    public boolean pingServer(WebFlowContext gc){
    boolean nonExistent = true;
    
    try {
	nonExistent = gc._non_existent();
    }
    catch( COMM_FAILURE | org.omg.CORBA.TRANSIENT ex) {
	nonExistent = true;
    }
    catch( OBJECT_NOT_EXIST ex){
	nonExistent = true;
    }
    if(nonExistent) { 
	return false;
    }
    else {
		return true;
    }
    }
/**
 * Reads the "Children" and "Directory" entries of context c; children are "+"-separated names, and
 * the literal "null" means none. For "a.ctx+b", context a.ctx loads from directory/a and b from
 * directory/b, each then recursed depth-first. Relies on cm and sc set up in doPost.
 */
public void restoreChildren(WebFlowContext c)
{
System.out.println("starting restoration ...");
		if(cm == null) System.out.println("cm is null");
		if(c == null) System.out.println("context is null");

String children = cm.getContextData(c,"Children"); 
		System.err.println("children: "+children);

String directory = cm.getContextData(c,"Directory");
		System.err.println("directory: "+directory);
		
if (children.equals("null"))
		{
		System.out.println("no more children: job done");
		return;
		}
StringTokenizer st = new StringTokenizer(children,"+");	

while (st.hasMoreTokens())
  {
  System.out.println("has more tokens");
  String child = st.nextToken(); 
  System.err.println("restore context "+child);
  WebFlowContext cc = restoreContext(c,child);
  // A child that could not be created is skipped and its siblings still restore.
  if (cc == null) continue;
  String dirName = child;
  int dot = dirName.lastIndexOf(".");
  // Drops the last extension so the name matches its saved directory.
  if (dot > -1) dirName = dirName.substring(0,dot);
  String cDir = directory + File.separator + dirName;
  System.out.println("cDir="+cDir);
  sc.readContextData(cc,cDir);  
  restoreChildren(cc); 
  }
}//end restoreChildren
/**
 * Creates child context cName under c and attaches a ContextData module; any exception returns
 * null. The local cd shadows the field.
 */
public WebFlowContext restoreContext(WebFlowContext c,String cName)
{
  WebFlowContext cc = null; 
  ContextData cd = null;
  org.omg.CORBA.Object m = null;
  try 
    {
   m = c.addNewContext(cName);
   cc = WebFlowContextHelper.narrow(m);
if(cc==null) System.out.println("c is null");
  // Create new context data module.
m = cc.addNewModule("ContextData");
cd = ContextDataHelper.narrow(m);

      if(cd == null) System.out.println("--->cd is null");
    }
  catch(Exception e) 
    {
    System.out.println(e+"while createGatewayContext");
    return null;
    } 
return 	cc;	
}
void status(String s) {
}
    /**
     * synchronized because wait requires holding this object's monitor; an interrupt is printed
     * and ends the pause early.
     */
    public synchronized void waitFor(long time){
	try {
	    wait(time);
	}
	catch (Exception e){ System.err.println(e);}
    }
}
