/*
 * Client-side proxy that turns each FBServer call into a CORBA Dynamic Invocation Interface
 * request sent through the delegate that FBServerHelper sets. Every method follows the same order:
 * create a request named after the operation, add in arguments as Any values, declare the return
 * TypeCode if there is one, invoke synchronously, then check the request's environment for an
 * exception before reading any result. Operations that declare a user exception register its
 * TypeCode before invoking, so a matching UnknownUserException can be unpacked into the typed Java
 * exception. Any other failure is rethrown as a system exception.
 */
package WebFlow.FB;

import WebFlow.event.BeanContextServiceAvailableEvent;
import WebFlow.event.BeanContextServiceRevokedEvent;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.UnknownUserException;

/**
 * Extending ObjectImpl supplies _request, _orb and the delegate machinery. Every method here
 * depends on a delegate having been set, as FBServerHelper does right after constructing the stub.
 */
public class StubForFBServer extends org.omg.CORBA.portable.ObjectImpl implements WebFlow.FB.FBServer
{

  public boolean IsChildProxy ()
  {
        org.omg.CORBA.Request r = this._request ("IsChildProxy");
        // The result type is declared before invoke so the reply's return value is decoded as a
        // boolean. extract_boolean raises BAD_OPERATION if the returned Any holds another type.
        r.set_return_type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
        r.invoke ();
        // invoke leaves a remote failure in the request's Environment instead of throwing it, so
        // the check must come before the return value is read.
        Exception e = r.env ().exception ();
        if (e != null)
          throw (SystemException) e;
        org.omg.CORBA.Any _result = r.return_value ();
        return _result.extract_boolean ();
  } // IsChildProxy

  /**
   * Repository ids this stub reports through _ids, with FBServer first followed by the three other
   * listed interfaces, so type checks such as _is_a succeed for any of them.
   */
  static final String[] _ob_ids_ =
  {
    "IDL:WebFlow/FB/FBServer:1.0",
    "IDL:WebFlow/BeanContextChild:1.0",
    "IDL:WebFlow/BeanContextServicesListener:1.0",
    "IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
  };

  public String[] _ids ()
  {
    // The shared static array itself is returned, not a copy, so changing its contents changes the
    // ids reported by every stub.
    return _ob_ids_;
  }

  public void addPropertyChangeListener (String propertyName, org.omg.CORBA.Object listener)
  {
        org.omg.CORBA.Request r = this._request ("addPropertyChangeListener");
        // DII arguments are matched by position, so they are added in the operation's parameter
        // order: the property name first, then the listener reference.
        org.omg.CORBA.Any _propertyName = r.add_in_arg ();
        _propertyName.insert_string (propertyName);
        org.omg.CORBA.Any _listener = r.add_in_arg ();
        _listener.insert_Object (listener);
        r.invoke ();
        Exception e = r.env ().exception ();
        if (e != null)
          throw (SystemException) e;
  } // addPropertyChangeListener

  public void addVetoableChangeListener (String propertyName, org.omg.CORBA.Object listener)
  {
        org.omg.CORBA.Request r = this._request ("addVetoableChangeListener");
        // Same two-argument order as addPropertyChangeListener: the property name, then the
        // listener.
        org.omg.CORBA.Any _propertyName = r.add_in_arg ();
        _propertyName.insert_string (propertyName);
        org.omg.CORBA.Any _listener = r.add_in_arg ();
        _listener.insert_Object (listener);
        r.invoke ();
        Exception e = r.env ().exception ();
        if (e != null)
          throw (SystemException) e;
  } // addVetoableChangeListener

  public void changeImpl (String ImplName)
  {
        org.omg.CORBA.Request r = this._request ("changeImpl");
        org.omg.CORBA.Any _ImplName = r.add_in_arg ();
        _ImplName.insert_string (ImplName);
        // Void operations declare no return type, so only the environment is checked after invoke.
        r.invoke ();
        Exception e = r.env ().exception ();
        if (e != null)
          throw (SystemException) e;
  } // changeImpl

