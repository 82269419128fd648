/*
 * Each method turns one WebFlowContext call into a dynamic invocation. It builds a Request named
 * after the IDL operation, adds the in arguments in parameter order, sets a return TypeCode when
 * the operation has a result, calls invoke, and reads the result from the request's return Any.
 * The outcome is taken from the request's Environment: any exception found there ends the call,
 * and nothing is retried. Arguments and results that are neither primitives nor plain object
 * references go through CollectionHelper, IteratorHelper, membersArrayHelper and the event
 * helpers.
 */
package WebFlow;

import WebFlow.event.PropertyVetoException;
import WebFlow.event.PropertyVetoExceptionHelper;

/**
 * The client stub for the WebFlowContext interface: its own operations, those of BeanContextChild
 * and its listener bases, and those of Collection. Operations that raise user exceptions register
 * their TypeCodes before invoke() and rethrow the typed exception found in UnknownUserException.
 */
public class StubForWebFlowContext extends org.omg.CORBA.portable.ObjectImpl implements WebFlow.WebFlowContext
{
	/**
	 * Repository IDs this stub answers to, most derived first, then the IDL bases depth first:
	 * BeanContext, whose bases are BeanContextChild (with its listener bases) and Collection.
	 * The server skeleton answers to the same list.
	 */
	static final String[] _ob_ids_ = {
		"IDL:WebFlow/WebFlowContext:1.0",
		"IDL:WebFlow/BeanContext:1.0",
		"IDL:WebFlow/BeanContextChild:1.0",
		"IDL:WebFlow/BeanContextServicesListener:1.0",
		"IDL:WebFlow/BeanContextServiceRevokedListener:1.0",
		"IDL:WebFlow/Collection:1.0"
	};

	/**
	 * ObjectImpl declares _ids abstract, so every stub must supply it. This returns the shared
	 * static array itself, so changing the returned array changes it for every instance.
	 */
	public String[] _ids ()
	{
		return _ob_ids_;
	}

