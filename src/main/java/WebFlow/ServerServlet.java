/*
 * Keeps a process-wide registry of per-user remote service objects, plus the CORBA setup needed to
 * reach a shared master context. The constructor creates the static tables, keyed by user name,
 * that the static set methods fill and the get methods read, so it must run before any of them.
 * Running an instance first sets up the ORB and BOA. It then fetches a stringified object
 * reference from a URL and narrows it into the master context. The ORB, BOA and master are static,
 * so other code reads them once run has finished.
 */
package WebFlow;

import WebFlow.Charon.CharonObserver;
import WebFlow.Charon.CharonServer;
import WebFlow.ContextManager.ContextManager;
import WebFlow.FB.FBServer;
import WebFlow.RemoteFile.RemoteFile;
import WebFlow.submitJob.submitJob;
import WebFlow.xml.XmlServer;

import java.io.DataInputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import org.omg.CORBA.BOA;
import org.omg.CORBA.ORB;

public class ServerServlet implements Runnable{
    org.omg.CORBA.Object base;
    static public ORB orb;
    static public BOA boa;

    static public WebFlowContext master;
    static public CharonServer charon;
    static public CharonObserver chobsv;

    /**
     * Single placeholder argument passed to ORB.init and BOA_init in place of command-line
     * arguments.
     */
    String[] args = new String[1];
    /**
     * The reference location can be overridden through the WebFlow.IorUrl system property.
     */
    String IorUrl = System.getProperty("WebFlow.IorUrl", "http://gow-server.example:8001/GOW/IOR/master.txt");
    static Hashtable cmRef;
    static Hashtable ucRef;
    static Hashtable fbRef;
    static Hashtable rfRef;
    static Hashtable sjRef;
    static Hashtable aadRef;
    static Hashtable chRef;
    static Hashtable chobsvRef;

 /**
  * Each construction replaces every table with an empty one, so registrations made before a second
  * construction are lost.
  */
 public ServerServlet (String port) {
        args[0] = "test";
 	cmRef = new Hashtable();
	ucRef = new Hashtable();
	fbRef = new Hashtable();
	sjRef = new Hashtable();
	rfRef = new Hashtable();
        aadRef = new Hashtable();
        chRef = new Hashtable();
        chobsvRef = new Hashtable();
 }   


 /**
  * Prints every user name registered so far, then looks up this user. Returns null when the user
  * has no entry, and a null user makes Hashtable throw NullPointerException.
  */
 static public XmlServer getAAD(String user) {
	 if (aadRef == null)
		 System.out.println("aadRef is null");
	 else
		 System.out.println("aadRef is OK");
	 Enumeration keyCM = aadRef.keys();
	 while (keyCM.hasMoreElements()) {
		System.out.println(keyCM.nextElement());
	 }         
	 System.out.println("return FileBrowser for " + user );
	 
	 return (XmlServer) aadRef.get(user);
 }

 static public CharonServer getCharon(String user) {
	 if (chRef == null)
		 System.out.println("chRef is null");
	 else
		 System.out.println("chRef is OK");
        return (CharonServer) chRef.get(user);
 }
 
 static public CharonObserver getCharonObsv(String user) {
	 if (chRef == null)
		 System.out.println("chRef is null");
	 else
		 System.out.println("chobsvRef is OK");
        return (CharonObserver) chobsvRef.get(user);
 }
 
 /**
  * Same lookup pattern as the other getters: logs all registered user names, then returns this
  * user's entry or null if there is none.
  */
 static public ContextManager getContextManager(String user) {
	 if (cmRef == null)
		 System.out.println("cmRef is null");
	 else
		 System.out.println("cmRef is OK");
	 Enumeration keyCM = cmRef.keys();
	 while (keyCM.hasMoreElements()) {
		System.out.println(keyCM.nextElement());
	 }         
	 System.out.println("return ContextManager for " + user );
	 
	 return (ContextManager) cmRef.get(user);
 }

 static public FBServer getFileBrowser(String user) {
	 if (fbRef == null)
		 System.out.println("fbRef is null");
	 else
		 System.out.println("fbRef is OK");
	 Enumeration keyCM = fbRef.keys();
	 while (keyCM.hasMoreElements()) {
		System.out.println(keyCM.nextElement());
	 }         
	 System.out.println("return FileBrowser for " + user );
	 
	 return (FBServer) fbRef.get(user);
 }

 // Reads all lines of the resource at the URL and joins them into one string.
 public  String getIORFromURL(String urlString){
     URL url=null;
     DataInputStream inputStream;
     // Output starts empty and is returned empty or partly filled when the URL does not parse,
     // cannot be opened, or reading fails. Every exception is caught and only printed.
     String output="";
     String str="";
     try{
         url = new URL(urlString);
	 try{
		inputStream= new DataInputStream( url.openStream() );
		try{
	           // Lines are joined without separators, so a reference split across lines is rebuilt
	           // as one string; for example, "IOR:00" and "ab" become "IOR:00ab".
	           while ( (str = inputStream.readLine()) != null) {
		       output = output + str;
		   }
		}catch(Exception openIOER) {System.out.println("getIORfromURL:"+openIOER);}
		inputStream.close();
         }catch(Exception openIOER) {System.out.println("getIORfromURL:"+openIOER);}
     }catch(MalformedURLException murl) {
	System.out.println("getIORfromURL:"+urlString+" is not a parseable URL");
	System.out.println("getIORfromURL:"+murl);
     }

    return output;
  }

