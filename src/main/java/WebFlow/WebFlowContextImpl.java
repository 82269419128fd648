/*
 * Server-side context object for a WebFlow server that answers CORBA requests dynamically by
 * handing them to a tie built around a WebFlowContextOps instance. A child context is built from a
 * parent module factory and takes that factory's color. A top-level server instead builds its
 * configuration reader and connects the tie and itself to the ORB. It then starts a thread that,
 * unless it is the master, registers it with its master, and starts its module factories.
 * startModuleFactory launches the red factory as a separate java process whose reference is read
 * from its output, creates the black factory in-process, links each factory to both, and gives the
 * ops object color 2 with the black factory.
 */
package WebFlow;

import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.BOA;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.SystemException;

public class WebFlowContextImpl extends DynamicImplementation 
{
    /**
     * Tie wrapping wfo; invoke dispatches every incoming request through it, and it is connected
     * to the ORB separately from this object.
     */
    public _WebFlowContextImplBase_tie WebFlowContextPeer_tie;
    Vector proxyList;
    String WFSname_;
    printProcessOut ppo;
    private boolean init = false;
    public moduleFactory factory;
    public moduleFactory RedMFImpl;
    public moduleFactory BlackMFImpl;
    private moduleFactory MFImpl;
    private configReader configSettings_;
    private ORB orb_;
    BOA boa_;
    Hashtable targetsForHookupSource;
    WebFlowContextOps wfo;
    /**
     * Color of this context: taken from the parent factory's getColor in the child constructor, or
     * set to 2 (black) by startModuleFactory.
     */
    int myColor;
    /**
     * External process running the red factory; it is destroyed when startModuleFactory fails.
     */
    Process RedFactory;
    public Process repository;
    /**
     * Copied from the configuration reader; when false, the server constructor stops early.
     */
    public boolean non_existent;

    /**
     * Child-context constructor: ops and tie are created with the parent factory and the tie is
     * connected, but unlike the server constructor this object itself is not connected to the ORB
     * and no module factories are started.
     */
    public WebFlowContextImpl(configReader a, ORB orb, String webFlowServerName, moduleFactory aParentFactory)  
	throws NullPointerException,WebFlow.event.PropertyVetoException{
	
	System.out.println(webFlowServerName + " build constructor of WebFlowContextImpl");
        WFSname_ = webFlowServerName;
        orb_ = orb;
        configSettings_ = a;

        // create context implementation for this wfs
        wfo = new WebFlowContextOps(this,configSettings_,orb_,WFSname_,aParentFactory);
        WebFlowContextPeer_tie = new _WebFlowContextImplBase_tie(wfo);
        orb_.connect(WebFlowContextPeer_tie);

        // The color comes from the parent factory, so a child context shares its parent factory's
        // color.
        myColor  = aParentFactory.getColor();
        factory = aParentFactory;

	System.out.println("SERVER IS READY FOR ACCEPTING USER COMMANDS .....");
    }

    /**
     * Top-level server constructor; repobj is the repository process, which is destroyed when the
     * configuration reports non_existent as false or when starting the module factories fails.
     */
    public WebFlowContextImpl(String webFlowServerName,ORB orb, BOA boa, Process repobj )  
	throws NullPointerException,WebFlow.event.PropertyVetoException{
        repository = repobj;

        orb_ = orb;
	boa_ = boa;

        // The reader is connected before its fields are read, and its options are accessed through
        // the configReaderImpl class directly.
        configSettings_ = new configReaderImpl(this,orb_,webFlowServerName);
        orb_.connect(configSettings_);

        configReaderImpl options =  (configReaderImpl)configSettings_;

        non_existent = options.non_existent;

        // Early exit: wfo, the tie and both factories stay null, and only non_existent records
        // why.
        if(non_existent == false)
	{
		repository.destroy();
		return;
        }

        // The server name comes from the configuration, not from webFlowServerName, which is only
        // passed to the reader.
        WFSname_ = configSettings_.getWFSName();

        // create context implementationfor this wfs
        wfo = new WebFlowContextOps(this,configSettings_,orb_,WFSname_);
        WebFlowContextPeer_tie = new _WebFlowContextImplBase_tie(wfo);
        orb_.connect(WebFlowContextPeer_tie);


        // Both the tie and this dynamic implementation are connected; this object's IOR is the one
        // later passed to the red factory process.
        orb.connect(this);

        wfo.setObjectID(WFSname_);

        // The constructor starts the thread, which then runs alongside the rest of this
        // constructor. On a slave it replaces the id set above with its child id.
        new registerSlave();

	/* instantiate module factory */

        startModuleFactory();
	
        if(options.isMaster())
            System.err.println("is master: "+WFSname_);

        // Runs after startModuleFactory, so wfo already holds its color and factory when the
        // server's own name is added as a proxy.
        wfo.insertProxy(WFSname_);

	System.out.println("SERVER IS READY FOR ACCEPTING USER COMMANDS.....");

    }

