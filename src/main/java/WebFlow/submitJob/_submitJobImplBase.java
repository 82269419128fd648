/*
 * Serves remote calls on the submitJob interface through the CORBA Dynamic Skeleton Interface. The
 * ORB hands every incoming request to invoke, which finds the operation name by binary search in a
 * sorted table and dispatches on the found index to a private unmarshalling method. Each such
 * method builds an NVList whose Anys carry the TypeCode of every in-parameter, passes it to the
 * request so the ORB fills in the values, extracts them and calls the matching abstract method
 * that a subclass implements. Return values are wrapped in a fresh Any and set as the result, and
 * declared user exceptions are wrapped and reported through except. Apart from the static list of
 * repository ids, the class keeps no state.
 */
package WebFlow.submitJob;

import WebFlow.membersArrayHelper;

import org.omg.CORBA.BAD_OPERATION;

/**
 * Subclasses supply the behaviour by implementing the abstract operations. Dispatch and argument
 * handling are private or final here, so a subclass cannot change how a request reaches its
 * method.
 */
public abstract class _submitJobImplBase extends org.omg.CORBA.DynamicImplementation implements WebFlow.submitJob.submitJob
{
	// Constructor
	public _submitJobImplBase() {
		super();
	}
	/**
	 * Repository ids this servant answers to, the most derived interface first, followed by the
	 * three interfaces it inherits, so the ORB can treat one servant as any of them.
	 */
	static final String _ob_ids_[] = {
		"IDL:WebFlow/submitJob/submitJob:1.0",
		"IDL:WebFlow/BeanContextChild:1.0",
		"IDL:WebFlow/BeanContextServicesListener:1.0",
		"IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
	};
	/**
	 * Hands back the static array itself, so every instance reports the same four ids.
	 */
	public String [] _ids()
	{
		return _ob_ids_;
	}

	/**
	 * Each abstract operation below is paired with a private method that unmarshals its arguments
	 * and marshals its reply; the two must agree on parameter count, order and types.
	 */
	public abstract boolean IsChildProxy();
	/**
	 * Even with no parameters an empty NVList is passed to params, because the request's arguments
	 * must be taken before result or except is called on it.
	 */
	private final void _OB_op_IsChildProxy(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		_ob_r.params(_ob_ne_ptr);
		boolean _ob_result = this.IsChildProxy();
		org.omg.CORBA.Any _ob_a = _orb().create_any();
		// A boolean reply needs no TypeCode set by hand; insert_boolean gives the Any its type
		// along with the value.
		_ob_a.insert_boolean(_ob_result);
		_ob_r.result(_ob_a);
	}

	public abstract void addPropertyChangeListener(java.lang.String arg1,org.omg.CORBA.Object arg2);
	/**
	 * Arguments are read in declaration order: each Any gets its TypeCode before it is added, so
	 * the ORB knows how to unmarshal that position, and the values can only be extracted after
	 * params has filled them.
	 */
	private final void _OB_op_addPropertyChangeListener(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		org.omg.CORBA.Any _ob_a1 = _orb().create_any();
		_ob_a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		// The empty name is enough because the request fills parameters by position, and ARG_IN
		// marks a value that is read and not sent back to the caller.
		_ob_ne_ptr.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a2 = (_orb().create_any());
		// The generic CORBA Object TypeCode lets a reference to any interface arrive in this slot;
		// the implementation receives it as a plain org.omg.CORBA.Object.
		_ob_a2.type((_orb().create_interface_tc 		("IDL:omg.org/CORBA/Object:1.0", "Object")));_ob_ne_ptr.add_value("", _ob_a2, org.omg.CORBA.ARG_IN.value);
		_ob_r.params(_ob_ne_ptr);
		// No result is set: a void operation sends a reply without a value once this call returns.
		this.addPropertyChangeListener(_ob_a1.extract_string(),_ob_a2.extract_Object());
	}

