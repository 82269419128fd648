/*
 * Client-side proxy that turns each XmlATD operation into a CORBA Dynamic Invocation Interface
 * request. Each method names the operation, adds its in-arguments in parameter order, declares the
 * return TypeCode when there is a result, invokes synchronously and then reads the reply. Server
 * failures are not thrown by invoke; they are left in the request's environment, so every method
 * checks env().exception() and rethrows it. Operations with declared user exceptions register
 * those TypeCodes first so the reply can be matched to a typed exception. Instances are made by
 * XmlATDHelper.narrow or read, which copy the delegate from an existing reference.
 */
package WebFlow.ATD;

import WebFlow.membersArrayHelper;

/**
 * Dynamic invocation stub for the XmlATD interface.
 */

public class StubForXmlATD extends org.omg.CORBA.portable.ObjectImpl
	implements XmlATD
{
	/**
	 * These are the repository IDs this reference reports through _ids(): XmlATD first, followed
	 * by the interfaces it inherits.
	 */
	static final String[] _ob_ids_ = {
		"IDL:WebFlow/ATD/XmlATD:1.0",
		"IDL:WebFlow/BeanContextChild:1.0",
		"IDL:WebFlow/BeanContextServicesListener:1.0",
		"IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
	};

	/**
	 * This is the pattern for void operations. One string in-argument is added, no return type is
	 * set, and invoke blocks until the reply arrives.
	 */
	public void DescriptorGD(java.lang.String _desc)
	{
	org.omg.CORBA.Request _request = _request("DescriptorGD");
	_request.add_in_arg().insert_string(_desc);
	_request.invoke();
	// With DII, checking the environment is the only way a failure reaches the caller. Without
	// this check, a failed call would return as if it had succeeded.
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	}


	public java.lang.String GetADFileName()
	{
	org.omg.CORBA.Request _request = _request("GetADFileName");
	// The return TypeCode must be declared before invoke so the reply can be decoded.
	// extract_string then reads it from return_value().
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	return _request.return_value().extract_string();
	}


	public boolean IsChildProxy()
	{
	org.omg.CORBA.Request _request = _request("IsChildProxy");
	// The boolean result is declared as tk_boolean and read back with extract_boolean after the
	// error check.
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	return _request.return_value().extract_boolean();
	}


	public boolean SaveAsXML()
	{
	org.omg.CORBA.Request _request = _request("SaveAsXML");
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	return _request.return_value().extract_boolean();
	}


    // Type-specific CORBA::Object operations
    public String[] _ids()
    {
        // This returns the shared static array itself, so callers must not change its elements,
        // because that would affect every stub.
        return _ob_ids_;
    }

	public void addApplication(java.lang.String _appName)
	{
	// The application name is sent as the single string argument. The operation returns nothing,
	// so only a failure is reported.
	org.omg.CORBA.Request _request = _request("addApplication");
	_request.add_in_arg().insert_string(_appName);
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	}


	/**
	 * In-arguments are matched by position, so these four strings must stay in this order: source
	 * application, destination application, source parameter, destination parameter.
	 */
	public void addConnection(java.lang.String _srcApp, java.lang.String _destApp, java.lang.String _srcParam, java.lang.String _destParam)
	{
	org.omg.CORBA.Request _request = _request("addConnection");
	_request.add_in_arg().insert_string(_srcApp);
	_request.add_in_arg().insert_string(_destApp);
	_request.add_in_arg().insert_string(_srcParam);
	_request.add_in_arg().insert_string(_destParam);
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	}


	public void addPropertyChangeListener(java.lang.String _name, org.omg.CORBA.Object _listener)
	{
	org.omg.CORBA.Request _request = _request("addPropertyChangeListener");
	_request.add_in_arg().insert_string(_name);
	// The listener is passed as an object reference, so the server can call back to it remotely.
	_request.add_in_arg().insert_Object(_listener);
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	}


	public void addVetoableChangeListener(java.lang.String _name, org.omg.CORBA.Object _listener)
	{
	// This mirrors addPropertyChangeListener: a property name first, then the listener reference.
	org.omg.CORBA.Request _request = _request("addVetoableChangeListener");
	_request.add_in_arg().insert_string(_name);
	_request.add_in_arg().insert_Object(_listener);
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	}


	public void changeImpl(java.lang.String _name)
	{
	org.omg.CORBA.Request _request = _request("changeImpl");
	_request.add_in_arg().insert_string(_name);
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	}


	/**
	 * Operations with no arguments and no result still go through invoke and the environment
	 * check, so a remote failure is still raised here.
	 */
	public void destroy()
	{
	org.omg.CORBA.Request _request = _request("destroy");
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	}


	public java.lang.String[] getApplications()
	{
	org.omg.CORBA.Request _request = _request("getApplications");
	// A string-sequence result uses stringArrayHelper both to declare the TypeCode and to decode
	// it. Because it is not imported, the unqualified name resolves within package WebFlow.ATD.
	_request.set_return_type(stringArrayHelper.type());
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	return stringArrayHelper.extract(_request.return_value());
	}


	public org.omg.CORBA.Object getBeanContext()
	{
	org.omg.CORBA.Request _request = _request("getBeanContext");
	// Object-typed results are declared with the generic CORBA Object interface TypeCode and
	// returned as plain references. Any narrowing to a specific interface is left to the caller.
	_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	return _request.return_value().extract_Object();
	}


	public org.omg.CORBA.Object getBeanContextChildPeer()
	{
	org.omg.CORBA.Request _request = _request("getBeanContextChildPeer");
	_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	return _request.return_value().extract_Object();
	}


	/**
	 * The object ID goes first and the target second; swapping them would pass each value as the
	 * other parameter.
	 */
	public java.lang.String getCommandLine(java.lang.String _objID, java.lang.String _applyTo)
	{
	org.omg.CORBA.Request _request = _request("getCommandLine");
	_request.add_in_arg().insert_string(_objID);
	_request.add_in_arg().insert_string(_applyTo);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	return _request.return_value().extract_string();
	}


	public java.lang.String[] getConnections()
	{
	org.omg.CORBA.Request _request = _request("getConnections");
	_request.set_return_type(stringArrayHelper.type());
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	return stringArrayHelper.extract(_request.return_value());
	}


	public org.omg.CORBA.Object getMyProxy()
	{
	org.omg.CORBA.Request _request = _request("getMyProxy");
	_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	return _request.return_value().extract_Object();
	}


	public java.lang.String getObjectID()
	{
	org.omg.CORBA.Request _request = _request("getObjectID");
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	return _request.return_value().extract_string();
	}


	public boolean instantiateParser(java.lang.String _xmlParser)
	{
	// The parser name is sent as a string, and the reply's boolean is returned unchanged.
	org.omg.CORBA.Request _request = _request("instantiateParser");
	_request.add_in_arg().insert_string(_xmlParser);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	return _request.return_value().extract_boolean();
	}


	public boolean isWFServer()
	{
	org.omg.CORBA.Request _request = _request("isWFServer");
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	return _request.return_value().extract_boolean();
	}


	public boolean newATD(java.lang.String fileName)
	{
	// The file name is the only argument, and the boolean reply is returned as it is.
	org.omg.CORBA.Request _request = _request("newATD");
	_request.add_in_arg().insert_string(fileName);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	return _request.return_value().extract_boolean();
	}


	public org.omg.CORBA.Object[] pull()
	{
	org.omg.CORBA.Request _request = _request("pull");
	// A sequence of object references is declared and decoded with membersArrayHelper, which is
	// imported from package WebFlow.
	_request.set_return_type(membersArrayHelper.type());
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	return membersArrayHelper.extract(_request.return_value());
	}


	public void removeMyself()
	{
	org.omg.CORBA.Request _request = _request("removeMyself");
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	}


	public void removePropertyChangeListener(java.lang.String _name, org.omg.CORBA.Object _listener)
	{
	org.omg.CORBA.Request _request = _request("removePropertyChangeListener");
	_request.add_in_arg().insert_string(_name);
	_request.add_in_arg().insert_Object(_listener);
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	}


	public void removeVetoableChangeListener(java.lang.String _name, org.omg.CORBA.Object _listener)
	{
	org.omg.CORBA.Request _request = _request("removeVetoableChangeListener");
	_request.add_in_arg().insert_string(_name);
	_request.add_in_arg().insert_Object(_listener);
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	}


	public void serviceAvailable(WebFlow.event.BeanContextServiceAvailableEvent _event) throws WebFlow.IllegalArgumentException
	{
	org.omg.CORBA.Request _request = _request("serviceAvailable");
	// The IllegalArgumentException TypeCode must be registered before invoke so the ORB can
	// recognise that reply. Such an exception still arrives wrapped in UnknownUserException, which
	// holds it in an Any.
	_request.exceptions().add(WebFlow.IllegalArgumentExceptionHelper.type());
	WebFlow.event.BeanContextServiceAvailableEventHelper.insert(_request.add_in_arg(),_event);
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    if (ex instanceof org.omg.CORBA.UnknownUserException) {
		org.omg.CORBA.UnknownUserException _orb_uu = (org.omg.CORBA.UnknownUserException)ex;
		// The wrapped Any is compared by TypeCode. On a match, it is unpacked into the typed
		// exception and thrown.
		if (_orb_uu.except.type().equals(WebFlow.IllegalArgumentExceptionHelper.type())) {
		    throw WebFlow.IllegalArgumentExceptionHelper.extract(_orb_uu.except);
		} else {
		    // Any other user exception is replaced by UNKNOWN, and its contents are not passed on.
		    throw new org.omg.CORBA.UNKNOWN();
		}
	    } else {
		// Anything that is not a user exception is rethrown unchanged as a system exception.
		throw (org.omg.CORBA.SystemException)ex;
	    }
	}
	}


	/**
	 * This follows the same exception handling as serviceAvailable, but the argument is a revoked
	 * event marshalled by its own helper.
	 */
	public void serviceRevoked(WebFlow.event.BeanContextServiceRevokedEvent _event) throws WebFlow.IllegalArgumentException
	{
	org.omg.CORBA.Request _request = _request("serviceRevoked");
	_request.exceptions().add(WebFlow.IllegalArgumentExceptionHelper.type());
	WebFlow.event.BeanContextServiceRevokedEventHelper.insert(_request.add_in_arg(),_event);
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    if (ex instanceof org.omg.CORBA.UnknownUserException) {
		org.omg.CORBA.UnknownUserException _orb_uu = (org.omg.CORBA.UnknownUserException)ex;
		if (_orb_uu.except.type().equals(WebFlow.IllegalArgumentExceptionHelper.type())) {
		    throw WebFlow.IllegalArgumentExceptionHelper.extract(_orb_uu.except);
		} else {
		    throw new org.omg.CORBA.UNKNOWN();
		}
	    } else {
		throw (org.omg.CORBA.SystemException)ex;
	    }
	}
	}


	public void setAsServer()
	{
	org.omg.CORBA.Request _request = _request("setAsServer");
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	}


	public void setBeanContext(org.omg.CORBA.Object _bctx) throws WebFlow.event.PropertyVetoException
	{
	org.omg.CORBA.Request _request = _request("setBeanContext");
	// Only PropertyVetoException is registered here, so any other user exception from this call
	// becomes UNKNOWN below.
	_request.exceptions().add(WebFlow.event.PropertyVetoExceptionHelper.type());
	_request.add_in_arg().insert_Object(_bctx);
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    if (ex instanceof org.omg.CORBA.UnknownUserException) {
		org.omg.CORBA.UnknownUserException _orb_uu = (org.omg.CORBA.UnknownUserException)ex;
		if (_orb_uu.except.type().equals(WebFlow.event.PropertyVetoExceptionHelper.type())) {
		    throw WebFlow.event.PropertyVetoExceptionHelper.extract(_orb_uu.except);
		} else {
		    throw new org.omg.CORBA.UNKNOWN();
		}
	    } else {
		throw (org.omg.CORBA.SystemException)ex;
	    }
	}
	}


	public void setBeanContextChildPeer(org.omg.CORBA.Object _bcp) throws WebFlow.NullPointerException
	{
	org.omg.CORBA.Request _request = _request("setBeanContextChildPeer");
	// The registered type is WebFlow's own NullPointerException, not java.lang's, so it reaches
	// the caller as a checked exception declared in the throws clause.
	_request.exceptions().add(WebFlow.NullPointerExceptionHelper.type());
	_request.add_in_arg().insert_Object(_bcp);
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    if (ex instanceof org.omg.CORBA.UnknownUserException) {
		org.omg.CORBA.UnknownUserException _orb_uu = (org.omg.CORBA.UnknownUserException)ex;
		if (_orb_uu.except.type().equals(WebFlow.NullPointerExceptionHelper.type())) {
		    throw WebFlow.NullPointerExceptionHelper.extract(_orb_uu.except);
		} else {
		    throw new org.omg.CORBA.UNKNOWN();
		}
	    } else {
		throw (org.omg.CORBA.SystemException)ex;
	    }
	}
	}


	public void setMyProxy(org.omg.CORBA.Object _proxy)
	{
	org.omg.CORBA.Request _request = _request("setMyProxy");
	_request.add_in_arg().insert_Object(_proxy);
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	}


	public void setObjectID(java.lang.String _oid)
	{
	org.omg.CORBA.Request _request = _request("setObjectID");
	_request.add_in_arg().insert_string(_oid);
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	}


	/**
	 * The FAD file name must come before the XML file name, because the server reads arguments by
	 * position.
	 */
	public boolean submitTask(java.lang.String fadFileName, java.lang.String xmlFileName)
	{
	org.omg.CORBA.Request _request = _request("submitTask");
	_request.add_in_arg().insert_string(fadFileName);
	_request.add_in_arg().insert_string(xmlFileName);
	_request.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	return _request.return_value().extract_boolean();
	}


	public void submitTaskE(WebFlow.ATD.submitJobEvent _jsubmitE)
	{
	org.omg.CORBA.Request _request = _request("submitTaskE");
	// submitJobEventHelper.write writes the event as an object reference, so a reference is sent
	// rather than a copy of the event.
	WebFlow.ATD.submitJobEventHelper.insert(_request.add_in_arg(),_jsubmitE);
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	}


	/**
	 * This has no arguments and no result; it only reports whether the remote call failed.
	 */
	public void test()
	{
	org.omg.CORBA.Request _request = _request("test");
	_request.invoke();
	java.lang.Exception ex = _request.env().exception();
	if (ex != null) {
	    throw (org.omg.CORBA.SystemException)ex;
	}
	}


}
