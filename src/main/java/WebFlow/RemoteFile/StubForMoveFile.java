/*
 * Acts as a client-side CORBA proxy for a remote MoveFile object. It turns each interface call
 * into a Dynamic Invocation Interface request, built with _request on the operation name. Each
 * method packs its arguments into in-arg Any values in the order the operation declares them, and
 * sets a return TypeCode when the operation returns something. It then calls invoke and checks the
 * request's environment for an exception before reading any result. Operations that declare a user
 * exception register its TypeCode on the request and map a matching reply back to the typed Java
 * exception.
 */
package WebFlow.RemoteFile;

import WebFlow.IllegalArgumentExceptionHelper;
import WebFlow.NullPointerExceptionHelper;
import WebFlow.event.BeanContextServiceAvailableEventHelper;
import WebFlow.event.BeanContextServiceRevokedEventHelper;
import WebFlow.event.PropertyVetoExceptionHelper;
import WebFlow.membersArrayHelper;

import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ObjectImpl;

public class StubForMoveFile extends ObjectImpl implements MoveFile 
{
  /**
   * Repository IDs returned by _ids, which are the type IDs this stub claims to support. The first
   * is the most derived interface, and the rest are the inherited interfaces the remote object
   * also answers to.
   */
  static final String[] _ob_ids_ = {
      "IDL:WebFlow/RemoteFile/MoveFile:1.0", 
      "IDL:WebFlow/BeanContextChild:1.0", 
      "IDL:WebFlow/BeanContextServicesListener:1.0", 
      "IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
      };

  /**
   * Sends the two strings as in-arguments. The order of the add_in_arg calls fixes their positions
   * in the request, so swapping the two insert steps would swap the remote parameters.
   */
  public void FileReceive(String arg0, String arg1)  {
    Request r = _request("FileReceive");
    org.omg.CORBA.Any _arg0 = r.add_in_arg();
    _arg0.insert_string(arg0);
    org.omg.CORBA.Any _arg1 = r.add_in_arg();
    _arg1.insert_string(arg1);
    // With DII, invoke records a failure in the request's Environment instead of throwing it, so
    // the following block is what surfaces errors to the caller.
    r.invoke();
    {
      // A null exception means the call completed. Anything present here is rethrown as a CORBA
      // system exception, since this operation declares no user exceptions.
      Exception _ex = r.env().exception();
      if (_ex != null)
        throw (SystemException)_ex;
    }
  }

  public void FileSend(String arg0, String arg1)  {
    Request r = _request("FileSend");
    org.omg.CORBA.Any _arg0 = r.add_in_arg();
    _arg0.insert_string(arg0);
    org.omg.CORBA.Any _arg1 = r.add_in_arg();
    _arg1.insert_string(arg1);
    r.invoke();
    {
      Exception _ex = r.env().exception();
      if (_ex != null)
        throw (SystemException)_ex;
    }
  }

  /**
   * The RemoteFile reference is written through its generated helper, which attaches the matching
   * TypeCode to the Any rather than sending it as an untyped Object.
   */
  public void Init(WebFlow.RemoteFile.RemoteFile arg0)  {
    Request r = _request("Init");
    org.omg.CORBA.Any _arg0 = r.add_in_arg();
    RemoteFileHelper.insert(_arg0, arg0);
    r.invoke();
    {
      Exception _ex = r.env().exception();
      if (_ex != null)
        throw (SystemException)_ex;
    }
  }

  public boolean IsChildProxy()  {
    Request r = _request("IsChildProxy");
    // The return TypeCode must be set before invoke so the ORB knows how to decode the reply. The
    // result is read only after the exception check, once the call is known to have succeeded.
    r.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
    r.invoke();
    {
      Exception _ex = r.env().exception();
      if (_ex != null)
        throw (SystemException)_ex;
    }
    org.omg.CORBA.Any _result = r.return_value();
    return _result.extract_boolean();
  }

  /**
   * Returns the shared static array itself, so a caller that modified it would change the IDs for
   * every instance of this stub.
   */
  public String[] _ids() {
    return _ob_ids_;
  }

  public void addPropertyChangeListener(String arg0, org.omg.CORBA.Object arg1)  {
    Request r = _request("addPropertyChangeListener");
    org.omg.CORBA.Any _arg0 = r.add_in_arg();
    _arg0.insert_string(arg0);
    org.omg.CORBA.Any _arg1 = r.add_in_arg();
    _arg1.insert_Object(arg1);
    r.invoke();
    {
      Exception _ex = r.env().exception();
      if (_ex != null)
        throw (SystemException)_ex;
    }
  }

  public void addVetoableChangeListener(String arg0, org.omg.CORBA.Object arg1)  {
    Request r = _request("addVetoableChangeListener");
    org.omg.CORBA.Any _arg0 = r.add_in_arg();
    _arg0.insert_string(arg0);
    org.omg.CORBA.Any _arg1 = r.add_in_arg();
    _arg1.insert_Object(arg1);
    r.invoke();
    {
      Exception _ex = r.env().exception();
      if (_ex != null)
        throw (SystemException)_ex;
    }
  }

