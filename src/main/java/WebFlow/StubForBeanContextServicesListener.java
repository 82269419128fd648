/*
 * Client stub for the services-listener interface, exposing serviceAvailable and the inherited
 * serviceRevoked as CORBA dynamic requests. Both methods build a request, marshal the event
 * through its helper and declare the IllegalArgumentException TypeCode before invoking. After the
 * reply they rethrow a recognised user exception, raise UNKNOWN for an unrecognised one, or
 * rethrow a system exception.
 */
package WebFlow;

//
//	the Client Stub for the BeanContextServicesListener interface
//
public class StubForBeanContextServicesListener extends org.omg.CORBA.portable.ObjectImpl implements WebFlow.BeanContextServicesListener
{
	/**
	 * Also lists the revoked-listener id, because this interface includes serviceRevoked, which is
	 * implemented here as well.
	 */
	static final String[] _ob_ids_ = 
	{
		"IDL:WebFlow/BeanContextServicesListener:1.0", 
		"IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
	};

	public String[] _ids ()
	{ return _ob_ids_; }

	public void serviceAvailable (WebFlow.event.BeanContextServiceAvailableEvent event) throws IllegalArgumentException
	{
		org.omg.CORBA.Request r = _request("serviceAvailable");
		// The exception TypeCode must be registered before invoke; otherwise the ORB cannot decode
		// that user exception from the reply.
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
				// Same check as in serviceAvailable; an unmatched user exception becomes UNKNOWN.
				if (_exTC.equals(IllegalArgumentExceptionHelper.type())) throw IllegalArgumentExceptionHelper.extract(_a);
				else throw new org.omg.CORBA.UNKNOWN();
			}
			else throw (org.omg.CORBA.SystemException) _ex;
		}
	}
}
