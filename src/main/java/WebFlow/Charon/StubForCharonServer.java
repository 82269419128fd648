/*
 * Client-side proxy that turns each CharonServer call into a CORBA Dynamic Invocation Interface
 * request on the remote object. Each method builds a Request named after the IDL operation, adds
 * in-arguments in order, sets a return TypeCode where there is one, invokes, and checks the
 * Request's Environment before extracting a result. It shares the BeanContext, listener, proxy and
 * identity operations with the observer stub and adds connection, block transfer and string
 * property calls. No fields hold call state; the ObjectImpl delegate must be set before any call,
 * since every request and TypeCode is obtained through it.
 */
package WebFlow.Charon;

import WebFlow.Charon.CharonServerPackage.octet_sequenceHelper;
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

public class StubForCharonServer extends ObjectImpl
	implements CharonServer
{
    /**
     * Repository IDs reported by _ids, most derived interface first, followed by the inherited
     * BeanContext interfaces the ORB matches type queries against.
     */
    static final String[] _ob_ids_ = {
	"IDL:WebFlow/Charon/CharonServer:1.0", 
	"IDL:WebFlow/BeanContextChild:1.0", 
	"IDL:WebFlow/BeanContextServicesListener:1.0", 
	"IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
    };
    
    public String[] _ids()
    { 
	// Every instance hands out this one static array.
	return _ob_ids_;
    }
			    
    public void addPropertyChangeListener(String propertyName, org.omg.CORBA.Object listener)
    {
	// The request name must match the IDL operation exactly, since the server dispatches on this
	// string.
	org.omg.CORBA.Request r = _request("addPropertyChangeListener");
	// Arguments are marshalled positionally: the property name goes first and the listener second,
	// matching the IDL signature.
	org.omg.CORBA.Any _propertyName = r.add_in_arg();
	_propertyName.insert_string(propertyName);
	org.omg.CORBA.Any _listener = r.add_in_arg();
	_listener.insert_Object(listener);
	// invoke does not throw on failure; errors are left in the Request's Environment and are
	// surfaced by the check below.
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    // This operation declares no user exceptions, so any error is rethrown as a system
	    // exception.
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	return ;
    }

    public void addVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener)
    {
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

    public void closeConnection() 
    {
	// A bare request with no arguments or result; success means only that no error was recorded.
	org.omg.CORBA.Request r = _request("closeConnection");
	r.invoke();
	Exception ex__ = r.env().exception();
	if(ex__ != null)
	    {
		throw (org.omg.CORBA.SystemException) ex__;
	    }
	return;
    }
			
    public boolean connect(String address)
    {
	org.omg.CORBA.Request r = _request("connect");
	// The address travels as the only in-argument, and the return type is set before invoke so the
	// boolean reply can be decoded.
	org.omg.CORBA.Any address1 = r.add_in_arg();
	address1.insert_string(address);
	r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	
	org.omg.CORBA.Any _result = r.return_value();
	// A false reply is passed back as the remote result, not as an error; only a reported error
	// throws.
	return _result.extract_boolean();
    }

    public void destroy()
    {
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
	// The generic CORBA Object interface TypeCode is used, so the result is an untyped reference.
	r.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	
	// The result is read only after the error check, because a failed request has no valid return
	// value.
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
    
    public byte[] getBinaryBlock()
    {
	org.omg.CORBA.Request r = _request("getBinaryBlock");
	// The octet sequence TypeCode and the extract call both come from octet_sequenceHelper, so the
	// reply decodes straight into a byte array; the two must use the same helper.
	r.set_return_type(octet_sequenceHelper.type());
	r.invoke();
	Exception ex__ = r.env().exception();
	if(ex__ != null)
	    {
		throw (org.omg.CORBA.SystemException) ex__;
	    }
	org.omg.CORBA.Any _result = r.return_value();
	return octet_sequenceHelper.extract(_result);
    }


    public String getBlock()
    {
	org.omg.CORBA.Request r = _request("getBlock");
	// The tk_string TypeCode makes the reply decode as an IDL string, read back with
	// extract_string.
	r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	r.invoke();
	Exception ex__ = r.env().exception();
	if(ex__ != null)
	{
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	org.omg.CORBA.Any _result = r.return_value();
	return _result.extract_string();
    }
    
    public String getKerberosID()
    {
	org.omg.CORBA.Request r = _request("getKerberosID");
	// Same string-returning shape as getBlock; only the operation name differs.
	r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	
	org.omg.CORBA.Any _result = r.return_value();
	return _result.extract_string();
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
	r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_string));
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	
	org.omg.CORBA.Any _result = r.return_value();
	return _result.extract_string();
    }
    
    public String getSessionCookie()
    {
	org.omg.CORBA.Request r = _request("getSessionCookie");
	// Reads the string set by setSessionCookie on the remote object through a separate request.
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
	r.set_return_type(_orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean));
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	
	org.omg.CORBA.Any _result = r.return_value();
	return _result.extract_boolean();
    }
    
    public org.omg.CORBA.Object[] pull()
    {
	org.omg.CORBA.Request r = _request("pull");
	// membersArrayHelper supplies both the sequence TypeCode and the extraction into an Object
	// array.
	r.set_return_type(membersArrayHelper.type());
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	
	org.omg.CORBA.Any _result = r.return_value();
	return membersArrayHelper.extract(_result);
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
	    // A user exception arrives wrapped in UnknownUserException; when its TypeCode matches
	    // IllegalArgumentException it is unpacked and thrown as that type, and any other user
	    // exception becomes CORBA UNKNOWN.
	    if(ex1__ instanceof org.omg.CORBA.UnknownUserException)
	    {
		org.omg.CORBA.UnknownUserException e = (org.omg.CORBA.UnknownUserException) ex1__;
		if(e.except.type().equal(IllegalArgumentExceptionHelper.type()))
		    {
			throw IllegalArgumentExceptionHelper.extract(e.except);
		    }
		throw new org.omg.CORBA.UNKNOWN();
	    }
	    // Errors that are not user exceptions are rethrown as system exceptions.
	    throw (org.omg.CORBA.SystemException) ex1__;
   	}
	return;	
    }
    
    public void serviceRevoked(BeanContextServiceRevokedEvent bcsre) 
	throws WebFlow.IllegalArgumentException
    {
	org.omg.CORBA.Request r = _request("serviceRevoked");
	// Same registration and unwrapping as serviceAvailable; only the event type and its helper
	// differ.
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
	    // Only the PropertyVetoException TypeCode is registered, so it is the one user exception
	    // turned back into a typed throw.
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
    	// This is the WebFlow IDL NullPointerException, and its TypeCode must be registered before
    	// invoke for the match below to succeed.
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

 
    public void setBlockSize(int size)
    {
	org.omg.CORBA.Request r = _request("setBlockSize");
	org.omg.CORBA.Any block_size = r.add_in_arg();
	// insert_long writes an IDL long, which is 32 bits like a Java int, so the full int range is
	// sent unchanged; for example 4096 arrives as 4096.
	block_size.insert_long(size);
	r.invoke();
	Exception ex__ = r.env().exception();
	if(ex__!=null)
	    {
		throw (org.omg.CORBA.SystemException) ex__;
	    }
	return;
    }
    
    public void setKerberosID(String id)
    {
	org.omg.CORBA.Request r = _request("setKerberosID");
	org.omg.CORBA.Any _id = r.add_in_arg();
	// The id is sent as one string argument, with no result expected back.
	_id.insert_string(id);
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	return ;
    }
    
    public void setMyProxy(org.omg.CORBA.Object proxy)
    {
	org.omg.CORBA.Request r = _request("setMyProxy");
	org.omg.CORBA.Any _proxy = r.add_in_arg();
	// The proxy reference is packed with insert_Object, so the Any carries the generic Object
	// TypeCode.
	_proxy.insert_Object(proxy);
	r.invoke();
	Exception ex__ = r.env().exception();
	if(ex__!=null)
		{
		    throw (org.omg.CORBA.SystemException) ex__;
		}
	return;
    }
 
    public void setObjectID(String obj_id)
    {
	org.omg.CORBA.Request r = _request("setObjectID");
	org.omg.CORBA.Any id = r.add_in_arg();
	id.insert_string(obj_id);
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	return ;
    }
    
    public void setSessionCookie(String cookie)
    {
	org.omg.CORBA.Request r = _request("setSessionCookie");
	org.omg.CORBA.Any cookie1 = r.add_in_arg();
	// The cookie is sent as a single string argument; getSessionCookie reads it back in a separate
	// request.
	cookie1.insert_string(cookie);
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	return ;
    }
    
    public void test()
    {
	// Carries only the operation name and returns once no error is recorded.
	org.omg.CORBA.Request r = _request("test");
	r.invoke();
	Exception ex__ = r.env().exception();
	if (ex__ != null) {
	    throw (org.omg.CORBA.SystemException) ex__;
	}
	return;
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
