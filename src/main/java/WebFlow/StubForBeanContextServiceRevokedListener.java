/*
 * Client stub for the single serviceRevoked operation, sent as a CORBA dynamic request. The event
 * is marshalled by its helper, and the declared user exception is recovered from an
 * UnknownUserException by comparing TypeCodes. Any other failure is rethrown as a system exception
 * or as UNKNOWN.
 */
package WebFlow;

/** 
 *	The Client stub for the BeanContextServiceRevokedListener interface
 */
public class StubForBeanContextServiceRevokedListener extends org.omg.CORBA.portable.ObjectImpl implements WebFlow.BeanContextServiceRevokedListener
{
	/**
	 * Lists only one repository id, so this stub does not claim the services-listener interface.
	 */
	static final String[] _ob_ids_ = {
		"IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
	};

	public String[] _ids ()
	{
		return _ob_ids_;
	}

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
}
