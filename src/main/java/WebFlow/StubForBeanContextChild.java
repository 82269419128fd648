/*
 * Client-side proxy that turns each BeanContextChild operation into a CORBA dynamic invocation on
 * a remote object. Every method follows the same sequence: name the operation with _request, add
 * in-arguments in declaration order, declare the return TypeCode and any user exceptions, invoke
 * synchronously, then inspect the request's environment. A recorded exception is rethrown;
 * otherwise the result is extracted from the returned Any. Apart from the static repository-id
 * list the stub keeps no fields, so all state lives in the remote object reached through the
 * delegate inherited from ObjectImpl.
 */
package WebFlow;

import WebFlow.event.PropertyVetoException;
import WebFlow.event.PropertyVetoExceptionHelper;

/** 
 *	The Client stub for the BeanContextChild interface
 */
public class StubForBeanContextChild extends org.omg.CORBA.portable.ObjectImpl implements WebFlow.BeanContextChild
{

	/**
	 * Asks the remote object for a boolean flag; the boolean TypeCode set below is what lets
	 * extract_boolean read the reply.
	 */
	public boolean IsChildProxy ()
	{
		// _request goes through the inherited delegate, so the stub must be bound to a remote
		// reference before any method here is called.
		org.omg.CORBA.Request r = _request("IsChildProxy");
		// The return type has to be declared before invoke so the ORB knows how to decode the
		// reply into return_value.
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		// Blocks until a reply or an exception comes back.
		r.invoke();
		// invoke does not throw failures itself but records them in the environment, which is why
		// every method reads it afterwards.
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		// Reached only when no exception was recorded, so the Any holds a decoded boolean.
		boolean _result = r.return_value().extract_boolean();
		return _result;
	}

	/**
	 * Repository ids this stub claims. Besides its own interface it lists the two listener
	 * interfaces, which is why serviceAvailable and serviceRevoked are implemented below as well.
	 */
	static final String[] _ob_ids_ = {
		"IDL:WebFlow/BeanContextChild:1.0", 
		"IDL:WebFlow/BeanContextServicesListener:1.0", 
		"IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
	};

	/**
	 * Returns the shared static array itself, so the ORB's type checks see all three ids.
	 */
	public String[] _ids ()
	{
		return _ob_ids_;
	}

	/**
	 * Both values are sent as in-parameters, and the order of the add_in_arg calls must match the
	 * operation's signature: the property name first, then the peer reference.
	 */
	public void addPropertyChangeListener (String propertyName, org.omg.CORBA.Object peerProxy)
	{
		org.omg.CORBA.Request r = _request("addPropertyChangeListener");
		org.omg.CORBA.Any $propertyName = r.add_in_arg();
		$propertyName.insert_string(propertyName);
		org.omg.CORBA.Any $peerProxy = r.add_in_arg();
		$peerProxy.insert_Object(peerProxy);
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
	}

	/**
	 * Same marshalling as addPropertyChangeListener; only the operation name sent differs.
	 */
	public void addVetoableChangeListener (String propertyName, org.omg.CORBA.Object peerProxy)
	{
		org.omg.CORBA.Request r = _request("addVetoableChangeListener");
		org.omg.CORBA.Any $propertyName = r.add_in_arg();
		$propertyName.insert_string(propertyName);
		org.omg.CORBA.Any $peerProxy = r.add_in_arg();
		$peerProxy.insert_Object(peerProxy);
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
	}

	/**
	 * Nothing is returned, and only a system exception can surface to the caller.
	 */
	public void changeImpl (String implName)
	{
		org.omg.CORBA.Request r = _request("changeImpl");
		org.omg.CORBA.Any $implName = r.add_in_arg();
		$implName.insert_string(implName);
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
	}

	/**
	 * No arguments and no return type; the call completes silently unless the environment records
	 * an exception.
	 */
	public void destroy ()
	{
		org.omg.CORBA.Request r = _request("destroy");
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
	}

	public org.omg.CORBA.Object getBeanContext ()
	{
		org.omg.CORBA.Request r = _request("getBeanContext");
		// The return TypeCode is built for the generic CORBA Object interface, so the reply is
		// extracted as an untyped reference that callers must narrow themselves.
		r.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		org.omg.CORBA.Any _r = r.return_value();
		org.omg.CORBA.Object _result = _r.extract_Object();
		return _result;
	}

