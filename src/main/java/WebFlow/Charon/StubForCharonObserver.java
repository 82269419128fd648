/*
 * Client-side proxy that turns each CharonObserver call into a CORBA Dynamic Invocation Interface
 * request on the remote object this stub is bound to. Every method takes the same path: _request
 * creates a Request named after the IDL operation, the arguments are packed into Anys in
 * declaration order, the return TypeCode is set where there is one, invoke sends it, and the
 * Request's Environment is checked for an error before any result is extracted. The only state is
 * the delegate inherited from ObjectImpl, which must be set before any call because _request and
 * _orb both go through it.
 */
package WebFlow.Charon;

import WebFlow.IllegalArgumentExceptionHelper;
import WebFlow.NullPointerExceptionHelper;
import WebFlow.event.BeanContextServiceAvailableEvent;
import WebFlow.event.BeanContextServiceAvailableEventHelper;
import WebFlow.event.BeanContextServiceRevokedEvent;
import WebFlow.event.BeanContextServiceRevokedEventHelper;
import WebFlow.event.PropertyVetoException;
import WebFlow.event.PropertyVetoExceptionHelper;
import WebFlow.membersArrayHelper;

import org.omg.CORBA.portable.ObjectImpl;

public class StubForCharonObserver extends ObjectImpl
	implements CharonObserver
{
    /**
     * Repository IDs for the remote interface and the interfaces it inherits, with the most
     * derived first; the ORB consults this list when asked whether the reference supports a given
     * type.
     */
    static final String[] _ob_ids_ = {
	"IDL:WebFlow/Charon/CharonObserver:1.0", 
	"IDL:WebFlow/BeanContextChild:1.0", 
	"IDL:WebFlow/BeanContextServicesListener:1.0", 
	"IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
    };
    
    public String[] _ids()
    { 
	// The shared static array is returned, so every instance reports the same four IDs.
	return _ob_ids_;
    }
    
    public void addPropertyChangeListener(String propertyName, org.omg.CORBA.Object listener)
    {
	// The operation name string is what the server dispatches on, so it has to match the IDL
	// operation exactly.
	org.omg.CORBA.Request r = _request("addPropertyChangeListener");
	// In-arguments are marshalled by position, so the property name must be added before the
	// listener or the server would read each value in the other's slot; for example ("color", l)
	// sends "color" first, then the reference l.
	org.omg.CORBA.Any _propertyName = r.add_in_arg();
	_propertyName.insert_string(propertyName);
	org.omg.CORBA.Any _listener = r.add_in_arg();
	_listener.insert_Object(listener);
	// invoke records a failure in the Request's Environment rather than throwing, so the check
	// that follows is what brings a transport or server error back to the caller.
	r.invoke();
	       Exception ex__ = r.env().exception();
	       if (ex__ != null) {
	           // No user exceptions are registered for this operation, so any reported error is
	           // rethrown as a system exception.
	           throw (org.omg.CORBA.SystemException) ex__;
	       }
	       return ;
	   }

    public void addVetoableChangeListener(String propertyName,org.omg.CORBA.Object listener)
    {
	// Same request shape as addPropertyChangeListener but under a different operation name, so the
	// two listener kinds stay separate on the server.
	org.omg.CORBA.Request r = _request("addVetoableChangeListener");
	org.omg.CORBA.Any _propertyName = r.add_in_arg();
	_propertyName.insert_string(propertyName);
	org.omg.CORBA.Any _listener = r.add_in_arg();
	_listener.insert_Object(listener);
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	return ;
    }

    public void changeImpl(String impl)
    {
	org.omg.CORBA.Request r = _request("changeImpl");
	org.omg.CORBA.Any _impl = r.add_in_arg();
	_impl.insert_string(impl);
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	return ;
    }
    
    public void destroy()
    {
	// With no arguments and no return type, the request carries only the operation name, and
	// success is simply the absence of an error after invoke.
	org.omg.CORBA.Request r = _request("destroy");
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	return ;
    }

    public org.omg.CORBA.Object getBeanContext()
    {
	org.omg.CORBA.Request r = _request("getBeanContext");
	// The return TypeCode must be set before invoke so the reply can be decoded; it is the generic
	// CORBA Object interface type, so the result comes back as a plain org.omg.CORBA.Object
	// reference.
	r.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	
	// The return value is read only after the error check, because a failed request has no valid
	// result to extract.
	org.omg.CORBA.Any _result = r.return_value();
	return _result.extract_Object();
    }

    public org.omg.CORBA.Object getBeanContextChildPeer()
    {
	org.omg.CORBA.Request r = _request("getBeanContextChildPeer");
	r.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	
	org.omg.CORBA.Any _result = r.return_value();
	return _result.extract_Object();
    }

    public org.omg.CORBA.Object getMyProxy()
     {
	 org.omg.CORBA.Request r = _request("getMyProxy");
	 r.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
	 r.invoke();
	 Exception ex__=r.env().exception();
	 if(ex__!=null)
	     {
		 throw (org.omg.CORBA.SystemException) ex__;
	     }
	 org.omg.CORBA.Any _result = r.return_value();
	 return _result.extract_Object();
     }

    public String getObjectID()
    {
	org.omg.CORBA.Request r = _request("getObjectID");
	// The primitive tk_string TypeCode makes the reply decode as an IDL string, which
	// extract_string then reads back.
	r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	
	org.omg.CORBA.Any _result = r.return_value();
	return _result.extract_string();
    }
    
    public boolean isWFServer()
    {
	org.omg.CORBA.Request r = _request("isWFServer");
	// The boolean reply is the remote result; a false answer is returned as is, and only a
	// reported error throws.
	r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	
	org.omg.CORBA.Any _result = r.return_value();
	return _result.extract_boolean();
    }
    
    public void notifyObserver(String information)
    {
	org.omg.CORBA.Request r = _request("notifyObserver");
	org.omg.CORBA.Any _information = r.add_in_arg();
	_information.insert_string(information);
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	return ;
    }
    
    public org.omg.CORBA.Object[] pull()
    {
	org.omg.CORBA.Request r = _request("pull");
	// The sequence TypeCode comes from membersArrayHelper, and that same helper's extract turns
	// the returned Any into an Object array, so the two calls must stay paired.
	r.set_return_type(membersArrayHelper.type());
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	
	org.omg.CORBA.Any _result = r.return_value();
	return membersArrayHelper.extract(_result);
    }
    
    public void registerObserver(CharonServer charonServer)
    {
	org.omg.CORBA.Request r = _request("registerObserver");
	org.omg.CORBA.Any _charonServer = r.add_in_arg();
	// The server reference is written through CharonServerHelper so the Any carries the
	// CharonServer TypeCode instead of a plain Object one.
	CharonServerHelper.insert(_charonServer,charonServer);
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	return ;
    }

    public void removeMyself()
    {
	org.omg.CORBA.Request r = _request("removeMyself");
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	return ;
    }

    public void removePropertyChangeListener(String propertyName, org.omg.CORBA.Object listener) 
    {
	org.omg.CORBA.Request r = _request("removePropertyChangeListener");
	org.omg.CORBA.Any _propertyName = r.add_in_arg();
	_propertyName.insert_string(propertyName);
	org.omg.CORBA.Any _listener = r.add_in_arg();
	_listener.insert_Object(listener);
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	return ;
    }
    
    public void removeVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener)
    {
	org.omg.CORBA.Request r = _request("removeVetoableChangeListener");
	org.omg.CORBA.Any _propertyName = r.add_in_arg();
	_propertyName.insert_string(propertyName);
	org.omg.CORBA.Any _listener = r.add_in_arg();
	_listener.insert_Object(listener);
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	return ;
    }

    public void serviceAvailable(BeanContextServiceAvailableEvent bcssae)
	throws WebFlow.IllegalArgumentException
    {
	org.omg.CORBA.Request r = _request("serviceAvailable");
	// Registering the IllegalArgumentException TypeCode before invoke lets the ORB decode that
	// exception's body into the UnknownUserException it reports.
	r.exceptions().add(IllegalArgumentExceptionHelper.type());
	org.omg.CORBA.Any _bcssae = r.add_in_arg();
	BeanContextServiceAvailableEventHelper.insert(_bcssae,bcssae);
	r.invoke();
	Exception ex1__ = r.env().exception();
	if(ex1__ != null)
	    {
		// A user exception arrives wrapped in UnknownUserException, and its Any is compared by
		// TypeCode: a match is unpacked and thrown as the declared WebFlow exception, while any
		// other user exception becomes CORBA UNKNOWN.
		if(ex1__ instanceof org.omg.CORBA.UnknownUserException)
		    {
			org.omg.CORBA.UnknownUserException e = (org.omg.CORBA.UnknownUserException) ex1__;
			if(e.except.type().equal(IllegalArgumentExceptionHelper.type()))
			    {
				throw IllegalArgumentExceptionHelper.extract(e.except);
			    }
			throw new org.omg.CORBA.UNKNOWN();
		    }
		// Anything that is not a user exception is rethrown as a system exception.
		throw (org.omg.CORBA.SystemException) ex1__;
	    }
	return ;
    }
    
    public void serviceRevoked(BeanContextServiceRevokedEvent bcsre) 
	throws WebFlow.IllegalArgumentException
    {
	org.omg.CORBA.Request r = _request("serviceRevoked");
	// Same exception handling as serviceAvailable; only the event type and its helper differ.
	r.exceptions().add(IllegalArgumentExceptionHelper.type());
	org.omg.CORBA.Any _bcsre = r.add_in_arg();
	BeanContextServiceRevokedEventHelper.insert(_bcsre,bcsre);
	r.invoke();
	Exception ex__ = r.env().exception();
	if(ex__ != null)
	    {
		if(ex__ instanceof org.omg.CORBA.UnknownUserException)
		    {
			org.omg.CORBA.UnknownUserException e = (org.omg.CORBA.UnknownUserException) ex__;
			if(e.except.type().equal(IllegalArgumentExceptionHelper.type()))
			    {
				throw IllegalArgumentExceptionHelper.extract(e.except);
			    }
			throw new org.omg.CORBA.UNKNOWN();
		    }
		throw (org.omg.CORBA.SystemException) ex__;
	    }
	return;
    }
			  
    public void setAsServer()
    {
	org.omg.CORBA.Request r = _request("setAsServer");
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	return ;
    }

    public void setBeanContext(org.omg.CORBA.Object bc) throws PropertyVetoException 
    {
	org.omg.CORBA.Request r = _request("setBeanContext");
	// PropertyVetoException is the one user exception this operation can raise, so its TypeCode is
	// the only one registered and checked below.
	r.exceptions().add(PropertyVetoExceptionHelper.type());
	org.omg.CORBA.Any bc2 = r.add_in_arg();
	bc2.insert_Object(bc);
	r.invoke();
	       Exception ex2__ = r.env().exception();
	       if(ex2__ != null)
	           {
	               if(ex2__ instanceof org.omg.CORBA.UnknownUserException)
	                   {
	                       org.omg.CORBA.UnknownUserException e = (org.omg.CORBA.UnknownUserException
	                                                               ) ex2__;
	                       if(e.except.type().equal(PropertyVetoExceptionHelper.type()))
	                           {
	                               throw PropertyVetoExceptionHelper.extract(e.except);
	                           }
	                       throw new org.omg.CORBA.UNKNOWN();
	                   }
	               throw (org.omg.CORBA.SystemException) ex2__;
	           }
	       return ;
	   }

    public void setBeanContextChildPeer(org.omg.CORBA.Object cp) throws WebFlow.NullPointerException
    {
         org.omg.CORBA.Request r = _request("setBeanContextChildPeer");
 	// This is the WebFlow IDL NullPointerException from NullPointerExceptionHelper, not
 	// java.lang's, and it is the only user exception unwrapped here.
 	r.exceptions().add(NullPointerExceptionHelper.type());
 	org.omg.CORBA.Any cp2 = r.add_in_arg();
 	cp2.insert_Object(cp);
 	r.invoke();
 	Exception ex2__ = r.env().exception();
 	if (ex2__ != null) {
 	    if (ex2__ instanceof org.omg.CORBA.UnknownUserException) {
 		org.omg.CORBA.UnknownUserException e = (org.omg.CORBA.UnknownUserException) ex2__;
 		if (e.except.type().equal(NullPointerExceptionHelper.type())) {
 		    throw NullPointerExceptionHelper.extract(e.except);
 		}
 		throw new org.omg.CORBA.UNKNOWN();
 	    }
 	    throw (org.omg.CORBA.SystemException) ex2__;
 	}
 	return;
     }
    

    public void setMyProxy(org.omg.CORBA.Object proxy)
    {
	org.omg.CORBA.Request r = _request("setMyProxy");
	org.omg.CORBA.Any _proxy = r.add_in_arg();
	_proxy.insert_Object(proxy);
	r.invoke();
	Exception ex__ = r.env().exception();
	if(ex__!=null)
		{
		    throw (org.omg.CORBA.SystemException) ex__;
		}
	return;
    }

    public void setObjectID(String id)
    {
	org.omg.CORBA.Request r = _request("setObjectID");
	org.omg.CORBA.Any _id = r.add_in_arg();
	_id.insert_string(id);
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	return ;
    }
    
    public void test()
    {
	org.omg.CORBA.Request r = _request("test");
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	return ;
    }
    
    public boolean IsChildProxy()
    {
	org.omg.CORBA.Request r = _request("IsChildProxy");
	r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
 	r.invoke();
 	Exception ex__ = r.env().exception();
 	if (ex__ != null) {
 	    throw (org.omg.CORBA.SystemException) ex__;
 	}
 	org.omg.CORBA.Any _result = r.return_value();
 	return _result.extract_boolean();
     
    }
}