	/**
	 * add has three user exceptions. All three TypeCodes go on the request's exception list before
	 * invoke, so a reply carrying any of them can be told apart from an unexpected one.
	 */
	public boolean add (org.omg.CORBA.Object o) throws IllegalArgumentException, IllegalStateException, NullPointerException
	{
		org.omg.CORBA.Request r = _request("add");
		r.exceptions().add(IllegalArgumentExceptionHelper.type());
		r.exceptions().add(IllegalStateExceptionHelper.type());
		r.exceptions().add(NullPointerExceptionHelper.type());
		// The element goes out as a plain object reference inside an Any. The order of the
		// add_in_arg calls is the parameter order the server receives, so a new parameter needs
		// its Any added at the matching position.
		org.omg.CORBA.Any $o = r.add_in_arg();
		$o.insert_Object(o);
		// The return TypeCode has to be in place before invoke so that the reply's boolean can be
		// decoded into return_value().
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		r.invoke();
		// The outcome is read from the request's Environment rather than caught around invoke. A
		// null exception there means success; anything else means failure.
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null)
		{
			// A user exception arrives wrapped in UnknownUserException, with the real exception
			// inside its except Any. The Any's TypeCode is tested against the registered types in
			// the order they were added. For an IllegalStateException reply the first test fails,
			// the second matches, and IllegalStateExceptionHelper.extract rebuilds the typed
			// exception for the throw. A TypeCode that matches none of them ends in UNKNOWN.
			if (_ex instanceof org.omg.CORBA.UnknownUserException)
			{
				org.omg.CORBA.UnknownUserException uucEx = (org.omg.CORBA.UnknownUserException)_ex;
				org.omg.CORBA.Any _a = uucEx.except;
				org.omg.CORBA.TypeCode _exTC = _a.type();
				if (_exTC.equals(IllegalArgumentExceptionHelper.type())) throw IllegalArgumentExceptionHelper.extract(_a);
				else if (_exTC.equals(IllegalStateExceptionHelper.type())) throw IllegalStateExceptionHelper.extract(_a);
				else if (_exTC.equals(NullPointerExceptionHelper.type())) throw NullPointerExceptionHelper.extract(_a);
				else throw new org.omg.CORBA.UNKNOWN();
			}
			else throw (org.omg.CORBA.SystemException) _ex;
		}
		// This is reached only when the Environment held no exception, so the reply Any carries
		// the boolean result.
		boolean _result = r.return_value().extract_boolean();
		return _result;
	}

	/**
	 * addAll registers no user exceptions. Whatever the Environment holds is rethrown as a system
	 * exception, so the caller never gets a typed WebFlow exception from this call.
	 */
	public boolean addAll (Collection coll)
	{
		org.omg.CORBA.Request r = _request("addAll");
		org.omg.CORBA.Any $coll = r.add_in_arg();
		// CollectionHelper marshals the Collection reference into the argument Any, the same way
		// containsAll, removeAll and retainAll send theirs.
		CollectionHelper.insert($coll, coll);
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		boolean _result = r.return_value().extract_boolean();
		return _result;
	}

	/**
	 * Exceptions are handled exactly as in add. The only differences on the wire are the operation
	 * name and the name string sent after the object.
	 */
	public boolean addNamedChild (org.omg.CORBA.Object o, String name) throws IllegalArgumentException, IllegalStateException, NullPointerException
	{
		org.omg.CORBA.Request r = _request("addNamedChild");
		r.exceptions().add(IllegalArgumentExceptionHelper.type());
		r.exceptions().add(IllegalStateExceptionHelper.type());
		r.exceptions().add(NullPointerExceptionHelper.type());
		org.omg.CORBA.Any $o = r.add_in_arg();
		$o.insert_Object(o);
		org.omg.CORBA.Any $name = r.add_in_arg();
		$name.insert_string(name);
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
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
				else if (_exTC.equals(IllegalStateExceptionHelper.type())) throw IllegalStateExceptionHelper.extract(_a);
				else if (_exTC.equals(NullPointerExceptionHelper.type())) throw NullPointerExceptionHelper.extract(_a);
				else throw new org.omg.CORBA.UNKNOWN();
			}
			else throw (org.omg.CORBA.SystemException) _ex;
		}
		boolean _result = r.return_value().extract_boolean();
		return _result;
	}

	/**
	 * Only PropertyVetoException and NullPointerException are expected, and they are tested in
	 * that order. The new context comes back as a reference of the base CORBA Object type.
	 */
	public org.omg.CORBA.Object addNewContext (String name) throws PropertyVetoException, NullPointerException
	{
		org.omg.CORBA.Request r = _request("addNewContext");
		r.exceptions().add(PropertyVetoExceptionHelper.type());
		r.exceptions().add(NullPointerExceptionHelper.type());
		org.omg.CORBA.Any $name = r.add_in_arg();
		$name.insert_string(name);
		// The return TypeCode is the interface code for CORBA::Object, so extract_Object yields an
		// untyped reference. Every method returning an Object builds this TypeCode again on each
		// call.
		r.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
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
				else if (_exTC.equals(NullPointerExceptionHelper.type())) throw NullPointerExceptionHelper.extract(_a);
				else throw new org.omg.CORBA.UNKNOWN();
			}
			else throw (org.omg.CORBA.SystemException) _ex;
		}
		org.omg.CORBA.Object _result = r.return_value().extract_Object();
		return _result;
	}

	/**
	 * Unlike addNewContext, this registers no user exceptions, so any failure from the server
	 * reaches the caller as a system exception.
	 */
	public org.omg.CORBA.Object addNewModule (String name)
	{
		org.omg.CORBA.Request r = _request("addNewModule");
		org.omg.CORBA.Any $name = r.add_in_arg();
		$name.insert_string(name);
		r.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		org.omg.CORBA.Object _result = r.return_value().extract_Object();
		return _result;
	}

	/**
	 * This is a void operation: no return type is set, and after invoke only the Environment is
	 * checked. The listener is passed as a bare object reference after the property name it is
	 * registered for.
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
	 * Same shape as addPropertyChangeListener, sent under its own operation name.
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
	 * Sends the implementation name as its single string argument and expects no result.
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
	 * This operation has no arguments and no result. The request carries only its name, and the
	 * only thing read back is the Environment.
	 */
	public void clear ()
	{
		org.omg.CORBA.Request r = _request("clear");
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
	}

	/**
	 * The reference is compared on the server; the stub only sends it and decodes the boolean
	 * answer.
	 */
	public boolean contains (org.omg.CORBA.Object o)
	{
		org.omg.CORBA.Request r = _request("contains");
		org.omg.CORBA.Any $o = r.add_in_arg();
		$o.insert_Object(o);
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		boolean _result = r.return_value().extract_boolean();
		return _result;
	}

	public boolean containsAll (Collection coll)
	{
		org.omg.CORBA.Request r = _request("containsAll");
		org.omg.CORBA.Any $coll = r.add_in_arg();
		CollectionHelper.insert($coll, coll);
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		boolean _result = r.return_value().extract_boolean();
		return _result;
	}

	/**
	 * Both references go out as in arguments, the old child first and the new child second.
	 * Swapping the two add_in_arg calls would swap their roles on the server, and nothing here
	 * would report an error.
	 */
	public void copyModuleBinding (org.omg.CORBA.Object oldChild, org.omg.CORBA.Object newChild)
	{
		org.omg.CORBA.Request r = _request("copyModuleBinding");
		org.omg.CORBA.Any $oldChild = r.add_in_arg();
		$oldChild.insert_Object(oldChild);
		org.omg.CORBA.Any $newChild = r.add_in_arg();
		$newChild.insert_Object(newChild);
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
	}

	/**
	 * Like clear, a bare operation whose only outcome is an exception or none.
	 */
	public void deactivate ()
	{
		org.omg.CORBA.Request r = _request("deactivate");
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
	}

	public void destroy ()
	{
		org.omg.CORBA.Request r = _request("destroy");
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
	}

	/**
	 * The wire operation is named equals, while the Java method is _equals. Calling equals on the
	 * stub itself does not send this request; here the server decides equality from the reference
	 * sent.
	 */
	public boolean _equals (org.omg.CORBA.Object that)
	{
		org.omg.CORBA.Request r = _request("equals");
		org.omg.CORBA.Any $that = r.add_in_arg();
		$that.insert_Object(that);
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		boolean _result = r.return_value().extract_boolean();
		return _result;
	}

	/**
	 * The return Any is kept in a local before extracting, which gives the same result as the
	 * one-step form used in getContext.
	 */
	public org.omg.CORBA.Object getBeanContext ()
	{
		org.omg.CORBA.Request r = _request("getBeanContext");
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
	 * Same reply handling as getBeanContext, under its own operation name.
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

	public org.omg.CORBA.Object getContext (String id)
	{
		org.omg.CORBA.Request r = _request("getContext");
		org.omg.CORBA.Any $id = r.add_in_arg();
		$id.insert_string(id);
		r.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		org.omg.CORBA.Object _result = r.return_value().extract_Object();
		return _result;
	}

	/**
	 * Sends the key as a string and returns whatever reference the server answers with, typed as a
	 * base CORBA Object.
	 */
	public org.omg.CORBA.Object getKeyedChild (String id)
	{
		org.omg.CORBA.Request r = _request("getKeyedChild");
		org.omg.CORBA.Any $id = r.add_in_arg();
		$id.insert_string(id);
		r.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		org.omg.CORBA.Object _result = r.return_value().extract_Object();
		return _result;
	}

	/**
	 * tk_long is the 32-bit IDL long, which maps to Java int and is read with extract_long. size
	 * and _hashCode decode their results the same way.
	 */
	public int getMyColor ()
	{
		org.omg.CORBA.Request r = _request("getMyColor");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		int _result = r.return_value().extract_long();
		return _result;
	}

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

	/**
	 * The identifier comes back as an IDL string, read with extract_string.
	 */
	public String getObjectID ()
	{
		org.omg.CORBA.Request r = _request("getObjectID");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		String _result = r.return_value().extract_string();
		return _result;
	}

	/**
	 * Sent as the hashCode operation. The Java name has an underscore so that it does not override
	 * the stub's own Object.hashCode, which stays local.
	 */
	public int _hashCode ()
	{
		org.omg.CORBA.Request r = _request("hashCode");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		int _result = r.return_value().extract_long();
		return _result;
	}

	/**
	 * There are three in arguments in the fixed order name, id, server. Two of them are strings,
	 * so mixing up their order would not be caught by any type check.
	 */
	public void insertRemoteServer (String name, String id, org.omg.CORBA.Object server)
	{
		org.omg.CORBA.Request r = _request("insertRemoteServer");
		org.omg.CORBA.Any $name = r.add_in_arg();
		$name.insert_string(name);
		org.omg.CORBA.Any $id = r.add_in_arg();
		$id.insert_string(id);
		org.omg.CORBA.Any $server = r.add_in_arg();
		$server.insert_Object(server);
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
	}

	/**
	 * Asks the server a yes-or-no question with no arguments; isEmpty, isWFServer and IsChildProxy
	 * follow the same pattern.
	 */
	public boolean isAllChildrenDeleted ()
	{
		org.omg.CORBA.Request r = _request("isAllChildrenDeleted");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		boolean _result = r.return_value().extract_boolean();
		return _result;
	}

	public boolean IsChildProxy ()
	{
		org.omg.CORBA.Request r = _request("IsChildProxy");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		boolean _result = r.return_value().extract_boolean();
		return _result;
	}

	public boolean isEmpty ()
	{
		org.omg.CORBA.Request r = _request("isEmpty");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		boolean _result = r.return_value().extract_boolean();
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
	 * The return TypeCode comes from IteratorHelper rather than the CORBA Object code. The reply
	 * is therefore typed as an Iterator reference, and IteratorHelper.extract returns it as that
	 * interface.
	 */
	public Iterator iterator ()
	{
		org.omg.CORBA.Request r = _request("iterator");
		r.set_return_type(IteratorHelper.type());
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		org.omg.CORBA.Any _r = r.return_value();
		Iterator _result = IteratorHelper.extract(_r);
		return _result;
	}

	/**
	 * membersArrayHelper supplies both the TypeCode used to decode the reply and the extraction
	 * into an array of object references. toArray and toArrayInList read their replies the same
	 * way.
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
		org.omg.CORBA.Object _result[] = membersArrayHelper.extract(_r);
		return _result;
	}

	/**
	 * Sends one reference and returns the server's boolean answer; no user exceptions are
	 * expected.
	 */
	public boolean remove (org.omg.CORBA.Object o)
	{
		org.omg.CORBA.Request r = _request("remove");
		org.omg.CORBA.Any $o = r.add_in_arg();
		$o.insert_Object(o);
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		boolean _result = r.return_value().extract_boolean();
		return _result;
	}

	public boolean removeAll (Collection coll)
	{
		org.omg.CORBA.Request r = _request("removeAll");
		org.omg.CORBA.Any $coll = r.add_in_arg();
		CollectionHelper.insert($coll, coll);
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		boolean _result = r.return_value().extract_boolean();
		return _result;
	}

	/**
	 * The destroy flag travels as an IDL boolean after the child reference; the stub attaches no
	 * meaning to it.
	 */
	public void removeModuleProxy (org.omg.CORBA.Object child, boolean destroy)
	{
		org.omg.CORBA.Request r = _request("removeModuleProxy");
		org.omg.CORBA.Any $child = r.add_in_arg();
		$child.insert_Object(child);
		org.omg.CORBA.Any $destroy = r.add_in_arg();
		$destroy.insert_boolean(destroy);
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
	}

	/**
	 * Takes no arguments and returns no result; only the Environment is checked.
	 */
	public void removeMyself ()
	{
		org.omg.CORBA.Request r = _request("removeMyself");
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
	}

	/**
	 * Mirrors addPropertyChangeListener: the same two arguments in the same order, under the
	 * remove operation name.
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
	 * Sends the Collection through CollectionHelper and returns the boolean reply.
	 */
	public boolean retainAll (Collection coll)
	{
		org.omg.CORBA.Request r = _request("retainAll");
		org.omg.CORBA.Any $coll = r.add_in_arg();
		CollectionHelper.insert($coll, coll);
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		boolean _result = r.return_value().extract_boolean();
		return _result;
	}

	/**
	 * The event value is marshalled into the argument Any by its own helper.
	 * IllegalArgumentException is the only registered user exception, so its TypeCode is the only
	 * one tested, and any other user exception becomes UNKNOWN.
	 */
	public void serviceAvailable (WebFlow.event.BeanContextServiceAvailableEvent event) throws IllegalArgumentException
	{
		org.omg.CORBA.Request r = _request("serviceAvailable");
		r.exceptions().add(IllegalArgumentExceptionHelper.type());
		org.omg.CORBA.Any $event = r.add_in_arg();
		WebFlow.event.BeanContextServiceAvailableEventHelper.insert($event, event);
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

	/**
	 * Same handling as serviceAvailable, with the revoked-event helper for the argument.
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
	 * PropertyVetoException is the only user exception expected here. A matching reply is rebuilt
	 * by PropertyVetoExceptionHelper and thrown to the caller.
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
	 * Only NullPointerException is registered, so it is the one user exception that reaches the
	 * caller typed; any other becomes UNKNOWN.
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
	 * Sends the child's id as a string and expects no result.
	 */
	public void setChildDeleted (String id)
	{
		org.omg.CORBA.Request r = _request("setChildDeleted");
		org.omg.CORBA.Any $id = r.add_in_arg();
		$id.insert_string(id);
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
	}

	/**
	 * Passes the proxy as a bare object reference; the reply carries nothing but the Environment.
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
	 * The counterpart of getObjectID: the id goes out as a string, and nothing comes back.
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

	/**
	 * The count arrives as a 32-bit IDL long and is returned as a Java int.
	 */
	public int size ()
	{
		org.omg.CORBA.Request r = _request("size");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		int _result = r.return_value().extract_long();
		return _result;
	}

	/**
	 * Same reply handling as pull, under a different operation name.
	 */
	public org.omg.CORBA.Object[] toArray ()
	{
		org.omg.CORBA.Request r = _request("toArray");
		r.set_return_type(membersArrayHelper.type());
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		org.omg.CORBA.Any _r = r.return_value();
		org.omg.CORBA.Object _result[] = membersArrayHelper.extract(_r);
		return _result;
	}

	/**
	 * The given array is marshalled with membersArrayHelper as the in argument, and the reply is
	 * decoded with the same helper.
	 */
	public org.omg.CORBA.Object[] toArrayInList (org.omg.CORBA.Object[] array)
	{
		org.omg.CORBA.Request r = _request("toArrayInList");
		org.omg.CORBA.Any $array = r.add_in_arg();
		membersArrayHelper.insert($array, array);
		r.set_return_type(membersArrayHelper.type());
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		org.omg.CORBA.Any _r = r.return_value();
		org.omg.CORBA.Object _result[] = membersArrayHelper.extract(_r);
		// The array returned is the one decoded from the reply, not the array passed in; this
		// method never writes to the caller's array.
		return _result;
	}
}