	public abstract void addVetoableChangeListener(java.lang.String arg1,org.omg.CORBA.Object arg2);
	/**
	 * Same two-argument shape as addPropertyChangeListener: a string first, then an object
	 * reference.
	 */
	private final void _OB_op_addVetoableChangeListener(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		org.omg.CORBA.Any _ob_a1 = _orb().create_any();
		_ob_a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a2 = (_orb().create_any());
		_ob_a2.type((_orb().create_interface_tc 		("IDL:omg.org/CORBA/Object:1.0", "Object")));_ob_ne_ptr.add_value("", _ob_a2, org.omg.CORBA.ARG_IN.value);
		_ob_r.params(_ob_ne_ptr);
		this.addVetoableChangeListener(_ob_a1.extract_string(),_ob_a2.extract_Object());
	}

	public abstract void changeImpl(java.lang.String arg1);
	/**
	 * One string in, nothing out; the string is only readable from _ob_a1 after params has run.
	 */
	private final void _OB_op_changeImpl(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		org.omg.CORBA.Any _ob_a1 = _orb().create_any();
		_ob_a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);
		_ob_r.params(_ob_ne_ptr);
		this.changeImpl(_ob_a1.extract_string());
	}

	public abstract void destroy();
	/**
	 * No arguments and no result. Only exceptions listed in a catch clause are turned into
	 * replies, and this method has none, so any exception from destroy leaves invoke unchanged.
	 */
	private final void _OB_op_destroy(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		_ob_r.params(_ob_ne_ptr);
		this.destroy();
	}

	public abstract java.lang.String execLocalCommand(java.lang.String arg1);
	/**
	 * Takes one string and returns one; the reply string is wrapped with insert_string, which sets
	 * the Any's string TypeCode as well.
	 */
	private final void _OB_op_execLocalCommand(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		org.omg.CORBA.Any _ob_a1 = _orb().create_any();
		_ob_a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);
		_ob_r.params(_ob_ne_ptr);
		java.lang.String _ob_result = this.execLocalCommand(_ob_a1.extract_string());
		org.omg.CORBA.Any _ob_a = _orb().create_any();
		_ob_a.insert_string(_ob_result);
		_ob_r.result(_ob_a);
	}

	public abstract java.lang.String execRshCommand(java.lang.String arg1, java.lang.String arg2, java.lang.String arg3);
	/**
	 * The three Anys are added in the same order as the method's parameters. All three share the
	 * string TypeCode, so swapping two add_value calls would hand the strings to the wrong
	 * arguments with no error raised.
	 */
	private final void _OB_op_execRshCommand(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		org.omg.CORBA.Any _ob_a1 = _orb().create_any();
		_ob_a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a2 = _orb().create_any();
		_ob_a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a2, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a3 = _orb().create_any();
		_ob_a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a3, org.omg.CORBA.ARG_IN.value);
		_ob_r.params(_ob_ne_ptr);
		// Extraction follows list order: _ob_a1 feeds arg1, _ob_a2 arg2, _ob_a3 arg3.
		java.lang.String _ob_result = this.execRshCommand(_ob_a1.extract_string(),_ob_a2.extract_string(),_ob_a3.extract_string());
		org.omg.CORBA.Any _ob_a = _orb().create_any();
		_ob_a.insert_string(_ob_result);
		_ob_r.result(_ob_a);
	}

	public abstract java.lang.String execSshCommand(java.lang.String arg1, java.lang.String arg2, java.lang.String arg3);
	/**
	 * Identical argument and reply handling to execRshCommand; only the abstract method called
	 * differs.
	 */
	private final void _OB_op_execSshCommand(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		org.omg.CORBA.Any _ob_a1 = _orb().create_any();
		_ob_a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a2 = _orb().create_any();
		_ob_a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a2, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a3 = _orb().create_any();
		_ob_a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a3, org.omg.CORBA.ARG_IN.value);
		_ob_r.params(_ob_ne_ptr);
		java.lang.String _ob_result = this.execSshCommand(_ob_a1.extract_string(),_ob_a2.extract_string(),_ob_a3.extract_string());
		org.omg.CORBA.Any _ob_a = _orb().create_any();
		_ob_a.insert_string(_ob_result);
		_ob_r.result(_ob_a);
	}

	public abstract org.omg.CORBA.Object getBeanContext();
	/**
	 * The returned reference is put into the Any with insert_Object, which gives the reply an
	 * object-reference type.
	 */
	private final void _OB_op_getBeanContext(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		_ob_r.params(_ob_ne_ptr);
		org.omg.CORBA.Object _ob_result = this.getBeanContext();
		org.omg.CORBA.Any _ob_a = _orb().create_any();
		_ob_a.insert_Object(_ob_result);
		_ob_r.result(_ob_a);
	}

	public abstract org.omg.CORBA.Object getBeanContextChildPeer();
	/**
	 * Same reply handling as getBeanContext, for a different stored reference.
	 */
	private final void _OB_op_getBeanContextChildPeer(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		_ob_r.params(_ob_ne_ptr);
		org.omg.CORBA.Object _ob_result = this.getBeanContextChildPeer();
		org.omg.CORBA.Any _ob_a = _orb().create_any();
		_ob_a.insert_Object(_ob_result);
		_ob_r.result(_ob_a);
	}

	public abstract org.omg.CORBA.Object getMyProxy();
	/**
	 * Same reply handling as getBeanContext, returning the reference held as this servant's proxy.
	 */
	private final void _OB_op_getMyProxy(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		_ob_r.params(_ob_ne_ptr);
		org.omg.CORBA.Object _ob_result = this.getMyProxy();
		org.omg.CORBA.Any _ob_a = _orb().create_any();
		_ob_a.insert_Object(_ob_result);
		_ob_r.result(_ob_a);
	}

	public abstract java.lang.String getObjectID();
	/**
	 * Returns a string with the same handling as execLocalCommand, but takes no arguments.
	 */
	private final void _OB_op_getObjectID(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		_ob_r.params(_ob_ne_ptr);
		java.lang.String _ob_result = this.getObjectID();
		org.omg.CORBA.Any _ob_a = _orb().create_any();
		_ob_a.insert_string(_ob_result);
		_ob_r.result(_ob_a);
	}

	public abstract boolean isWFServer();
	/**
	 * Same shape as IsChildProxy: no arguments and a boolean reply.
	 */
	private final void _OB_op_isWFServer(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		_ob_r.params(_ob_ne_ptr);
		boolean _ob_result = this.isWFServer();
		org.omg.CORBA.Any _ob_a = _orb().create_any();
		_ob_a.insert_boolean(_ob_result);
		_ob_r.result(_ob_a);
	}

	public abstract org.omg.CORBA.Object[] pull();
	/**
	 * The reply is an array of object references, so it has no primitive insert method.
	 */
	private final void _OB_op_pull(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		_ob_r.params(_ob_ne_ptr);
		org.omg.CORBA.Object[] _ob_result = this.pull();
		org.omg.CORBA.Any _ob_a = _orb().create_any();
		// membersArrayHelper writes the whole array into the Any, giving it that helper's type,
		// before the Any is set as the result.
		membersArrayHelper.insert(_ob_a,        _ob_result);        _ob_r.result(_ob_a);
	}

	public abstract java.lang.String rcpFileFromBackend(java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, java.lang.String arg4, java.lang.String arg5);
	/**
	 * Five string parameters, all with the same TypeCode, so their order in the NVList is what
	 * decides which value reaches which argument.
	 */
	private final void _OB_op_rcpFileFromBackend(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		org.omg.CORBA.Any _ob_a1 = _orb().create_any();
		_ob_a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a2 = _orb().create_any();
		_ob_a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a2, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a3 = _orb().create_any();
		_ob_a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a3, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a4 = _orb().create_any();
		_ob_a4.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a4, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a5 = _orb().create_any();
		_ob_a5.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a5, org.omg.CORBA.ARG_IN.value);
		_ob_r.params(_ob_ne_ptr);
		// Values are extracted in list order, _ob_a1 through _ob_a5, matching arg1 through arg5.
		java.lang.String _ob_result = this.rcpFileFromBackend(_ob_a1.extract_string(),_ob_a2.extract_string(),_ob_a3.extract_string(),_ob_a4.extract_string(),_ob_a5.extract_string());
		org.omg.CORBA.Any _ob_a = _orb().create_any();
		_ob_a.insert_string(_ob_result);
		_ob_r.result(_ob_a);
	}

	public abstract java.lang.String rcpFileToBackend(java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, java.lang.String arg4, java.lang.String arg5);
	/**
	 * Same five-string handling as rcpFileFromBackend.
	 */
	private final void _OB_op_rcpFileToBackend(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		org.omg.CORBA.Any _ob_a1 = _orb().create_any();
		_ob_a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a2 = _orb().create_any();
		_ob_a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a2, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a3 = _orb().create_any();
		_ob_a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a3, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a4 = _orb().create_any();
		_ob_a4.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a4, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a5 = _orb().create_any();
		_ob_a5.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a5, org.omg.CORBA.ARG_IN.value);
		_ob_r.params(_ob_ne_ptr);
		java.lang.String _ob_result = this.rcpFileToBackend(_ob_a1.extract_string(),_ob_a2.extract_string(),_ob_a3.extract_string(),_ob_a4.extract_string(),_ob_a5.extract_string());
		org.omg.CORBA.Any _ob_a = _orb().create_any();
		_ob_a.insert_string(_ob_result);
		_ob_r.result(_ob_a);
	}

	public abstract void removeMyself();
	/**
	 * No arguments and no result, handled like destroy.
	 */
	private final void _OB_op_removeMyself(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		_ob_r.params(_ob_ne_ptr);
		this.removeMyself();
	}

	public abstract void removePropertyChangeListener(java.lang.String arg1,org.omg.CORBA.Object arg2);
	/**
	 * Same two-argument handling as addPropertyChangeListener, calling the matching remove
	 * operation.
	 */
	private final void _OB_op_removePropertyChangeListener(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		org.omg.CORBA.Any _ob_a1 = _orb().create_any();
		_ob_a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a2 = (_orb().create_any());
		_ob_a2.type((_orb().create_interface_tc 		("IDL:omg.org/CORBA/Object:1.0", "Object")));_ob_ne_ptr.add_value("", _ob_a2, org.omg.CORBA.ARG_IN.value);
		_ob_r.params(_ob_ne_ptr);
		this.removePropertyChangeListener(_ob_a1.extract_string(),_ob_a2.extract_Object());
	}

	public abstract void removeVetoableChangeListener(java.lang.String arg1,org.omg.CORBA.Object arg2);
	/**
	 * Same two-argument handling as addVetoableChangeListener, calling the matching remove
	 * operation.
	 */
	private final void _OB_op_removeVetoableChangeListener(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		org.omg.CORBA.Any _ob_a1 = _orb().create_any();
		_ob_a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a2 = (_orb().create_any());
		_ob_a2.type((_orb().create_interface_tc 		("IDL:omg.org/CORBA/Object:1.0", "Object")));_ob_ne_ptr.add_value("", _ob_a2, org.omg.CORBA.ARG_IN.value);
		_ob_r.params(_ob_ne_ptr);
		this.removeVetoableChangeListener(_ob_a1.extract_string(),_ob_a2.extract_Object());
	}

	public abstract java.lang.String scpFileFromBackend(java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, java.lang.String arg4, java.lang.String arg5);
	/**
	 * Same five-string handling as rcpFileFromBackend.
	 */
	private final void _OB_op_scpFileFromBackend(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		org.omg.CORBA.Any _ob_a1 = _orb().create_any();
		_ob_a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a2 = _orb().create_any();
		_ob_a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a2, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a3 = _orb().create_any();
		_ob_a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a3, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a4 = _orb().create_any();
		_ob_a4.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a4, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a5 = _orb().create_any();
		_ob_a5.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a5, org.omg.CORBA.ARG_IN.value);
		_ob_r.params(_ob_ne_ptr);
		java.lang.String _ob_result = this.scpFileFromBackend(_ob_a1.extract_string(),_ob_a2.extract_string(),_ob_a3.extract_string(),_ob_a4.extract_string(),_ob_a5.extract_string());
		org.omg.CORBA.Any _ob_a = _orb().create_any();
		_ob_a.insert_string(_ob_result);
		_ob_r.result(_ob_a);
	}

	public abstract java.lang.String scpFileToBackend(java.lang.String arg1, java.lang.String arg2, java.lang.String arg3, java.lang.String arg4, java.lang.String arg5);
	/**
	 * Same five-string handling as rcpFileFromBackend.
	 */
	private final void _OB_op_scpFileToBackend(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		org.omg.CORBA.Any _ob_a1 = _orb().create_any();
		_ob_a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a2 = _orb().create_any();
		_ob_a2.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a2, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a3 = _orb().create_any();
		_ob_a3.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a3, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a4 = _orb().create_any();
		_ob_a4.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a4, org.omg.CORBA.ARG_IN.value);
		org.omg.CORBA.Any _ob_a5 = _orb().create_any();
		_ob_a5.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a5, org.omg.CORBA.ARG_IN.value);
		_ob_r.params(_ob_ne_ptr);
		java.lang.String _ob_result = this.scpFileToBackend(_ob_a1.extract_string(),_ob_a2.extract_string(),_ob_a3.extract_string(),_ob_a4.extract_string(),_ob_a5.extract_string());
		org.omg.CORBA.Any _ob_a = _orb().create_any();
		_ob_a.insert_string(_ob_result);
		_ob_r.result(_ob_a);
	}

	/**
	 * Declares a user exception, so its unmarshalling method catches that exception and reports it
	 * to the caller.
	 */
	public abstract void serviceAvailable(WebFlow.event.BeanContextServiceAvailableEvent arg1) throws WebFlow.IllegalArgumentException;
	private final void _OB_op_serviceAvailable(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		org.omg.CORBA.Any _ob_a1 = _orb().create_any();
		// The parameter is a structured event, so its TypeCode comes from the event's helper
		// instead of a primitive TypeCode from the ORB.
		_ob_a1.type(WebFlow.event.BeanContextServiceAvailableEventHelper.type());
		_ob_ne_ptr.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);
		_ob_r.params(_ob_ne_ptr);
		WebFlow.event.BeanContextServiceAvailableEvent _ob_arg1;
		// The helper reads the event out of the Any that params has just filled.
		_ob_arg1 = WebFlow.event.BeanContextServiceAvailableEventHelper.extract(_ob_a1);
		// Only WebFlow.IllegalArgumentException is caught. It is wrapped in an Any and sent
		// through except, so the caller gets that user exception in place of a normal reply. Any
		// other exception is not caught here.
		try {
			this.serviceAvailable(_ob_arg1);
		} catch(WebFlow.IllegalArgumentException _O_ex0) {
			org.omg.CORBA.Any _O_a0 = _orb().create_any();
			WebFlow.IllegalArgumentExceptionHelper.insert(_O_a0, _O_ex0);
			_ob_r.except(_O_a0);
		}
	}

	public abstract void serviceRevoked(WebFlow.event.BeanContextServiceRevokedEvent arg1) throws WebFlow.IllegalArgumentException;
	/**
	 * Same handling as serviceAvailable, with the revoked-event type and its helper.
	 */
	private final void _OB_op_serviceRevoked(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		org.omg.CORBA.Any _ob_a1 = _orb().create_any();
		_ob_a1.type(WebFlow.event.BeanContextServiceRevokedEventHelper.type());
		_ob_ne_ptr.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);
		_ob_r.params(_ob_ne_ptr);
		WebFlow.event.BeanContextServiceRevokedEvent _ob_arg1;
		_ob_arg1 = WebFlow.event.BeanContextServiceRevokedEventHelper.extract(_ob_a1);
		try {
			this.serviceRevoked(_ob_arg1);
		} catch(WebFlow.IllegalArgumentException _O_ex0) {
			org.omg.CORBA.Any _O_a0 = _orb().create_any();
			WebFlow.IllegalArgumentExceptionHelper.insert(_O_a0, _O_ex0);
			_ob_r.except(_O_a0);
		}
	}

	public abstract void setAsServer();
	/**
	 * No arguments and no result, handled like destroy.
	 */
	private final void _OB_op_setAsServer(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		_ob_r.params(_ob_ne_ptr);
		this.setAsServer();
	}

	public abstract void setBeanContext(org.omg.CORBA.Object arg1) throws WebFlow.event.PropertyVetoException;
	/**
	 * Combines an object-reference argument with a user exception: the reference is extracted
	 * before the try, and only PropertyVetoException is turned into an except reply.
	 */
	private final void _OB_op_setBeanContext(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		org.omg.CORBA.Any _ob_a1 = (_orb().create_any());
		_ob_a1.type((_orb().create_interface_tc 		("IDL:omg.org/CORBA/Object:1.0", "Object")));_ob_ne_ptr.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);
		_ob_r.params(_ob_ne_ptr);
		org.omg.CORBA.Object _ob_arg1;
		_ob_arg1 = _ob_a1.extract_Object();
		try {
			this.setBeanContext(_ob_arg1);
		} catch(WebFlow.event.PropertyVetoException _O_ex0) {
			org.omg.CORBA.Any _O_a0 = _orb().create_any();
			WebFlow.event.PropertyVetoExceptionHelper.insert(_O_a0, _O_ex0);
			_ob_r.except(_O_a0);
		}
	}

	/**
	 * WebFlow.NullPointerException is the interface's own exception type, not
	 * java.lang.NullPointerException. A Java NullPointerException thrown by the implementation
	 * does not match this catch.
	 */
	public abstract void setBeanContextChildPeer(org.omg.CORBA.Object arg1) throws WebFlow.NullPointerException;
	private final void _OB_op_setBeanContextChildPeer(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		org.omg.CORBA.Any _ob_a1 = (_orb().create_any());
		_ob_a1.type((_orb().create_interface_tc 		("IDL:omg.org/CORBA/Object:1.0", "Object")));_ob_ne_ptr.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);
		_ob_r.params(_ob_ne_ptr);
		org.omg.CORBA.Object _ob_arg1;
		_ob_arg1 = _ob_a1.extract_Object();
		try {
			this.setBeanContextChildPeer(_ob_arg1);
		} catch(WebFlow.NullPointerException _O_ex0) {
			org.omg.CORBA.Any _O_a0 = _orb().create_any();
			WebFlow.NullPointerExceptionHelper.insert(_O_a0, _O_ex0);
			_ob_r.except(_O_a0);
		}
	}

	public abstract void setMyProxy(org.omg.CORBA.Object arg1);
	/**
	 * One object reference in and no reply value or declared exception, so there is no try block.
	 */
	private final void _OB_op_setMyProxy(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		org.omg.CORBA.Any _ob_a1 = (_orb().create_any());
		_ob_a1.type((_orb().create_interface_tc 		("IDL:omg.org/CORBA/Object:1.0", "Object")));_ob_ne_ptr.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);
		_ob_r.params(_ob_ne_ptr);
		this.setMyProxy(_ob_a1.extract_Object());
	}

	public abstract void setObjectID(java.lang.String arg1);
	/**
	 * One string in, nothing out, handled like changeImpl.
	 */
	private final void _OB_op_setObjectID(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		org.omg.CORBA.Any _ob_a1 = _orb().create_any();
		_ob_a1.type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		_ob_ne_ptr.add_value("", _ob_a1, org.omg.CORBA.ARG_IN.value);
		_ob_r.params(_ob_ne_ptr);
		this.setObjectID(_ob_a1.extract_string());
	}

	public abstract void test();
	/**
	 * No arguments and no result, handled like destroy.
	 */
	private final void _OB_op_test(org.omg.CORBA.ServerRequest _ob_r)
	{
		org.omg.CORBA.NVList _ob_ne_ptr = _orb().create_list(0);
		_ob_r.params(_ob_ne_ptr);
		this.test();
	}

	/**
	 * The ORB calls this for every request on this servant. It maps the operation name to an index
	 * into ops, and that index selects the case below.
	 */
	public final void invoke(org.omg.CORBA.ServerRequest r)
	{
		String s = r.op_name();
		// Operation names, sorted for the binary search below
		String ops[] = {
			"IsChildProxy", "addPropertyChangeListener", "addVetoableChangeListener", "changeImpl", "destroy", "execLocalCommand", "execRshCommand", "execSshCommand",
			"getBeanContext", "getBeanContextChildPeer", "getMyProxy", "getObjectID", "isWFServer", "pull", "rcpFileFromBackend", "rcpFileToBackend",
			"removeMyself", "removePropertyChangeListener", "removeVetoableChangeListener", "scpFileFromBackend", "scpFileToBackend", "serviceAvailable", "serviceRevoked", "setAsServer",
			"setBeanContext", "setBeanContextChildPeer", "setMyProxy", "setObjectID", "test"
		};
		// Binary search over the half-open range [low, high). For "pull" with 29 names: mid 14
		// ("rcpFileFromBackend") is greater, so high becomes 14; mid 7 ("execSshCommand") is less,
		// so low becomes 8; mid 11 ("getObjectID") is less, so low becomes 12; mid 13 matches, so
		// index is 13.
		int low = 0;
		int high = ops.length;
		// Stays -1 when no name matches, which sends the switch to its default.
		int index = -1;
		while(low < high) 
		{
			int mid = (low + high) / 2;
			// compareTo compares UTF-16 code units and is case-sensitive. That is why
			// "IsChildProxy", starting with a capital I, sorts before every lowercase name and
			// takes index 0.
			int cmp = ops[mid].compareTo(s);
			if(cmp == 0)
			{
				index = mid;
				break;
			}
			// The middle name sorts after the target, so the target can only lie below mid; high
			// is exclusive, so mid itself drops out.
			if(cmp > 0)
			{
				high = mid;
				continue;
			}
			// The middle name sorts before the target, so the search goes on above mid.
			low = mid + 1;
		}
		// Each case number must equal that name's position in ops. Inserting a new operation means
		// placing its name in sorted order and shifting every later case by one.
		switch(index)
		{
		case 0:
			_OB_op_IsChildProxy(r);
			return;

		case 1:
			_OB_op_addPropertyChangeListener(r);
			return;

		case 2:
			_OB_op_addVetoableChangeListener(r);
			return;

		case 3:
			_OB_op_changeImpl(r);
			return;

		case 4:
			_OB_op_destroy(r);
			return;

		case 5:
			_OB_op_execLocalCommand(r);
			return;

		case 6:
			_OB_op_execRshCommand(r);
			return;

		case 7:
			_OB_op_execSshCommand(r);
			return;

		case 8:
			_OB_op_getBeanContext(r);
			return;

		case 9:
			_OB_op_getBeanContextChildPeer(r);
			return;

		case 10:
			_OB_op_getMyProxy(r);
			return;

		case 11:
			_OB_op_getObjectID(r);
			return;

		case 12:
			_OB_op_isWFServer(r);
			return;

		case 13:
			_OB_op_pull(r);
			return;

		case 14:
			_OB_op_rcpFileFromBackend(r);
			return;

		case 15:
			_OB_op_rcpFileToBackend(r);
			return;

		case 16:
			_OB_op_removeMyself(r);
			return;

		case 17:
			_OB_op_removePropertyChangeListener(r);
			return;

		case 18:
			_OB_op_removeVetoableChangeListener(r);
			return;

		case 19:
			_OB_op_scpFileFromBackend(r);
			return;

		case 20:
			_OB_op_scpFileToBackend(r);
			return;

		case 21:
			_OB_op_serviceAvailable(r);
			return;

		case 22:
			_OB_op_serviceRevoked(r);
			return;

		case 23:
			_OB_op_setAsServer(r);
			return;

		case 24:
			_OB_op_setBeanContext(r);
			return;

		case 25:
			_OB_op_setBeanContextChildPeer(r);
			return;

		case 26:
			_OB_op_setMyProxy(r);
			return;

		case 27:
			_OB_op_setObjectID(r);
			return;

		case 28:
			_OB_op_test(r);
			return;

		// An unknown operation name leaves index at -1. BAD_OPERATION is a CORBA system exception,
		// so it reaches the caller as a system exception reply, not a user exception.
		default:
			throw new BAD_OPERATION();
		}
	}

	} // class _submitJobImplBase