	/**
	 * Same shape as getBeanContext: an untyped object reference comes back.
	 */
	public org.omg.CORBA.Object getBeanContextChildPeer ()
	{
		org.omg.CORBA.Request r = _request("getBeanContextChildPeer");
		r.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		org.omg.CORBA.Any _r = r.return_value();
		org.omg.CORBA.Object _result = _r.extract_Object();
		return _result;
	}

	/**
	 * Same shape as getBeanContext; the reply is decoded as an untyped reference.
	 */
	public org.omg.CORBA.Object getMyProxy ()
	{
		org.omg.CORBA.Request r = _request("getMyProxy");
		r.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		org.omg.CORBA.Any _r = r.return_value();
		org.omg.CORBA.Object _result = _r.extract_Object();
		return _result;
	}

	public String getObjectID ()
	{
		org.omg.CORBA.Request r = _request("getObjectID");
		// String replies need the primitive string TypeCode so that extract_string can decode
		// them.
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		String _result = r.return_value().extract_string();
		return _result;
	}

	public boolean isWFServer ()
	{
		org.omg.CORBA.Request r = _request("isWFServer");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		boolean _result = r.return_value().extract_boolean();
		return _result;
	}

	/**
	 * Returns a sequence of object references. The array helper supplies both the TypeCode
	 * declared before invoke and the decoding after it.
	 */
	public org.omg.CORBA.Object[] pull ()
	{
		org.omg.CORBA.Request r = _request("pull");
		r.set_return_type(membersArrayHelper.type());
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		org.omg.CORBA.Any _r = r.return_value();
		// The helper converts the Any into a Java array; an empty sequence yields an empty array.
		org.omg.CORBA.Object _result[] = membersArrayHelper.extract(_r);
		return _result;
	}

	public void removeMyself ()
	{
		org.omg.CORBA.Request r = _request("removeMyself");
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
	}

	/**
	 * Marshals the same two arguments as addPropertyChangeListener, in the same order.
	 */
	public void removePropertyChangeListener (String propertyName, org.omg.CORBA.Object peerProxy)
	{
		org.omg.CORBA.Request r = _request("removePropertyChangeListener");
		org.omg.CORBA.Any $propertyName = r.add_in_arg();
		$propertyName.insert_string(propertyName);
		org.omg.CORBA.Any $peerProxy = r.add_in_arg();
		$peerProxy.insert_Object(peerProxy);
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
	}

	public void removeVetoableChangeListener (String propertyName, org.omg.CORBA.Object peerProxy)
	{
		org.omg.CORBA.Request r = _request("removeVetoableChangeListener");
		org.omg.CORBA.Any $propertyName = r.add_in_arg();
		$propertyName.insert_string(propertyName);
		org.omg.CORBA.Any $peerProxy = r.add_in_arg();
		$peerProxy.insert_Object(peerProxy);
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
	}