  public boolean checkForDirectory (String hostMachine)
  {
        org.omg.CORBA.Request r = this._request ("checkForDirectory");
        org.omg.CORBA.Any _hostMachine = r.add_in_arg ();
        _hostMachine.insert_string (hostMachine);
        // The return TypeCode is set after the in argument, but both must be in place before
        // invoke.
        r.set_return_type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
        r.invoke ();
        Exception e = r.env ().exception ();
        if (e != null)
          throw (SystemException) e;
        org.omg.CORBA.Any _result = r.return_value ();
        return _result.extract_boolean ();
  } // checkForDirectory

  public boolean checkforexist (String progname)
  {
        org.omg.CORBA.Request r = this._request ("checkforexist");
        org.omg.CORBA.Any _progname = r.add_in_arg ();
        _progname.insert_string (progname);
        r.set_return_type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
        r.invoke ();
        Exception e = r.env ().exception ();
        if (e != null)
          throw (SystemException) e;
        org.omg.CORBA.Any _result = r.return_value ();
        return _result.extract_boolean ();
  } // checkforexist

  public void destroy ()
  {
        org.omg.CORBA.Request r = this._request ("destroy");
        r.invoke ();
        Exception e = r.env ().exception ();
        if (e != null)
          throw (SystemException) e;
  } // destroy

  public org.omg.CORBA.Object getBeanContext ()
  {
        org.omg.CORBA.Request r = this._request ("getBeanContext");
        // The return is declared as the generic CORBA Object interface, so extract_Object yields
        // an unnarrowed reference; the caller must narrow it to a specific interface if needed.
        r.set_return_type (_orb ().create_interface_tc ("IDL:omg.org/CORBA/Object:1.0", "Object"));
        r.invoke ();
        Exception e = r.env ().exception ();
        if (e != null)
          throw (SystemException) e;
        org.omg.CORBA.Any _result = r.return_value ();
        return _result.extract_Object ();
  } // getBeanContext

  public org.omg.CORBA.Object getBeanContextChildPeer ()
  {
        org.omg.CORBA.Request r = this._request ("getBeanContextChildPeer");
        r.set_return_type (_orb ().create_interface_tc ("IDL:omg.org/CORBA/Object:1.0", "Object"));
        r.invoke ();
        Exception e = r.env ().exception ();
        if (e != null)
          throw (SystemException) e;
        org.omg.CORBA.Any _result = r.return_value ();
        return _result.extract_Object ();
  } // getBeanContextChildPeer

  public String[] getFileList (String userDir)
  {
        org.omg.CORBA.Request r = this._request ("getFileList");
        org.omg.CORBA.Any _userDir = r.add_in_arg ();
        _userDir.insert_string (userDir);
        // stringArrayHelper supplies both the TypeCode declared for the reply and the decoding of
        // the returned Any, so the two stay consistent.
        r.set_return_type (stringArrayHelper.type ());
        r.invoke ();
        Exception e = r.env ().exception ();
        if (e != null)
          throw (SystemException) e;
        org.omg.CORBA.Any _result = r.return_value ();
        return stringArrayHelper.extract (_result);
  } // getFileList

  public org.omg.CORBA.Object getMyProxy ()
  {
        org.omg.CORBA.Request r = this._request ("getMyProxy");
        // As with getBeanContext, the proxy comes back as a plain object reference without
        // narrowing.
        r.set_return_type (_orb ().create_interface_tc ("IDL:omg.org/CORBA/Object:1.0", "Object"));
        r.invoke ();
        Exception e = r.env ().exception ();
        if (e != null)
          throw (SystemException) e;
        org.omg.CORBA.Any _result = r.return_value ();
        return _result.extract_Object ();
  } // getMyProxy

  public String getObjectID ()
  {
        org.omg.CORBA.Request r = this._request ("getObjectID");
        // A string result is declared with the primitive tk_string TypeCode and read back with
        // extract_string.
        r.set_return_type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
        r.invoke ();
        Exception e = r.env ().exception ();
        if (e != null)
          throw (SystemException) e;
        org.omg.CORBA.Any _result = r.return_value ();
        return _result.extract_string ();
  } // getObjectID

  public boolean isWFServer ()
  {
        org.omg.CORBA.Request r = this._request ("isWFServer");
        r.set_return_type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
        r.invoke ();
        Exception e = r.env ().exception ();
        if (e != null)
          throw (SystemException) e;
        org.omg.CORBA.Any _result = r.return_value ();
        return _result.extract_boolean ();
  } // isWFServer

