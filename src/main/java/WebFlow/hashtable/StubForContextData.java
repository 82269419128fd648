/*
 * Turns each ContextData call, and each inherited BeanContextChild call, into a named dynamic
 * request on the remote object and returns its decoded reply. Arguments are added in the order the
 * server reads them. Where there is a result, its type code is set before invoke so the reply can
 * be decoded. invoke stores any error in the request's environment instead of throwing it, so
 * every method checks env().exception() afterwards. Four methods register a user exception and
 * unwrap it from UnknownUserException; all the others rethrow what they find as a system
 * exception.
 */
package WebFlow.hashtable;

import WebFlow.IllegalArgumentExceptionHelper;
import WebFlow.NullPointerExceptionHelper;
import WebFlow.event.BeanContextServiceAvailableEventHelper;
import WebFlow.event.BeanContextServiceRevokedEventHelper;
import WebFlow.event.PropertyVetoExceptionHelper;
import WebFlow.membersArrayHelper;
import WebFlow.stringArrayHelper;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Dynamic-invocation client stub for the ContextData interface: a table of string parameters
 * kept by a context. Every method builds a Request by operation name, adds the arguments in IDL
 * order, declares the result type and any user exceptions, and invokes synchronously.
 */
public class StubForContextData
	extends
        ObjectImpl
	implements
        ContextData
{
    /**
     * Repository IDs this reference claims to support, most derived first. _ids() hands out this
     * shared array itself.
     */
    static final String[] _ob_ids_ = {
		"IDL:WebFlow/hashtable/ContextData:1.0",
		"IDL:WebFlow/BeanContextChild:1.0",
		"IDL:WebFlow/BeanContextServicesListener:1.0",
		"IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
	};

    /**
     * A plain query with no arguments: the boolean type code set before invoke lets the ORB decode
     * the reply, and extract_boolean reads it only after the error check.
     */
    public boolean IsChildProxy()
    {
	org.omg.CORBA.Request _request = _request("IsChildProxy");
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	// Null means success. This method registers no user exception, so anything stored here is
	// rethrown as an unchecked system exception.
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    public String[] _ids()
    {
	return _ob_ids_;
    }

    /**
     * The property name goes first and the listener second, as a plain object reference;
     * removePropertyChangeListener sends the same pair under its own operation name.
     */
    public void addPropertyChangeListener(String nameOfPropertyToListen,org.omg.CORBA.Object listener)
    {
	org.omg.CORBA.Request _request = _request("addPropertyChangeListener");
	_request.add_in_arg().insert_string(nameOfPropertyToListen);
	_request.add_in_arg().insert_Object(listener);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * Same argument pair as addPropertyChangeListener; only the operation name passed to _request
     * differs, so that string alone decides which server method runs.
     */
    public void addVetoableChangeListener(String nameOfPropertyToListen,org.omg.CORBA.Object listener)
    {
	org.omg.CORBA.Request _request = _request("addVetoableChangeListener");
	_request.add_in_arg().insert_string(nameOfPropertyToListen);
	_request.add_in_arg().insert_Object(listener);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * The single string is sent exactly as given; the stub does not check its form.
     */
    public void changeImpl(String IP)
    {
	org.omg.CORBA.Request _request = _request("changeImpl");
	_request.add_in_arg().insert_string(IP);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * No arguments and no result: the caller sees either a normal return or a system exception.
     */
    public void destroy()
    {
	org.omg.CORBA.Request _request = _request("destroy");
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * The result is typed with the generic CORBA Object interface code, so the caller gets an
     * untyped reference and must narrow it with the matching Helper before calling its operations.
     */
    public org.omg.CORBA.Object getBeanContext()
    {
	org.omg.CORBA.Request _request = _request("getBeanContext");
	_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_Object();
    }

    /**
     * Same shape as getBeanContext, returning the peer as a generic Object reference.
     */
    public org.omg.CORBA.Object getBeanContextChildPeer()
    {
	org.omg.CORBA.Request _request = _request("getBeanContextChildPeer");
	_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_Object();
    }

    public String[] getKeys()
    {
	org.omg.CORBA.Request _request = _request("getKeys");
	// The keys come back as WebFlow::stringArray; a table with no entries gives a
	// zero-length array.
	_request.set_return_type(stringArrayHelper.type());
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	// Extraction uses the same Helper whose type code was declared, so the reply's sequence
	// decodes straight into a String array.
	return stringArrayHelper.extract(_request.return_value());
    }

    public org.omg.CORBA.Object getMyProxy()
    {
	org.omg.CORBA.Request _request = _request("getMyProxy");
	_request.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0","Object"));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_Object();
    }

    /**
     * Returns the id string held by the server; setObjectID below sends a new one.
     */
    public String getObjectID()
    {
	org.omg.CORBA.Request _request = _request("getObjectID");
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_string();
    }

    /**
     * CORBA strings cannot be null on the wire, so a missing name is never a Java null here: with
     * ContextDataImpl behind the reference it arrives as the text "null".
     */
    public String getParam(String name)
    {
	org.omg.CORBA.Request _request = _request("getParam");
	_request.add_in_arg().insert_string(name);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_string();
    }

    public boolean isWFServer()
    {
	org.omg.CORBA.Request _request = _request("isWFServer");
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * The reply is a WebFlow::membersArray decoded by membersArrayHelper into object references;
     * an empty sequence gives a zero-length array.
     */
    public org.omg.CORBA.Object[] pull()
    {
	org.omg.CORBA.Request _request = _request("pull");
	_request.set_return_type(membersArrayHelper.type());
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return membersArrayHelper.extract(_request.return_value());
    }

    public void removeMyself()
    {
	org.omg.CORBA.Request _request = _request("removeMyself");
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    public void removePropertyChangeListener(String nameOfPropertyToListen,org.omg.CORBA.Object listener)
    {
	org.omg.CORBA.Request _request = _request("removePropertyChangeListener");
	_request.add_in_arg().insert_string(nameOfPropertyToListen);
	_request.add_in_arg().insert_Object(listener);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    public void removeVetoableChangeListener(String nameOfPropertyToListen,org.omg.CORBA.Object listener)
    {
	org.omg.CORBA.Request _request = _request("removeVetoableChangeListener");
	_request.add_in_arg().insert_string(nameOfPropertyToListen);
	_request.add_in_arg().insert_Object(listener);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    public void serviceAvailable(WebFlow.event.BeanContextServiceAvailableEvent evt)
 	throws WebFlow.IllegalArgumentException
    {
	org.omg.CORBA.Request _request = _request("serviceAvailable");
	// The user exception's type code must be registered before invoke; the ORB then reports a
	// matching reply as an UnknownUserException that holds the exception in an Any.
	_request.exceptions().add(IllegalArgumentExceptionHelper.type());
	// The event is inserted through its Helper as an object reference.
	BeanContextServiceAvailableEventHelper.insert(_request.add_in_arg(),evt);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) {
	    // Registered user exceptions arrive wrapped in UnknownUserException; every other error
	    // goes to the else branch and is rethrown as a system exception.
	    if (ex instanceof UnknownUserException) {
		UnknownUserException uue = (UnknownUserException) ex;
		// The type code of the wrapped Any tells which user exception the server raised.
		TypeCode uuetc = uue.except.type();
		// A match is extracted from the Any and thrown as the checked
		// WebFlow.IllegalArgumentException this method declares.
		if (uuetc.equals(IllegalArgumentExceptionHelper.type()))
		    throw IllegalArgumentExceptionHelper.extract(uue.except); 
		// Any other user exception cannot be declared here, so it surfaces as the system exception
		// UNKNOWN and its contents are dropped.
		throw new UNKNOWN();
	    } else throw (SystemException)ex;
	}
    }

    /**
     * Same flow as serviceAvailable, with the revoked event inserted through its own Helper.
     */
    public void serviceRevoked(WebFlow.event.BeanContextServiceRevokedEvent evt)
 	throws WebFlow.IllegalArgumentException
    {
	org.omg.CORBA.Request _request = _request("serviceRevoked");
	_request.exceptions().add(IllegalArgumentExceptionHelper.type());
	BeanContextServiceRevokedEventHelper.insert(_request.add_in_arg(),evt);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) {
	    if (ex instanceof UnknownUserException) {
		UnknownUserException uue = (UnknownUserException) ex;
		TypeCode uuetc = uue.except.type();
		if (uuetc.equals(IllegalArgumentExceptionHelper.type()))
		    throw IllegalArgumentExceptionHelper.extract(uue.except); 
		throw new UNKNOWN();
	    } else throw (SystemException)ex;
	}
    }

    public void setAsServer()
    {
	org.omg.CORBA.Request _request = _request("setAsServer");
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    public void setBeanContext(org.omg.CORBA.Object newContext)
 	throws WebFlow.event.PropertyVetoException
    {
	org.omg.CORBA.Request _request = _request("setBeanContext");
	// Registers PropertyVetoException, raised when the child refuses the new context. Its Helper's
	// extract accepts only an Any of exactly this type.
	_request.exceptions().add(PropertyVetoExceptionHelper.type());
	_request.add_in_arg().insert_Object(newContext);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) {
	    if (ex instanceof UnknownUserException) {
		UnknownUserException uue = (UnknownUserException) ex;
		TypeCode uuetc = uue.except.type();
		if (uuetc.equals(PropertyVetoExceptionHelper.type()))
		    throw PropertyVetoExceptionHelper.extract(uue.except); 
		// Any other user exception becomes UNKNOWN, just as in serviceAvailable.
		throw new UNKNOWN();
	    } else throw (SystemException)ex;
	}
    }

    public void setBeanContextChildPeer(org.omg.CORBA.Object peer)
 	throws WebFlow.NullPointerException
    {
	org.omg.CORBA.Request _request = _request("setBeanContextChildPeer");
	// Registers WebFlow.NullPointerException, the one user exception this call may raise. It is a
	// CORBA user exception, a different class from java.lang.NullPointerException.
	_request.exceptions().add(NullPointerExceptionHelper.type());
	_request.add_in_arg().insert_Object(peer);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) {
	    if (ex instanceof UnknownUserException) {
		UnknownUserException uue = (UnknownUserException) ex;
		TypeCode uuetc = uue.except.type();
		if (uuetc.equals(NullPointerExceptionHelper.type()))
		    throw NullPointerExceptionHelper.extract(uue.except); 
		throw new UNKNOWN();
	    } else throw (SystemException)ex;
	}
    }

    public void setMyProxy(org.omg.CORBA.Object proxy)
    {
	org.omg.CORBA.Request _request = _request("setMyProxy");
	// The proxy goes as a plain object reference; getMyProxy returns one the same way.
	_request.add_in_arg().insert_Object(proxy);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    public void setObjectID(String objID)
    {
	org.omg.CORBA.Request _request = _request("setObjectID");
	_request.add_in_arg().insert_string(objID);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * Against ContextDataImpl this becomes a Hashtable put, so a second call with the same name
     * replaces the earlier value.
     */
    public void setParam(String name,String value)
    {
	org.omg.CORBA.Request _request = _request("setParam");
	// Key first, then value: both are strings, so a swap would still compile.
	_request.add_in_arg().insert_string(name);
	_request.add_in_arg().insert_string(value);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * On ContextDataImpl this prints a line on the server's console; the caller sees only a normal
     * return.
     */
    public void test()
    {
	org.omg.CORBA.Request _request = _request("test");
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

}
