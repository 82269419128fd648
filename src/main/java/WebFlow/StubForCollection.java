/*
 * Client stub that maps a remote collection interface onto CORBA dynamic requests, one request per
 * operation, with operations named much like those of java.util.Collection. Elements travel as
 * untyped object references, whole collections pass through CollectionHelper, and arrays pass
 * through the array helper. Each call names the operation, marshals in-arguments, declares return
 * and exception TypeCodes, invokes, then checks the environment before decoding the reply. The
 * stub holds only the static id list, and the collection's contents live on the remote side.
 */
package WebFlow;

public class StubForCollection extends org.omg.CORBA.portable.ObjectImpl implements WebFlow.Collection
{
	/**
	 * The single repository id returned by _ids for the ORB's type checks.
	 */
	static final String[] _ob_ids_ = 
	{
		"IDL:WebFlow/Collection:1.0"
	};

	/**
	 * Unlike the inherited equals, which ObjectImpl answers locally, this asks the remote
	 * collection by sending the operation "equals" with the other reference as its argument.
	 */
	public boolean _equals (org.omg.CORBA.Object that)
	{
		org.omg.CORBA.Request r = _request("equals");
		org.omg.CORBA.Any $that = r.add_in_arg();
		$that.insert_Object(that);
		// The return type may be set after the arguments; both only have to precede invoke.
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		boolean _result = r.return_value().extract_boolean();
		return _result;
	}

	/**
	 * The IDL long TypeCode maps to a 32-bit Java int, so extract_long yields the int hash
	 * directly.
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

	public String[] _ids ()
	{
		return _ob_ids_;
	}

	/**
	 * Three user exceptions are declared so the ORB can decode any of them from the reply.
	 */
	public boolean add (org.omg.CORBA.Object o) throws IllegalArgumentException, IllegalStateException, NullPointerException
	{
		org.omg.CORBA.Request r = _request("add");
		r.exceptions().add(IllegalArgumentExceptionHelper.type());
		r.exceptions().add(IllegalStateExceptionHelper.type());
		r.exceptions().add(NullPointerExceptionHelper.type());
		org.omg.CORBA.Any $o = r.add_in_arg();
		$o.insert_Object(o);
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
				// The wrapped exception's TypeCode is checked against each declared type in turn.
				// For example, a reply carrying the IllegalStateException type fails the first
				// comparison and is rethrown by the second, while an undeclared type falls through
				// to UNKNOWN.
				if (_exTC.equals(IllegalArgumentExceptionHelper.type())) throw IllegalArgumentExceptionHelper.extract(_a);
				else if (_exTC.equals(IllegalStateExceptionHelper.type())) throw IllegalStateExceptionHelper.extract(_a);
				else if (_exTC.equals(NullPointerExceptionHelper.type())) throw NullPointerExceptionHelper.extract(_a);
				else throw new org.omg.CORBA.UNKNOWN();
			}
			else throw (org.omg.CORBA.SystemException) _ex;
		}
		// Reached only when no exception was recorded.
		boolean _result = r.return_value().extract_boolean();
		return _result;
	}

	/**
	 * The argument is marshalled through CollectionHelper. Unlike add, no user exceptions are
	 * declared, so any failure surfaces as a system exception.
	 */
	public boolean addAll (Collection coll)
	{
		org.omg.CORBA.Request r = _request("addAll");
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
	 * Works like add with a second in-argument. Arguments go in the order object, then name,
	 * matching the operation's signature.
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

	public void clear ()
	{
		org.omg.CORBA.Request r = _request("clear");
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
	}

	/**
	 * The reference to test is sent as an in-argument, and the boolean answer is decoded from the
	 * reply.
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

	/**
	 * Marshals the argument collection the same way as addAll.
	 */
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

	/**
	 * The returned iterator is decoded by IteratorHelper, whose TypeCode must be declared before
	 * invoke.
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
	 * The IDL long TypeCode gives a Java int count.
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
	 * The array helper supplies both the declared TypeCode and the decoding of the returned
	 * sequence.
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
	 * The caller's array is sent as an in-argument, and the method returns the array decoded from
	 * the reply rather than the one passed in.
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
		return _result;
	}
}
