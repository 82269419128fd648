/*
 * Client-side proxy for the moduleFactory interface that turns each interface method into a
 * dynamic invocation on the remote object. Every method follows the same sequence: create a
 * Request named after the operation, add the in-arguments in declared order, set the expected
 * return TypeCode, invoke, and check the request's environment for an exception before taking the
 * result from the returned Any. The stub keeps no state of its own; the ORB delegate inherited
 * from ObjectImpl carries the connection to the target.
 */
package WebFlow;

public class StubFormoduleFactory extends org.omg.CORBA.portable.ObjectImpl implements moduleFactory
{
    /**
     * Single repository id returned by _ids, so this stub claims only the moduleFactory interface.
     */
    static final String[] _ob_ids_ = {
        "IDL:WebFlow/moduleFactory:1.0"
    }

    ;
    public String[] _ids() { return _ob_ids_; }

    /**
     * Sends both object references as in-arguments, Child1 first, and returns whatever reference
     * the remote side answers with; any reported exception is rethrown as a system exception,
     * since no user exceptions are declared for this operation.
     */
    public org.omg.CORBA.Object 
	addProxyChild(org.omg.CORBA.Object Child1, org.omg.CORBA.Object World) {
        org.omg.CORBA.Request r__ = _request( "addProxyChild");
        r__.add_in_arg()
      .insert_Object(Child1);
        r__.add_in_arg()
      .insert_Object(World);
        r__.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
        r__.invoke();
        Exception ex__ = r__.env().exception();
        if(ex__ != null) throw (org.omg.CORBA.SystemException)ex__;

        return r__.return_value().extract_Object();

    }

    /**
     * Same argument order and result handling as addProxyChild, only under the operation name
     * addProxyContext.
     */
    public org.omg.CORBA.Object 
	addProxyContext(org.omg.CORBA.Object Child1, org.omg.CORBA.Object World) {
        org.omg.CORBA.Request r__ = _request( "addProxyContext");
        r__.add_in_arg()
      .insert_Object(Child1);
        r__.add_in_arg()
      .insert_Object(World);
        r__.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
        r__.invoke();
        Exception ex__ = r__.env().exception();
        if(ex__ != null) throw (org.omg.CORBA.SystemException)ex__;

        return r__.return_value().extract_Object();

    }

    /**
     * Takes no arguments; the return TypeCode comes from moduleFactoryHelper so the reply can be
     * extracted as a typed moduleFactory reference rather than a plain Object.
     */
    public WebFlow.moduleFactory 
	choseChild() {
        org.omg.CORBA.Request r__ = _request( "choseChild");
        r__.set_return_type(WebFlow.moduleFactoryHelper.type());
        r__.invoke();
        Exception ex__ = r__.env().exception();
        if(ex__ != null) throw (org.omg.CORBA.SystemException)ex__;

        return WebFlow.moduleFactoryHelper.extract(r__.return_value());

    }

    /**
     * The name travels as an IDL string and the child as an object reference, in that order.
     */
    public org.omg.CORBA.Object 
	createProxy(String name, org.omg.CORBA.Object child) {
        org.omg.CORBA.Request r__ = _request( "createProxy");
        r__.add_in_arg()
      .insert_string(name);
        r__.add_in_arg()
      .insert_Object(child);
        r__.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
        r__.invoke();
        Exception ex__ = r__.env().exception();
        if(ex__ != null) throw (org.omg.CORBA.SystemException)ex__;

        return r__.return_value().extract_Object();

    }

