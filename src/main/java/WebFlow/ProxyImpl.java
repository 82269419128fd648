/*
 * Serves as a dynamic CORBA servant that stands in for a remote module (childPeer) and forwards
 * each incoming call to it. Construction resolves the interface repository and walks the interface
 * description into interfacedef, a map from operation name to OperationDescription, and into the
 * repository ids answered by _ids. invoke sends each call through RemoteInvoke, which rebuilds the
 * parameter list, relays it to the peer by dynamic invocation and passes back results or
 * exceptions; operations missing from interfacedef end in forwardFireEvent instead. Object
 * references returned by the peer are replaced by proxies from the moduleFactory, and destroy,
 * removeMyself and changeImpl also tear down or retarget the peer.
 */
package WebFlow;

import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.Context;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.InterfaceDef;
import org.omg.CORBA.InterfaceDefHelper;
import org.omg.CORBA.InterfaceDefPackage.FullInterfaceDescription;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.ORB;
import org.omg.CORBA.OperationDescription;
import org.omg.CORBA.ParameterDescription;
import org.omg.CORBA.Repository;
import org.omg.CORBA.RepositoryHelper;
import org.omg.CORBA.Request;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UnknownUserException;

// This class is a local proxy for the real WebFlow ModuleProxy.
//  It handles the forwarding and other communication issues for
//  modules running remotely.
public class ProxyImpl extends DynamicImplementation
 {
  org.omg.CORBA.ORB  orb;
  Vector idsVec;
  org.omg.CORBA.Object        myWebFlowContext_;
  String              myIRid[];
  
  configReader ConfigServer;
  /**
   * Target of every forwarded call; createProxyForRemote replaces it with the new implementation
   * after changeImpl.
   */
  org.omg.CORBA.Object  childPeer;
  // the name of the module...
  String productName;
  Class childPeerClass = null;
  boolean remote;

  /**
   * Set only by setMyContainer, from the first argument of a setBeanContext call.
   */
  org.omg.CORBA.Object container;
  
  /**
   * Operation name to OperationDescription for the peer's interface and all its bases, filled by
   * setInterfaceDesc; an operation declared in more than one of them keeps the description visited
   * last.
   */
  Hashtable interfacedef;
  Hashtable interfacedefForContainer;

  /**
   * Chooses where setInterfaceDesc reads the interface: "CONTEXT" uses the WebFlowContext id from
   * the repository, any other value asks the peer itself.
   */
  String attr = "NOTINIT";
  
  moduleFactory factory;

  WebFlowContext myContainer;

 /**
  * Set by getRepository; setInterfaceDesc needs it only when attr is "CONTEXT".
  */
 Repository repository;
  
  
    // the new proxy, called for attr
    public ProxyImpl(String productName, org.omg.CORBA.Object childPeer, 
		     ORB orb, moduleFactory factory,
		     String attr)
    {
      // attr is assigned first because setInterfaceDesc branches on it.
      this.attr = attr;
      this.orb=orb;
      this.productName = productName;
      this.childPeer = childPeer;
      this.factory = factory;
      remote = true;
      interfacedef = new Hashtable();
      idsVec = new Vector();
      // The repository must be resolved before setInterfaceDesc uses it for attr "CONTEXT".
      getRepository();
      setInterfaceDesc(childPeer, null);
      // The ids are copied into a fixed array because _ids hands that array out on every type
      // query.
      myIRid = new String[idsVec.size()];
      for (int i=0; i < idsVec.size() ; i++)
	  myIRid[i] = (String) idsVec.elementAt(i);

      orb.object_to_string(this);
    }

    // the Old original Proxy
  public ProxyImpl(String productName, org.omg.CORBA.Object childPeer, 
		   ORB orb, moduleFactory factory)
  {

    // Assigned before setInterfaceDesc so the interface comes from the repository's WebFlowContext
    // description, not from the peer.
    attr = "CONTEXT"; // treat it as new network context thing..

    this.orb=orb;
    this.productName = productName;
    this.childPeer = childPeer;
    this.factory = factory;
    remote = true;
    interfacedef = new Hashtable();
    idsVec = new Vector();
    getRepository();
    setInterfaceDesc(childPeer, null);
    myIRid = new String[idsVec.size()];
    for (int i=0; i < idsVec.size() ; i++)
	  myIRid[i] = (String) idsVec.elementAt(i);

  }
  
// Older variant of RemoteInvoke: exceptions of the child request are
// passed back to the caller as in RemoteInvoke.
  
    public void Old_RemoteInvoke( org.omg.CORBA.ServerRequest request) {
	
    	// Same flow as RemoteInvoke, except that the child request is given no list of declared
    	// exception type codes.
    	String opname = request.op_name();
	OperationDescription operationdesc;
	operationdesc = (OperationDescription) interfacedef.get(opname);
	if (operationdesc == null) // if null, it is definitely not a remote stuff
	  throw new org.omg.CORBA.BAD_OPERATION();
	else try {
	    
	    NVList parametersList=orb.create_list(0);
	
	    ParameterDescription pd[]=operationdesc.parameters;
	    
	    for(int i=0; i < pd.length; i++) {
		Any p=orb.create_any();
		p.type(pd[i].type);
		parametersList.add_value(pd[i].name,p,1+pd[i].mode.value());
	    }
	    
	    request.params(parametersList);
	  
	    String ObjectID=null;
	    if (opname.equals("propertyChange") ||
		opname.equals("vetoablePropertyChange") ||
		opname.equals("pullEvents"))
		ObjectID = extractObjectID(request);
	    
	    // Create the request on the appropriate peer object
	    String op = opname;
	    TypeCode tc_result = operationdesc.result;
	    org.omg.CORBA.Object obj = childPeer;
	    // change the operation name and modify the result.
	    if (op.equals("changeImpl")) {
		op = "addNewModule";
		tc_result = orb.create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object");
		BeanContextChild bcc = 
		    BeanContextChildHelper.narrow(childPeer);
		obj = bcc.getBeanContext();
		operationdesc.result = tc_result;
	    }
	    Any resultAny=orb.create_any();
	    resultAny.type(tc_result);
	    
	    org.omg.CORBA.NamedValue result =
		orb.create_named_value("",resultAny,org.omg.CORBA.ARG_OUT.value);
	    org.omg.CORBA.Request childRequest=obj._create_request(orb.get_default_context(),op,parametersList,result);
	    
	    if(ObjectID != null)
		insertContextInfo(childRequest, ObjectID);
	    
	    if(opname.equals("destroy") &&
	       deactivate(true)) {
		return;
	    }
	    if(opname.equals("pingRemoteObject")) {
		boolean alive = pingRemoteObject();
                Any anyObject=orb.create_any();
		anyObject.insert_boolean(alive);
                request.result(anyObject);
		return;
	    }
	    
	    childRequest.invoke();
	    Throwable myException = childRequest.env().exception();
	    if(myException != null) {
		System.out.println(attr + "Proxy:invoke:after GOT exception:" + myException + " for:" + op);
		if (myException instanceof UnknownUserException) {
		    request.except(((UnknownUserException) myException).except);
		    return;
		}
		throw myException instanceof SystemException ? (SystemException) myException : new UNKNOWN();
	    }
	    // retrieve result value from Request object result
	    request.result(createProxyForRemote(operationdesc, childRequest, opname));
	    if(opname.equals("destroy")) {
		orb.disconnect(childPeer);
		orb.disconnect(this);
	    }
	    if(opname.equals("removeMyself")) {
		System.out.println("ProxyIMPL: REMOVEMYSELF EXITED :");
		deactivate(false);
	    }
	}
	catch(RuntimeException e) {
	    throw e;
	}
    }//end of RemoteInvoke
    
  public void RemoteInvoke( org.omg.CORBA.ServerRequest request)
  {
    String opname = request.op_name();
    try {
	    OperationDescription operationdesc;
	    operationdesc = (OperationDescription) interfacedef.get(opname);
	    if (operationdesc == null) // if null, it is definitely not a remote stuff
	  	throw new BAD_OPERATION();

	    NVList parametersList=orb.create_list(0);
	    ParameterDescription pd[]=operationdesc.parameters;
	    for(int i=0; i < pd.length; i++) {
		Any p=orb.create_any();
		p.type(pd[i].type);
		// Parameter modes map onto argument flags by adding one: PARAM_IN 0, PARAM_OUT 1 and
		// PARAM_INOUT 2 become ARG_IN 1, ARG_OUT 2 and ARG_INOUT 3.
		parametersList.add_value(pd[i].name,p,1+pd[i].mode.value());
	    }
	    // The DSI fills the incoming in and inout values into these Anys here, and the same list
	    // is then sent to the peer, so arguments pass straight through; params must come before
	    // the ctx read in extractObjectID.
	    request.params(parametersList);

	    String ObjectID=null;
	    // The ObjectID context value is read and forwarded only for these three operations.
	    if (opname.equals("propertyChange") ||
		opname.equals("vetoablePropertyChange") ||
		opname.equals("pullEvents"))
		ObjectID = extractObjectID(request);

	    // Create the request on the appropriate peer object
	    String op = opname;
	    TypeCode tc_result = operationdesc.result;
	    org.omg.CORBA.Object obj = childPeer;
	    // change the operation name and modify the result.
	    if (op.equals("changeImpl")) {
		op = "addNewModule";
		tc_result = orb.create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object");
		obj = BeanContextChildHelper.narrow(childPeer).getBeanContext();
		operationdesc.result = tc_result;
	    }
	    Any resultAny=orb.create_any();
	    resultAny.type(tc_result);

	    NamedValue result =
		orb.create_named_value("",resultAny,org.omg.CORBA.ARG_OUT.value);
	    Request childRequest=obj._create_request(orb.get_default_context(),op,parametersList,result);
	    // Registering the declared exception type codes lets the ORB decode a user exception from
	    // the peer so it can be handed back as an Any below.
	    for (int i = 0; i < operationdesc.exceptions.length; i++)
		childRequest.exceptions().add(operationdesc.exceptions[i].type);

	    if(ObjectID != null)
		insertContextInfo(childRequest, ObjectID);

	    // destroy first tries deactivate(true); when that shuts the peer down, the call returns
	    // with no result and destroy is never sent. Otherwise destroy is forwarded and both the
	    // peer and this proxy are disconnected afterwards.
	    if(opname.equals("destroy") &&
	       deactivate(true)) {
		return;
	    }
	    // pingRemoteObject is answered locally from a liveness probe and is not forwarded, even
	    // though childRequest was already built.
	    if(opname.equals("pingRemoteObject")) {
		boolean alive = pingRemoteObject();
		Any anyObject=orb.create_any();
		anyObject.insert_boolean(alive);
		request.result(anyObject);
		return;
	    }

	    childRequest.invoke();
	    Exception myException = childRequest.env().exception();
	    if(myException != null) {
		System.out.println(attr + "Proxy:invoke:after GOT exception:" + myException + " for:" + op);
		// A user exception goes back to the caller as its Any; a system exception is rethrown
		// unchanged and anything else becomes UNKNOWN.
		if (myException instanceof UnknownUserException) {
		    request.except(((UnknownUserException) myException).except);
		    return;
		}
		if (myException instanceof SystemException)
		    throw (SystemException) myException;
		throw new UNKNOWN();
	    }
	    // retrieve result value from Request object result
	    request.result(createProxyForRemote(operationdesc, childRequest, opname));
		if (opname.equals("destroy"))
	        {
		   orb.disconnect(childPeer);
		   orb.disconnect(this);
		}
 		// removeMyself runs deactivate(false) only after the peer has answered and the result is
 		// set; its return value is not checked.
 		if (opname.equals("removeMyself")) {
		    System.out.println("ProxyIMPL: REMOVEMYSELF EXITED :");
		    deactivate(false);
		}
	    }catch(RuntimeException e) {
		    throw e;
	    }
    }//end of RemoteInvoke

  /**
   * Repository ids gathered by setInterfaceDesc, most derived first and the bases after it
   * depth-first; an interface reached through two bases appears twice.
   */
  public String[] _ids() {
  return myIRid;
  }

  public org.omg.CORBA.Any createProxyForRemote(OperationDescription opdesc,
						Request originalRequest,
						String attr) {
      // Returns the peer's result, with an object reference replaced by a proxy so later calls on
      // it also pass through this server. References from the listed getter operations, and nil
      // references, go back untouched. originalRequest.operation() is the name sent to the peer,
      // so changeImpl shows up there as addNewModule and is recognised through attr.
      org.omg.CORBA.Object myObject = null;
      TypeCode returnType = opdesc.result;
      Any resultAny = originalRequest.result().value();

	
    if (returnType.kind().value() == org.omg.CORBA.TCKind._tk_objref && 
	(!originalRequest.operation().equals("getWFServer")) && 
	!originalRequest.operation().equals("getBeanContextChildPeer") && 
	!originalRequest.operation().equals("getBeanContext") && 
	!originalRequest.operation().equals("getContext") &&
	!originalRequest.operation().equals("getMyProxy") &&
	!originalRequest.operation().equals("getParentContext") &&
	!originalRequest.operation().equals("getContextExtended") &&
	!originalRequest.operation().equals("getKeyedChild")
       )    {
      	   org.omg.CORBA.Object realObject = resultAny.extract_Object();
	   if (realObject == null) return resultAny;
	   // After changeImpl the new implementation takes over this proxy: the container copies the
	   // old peer's binding to it, drops the old peer's proxy entry, and childPeer is retargeted;
	   // the raw reference is returned without a new proxy.
	   if (attr.equals("changeImpl")) {
	       // change the peer reference here ...
	       myContainer = WebFlowContextHelper.narrow( 
			BeanContextChildHelper.narrow(childPeer).getBeanContext() );
	       myContainer.copyModuleBinding(childPeer, realObject );
	       myContainer.
		   removeModuleProxy (  childPeer, false);  
               childPeer = realObject;
               return resultAny;
	   }  

	  // BeanContext is tested before BeanContextChild, so an object that is both gets a context
	  // proxy; one that is neither leaves myObject null and the caller receives a nil reference.
	  if (realObject._is_a("IDL:WebFlow/BeanContext:1.0")) 
	    myObject = factory.addProxyContext(childPeer, realObject);
	  else if (realObject._is_a("IDL:WebFlow/BeanContextChild:1.0")) 
	    myObject = factory.addProxyChild(childPeer, realObject);
	  
          org.omg.CORBA.Any anyObject=orb.create_any();
	  anyObject.insert_Object(myObject);
	  return anyObject;
      }
      return  resultAny;
    }

  // //////////////////////////////////////////////////////////////
  // This method is intended to remove the remote execution
  //  or termination of the remote module that this proxy refers to.
  // /////////////////////////////////////////////////////////////
  public boolean deactivate(boolean bSessionChild)
  {
    boolean deactivated = false;
    System.out.println("ProxyIMPL: Deactivate Entered :");
    // success starts true and turns false only once getBeanContext has returned, so !success below
    // means the peer answered; an OBJECT_NOT_EXIST leaves it true and the method returns false.
    boolean success = true;
    BeanContextChild peerChild = null;
    org.omg.CORBA.Object bc= null;
    WebFlowContext peerContext = null;

    try {
      peerChild = BeanContextChildHelper.narrow(childPeer);
      peerContext = WebFlowContextHelper.narrow(childPeer);
 	bc = peerChild.getBeanContext();
	success = false;
    } catch (org.omg.CORBA.OBJECT_NOT_EXIST ex) {
    }

      // The peer is shut down when it answered and either has no bean context outside a
      // session-child call, or returns true from isWFServer; for example destroy passes true, so a
      // peer with no bean context stays up unless isWFServer is true.
      if ((!success && bc == null && !bSessionChild)  || (!success && peerChild.isWFServer())) {

	  factory.prevChild();
	  try {
	    peerContext.deactivate();
	  } catch (org.omg.CORBA.COMM_FAILURE ex) {
	     // we know it is an acceptable exception...
	  } 
	 deactivated = true;
    } else 
        deactivated = false;   
    return deactivated;
   }

  // //////////////////////////////////////////////////////////////////////////////
  // we are given the context of a completed remote request, we think about
  //  getting an ObjectID set property
  // /////////////////////////////////////////////////////////////////////////////
  public String extractObjectID(ServerRequest request) {
    String objectID = null;
    org.omg.CORBA.Context cx = request.ctx();
    String ctxName = cx.context_name();
    // Every context property is fetched with the "*" pattern; the last one named ObjectID wins,
    // and null means none was sent. Each value is read as a string, so a property of another type
    // makes extract_string throw BAD_OPERATION.
    org.omg.CORBA.NVList nvl = cx.get_values("", 0, "*");
    for (int i=0; i<nvl.count(); i++) {
      org.omg.CORBA.NamedValue nv = null;
      try {
	nv = nvl.item(i);
      } catch (org.omg.CORBA.Bounds e) {
	System.out.println("ProxyImpl:Got exception in extract Context:extractObjectID:" + e);
      }
      String ID = nv.name();
      String value = nv.value().extract_string();

      if (ID.equals("ObjectID")) {
	objectID=value;
      }

    }
    return objectID;

  }
  public void forwardFireEvent(ServerRequest request) {
    String opName = request.op_name();
    // Handles an operation missing from the interface description by treating it as taking one
    // object reference: that argument and the caller's ObjectID are forwarded to the peer under
    // the same operation name.
    NVList parametersList=_orb().create_list(0);
    Any nextChildAny =orb.create_any();
    nextChildAny.type(orb.create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
    parametersList.add_value("",nextChildAny,1);
    request.params(parametersList);
    org.omg.CORBA.Object nextChild = nextChildAny.extract_Object();


    String ObjectID = extractObjectID(request);
    Request fireRequest = childPeer._request(opName); // create the fire request
    Any addModuleChild = fireRequest.add_in_arg();
    // The ObjectID travels in the request context, so the peer receives it the same way as for
    // propertyChange.
    insertContextInfo(fireRequest, ObjectID);
    addModuleChild.insert_Object(nextChild);
    fireRequest.invoke();

    Exception myException = fireRequest.env().exception();
    // A user exception returns to the caller as its Any; any other exception is rethrown as a
    // system exception.
    if(myException instanceof UnknownUserException)
      request.except(((UnknownUserException) myException).except);
    else if(myException != null) throw (org.omg.CORBA.SystemException) myException;
  }

  // Looks up the interface repository registered with the ORB
  public void getRepository() {
    org.omg.CORBA.Object obj;
    try {
      // An unknown or nil InterfaceRepository reference fails construction with INTF_REPOS.
      obj = orb.resolve_initial_references("InterfaceRepository");
    } catch (org.omg.CORBA.ORBPackage.InvalidName e) {
      throw new org.omg.CORBA.INTF_REPOS();
    }
    if (obj == null) {
      throw new org.omg.CORBA.INTF_REPOS();
    }
    repository = RepositoryHelper.narrow(obj);
    
  }
   
    public void insertContextInfo(Request req )
    {
	// Needs at least two repository ids in myIRid, otherwise indexing throws
	// ArrayIndexOutOfBoundsException; the "IR*" pattern makes the ORB send the IRid property.
	Context ctx =  orb.get_default_context();
	Any value =  orb.create_any();
	value.insert_string(myIRid[0] + "--" + myIRid[1] + "Marlo");
	ctx.set_one_value("IRid", value);
	req.contexts().add("IR*");
	req.ctx(ctx);
    }
      public void insertContextInfo(Request req, String ObjectID)
    {
	Context ctx =  orb.get_default_context();
	Any value =  orb.create_any();
	value.insert_string(ObjectID);
	ctx.set_one_value("ObjectID", value);
	// The "Object*" pattern selects the ObjectID property just set, so the peer can read it the
	// way extractObjectID does here.
	req.contexts().add("Object*");
	req.ctx(ctx);
    }

  /**
   * Dynamic skeleton entry point. A BAD_OPERATION from RemoteInvoke for an operation the interface
   * lacks routes the call to forwardFireEvent; one rethrown from the peer goes to the caller.
   */
  public void invoke(org.omg.CORBA.ServerRequest req) {
    String neededOp = req.op_name();
    try {
      RemoteInvoke(req);
    } catch (org.omg.CORBA.BAD_OPERATION e) { // this is important.. 
    if (interfacedef.get(neededOp) != null) throw e;
    forwardFireEvent(req);
    }
  }
//this function checks for the existence of a child (usefull after restart of server on agents).
public static boolean nonExistent( org.omg.CORBA.Object child)
{
    boolean ret_val = true;
     try
   {
      // A remote call serves as the probe: isWFServer returning normally means present, while the
      // listed communication and reference failures, or a NullPointerException, leave the result
      // true. Other exceptions propagate.
      BeanContextChildHelper.narrow( child).isWFServer();
        ret_val = false;
    }
   catch(org.omg.CORBA.COMM_FAILURE e)
        {}
    catch(org.omg.CORBA.TRANSIENT e)
        {}
    catch(org.omg.CORBA.OBJECT_NOT_EXIST e)
        {}
    catch(org.omg.CORBA.INV_OBJREF e)
        {}
     catch(java.lang.NullPointerException npe) {
    }
 return ret_val;
}
public boolean pingRemoteObject() {
      boolean absent = true;

    try
    {
       // Returns true only when nonExistent reported the peer present; pingRemoteObject requests
       // are answered with this value.
       absent = nonExistent( childPeer);

    } catch(org.omg.CORBA.COMM_FAILURE e) {
            }
      catch(org.omg.CORBA.OBJECT_NOT_EXIST e) {
            }
     catch(org.omg.CORBA.INV_OBJREF e) {
            }
     catch(java.lang.NullPointerException npe) {
    }

    return (!absent);
  } 

  public void setInterfaceDesc(org.omg.CORBA.Object peerObject, InterfaceDef id) {
    OperationDescription operPropertyChange_ = null;
    OperationDescription operVetoablePropertyChange_ = null;
    InterfaceDef def;
    // A null id marks the top-level call; recursive calls pass each base InterfaceDef explicitly.
    if (id == null) {
      if (attr.equals("CONTEXT")) {
	def=
	  InterfaceDefHelper.narrow(repository.lookup_id(_WebFlowContextImplBase._ob_ids_[0]));
      } else {
	def = (InterfaceDef) peerObject._get_interface_def();
      }
    } else {
      def = id;
    }
    // When the top-level definition is missing, nothing is recorded, so myIRid ends up empty and
    // every call fails in RemoteInvoke with BAD_OPERATION and is routed to forwardFireEvent.
    if (def == null) { 
      System.out.println("setInterfaceDesc: Couldn't get interface description from IR for module:" + productName);
    } else {
      FullInterfaceDescription temp=def.describe_interface();
      idsVec.add( temp.id);
      OperationDescription opers[] = temp.operations;
      OperationDescription tempOperation;
      for (int p=0; p<opers.length; p++) {
	tempOperation = opers[p];
	interfacedef.put(tempOperation.name,tempOperation);
      }
    InterfaceDef baseidefs[] = def.base_interfaces();
      // Recursing into the base interfaces adds inherited operations and ids, so calls to them are
      // forwarded too.
      for (int p=0; p< baseidefs.length; p++) {
	setInterfaceDesc(peerObject,baseidefs[p]);
      }
      }
  }
  public boolean setMyContainer(String pNam, org.omg.CORBA.NVList nl)
   {
     // Only setBeanContext is rewritten: its first argument is kept as container and replaced by
     // this proxy, so the peer records the proxy rather than the real container. With an empty
     // list the Bounds exception is ignored and the proxy is still appended; other operations
     // return false and leave the list alone.
     if (!pNam.equals("setBeanContext")) return false;
     try {
	container = nl.item(0).value().extract_Object();
	nl.remove(0);
	}catch (org.omg.CORBA.Bounds ex)
        {
           
        }
	Any nextChildAny =orb.create_any();
	nextChildAny.insert_Object(this);
	// Flag 1 is ARG_IN.
	nl.add_value(pNam,nextChildAny,1);
	return true;
   }

  /**
   * Shuts a context down in the background once all its children are gone, then deactivates the
   * factory and reports the context's ID to its parent.
   */
  class deactivateServer implements Runnable 
  {
   WebFlowContext wfc;
   WebFlowContext parent;
   moduleFactory redFactory;
   String ID;

   public deactivateServer(WebFlowContext wfc, moduleFactory mf)
   {
    this.wfc = wfc;
    this.redFactory = mf;
    org.omg.CORBA.Object ref = wfc.getBeanContext();
    parent = WebFlowContextHelper.narrow(ref);
    ID = wfc.getObjectID();
    // The thread starts last, after every field it reads has been set.
    new Thread(this).start();
   }

   public void run()
   {
    int size;
    boolean done=true;
    // Polls every 500 ms until the context has no children and reports all of them deleted; an
    // interrupt only cuts one sleep short.
    while(done)
    {
    size=wfc.size();
    System.out.println(ID + " waiting for children to be deleted:size:" + size);
    if ((size==0)&&(wfc.isAllChildrenDeleted()))
    {
     //we are done
     done=false;
    }else
     try
     {
      Thread.sleep(500);
     }catch(InterruptedException ie){}
    }
    // A COMM_FAILURE from either deactivation is ignored, so the factory and parent steps still
    // run.
    try
    {
    wfc.deactivate();
   }
    catch(org.omg.CORBA.COMM_FAILURE cf)
    {
    }
    try
    {
    redFactory.deactivate();
    }
    catch(org.omg.CORBA.COMM_FAILURE cf)
    {
    }
    if (parent!=null) parent.setChildDeleted(ID);
   }

 }//end of deactivateServer
}
