/*
 * Client-side stub that turns each configReader call into a Dynamic Invocation Interface request.
 * It names the operation, adds any in argument, declares a string result and invokes
 * synchronously. It then rethrows any exception the request's environment reports, or extracts the
 * returned string.
 */
package WebFlow;

/**
 * The client stub for the configReader interface, through which a module factory reads its
 * server's configuration.
 */
public class StubForconfigReader extends org.omg.CORBA.portable.ObjectImpl implements WebFlow.configReader
{
	/**
	 * The single repository id this stub answers to, returned by _ids.
	 */
	static final String[] _ob_ids_ = {
		"IDL:WebFlow/configReader:1.0"
	};

	public String[] _ids ()
	{
		return _ob_ids_;
	}

	public String getModuleClass (String moduleName)
	{
		org.omg.CORBA.Request r = _request("getModuleClass");
		org.omg.CORBA.Any $moduleName = r.add_in_arg();
		$moduleName.insert_string(moduleName);
		// The string result type must be declared before invoke so that return_value holds a
		// string that extract_string can read.
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		// A failure reported in the environment reaches the caller as a system exception rather
		// than a result.
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		String _result = r.return_value().extract_string();
		return _result;
	}

	public String getWFSName ()
	{
		org.omg.CORBA.Request r = _request("getWFSName");
		r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
		r.invoke();
		org.omg.CORBA.Environment _env = r.env();
		Exception _ex = _env.exception();
		if (_ex != null) throw (org.omg.CORBA.SystemException) _ex;
		String _result = r.return_value().extract_string();
		return _result;
	}
}