	/**
	 * The exception's TypeCode is declared before invoke so the ORB can recognise that user
	 * exception in the reply and wrap it in an UnknownUserException whose Any can be decoded here.
	 */
	public void serviceAvailable (WebFlow.event.BeanContextServiceAvailableEvent event) throws IllegalArgumentException
	{
		org.omg.CORBA.Request r = _request("serviceAvailable");
		r.exceptions().add(IllegalArgumentExceptionHelper.type());
		org.omg.CORBA.Any $event = r.add_in_arg();
		// The event struct is marshalled by its helper rather than by a primitive insert.
		WebFlow.event.BeanContextServiceAvailableEventHelper.insert($event, event);
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null)
		{
			// User exceptions arrive wrapped. Anything else is taken to be a system exception and
			// rethrown as it is.
			if (_ex instanceof org.omg.CORBA.UnknownUserException)
			{
				org.omg.CORBA.UnknownUserException uucEx = (org.omg.CORBA.UnknownUserException)_ex;
				org.omg.CORBA.Any _a = uucEx.except;
				org.omg.CORBA.TypeCode _exTC = _a.type();
				// The reply's TypeCode is compared with the one declared earlier. A match is
				// rethrown as the typed exception; any other user exception becomes CORBA UNKNOWN,
				// since this operation declares no others.
				if (_exTC.equals(IllegalArgumentExceptionHelper.type())) throw IllegalArgumentExceptionHelper.extract(_a);
				else throw new org.omg.CORBA.UNKNOWN();
			}
			else throw (org.omg.CORBA.SystemException) _ex;
		}
	}

	/**
	 * Same handling as serviceAvailable, using the revoked-event helper.
	 */
	public void serviceRevoked (WebFlow.event.BeanContextServiceRevokedEvent event) throws IllegalArgumentException
	{
		org.omg.CORBA.Request r = _request("serviceRevoked");
		r.exceptions().add(IllegalArgumentExceptionHelper.type());
		org.omg.CORBA.Any $event = r.add_in_arg();
		WebFlow.event.BeanContextServiceRevokedEventHelper.insert($event, event);
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null)
		{
			if (_ex instanceof org.omg.CORBA.UnknownUserException)
			{
				org.omg.CORBA.UnknownUserException uucEx = (org.omg.CORBA.UnknownUserException)_ex;
				org.omg.CORBA.Any _a = uucEx.except;
				org.omg.CORBA.TypeCode _exTC = _a.type();
				if (_exTC.equals(IllegalArgumentExceptionHelper.type())) throw IllegalArgumentExceptionHelper.extract(_a);
				else throw new org.omg.CORBA.UNKNOWN();
			}
			else throw (org.omg.CORBA.SystemException) _ex;
		}
	}

	public void setAsServer ()
	{
		org.omg.CORBA.Request r = _request("setAsServer");
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
	}

	/**
	 * Only PropertyVetoException is declared, so a veto from the remote side comes back as that
	 * exception and every other user exception as UNKNOWN.
	 */
	public void setBeanContext (org.omg.CORBA.Object bCtx) throws PropertyVetoException
	{
		org.omg.CORBA.Request r = _request("setBeanContext");
		r.exceptions().add(PropertyVetoExceptionHelper.type());
		org.omg.CORBA.Any $bCtx = r.add_in_arg();
		$bCtx.insert_Object(bCtx);
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null)
		{
			if (_ex instanceof org.omg.CORBA.UnknownUserException)
			{
				org.omg.CORBA.UnknownUserException uucEx = (org.omg.CORBA.UnknownUserException)_ex;
				org.omg.CORBA.Any _a = uucEx.except;
				org.omg.CORBA.TypeCode _exTC = _a.type();
				if (_exTC.equals(PropertyVetoExceptionHelper.type())) throw PropertyVetoExceptionHelper.extract(_a);
				else throw new org.omg.CORBA.UNKNOWN();
			}
			else throw (org.omg.CORBA.SystemException) _ex;
		}
	}

	/**
	 * The declared user exception is thrown only when the reply's exception TypeCode equals
	 * NullPointerExceptionHelper's type; any other user exception becomes UNKNOWN.
	 */
	public void setBeanContextChildPeer (org.omg.CORBA.Object peer) throws NullPointerException
	{
		org.omg.CORBA.Request r = _request("setBeanContextChildPeer");
		r.exceptions().add(NullPointerExceptionHelper.type());
		org.omg.CORBA.Any $peer = r.add_in_arg();
		$peer.insert_Object(peer);
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null)
		{
			if (_ex instanceof org.omg.CORBA.UnknownUserException)
			{
				org.omg.CORBA.UnknownUserException uucEx = (org.omg.CORBA.UnknownUserException)_ex;
				org.omg.CORBA.Any _a = uucEx.except;
				org.omg.CORBA.TypeCode _exTC = _a.type();
				if (_exTC.equals(NullPointerExceptionHelper.type())) throw NullPointerExceptionHelper.extract(_a);
				else throw new org.omg.CORBA.UNKNOWN();
			}
			else throw (org.omg.CORBA.SystemException) _ex;
		}
	}

	/**
	 * Sends the reference as a plain in-argument; no return value and no user exceptions are
	 * declared.
	 */
	public void setMyProxy (org.omg.CORBA.Object proxy)
	{
		org.omg.CORBA.Request r = _request("setMyProxy");
		org.omg.CORBA.Any $proxy = r.add_in_arg();
		$proxy.insert_Object(proxy);
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
	}

	/**
	 * The id is marshalled with insert_string; the reply carries no value.
	 */
	public void setObjectID (String id)
	{
		org.omg.CORBA.Request r = _request("setObjectID");
		org.omg.CORBA.Any $id = r.add_in_arg();
		$id.insert_string(id);
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
	}
}