    /**
     * Runnable that starts its own thread on construction; the enclosing server keeps no reference
     * to it.
     */
    class registerSlave implements Runnable{
        public registerSlave(){
            Thread th = new Thread(this);
            th.start();
        }

        public void run(){
        /*
        * register itself to Master WebFlow
        */
        System.out.println("Slave WebFlow :register isertme:enter");
        configReaderImpl options = (configReaderImpl)configSettings_;
        System.out.println("Slave WebFlow :register isertme:enter:"+options.isMaster());
        System.out.println("Slave WebFlow :register isertme:enter:"+options.isItMaster);
        // A master has no master to register with, so the thread ends here.
        if(options.isMaster()) return;

        System.out.println("Slave WebFlow :register himself as slave to"+options.masterServerIOR);
                WebFlowContext master =  WebFlowContextHelper.narrow(orb_.string_to_object(options.masterServerIOR));
        System.out.println("Slave WebFlow :after read master IOR:"+master);

        String childName;
        // The child id joins parent name and server name with a slash; parentName root and
        // ServerName s1 give root/s1.
        childName  = options.parentName+"/"+options.ServerName;

        wfo.setObjectID(childName);
        // Registration passes the short server name, the full child id and the reader's server_
        // field, and happens before wfo is switched to server mode.
        master.insertRemoteServer(options.ServerName,childName,options.server_);
        System.out.println("Slave WebFlow :sent addWFServer request");
	wfo.setAsServer();
        }
    }



    /**
     * Dynamic call of getSource on an arbitrary target; a non-system exception is wrapped in
     * UNKNOWN carrying its text, so callers only face system exceptions.
     */
    public org.omg.CORBA.Object getSource(org.omg.CORBA.Object target)
    {
        org.omg.CORBA.Request r = target._request("getSource");
        r.set_return_type(orb_.create_interface_tc
                 ("IDL:omg.org/CORBA/Object:1.0","Object"));
        r.invoke();
        Exception e = r.env().exception();
        if(e  !=  null)
        {
        System.out.println("I got exception : in getSource req. in Binder"+e);
        throw e instanceof SystemException ? (SystemException) e : new org.omg.CORBA.UNKNOWN(e.toString());
        }
        return r.result().value().extract_Object();
    }

    public void checkSource(org.omg.CORBA.Object target)
    {

    }

    /**
     * Follows target to its bean context, narrows that to WebFlowContext and reads its color; the
     * two colors are only printed, and nothing is returned or changed.
     */
    public void compareSourceTarget(org.omg.CORBA.Object target)
    {
        BeanContextChild btarget = BeanContextChildHelper.narrow(target);
        org.omg.CORBA.Object targetObject = btarget.getBeanContext();
        WebFlowContext wtarget = WebFlowContextHelper.narrow(targetObject);
        int targetcolor = wtarget.getMyColor();
        System.out.println("SOURCE COLOR:"+myColor+"TARGET COLOR:"+targetcolor);

    }

    public WebFlowContextOps getImpl(){
        return wfo;
    }

    /**
     * Calls the operation named by set on mets with hmets as its single argument; exceptions are
     * printed rather than thrown, so a failed setter does not stop the caller.
     */
    public void invokeSetterMethod(org.omg.CORBA.Object mets,String set,org.omg.CORBA.Object hmets)
    {
        org.omg.CORBA.Request rst = mets._request(set);
        rst.add_in_arg().insert_Object(hmets);
        rst.invoke();
        Exception a = rst.env().exception();
        if (a != null)
            System.out.println("PROP:I got exception during :invokeSetterMethod: "+set+" :"+a);

    }

    /* Start Module Factory*/