  public org.omg.CORBA.Object[] pull ()
  {
	  org.omg.CORBA.Request r = this._request ("pull");
      // The reply is an array of object references, declared and decoded through
      // membersArrayHelper in the same way getFileList uses stringArrayHelper.
      r.set_return_type (WebFlow.membersArrayHelper.type ());
      r.invoke ();
      Exception e = r.env ().exception ();
      if (e != null)
        throw (SystemException) e;
      org.omg.CORBA.Any _result = r.return_value ();
      return WebFlow.membersArrayHelper.extract (_result);
  } // pull

  public void removeMyself ()
  {
        org.omg.CORBA.Request r = this._request ("removeMyself");
        // No arguments and no result are sent, so the call reports only success or a raised system
        // exception.
        r.invoke ();
        Exception e = r.env ().exception ();
        if (e != null)
          throw (SystemException) e;
  } // removeMyself

  public void removePropertyChangeListener (String propertyName, org.omg.CORBA.Object listener)
  {
        org.omg.CORBA.Request r = this._request ("removePropertyChangeListener");
        org.omg.CORBA.Any _propertyName = r.add_in_arg ();
        _propertyName.insert_string (propertyName);
        org.omg.CORBA.Any _listener = r.add_in_arg ();
        _listener.insert_Object (listener);
        r.invoke ();
        Exception e = r.env ().exception ();
        if (e != null)
          throw (SystemException) e;
  } // removePropertyChangeListener

  public void removeVetoableChangeListener (String propertyName, org.omg.CORBA.Object listener)
  {
        // Arguments follow the same order as the matching add operation: the property name, then
        // the listener.
        org.omg.CORBA.Request r = this._request ("removeVetoableChangeListener");
        org.omg.CORBA.Any _propertyName = r.add_in_arg ();
        _propertyName.insert_string (propertyName);
        org.omg.CORBA.Any _listener = r.add_in_arg ();
        _listener.insert_Object (listener);
        r.invoke ();
        Exception e = r.env ().exception ();
        if (e != null)
          throw (SystemException) e;
  } // removeVetoableChangeListener

  public void serviceAvailable (BeanContextServiceAvailableEvent bcssae) throws WebFlow.IllegalArgumentException
  {
        org.omg.CORBA.Request r = this._request ("serviceAvailable");
        // Registering the user exception's TypeCode before invoke tells the ORB which exception
        // this operation may raise, so the ORB can return it in decodable form as an
        // UnknownUserException.
        r.exceptions ().add (WebFlow.IllegalArgumentExceptionHelper.type ());
        org.omg.CORBA.Any _bcssae = r.add_in_arg ();
        // The event is a structured type, so its own helper marshals it into the Any instead of a
        // primitive insert call.
        WebFlow.event.BeanContextServiceAvailableEventHelper.insert (_bcssae, bcssae);
        r.invoke ();
        Exception e = r.env ().exception ();
        if (e != null)
        {
          if (e instanceof UnknownUserException)
          {
            // The except field holds the raised user exception as an Any, and its TypeCode decides
            // whether it is rethrown as the declared Java exception.
            org.omg.CORBA.Any _exception = ((UnknownUserException) e).except;
            if (_exception.type ().equals (WebFlow.IllegalArgumentExceptionHelper.type ()))
              throw WebFlow.IllegalArgumentExceptionHelper.extract (_exception);
            // a user exception not declared on the operation
            throw new org.omg.CORBA.UNKNOWN ();
          }
          // Anything other than a user exception is cast to SystemException and rethrown
          // unchanged.
          throw (SystemException) e;
        } // if errored
  } // serviceAvailable

  public void serviceRevoked (BeanContextServiceRevokedEvent bcsre) throws WebFlow.IllegalArgumentException
  {
        org.omg.CORBA.Request r = this._request ("serviceRevoked");
        // Same exception handling as serviceAvailable, with the revoked event marshalled by its
        // own helper.
        r.exceptions ().add (WebFlow.IllegalArgumentExceptionHelper.type ());
        org.omg.CORBA.Any _bcsre = r.add_in_arg ();
        WebFlow.event.BeanContextServiceRevokedEventHelper.insert (_bcsre, bcsre);
        r.invoke ();
        Exception e = r.env ().exception ();
        if (e != null)
        {
          if (e instanceof UnknownUserException)
          {
            org.omg.CORBA.Any _exception = ((UnknownUserException) e).except;
            if (_exception.type ().equals (WebFlow.IllegalArgumentExceptionHelper.type ()))
              throw WebFlow.IllegalArgumentExceptionHelper.extract (_exception);
            // a user exception not declared on the operation
            throw new org.omg.CORBA.UNKNOWN ();
          }
          throw (SystemException) e;
        } // if errored
  } // serviceRevoked

