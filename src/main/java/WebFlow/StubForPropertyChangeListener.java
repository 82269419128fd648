/*
 * Client stub that forwards property-change notifications to a remote listener as a CORBA dynamic
 * request. The event is marshalled by its helper, and two user exceptions are declared before
 * invoking. A reply exception is rethrown as the matching typed exception, as UNKNOWN if
 * undeclared, or as a system exception.
 */
package WebFlow;

public class StubForPropertyChangeListener extends org.omg.CORBA.portable.ObjectImpl implements WebFlow.PropertyChangeListener
{
	static final String[] _ob_ids_ = 
	{
		"IDL:WebFlow/PropertyChangeListener:1.0"
	};

	public String[] _ids ()
	{
		return _ob_ids_;
	}

	public void propertyChange (WebFlow.event.PropertyChangeEvent pce) throws IllegalArgumentException, IllegalStateException
	{
		org.omg.CORBA.Request r = _request("propertyChange");
		r.exceptions().add(IllegalArgumentExceptionHelper.type());
		r.exceptions().add(IllegalStateExceptionHelper.type());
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
				// The types are tested in declaration order, and only the two registered types can
				// be recovered here.
				if (_exTC.equals(IllegalArgumentExceptionHelper.type())) throw IllegalArgumentExceptionHelper.extract(_a);
				else if (_exTC.equals(IllegalStateExceptionHelper.type())) throw IllegalStateExceptionHelper.extract(_a);
				else throw new org.omg.CORBA.UNKNOWN();
			}
			else throw (org.omg.CORBA.SystemException) _ex;
		}
	}
}