    public void startModuleFactory(){

	// Three references are stringified first, this object, the interface repository and the
	// configuration reader, because they become command-line arguments of the red factory process.
	System.out.println(WFSname_ + " is about starting moduleFactory");
        org.omg.CORBA.Object IR = null;
        String WFS_str = orb_.object_to_string(this);
        try{
        	// If the lookup fails the error is printed and IR stays null.
        	IR = orb_.resolve_initial_references("InterfaceRepository");
        }
        catch(InvalidName err){
        	System.out.println("Error in getting IR IOR in WFS:"+err);
        }
	System.out.println(WFSname_ + ":moduleFactory gets ior :"+IR);

        String IRstr = orb_.object_to_string(IR);
	System.out.println(WFSname_ + ":aftre Irstr");

        String WFSoptionsStr = orb_.object_to_string(configSettings_);

        try{
        
        /* start module factory process */

                System.err.println("start RED process");

                String ORBCPARAM = " -Dorg.omg.CORBA.ORBSingletonClass=com.veltania.CORBA.ORBSingleton -Dorg.omg.CORBA.ORBClass=com.veltania.CORBA.ORB ";
		String PROG_ARG = "";
		String red = String.valueOf(1);
		String REP_PARAM = "-ORBrepository";
		String JAVA_CMD = "java";
		String FACT = " WebFlow.FacServer";

		// Runtime.exec splits this string on whitespace, giving: java, the two ORB class
		// properties, WebFlow.FacServer, the context IOR, the reader IOR, color 1, -ORBrepository
		// and the repository IOR.
		PROG_ARG = JAVA_CMD+ORBCPARAM+FACT+" "+WFS_str + " "+WFSoptionsStr + " " + red+" "+REP_PARAM+" "+IRstr;
		
                System.err.println("COMMAND: "+PROG_ARG);

                RedFactory = Runtime.getRuntime().exec(PROG_ARG);
		 
		System.err.println("started RedFactory");

                if (this.RedFactory == null)
                    System.err.println("RedFactory is null");

                System.err.println("new printProcessOut");
                ppo  = new printProcessOut(RedFactory);
		System.err.println("getIOROfProcess");
                // The child's reference is read from its output before startProcess is called on
                // the same reader.
                String factoryStr1 = ppo.getIOROfProcess();

		System.err.println("narrow moduleFactoryHelper");
                RedMFImpl = moduleFactoryHelper.narrow(orb_.string_to_object(factoryStr1));
                
		System.err.println("start ppoProcess");
                ppo.startProcess();

               System.out.println(WFSname_ + ":started RED Factory");


                // The black factory runs in this process with color 2, built from the same two
                // stringified references.
                BlackMFImpl = new WebFlow.FactoryImpl(WFS_str,WFSoptionsStr,2,orb_,boa_);
                System.out.println(WFSname_ + ":started BLACK Factory");

                // Each factory is given both factories keyed by color, 1 for red and 2 for black,
                // including a reference to itself.
                RedMFImpl.setOtherMFImpl(RedMFImpl,1); /* Red MFI */
                RedMFImpl.setOtherMFImpl(BlackMFImpl,2); /* black MFI */
                BlackMFImpl.setOtherMFImpl(RedMFImpl,1); /* Red MFI */
                BlackMFImpl.setOtherMFImpl(BlackMFImpl,2); /* black MFI */

                /* set color and moduleFactory in WebFlowContextOps */

                myColor = 2;
                // This server uses the black in-process factory and hands color and factory to wfo
                // in one call.
                MFImpl = BlackMFImpl;

                wfo.setColorAndMFI(myColor,MFImpl);

            } catch (SecurityException sex) {
                // On either failure the red process, if started, and the repository process are
                // destroyed before INITIALIZE is thrown, so the constructor fails with a CORBA
                // system exception.
                System.out.println("WebFlowContextImpl:Error(Security):"+sex);
                if (this.RedFactory != null) this.RedFactory.destroy();
                repository.destroy();
                throw new org.omg.CORBA.INITIALIZE(sex.toString());
            }catch(Exception ex)
            {
                System.out.println("WebFlowContextImpl:Error in starting ModuleFactory :"+ex);
                if (this.RedFactory != null) this.RedFactory.destroy();
                repository.destroy();
                throw new org.omg.CORBA.INITIALIZE(ex.toString());
            }
	}
	

    /**
     * Reports the same repository ids as _WebFlowContextImplBase, so this dynamic servant presents
     * that interface.
     */
    public String[] _ids(){
        return _WebFlowContextImplBase._ob_ids_;
    }

     public void invoke(ServerRequest request){
        try {
            // The request is stored on wfo before dispatch, so both the tie path and the
            // forwardEvent fallback run with it already set.
            wfo.setServerRequest(request);
            WebFlowContextPeer_tie.invoke(request);
        }
        catch(BAD_OPERATION ex)
        {
            // operations the tie does not know are forwarded as events
            wfo.forwardEvent(request);
        }
    }


}