  public void setAsServer ()
  {
        org.omg.CORBA.Request r = this._request ("setAsServer");
        r.invoke ();
        Exception e = r.env ().exception ();
        if (e != null)
          throw (SystemException) e;
  } // setAsServer

  public void setBeanContext (org.omg.CORBA.Object ctx) throws WebFlow.event.PropertyVetoException
  {
        org.omg.CORBA.Request r = this._request ("setBeanContext");
        // The declared user exception here is PropertyVetoException, so a veto raised by the
        // server on the new context reaches the caller as that checked exception.
        r.exceptions ().add (WebFlow.event.PropertyVetoExceptionHelper.type ());
        org.omg.CORBA.Any _ctx = r.add_in_arg ();
        _ctx.insert_Object (ctx);
        r.invoke ();
        Exception e = r.env ().exception ();
        if (e != null)
        {
          if (e instanceof UnknownUserException)
          {
            org.omg.CORBA.Any _exception = ((UnknownUserException) e).except;
            if (_exception.type ().equals (WebFlow.event.PropertyVetoExceptionHelper.type ()))
              throw WebFlow.event.PropertyVetoExceptionHelper.extract (_exception);
            // a user exception not declared on the operation
            throw new org.omg.CORBA.UNKNOWN ();
          }
          throw (SystemException) e;
        } // if errored
  } // setBeanContext

  public void setBeanContextChildPeer (org.omg.CORBA.Object bcc) throws WebFlow.NullPointerException
  {
        org.omg.CORBA.Request r = this._request ("setBeanContextChildPeer");
        // The declared exception is the WebFlow NullPointerException type, not
        // java.lang.NullPointerException, and it is the only user exception this operation
        // unpacks.
        r.exceptions ().add (WebFlow.NullPointerExceptionHelper.type ());
        org.omg.CORBA.Any _bcc = r.add_in_arg ();
        _bcc.insert_Object (bcc);
        r.invoke ();
        Exception e = r.env ().exception ();
        if (e != null)
        {
          if (e instanceof UnknownUserException)
          {
            org.omg.CORBA.Any _exception = ((UnknownUserException) e).except;
            if (_exception.type ().equals (WebFlow.NullPointerExceptionHelper.type ()))
              throw WebFlow.NullPointerExceptionHelper.extract (_exception);
            // a user exception not declared on the operation
            throw new org.omg.CORBA.UNKNOWN ();
          }
          throw (SystemException) e;
        } // if errored
  } // setBeanContextChildPeer

  public void setMyProxy (org.omg.CORBA.Object proxy)
  {
        org.omg.CORBA.Request r = this._request ("setMyProxy");
        org.omg.CORBA.Any _proxy = r.add_in_arg ();
        // The proxy is sent as an object reference, so getMyProxy later returns a reference, not a
        // copy of a local object.
        _proxy.insert_Object (proxy);
        r.invoke ();
        Exception e = r.env ().exception ();
        if (e != null)
          throw (SystemException) e;
  } // setMyProxy

  public void setObjectID (String ID)
  {
        org.omg.CORBA.Request r = this._request ("setObjectID");
        org.omg.CORBA.Any _ID = r.add_in_arg ();
        // The identifier is sent as a plain string; getObjectID reads it back with the same
        // tk_string TypeCode.
        _ID.insert_string (ID);
        r.invoke ();
        Exception e = r.env ().exception ();
        if (e != null)
          throw (SystemException) e;
  } // setObjectID

  public void test ()
  {
        org.omg.CORBA.Request r = this._request ("test");
        // Sends an operation with no arguments and no result, so a caller learns only whether the
        // call completed or raised a system exception.
        r.invoke ();
        Exception e = r.env ().exception ();
        if (e != null)
          throw (SystemException) e;
    } // test

} // class StubForFBServer