  public void changeImpl(String arg0)  {
    Request r = _request("changeImpl");
    org.omg.CORBA.Any _arg0 = r.add_in_arg();
    _arg0.insert_string(arg0);
    r.invoke();
    {
      Exception _ex = r.env().exception();
      if (_ex != null)
        throw (SystemException)_ex;
    }
  }

  public void destroy()  {
    Request r = _request("destroy");
    r.invoke();
    {
      Exception _ex = r.env().exception();
      if (_ex != null)
        throw (SystemException)_ex;
    }
  }

  public org.omg.CORBA.Object getBeanContext()  {
    Request r = _request("getBeanContext");
    // Declares the result as a generic CORBA Object reference; the same pattern serves
    // getBeanContextChildPeer and getMyProxy. Callers must narrow the returned reference to a
    // specific interface themselves.
    r.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
    r.invoke();
    {
      Exception _ex = r.env().exception();
      if (_ex != null)
        throw (SystemException)_ex;
    }
    org.omg.CORBA.Any _result = r.return_value();
    return _result.extract_Object();
  }

  public org.omg.CORBA.Object getBeanContextChildPeer()  {
    Request r = _request("getBeanContextChildPeer");
    r.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
    r.invoke();
    {
      Exception _ex = r.env().exception();
      if (_ex != null)
        throw (SystemException)_ex;
    }
    org.omg.CORBA.Any _result = r.return_value();
    return _result.extract_Object();
  }

  public org.omg.CORBA.Object getMyProxy()  {
    Request r = _request("getMyProxy");
    r.set_return_type(_orb().create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object"));
    r.invoke();
    {
      Exception _ex = r.env().exception();
      if (_ex != null)
        throw (SystemException)_ex;
    }
    org.omg.CORBA.Any _result = r.return_value();
    return _result.extract_Object();
  }

  public String getObjectID()  {
    Request r = _request("getObjectID");
    // A string result uses the primitive string TypeCode and is read back below with
    // extract_string.
    r.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
    r.invoke();
    {
      Exception _ex = r.env().exception();
      if (_ex != null)
        throw (SystemException)_ex;
    }
    org.omg.CORBA.Any _result = r.return_value();
    return _result.extract_string();
  }

  public boolean isWFServer()  {
    Request r = _request("isWFServer");
    r.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
    r.invoke();
    {
      Exception _ex = r.env().exception();
      if (_ex != null)
        throw (SystemException)_ex;
    }
    org.omg.CORBA.Any _result = r.return_value();
    return _result.extract_boolean();
  }

  public org.omg.CORBA.Object[] pull()  {
    Request r = _request("pull");
    // The sequence result is typed and decoded by membersArrayHelper, so the TypeCode set here and
    // the extractor used below describe the same sequence.
    r.set_return_type(membersArrayHelper.type());
    r.invoke();
    {
      Exception _ex = r.env().exception();
      if (_ex != null)
        throw (SystemException)_ex;
    }
    org.omg.CORBA.Any _result = r.return_value();
    return membersArrayHelper.extract(_result);
  }

  public void removeMyself()  {
    Request r = _request("removeMyself");
    r.invoke();
    {
      Exception _ex = r.env().exception();
      if (_ex != null)
        throw (SystemException)_ex;
    }
  }

  public void removePropertyChangeListener(String arg0, org.omg.CORBA.Object arg1)  {
    Request r = _request("removePropertyChangeListener");
    org.omg.CORBA.Any _arg0 = r.add_in_arg();
    _arg0.insert_string(arg0);
    org.omg.CORBA.Any _arg1 = r.add_in_arg();
    _arg1.insert_Object(arg1);
    r.invoke();
    {
      Exception _ex = r.env().exception();
      if (_ex != null)
        throw (SystemException)_ex;
    }
  }

  public void removeVetoableChangeListener(String arg0, org.omg.CORBA.Object arg1)  {
    Request r = _request("removeVetoableChangeListener");
    org.omg.CORBA.Any _arg0 = r.add_in_arg();
    _arg0.insert_string(arg0);
    org.omg.CORBA.Any _arg1 = r.add_in_arg();
    _arg1.insert_Object(arg1);
    r.invoke();
    {
      Exception _ex = r.env().exception();
      if (_ex != null)
        throw (SystemException)_ex;
    }
  }

  /**
   * Unlike the plain operations, this one may raise a declared user exception, which needs the
   * extra decoding below.
   */
  public void serviceAvailable(WebFlow.event.BeanContextServiceAvailableEvent arg0) throws WebFlow.IllegalArgumentException {
    Request r = _request("serviceAvailable");
    org.omg.CORBA.Any _ax;
    // Registering the exception TypeCode in the request's exception list lets the ORB recognise
    // the declared user exception in the reply.
    r.exceptions().add(IllegalArgumentExceptionHelper.type());
    org.omg.CORBA.Any _arg0 = r.add_in_arg();
    BeanContextServiceAvailableEventHelper.insert(_arg0, arg0);
    r.invoke();
    {
      Exception _ex = r.env().exception();
      if (_ex != null) {
        // A user exception arrives wrapped in UnknownUserException, with the actual exception
        // carried in its except Any.
        if (_ex instanceof org.omg.CORBA.UnknownUserException) {
          org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException)_ex;
          _ax = _userEx.except;
          // Only an Any whose TypeCode equals IllegalArgumentExceptionHelper.type() is extracted
          // and rethrown as the typed exception.
          if (_ax.type().equals(IllegalArgumentExceptionHelper.type()))
            throw IllegalArgumentExceptionHelper.extract(_ax);
          // Any other user exception is not part of this operation's contract and is reported as
          // the CORBA UNKNOWN system exception.
          throw new UNKNOWN();
        } else {
          // Exceptions that are not user exceptions are rethrown as system exceptions.
          throw (SystemException)_ex;
        }
      }
    }
  }