    /**
     * Unlike the other operations, this one registers the TypeCodes of its two user exceptions
     * before invoking, so the ORB can report them as an UnknownUserException wrapping an Any.
     */
    public org.omg.CORBA.Object 
	createRemoteContext(String name, String color)
		throws WebFlow.event.PropertyVetoException,NullPointerException {
        org.omg.CORBA.Request r__ = _request( "createRemoteContext");
        r__.exceptions().add(WebFlow.event.PropertyVetoExceptionHelper.type());
        r__.exceptions().add(NullPointerExceptionHelper.type());
        r__.add_in_arg()
      .insert_string(name);
        r__.add_in_arg()
      .insert_string(color);
        r__.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
        r__.invoke();
        Exception ex__ = r__.env().exception();
        if(ex__  !=  null) {
            // The wrapped Any's TypeCode decides which typed exception is rebuilt; for example a
            // PropertyVetoException raised by the server matches the first check and is extracted
            // and thrown as that class.
            if(ex__ instanceof org.omg.CORBA.UnknownUserException) {
                org.omg.CORBA.UnknownUserException uuex__ = (org.omg.CORBA.UnknownUserException) ex__;
                org.omg.CORBA.TypeCode ex_tc__ = uuex__.except.type();
                if(ex_tc__.equals(WebFlow.event.PropertyVetoExceptionHelper.type()))
                    throw WebFlow.event.PropertyVetoExceptionHelper.extract(uuex__.except);
                if(ex_tc__.equals(NullPointerExceptionHelper.type()))
                    throw NullPointerExceptionHelper.extract(uuex__.except);
                // A user exception matching neither registered TypeCode is turned into a CORBA
                // UNKNOWN system exception.
                throw new org.omg.CORBA.UNKNOWN();
            }
            throw (org.omg.CORBA.SystemException)ex__;
        }

        return r__.return_value().extract_Object();

    }

    public org.omg.CORBA.Object 
	createRemoteProduct(String repositoryName, String moduleName) {
        org.omg.CORBA.Request r__ = _request( "createRemoteProduct");
        r__.add_in_arg()
      .insert_string(repositoryName);
        r__.add_in_arg()
      .insert_string(moduleName);
        r__.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
        r__.invoke();
        Exception ex__ = r__.env().exception();
        if(ex__ != null) throw (org.omg.CORBA.SystemException)ex__;

        return r__.return_value().extract_Object();

    }

    /**
     * No arguments and no return type are set, so the call only waits for completion and surfaces
     * a system exception if one is reported.
     */
    public void 
	deactivate() {
        org.omg.CORBA.Request r__ = _request( "deactivate");
        r__.invoke();
        Exception ex__ = r__.env().exception();
        if(ex__ != null) throw (org.omg.CORBA.SystemException)ex__;


    }

    /**
     * Same shape as deactivate: no arguments and no result.
     */
    public void 
	dispose() {
        org.omg.CORBA.Request r__ = _request( "dispose");
        r__.invoke();
        Exception ex__ = r__.env().exception();
        if(ex__ != null) throw (org.omg.CORBA.SystemException)ex__;


    }

    /**
     * Result TypeCode and extraction both come from membersArrayHelper, giving an array of object
     * references.
     */
    public org.omg.CORBA.Object[] 
	getAllProxies() {
        org.omg.CORBA.Request r__ = _request( "getAllProxies");
        r__.set_return_type(WebFlow.membersArrayHelper.type());
        r__.invoke();
        Exception ex__ = r__.env().exception();
        if(ex__ != null) throw (org.omg.CORBA.SystemException)ex__;

        return WebFlow.membersArrayHelper.extract(r__.return_value());

    }

    /**
     * IDL long maps to Java int, so the result is read with extract_long after declaring a tk_long
     * return type.
     */
    public int 
	getColor() {
        org.omg.CORBA.Request r__ = _request( "getColor");
        r__.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
        r__.invoke();
        Exception ex__ = r__.env().exception();
        if(ex__ != null) throw (org.omg.CORBA.SystemException)ex__;

        return r__.return_value().extract_long();

    }

    /**
     * Same shape as choseChild: no arguments and a moduleFactory result.
     */
    public WebFlow.moduleFactory 
	prevChild() {
        org.omg.CORBA.Request r__ = _request( "prevChild");
        r__.set_return_type(WebFlow.moduleFactoryHelper.type());
        r__.invoke();
        Exception ex__ = r__.env().exception();
        if(ex__ != null) throw (org.omg.CORBA.SystemException)ex__;

        return WebFlow.moduleFactoryHelper.extract(r__.return_value());

    }

    /**
     * The factory reference is written into the first in-argument through moduleFactoryHelper,
     * then clr as an IDL long; no return type is set.
     */
    public void 
	setOtherMFImpl(WebFlow.moduleFactory aMFImpl, int clr) {
        org.omg.CORBA.Request r__ = _request( "setOtherMFImpl");
        WebFlow.moduleFactoryHelper.insert(r__.add_in_arg(), aMFImpl);
        r__.add_in_arg()
      .insert_long(clr);
        r__.invoke();
        Exception ex__ = r__.env().exception();
        if(ex__ != null) throw (org.omg.CORBA.SystemException)ex__;


    }

}
