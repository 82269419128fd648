/*
 * Starts the WebFlow gateway server: it configures and initializes the ORB and BOA, launches an
 * interface repository process and registers its reference, then builds the WebFlowContextImpl
 * from the config file named on the command line. The repository must be registered before the
 * context is built, because proxies resolve "InterfaceRepository" from the ORB. The server blocks
 * serving requests only when the new context reports non_existent, and the process exits
 * afterwards.
 */
package WebFlow;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Properties;

import org.omg.CORBA.BOA;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;

public class Server
{

  /**
   * Shared by main and startIntRep; main must set it before calling startIntRep.
   */
  static ORB orb;

  public static void main(String args[])
     {
          if(args.length < 1) {
             System.out.println("Enter config file "); 
             System.exit(0);
	    }
         String name = args[0];
         try
           {
            // Create properties for configuring our ORB
             System.out.println("set system properties for ORBacus");   
             
             Properties props = System.getProperties();
             // These must be set before ORB.init so the ORBacus classes are chosen; the casts to
             // com.veltania.CORBA.ORB below depend on it.
             props.put("org.omg.CORBA.ORBClass", "com.veltania.CORBA.ORB");
             props.put("org.omg.CORBA.ORBSingletonClass",
                      "com.veltania.CORBA.ORBSingleton");
             System.setProperties(props);

	    // Explicitly set multi-threading for ORBacus

		     System.out.println("create ORB and BOA");
		   
		     orb = ORB.init(args, props);
		     BOA boa = ((com.veltania.CORBA.ORB)orb).BOA_init(args, props);
		       // The ORB runs threaded, and the BOA uses a thread per request unless a thread pool
		       // was already chosen.
		       com.veltania.CORBA.ORB.conc_model(com.veltania.CORBA.ORB.ConcModel.ConcModelThreaded);
		       if( com.veltania.CORBA.BOA.conc_model() != com.veltania.CORBA.BOA.ConcModel.ConcModelThreadPool){
		     		com.veltania.CORBA.BOA.conc_model(com.veltania.CORBA.BOA.ConcModel.ConcModelThreadPerRequest);
		       }

		     

		     System.out.println("Start Interface Repository");
		     // Runs before the context is created so the ORB already knows the InterfaceRepository
		     // reference; the process handle is passed on to WebFlowContextImpl.
		     Process irProc = startIntRep(); 


		     System.out.println("Instantiate WebFlow Server");

		      WebFlowContextImpl createServer = null; 
		     try {
		       createServer = new WebFlowContextImpl(name, orb, boa, irProc);
		     } catch (java.lang.NullPointerException | NullPointerException npe) {
		       System.out.println("WebFlow Server: got exc.:" + npe);
		     }catch(WebFlow.event.PropertyVetoException p)
        {
                         System.out.println("WebFlow Server: got exc.:" + p);
		     }
		     // A failed construction is only printed above, so the server exits here rather than
		     // serve with no context.
		     if (createServer==null) System.exit(0);

		     System.out.println("Server: created WFServerImpl");

	         System.out.println("run WebFlow server");

		  System.out.println("GATEWAY SERVER:exist:" + createServer.non_existent);
		  // impl_is_ready blocks while requests are served; when non_existent is false the server
		  // exits at once.
		  if (createServer.non_existent)
		  	boa.impl_is_ready(null);

	  System.out.println("GATEWAY SERVER IS EXITING ....");

	       System.exit(0);
           }
           
         catch(SystemException ex)
          {
            // Any CORBA system exception during setup ends the process with status 1.
            System.err.println(ex.getMessage());
            ex.printStackTrace();
                System.exit(1);
         }
        
     }
      


     public static org.omg.CORBA.Object readIOR(org.omg.CORBA.ORB orb, String fileName)
     {
       String ior = null;
       try {
       FileInputStream fis = new FileInputStream(fileName);
       BufferedReader file = new BufferedReader(new InputStreamReader(fis));
       // Only the first line of the file is taken as the stringified reference; a read failure
       // ends the process with status 1.
       ior = file.readLine();
       fis.close();
       }
       catch(IOException e)
       {
          System.err.println("Can't read from `" + e.getMessage() + "'");
          System.exit(1);
       }
          return orb.string_to_object(ior);
     }


     public static Process startIntRep() {
    
	String ir_ior = null;
	BufferedReader inFirst = null, input;
	Runtime rtime = Runtime.getRuntime();
	Process proc = null;
	
	System.out.println("IR: start interface Repository");
	
	String irServ = "irserv --ior";

	try {
	    // The repository runs as a child process, and its stringified reference is taken from the
	    // process output before startProcess is called.
	    proc =rtime.exec(irServ);
	    printProcessOut pout= new printProcessOut(proc);
	    ir_ior= pout.getIOROfProcess();
	    pout.startProcess();

	} catch(Exception e) {
	    // Any failure to start it ends the server with status 0.
	    System.out.println("IR: Error in starting ModuleFactory in Proxy:" + e);
	    System.exit(0);
	}

	

	// Registering this reference under "InterfaceRepository" is what lets ProxyImpl.getRepository
	// find it through resolve_initial_references; the cast needs the ORB class chosen in main.
	org.omg.CORBA.Object obj = orb.string_to_object(ir_ior);
	((com.veltania.CORBA.ORB) orb).add_initial_reference("InterfaceRepository", obj); 
	System.out.println("IR: WebFlow server connected to IR");
	
	return proc;
    }




}