  /**
   * Uses the same request and exception-mapping steps as serviceAvailable, with the revoked-event
   * helper encoding the argument.
   */
  public void serviceRevoked(WebFlow.event.BeanContextServiceRevokedEvent arg0) throws WebFlow.IllegalArgumentException {
    Request r = _request("serviceRevoked");
    org.omg.CORBA.Any _ax;
    r.exceptions().add(IllegalArgumentExceptionHelper.type());
    org.omg.CORBA.Any _arg0 = r.add_in_arg();
    BeanContextServiceRevokedEventHelper.insert(_arg0, arg0);
    r.invoke();
    {
      Exception _ex = r.env().exception();
      if (_ex != null) {
        if (_ex instanceof org.omg.CORBA.UnknownUserException) {
          org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException)_ex;
          _ax = _userEx.except;
          if (_ax.type().equals(IllegalArgumentExceptionHelper.type()))
            throw IllegalArgumentExceptionHelper.extract(_ax);
          throw new UNKNOWN();
        } else {
          throw (SystemException)_ex;
        }
      }
    }
  }

  public void setAsServer()  {
    Request r = _request("setAsServer");
    r.invoke();
    {
      Exception _ex = r.env().exception();
      if (_ex != null)
        throw (SystemException)_ex;
    }
  }

  /**
   * Maps a declared PropertyVetoException from the remote side back to the typed Java exception;
   * other user exceptions become UNKNOWN.
   */
  public void setBeanContext(org.omg.CORBA.Object arg0) throws WebFlow.event.PropertyVetoException {
    Request r = _request("setBeanContext");
    org.omg.CORBA.Any _ax;
    r.exceptions().add(PropertyVetoExceptionHelper.type());
    org.omg.CORBA.Any _arg0 = r.add_in_arg();
    _arg0.insert_Object(arg0);
    r.invoke();
    {
      Exception _ex = r.env().exception();
      if (_ex != null) {
        if (_ex instanceof org.omg.CORBA.UnknownUserException) {
          org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException)_ex;
          _ax = _userEx.except;
          if (_ax.type().equals(PropertyVetoExceptionHelper.type()))
            throw PropertyVetoExceptionHelper.extract(_ax);
          throw new UNKNOWN();
        } else {
          throw (SystemException)_ex;
        }
      }
    }
  }

  /**
   * The declared NullPointerException here is the WebFlow exception type decoded through its
   * helper, not java.lang.NullPointerException.
   */
  public void setBeanContextChildPeer(org.omg.CORBA.Object arg0) throws WebFlow.NullPointerException {
    Request r = _request("setBeanContextChildPeer");
    org.omg.CORBA.Any _ax;
    r.exceptions().add(NullPointerExceptionHelper.type());
    org.omg.CORBA.Any _arg0 = r.add_in_arg();
    _arg0.insert_Object(arg0);
    r.invoke();
    {
      Exception _ex = r.env().exception();
      if (_ex != null) {
        if (_ex instanceof org.omg.CORBA.UnknownUserException) {
          org.omg.CORBA.UnknownUserException _userEx = (org.omg.CORBA.UnknownUserException)_ex;
          _ax = _userEx.except;
          if (_ax.type().equals(NullPointerExceptionHelper.type()))
            throw NullPointerExceptionHelper.extract(_ax);
          throw new UNKNOWN();
        } else {
          throw (SystemException)_ex;
        }
      }
    }
  }

  /**
   * Passes the reference with insert_Object, so the Any carries a generic object TypeCode rather
   * than a specific interface type.
   */
  public void setMyProxy(org.omg.CORBA.Object arg0)  {
    Request r = _request("setMyProxy");
    org.omg.CORBA.Any _arg0 = r.add_in_arg();
    _arg0.insert_Object(arg0);
    r.invoke();
    {
      Exception _ex = r.env().exception();
      if (_ex != null)
        throw (SystemException)_ex;
    }
  }

  public void setObjectID(String arg0)  {
    Request r = _request("setObjectID");
    org.omg.CORBA.Any _arg0 = r.add_in_arg();
    _arg0.insert_string(arg0);
    r.invoke();
    {
      Exception _ex = r.env().exception();
      if (_ex != null)
        throw (SystemException)_ex;
    }
  }

}
