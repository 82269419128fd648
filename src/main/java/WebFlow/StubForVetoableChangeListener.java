/*
 * Client stub that sends a vetoable property change to a remote listener as a CORBA dynamic
 * request. A veto from the listener returns as a PropertyVetoException, recovered from the reply
 * by TypeCode comparison. Other user exceptions become UNKNOWN, and system exceptions are
 * rethrown.
 */
package WebFlow;

import WebFlow.event.PropertyVetoException;
import WebFlow.event.PropertyVetoExceptionHelper;

public class StubForVetoableChangeListener extends org.omg.CORBA.portable.ObjectImpl implements WebFlow.VetoableChangeListener
{
	static final String[] _ob_ids_ = 
	{
		"IDL:WebFlow/VetoableChangeListener:1.0"
	};

	public String[] _ids ()
	{
		return _ob_ids_;
	}

	public void vetoableChange (WebFlow.event.PropertyChangeEvent pce) throws PropertyVetoException
	{
		org.omg.CORBA.Request r = _request("vetoableChange");
		// Registering this TypeCode before invoke is what lets the veto be decoded from the reply.
		r.exceptions().add(PropertyVetoExceptionHelper.type());
		org.omg.CORBA.Any $pce = r.add_in_arg();
		WebFlow.event.PropertyChangeEventHelper.insert($pce, pce);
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
}