  /**
   * Requires orb to have been set by initializeORB first. Any failure, including an empty or
   * malformed reference string, is printed and yields null instead of a context.
   */
  public WebFlowContext getMasterServer(String urlIor){

     WebFlowContext masterContext = null;
     try{
	String ior = getIORFromURL(urlIor);
	// Builds a proxy from the stringified reference; narrow then checks that proxy against the
	// WebFlowContext type.
	base = orb.string_to_object(ior);
	masterContext = WebFlowContextHelper.narrow(base);
    } catch (Exception ioex){
	System.out.println("getMasterServer: "+ioex);
    }
    return masterContext;
}

 static public RemoteFile getRemoteFile(String user) {
	 if (rfRef == null)
		 System.out.println("rfRef is null");
	 else
		 System.out.println("rfRef is OK");
	 Enumeration keyCM = rfRef.keys();
	 while (keyCM.hasMoreElements()) {
		System.out.println(keyCM.nextElement());
	 }         
	 System.out.println("return RemoteFile for " + user );
	 
	 return (RemoteFile) rfRef.get(user);
 }
 static public submitJob getSubmitJob(String user) {
	 if (sjRef == null)
		 System.out.println("sjRef is null");
	 else
		 System.out.println("sjRef is OK");
	 Enumeration keyCM = sjRef.keys();
	 while (keyCM.hasMoreElements()) {
		System.out.println(keyCM.nextElement());
	 }         
	 System.out.println("return FileBrowser for " + user );
	 
	 return (submitJob) sjRef.get(user);
} 
 static public WebFlowContext getUserContext(String user) {
	 if (ucRef == null)
		 System.out.println("ucRef is null");
	 else
		 System.out.println("ucRef is OK");
	 Enumeration keyCM = ucRef.keys();
	 while (keyCM.hasMoreElements()) {
		System.out.println(keyCM.nextElement());
	 }         
	 System.out.println("return ContextManager for " + user );
	 
	 return (WebFlowContext) ucRef.get(user);
 }
    
public void initializeORB(String urlIorMaster) {
	System.out.println("set system properties for ORBacus");
	// The ORB implementation classes are placed in the system properties before ORB.init, so init
	// creates the vendor ORB that the later cast and BOA_init call depend on.
	Properties props = System.getProperties();
	props.put("org.omg.CORBA.ORBClass", "com.veltania.CORBA.ORB");
	props.put("org.omg.CORBA.ORBSingletonClass", "com.veltania.CORBA.ORBSingleton");
	System.setProperties(props);
	
	System.out.println("create ORB");
	orb = ORB.init(args, props);
	boa = ((com.veltania.CORBA.ORB) orb).BOA_init(args, props);
	// Sets the ORB to the threaded model. The BOA keeps a thread pool if one is already
	// configured; otherwise each request is served on its own thread.
	com.veltania.CORBA.ORB.conc_model(com.veltania.CORBA.ORB.ConcModel.ConcModelThreaded);
        if(com.veltania.CORBA.BOA.conc_model()
	       != com.veltania.CORBA.BOA.ConcModel.ConcModelThreadPool)
	    com.veltania.CORBA.BOA.conc_model(com.veltania.CORBA.BOA.ConcModel.ConcModelThreadPerRequest);
 }
 
 
 /**
  * Order matters here: getMasterServer uses the static orb that initializeORB creates. If the
  * reference cannot be fetched or narrowed, master stays null.
  */
 public void run()  {
	 initializeORB(IorUrl);
	 master = getMasterServer(IorUrl);
	 System.out.println("ServerServlet is initialized");
 }

 /**
  * Each setter replaces any earlier entry for the same user. A null user or null object makes
  * Hashtable throw NullPointerException.
  */
 static public void setAAD(String user, XmlServer AAD) {
	 aadRef.put(user, AAD);
 }
 
 static public void setCharon(String user, CharonServer ch) {
	 chRef.put(user, ch);
 }

 static public void setCharonObsv(String user, CharonObserver ch_obsv) {
	 chobsvRef.put(user, ch_obsv);
 }

 /**
  * Calls getObjectID on cm before storing it, so cm must not be null. Logs all registered user
  * names afterward.
  */
 static public void setContextManager(String user, ContextManager cm) {
	 System.out.println("setContextManager for user: " + user);
	 System.out.println("cmID: " + cm.getObjectID());

	 cmRef.put(user, cm);
	 Enumeration keyCM = cmRef.keys();
	 while (keyCM.hasMoreElements()) {
		System.out.println(keyCM.nextElement());
	 }         
	 System.out.println("setContextManager done");
 }

static public void setFileBrowser(String user, FBServer browser) {
	 fbRef.put(user, browser);
}

static public void setRemoteFile(String user, RemoteFile rf) {
	 rfRef.put(user, rf);
   }
   
static public void setSubmitJob(String user, submitJob sj) {
	 sjRef.put(user, sj);
    }
 /**
  * Stores this user's own context, kept apart from the master context set in run. Its ID is
  * printed first, so ucx must not be null.
  */
 static public void setUserContext(String user, WebFlowContext ucx) {
	 System.out.println("setContextManager for user: " + user);
	 System.out.println("cmID: " + ucx.getObjectID());
	 ucRef.put(user, ucx);
 }
}
