/*
 * Client-side CORBA proxy for a remote submitJob object, built on the Dynamic Invocation Interface
 * rather than precompiled marshalling code. Each operation creates a Request named after the IDL
 * operation, appends its in-arguments in parameter order, declares the result TypeCode when there
 * is one, calls invoke synchronously, and then reads any failure from the request's environment
 * before extracting the result. Failures surface as CORBA system exceptions; the operations that
 * declare an IDL user exception register its TypeCode first and unwrap it from
 * UnknownUserException afterwards. The class keeps no state of its own beyond the ORB delegate
 * held by ObjectImpl and the static repository id table.
 */
package WebFlow.submitJob;

/**
 * Works only once an ORB has set a delegate on it, because every operation calls _request and
 * _orb, which go through that delegate.
 */
public class StubForsubmitJob extends org.omg.CORBA.portable.ObjectImpl implements WebFlow.submitJob.submitJob
{

  /**
   * Declares a boolean primitive TypeCode before invoke so the reply's Any can be read with
   * extract_boolean.
   */
  public boolean IsChildProxy ()
  {
    org.omg.CORBA.Request $in = _request ("IsChildProxy");
    $in.set_return_type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
    $in.invoke ();
    // With DII, a remote failure is usually recorded in the request's environment instead of being
    // thrown by invoke, so this check after invoke is what turns it into a Java exception.
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
    // Reached only when the environment holds no exception, so the return Any has been filled with
    // the boolean declared above.
    boolean $result = $in.return_value ().extract_boolean ();
    return $result;
  } // IsChildProxy

  // Type-specific CORBA::Object operations
  static final String[] _ob_ids_ = {
    "IDL:WebFlow/submitJob/submitJob:1.0", 
    "IDL:WebFlow/BeanContextChild:1.0", 
    "IDL:WebFlow/BeanContextServicesListener:1.0", 
    "IDL:WebFlow/BeanContextServiceRevokedListener:1.0"};

  /**
   * Returns the shared static array itself, so a caller that writes into it changes the ids
   * reported by every instance of this class. The first entry is this interface's own id, followed
   * by the ids of the interfaces it inherits.
   */
  public String[] _ids ()
  {
    return _ob_ids_;
  }

  /**
   * Arguments are marshalled by position, so the string must be added before the listener
   * reference to match the IDL parameter order. There is no return type, so nothing is read after
   * a successful invoke.
   */
  public void addPropertyChangeListener (final String propertyName, final org.omg.CORBA.Object listener)
  {
    org.omg.CORBA.Request $in = _request ("addPropertyChangeListener");
    $in.add_in_arg ().insert_string (propertyName);
    $in.add_in_arg ().insert_Object (listener);
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
  } // addPropertyChangeListener

  /**
   * Same request shape as addPropertyChangeListener, but it targets the vetoable-listener
   * operation on the server.
   */
  public void addVetoableChangeListener (final String propertyName, final org.omg.CORBA.Object listener)
  {
    org.omg.CORBA.Request $in = _request ("addVetoableChangeListener");
    $in.add_in_arg ().insert_string (propertyName);
    $in.add_in_arg ().insert_Object (listener);
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
  } // addVetoableChangeListener

  /**
   * Sends a single string argument and expects no result. Only system exceptions can come back,
   * because no user exception TypeCode is registered.
   */
  public void changeImpl (final String implName)
  {
    org.omg.CORBA.Request $in = _request ("changeImpl");
    $in.add_in_arg ().insert_string (implName);
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
  } // changeImpl

  /**
   * No arguments and no result, so the request carries only the operation name.
   */
  public void destroy ()
  {
    org.omg.CORBA.Request $in = _request ("destroy");
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
  } // destroy

  /**
   * The command text travels as one string and the reply is a string declared with a tk_string
   * TypeCode, extracted only after the exception check passes.
   */
  public String execLocalCommand (final String command)
  {
    org.omg.CORBA.Request $in = _request ("execLocalCommand");
    $in.add_in_arg ().insert_string (command);
    $in.set_return_type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
    String $result = $in.return_value ().extract_string ();
    return $result;
  } // execLocalCommand

  /**
   * Host, user and command are all strings and are sent positionally, so swapping two of them at a
   * call site still marshals without error and reaches the server in the wrong slots.
   */
  public String execRshCommand (final String host, final String user, final String command)
  {
    org.omg.CORBA.Request $in = _request ("execRshCommand");
    $in.add_in_arg ().insert_string (host);
    $in.add_in_arg ().insert_string (user);
    $in.add_in_arg ().insert_string (command);
    $in.set_return_type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
    String $result = $in.return_value ().extract_string ();
    return $result;
  } // execRshCommand

  /**
   * Same argument order and string result as execRshCommand; only the operation name sent differs.
   */
  public String execSshCommand (final String host, final String user, final String command)
  {
    org.omg.CORBA.Request $in = _request ("execSshCommand");
    $in.add_in_arg ().insert_string (host);
    $in.add_in_arg ().insert_string (user);
    $in.add_in_arg ().insert_string (command);
    $in.set_return_type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
    String $result = $in.return_value ().extract_string ();
    return $result;
  } // execSshCommand

  /**
   * The result TypeCode is the generic CORBA Object interface, so extract_Object yields an untyped
   * reference that callers must narrow to a concrete interface themselves.
   */
  public org.omg.CORBA.Object getBeanContext ()
  {
    org.omg.CORBA.Request $in = _request ("getBeanContext");
    $in.set_return_type (_orb ().create_interface_tc ("IDL:omg.org/CORBA/Object:1.0", "Object"));
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
    org.omg.CORBA.Object $result = $in.return_value ().extract_Object ();
    return $result;
  } // getBeanContext

  /**
   * Same generic-object result handling as getBeanContext, for the peer reference.
   */
  public org.omg.CORBA.Object getBeanContextChildPeer ()
  {
    org.omg.CORBA.Request $in = _request ("getBeanContextChildPeer");
    $in.set_return_type (_orb ().create_interface_tc ("IDL:omg.org/CORBA/Object:1.0", "Object"));
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
    org.omg.CORBA.Object $result = $in.return_value ().extract_Object ();
    return $result;
  } // getBeanContextChildPeer

  /**
   * Returns whatever object reference the server holds as this object's proxy, as an untyped CORBA
   * Object.
   */
  public org.omg.CORBA.Object getMyProxy ()
  {
    org.omg.CORBA.Request $in = _request ("getMyProxy");
    $in.set_return_type (_orb ().create_interface_tc ("IDL:omg.org/CORBA/Object:1.0", "Object"));
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
    org.omg.CORBA.Object $result = $in.return_value ().extract_Object ();
    return $result;
  } // getMyProxy

  /**
   * String result declared with a primitive tk_string TypeCode; no arguments are sent.
   */
  public String getObjectID ()
  {
    org.omg.CORBA.Request $in = _request ("getObjectID");
    $in.set_return_type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
    String $result = $in.return_value ().extract_string ();
    return $result;
  } // getObjectID

  /**
   * Boolean result read the same way as in IsChildProxy.
   */
  public boolean isWFServer ()
  {
    org.omg.CORBA.Request $in = _request ("isWFServer");
    $in.set_return_type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
    boolean $result = $in.return_value ().extract_boolean ();
    return $result;
  } // isWFServer

  /**
   * A sequence result needs a constructed TypeCode, so both the declared return type and the
   * extraction come from membersArrayHelper rather than from a primitive TypeCode.
   */
  public org.omg.CORBA.Object[] pull ()
  {
    org.omg.CORBA.Request $in = _request ("pull");
    $in.set_return_type (WebFlow.membersArrayHelper.type ());
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
    org.omg.CORBA.Object[] $result = WebFlow.membersArrayHelper.extract ($in.return_value ());
    return $result;
  } // pull

  /**
   * Five positional string arguments in the order host, user, sourcePath, targetPath, options. The
   * server receives them by position only, so call sites must keep this order exactly.
   */
  public String rcpFileFromBackend (final String host, final String user, final String sourcePath, final String targetPath, final String options)
  {
    org.omg.CORBA.Request $in = _request ("rcpFileFromBackend");
    $in.add_in_arg ().insert_string (host);
    $in.add_in_arg ().insert_string (user);
    $in.add_in_arg ().insert_string (sourcePath);
    $in.add_in_arg ().insert_string (targetPath);
    $in.add_in_arg ().insert_string (options);
    $in.set_return_type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
    String $result = $in.return_value ().extract_string ();
    return $result;
  } // rcpFileFromBackend

  /**
   * Same five-string layout and string result as rcpFileFromBackend; only the operation name sent
   * differs.
   */
  public String rcpFileToBackend (final String host, final String user, final String sourcePath, final String targetPath, final String options)
  {
    org.omg.CORBA.Request $in = _request ("rcpFileToBackend");
    $in.add_in_arg ().insert_string (host);
    $in.add_in_arg ().insert_string (user);
    $in.add_in_arg ().insert_string (sourcePath);
    $in.add_in_arg ().insert_string (targetPath);
    $in.add_in_arg ().insert_string (options);
    $in.set_return_type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
    String $result = $in.return_value ().extract_string ();
    return $result;
  } // rcpFileToBackend

  /**
   * No arguments and no result; only a system exception can be raised.
   */
  public void removeMyself ()
  {
    org.omg.CORBA.Request $in = _request ("removeMyself");
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
  } // removeMyself

  /**
   * Mirrors addPropertyChangeListener: the property name is added first, then the listener
   * reference.
   */
  public void removePropertyChangeListener (final String propertyName, final org.omg.CORBA.Object listener)
  {
    org.omg.CORBA.Request $in = _request ("removePropertyChangeListener");
    $in.add_in_arg ().insert_string (propertyName);
    $in.add_in_arg ().insert_Object (listener);
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
  } // removePropertyChangeListener

  /**
   * Mirrors addVetoableChangeListener with the same two positional arguments.
   */
  public void removeVetoableChangeListener (final String propertyName, final org.omg.CORBA.Object listener)
  {
    org.omg.CORBA.Request $in = _request ("removeVetoableChangeListener");
    $in.add_in_arg ().insert_string (propertyName);
    $in.add_in_arg ().insert_Object (listener);
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
  } // removeVetoableChangeListener

  /**
   * Same five-string argument order and string result as the rcp transfer operations.
   */
  public String scpFileFromBackend (final String host, final String user, final String sourcePath, final String targetPath, final String options)
  {
    org.omg.CORBA.Request $in = _request ("scpFileFromBackend");
    $in.add_in_arg ().insert_string (host);
    $in.add_in_arg ().insert_string (user);
    $in.add_in_arg ().insert_string (sourcePath);
    $in.add_in_arg ().insert_string (targetPath);
    $in.add_in_arg ().insert_string (options);
    $in.set_return_type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
    String $result = $in.return_value ().extract_string ();
    return $result;
  } // scpFileFromBackend

  /**
   * Same layout as scpFileFromBackend, sent under the to-backend operation name.
   */
  public String scpFileToBackend (final String host, final String user, final String sourcePath, final String targetPath, final String options)
  {
    org.omg.CORBA.Request $in = _request ("scpFileToBackend");
    $in.add_in_arg ().insert_string (host);
    $in.add_in_arg ().insert_string (user);
    $in.add_in_arg ().insert_string (sourcePath);
    $in.add_in_arg ().insert_string (targetPath);
    $in.add_in_arg ().insert_string (options);
    $in.set_return_type (_orb ().get_primitive_tc (org.omg.CORBA.TCKind.tk_string));
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
    String $result = $in.return_value ().extract_string ();
    return $result;
  } // scpFileToBackend

  /**
   * The event is a constructed IDL type, so its generated helper writes it into the in-argument
   * Any.
   */
  public void serviceAvailable (final WebFlow.event.BeanContextServiceAvailableEvent event) throws WebFlow.IllegalArgumentException
  {
    org.omg.CORBA.Request $in = _request ("serviceAvailable");
    // Registering the user exception TypeCode before invoke lets the ORB recognise that exception
    // in the reply and place it in the environment instead of failing on an unknown exception.
    $in.exceptions ().add (WebFlow.IllegalArgumentExceptionHelper.type ());
    WebFlow.event.BeanContextServiceAvailableEventHelper.insert ($in.add_in_arg (), event);
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        // A declared user exception arrives wrapped in UnknownUserException, with the real
        // exception carried inside its except Any.
        if ($ex instanceof org.omg.CORBA.UnknownUserException)
          {
            org.omg.CORBA.UnknownUserException $EX = (org.omg.CORBA.UnknownUserException) $ex;
            // Matches on TypeCode equality and rebuilds the typed exception with the helper. Any
            // other user exception type is reported as a CORBA UNKNOWN system exception instead.
            if ($EX.except.type ().equals (WebFlow.IllegalArgumentExceptionHelper.type ()))
              throw WebFlow.IllegalArgumentExceptionHelper.extract ($EX.except);
            else
              throw new org.omg.CORBA.UNKNOWN ();
          }
        else
          {
            // Anything that is not a wrapped user exception is treated as a system exception and
            // rethrown unchanged.
            throw (org.omg.CORBA.SystemException) $ex;
          }
      }
  } // serviceAvailable

  /**
   * Identical exception handling to serviceAvailable; only the event type and its helper differ.
   */
  public void serviceRevoked (final WebFlow.event.BeanContextServiceRevokedEvent event) throws WebFlow.IllegalArgumentException
  {
    org.omg.CORBA.Request $in = _request ("serviceRevoked");
    $in.exceptions ().add (WebFlow.IllegalArgumentExceptionHelper.type ());
    WebFlow.event.BeanContextServiceRevokedEventHelper.insert ($in.add_in_arg (), event);
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        if ($ex instanceof org.omg.CORBA.UnknownUserException)
          {
            org.omg.CORBA.UnknownUserException $EX = (org.omg.CORBA.UnknownUserException) $ex;
            if ($EX.except.type ().equals (WebFlow.IllegalArgumentExceptionHelper.type ()))
              throw WebFlow.IllegalArgumentExceptionHelper.extract ($EX.except);
            else
              throw new org.omg.CORBA.UNKNOWN ();
          }
        else
          {
            throw (org.omg.CORBA.SystemException) $ex;
          }
      }
  } // serviceRevoked

  /**
   * No arguments and no result, so the request carries only the operation name.
   */
  public void setAsServer ()
  {
    org.omg.CORBA.Request $in = _request ("setAsServer");
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
  } // setAsServer

  /**
   * Registers PropertyVetoException so that a veto raised by the server reaches the caller as that
   * typed exception rather than as UNKNOWN.
   */
  public void setBeanContext (final org.omg.CORBA.Object beanContext) throws WebFlow.event.PropertyVetoException
  {
    org.omg.CORBA.Request $in = _request ("setBeanContext");
    $in.exceptions ().add (WebFlow.event.PropertyVetoExceptionHelper.type ());
    $in.add_in_arg ().insert_Object (beanContext);
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        if ($ex instanceof org.omg.CORBA.UnknownUserException)
          {
            org.omg.CORBA.UnknownUserException $EX = (org.omg.CORBA.UnknownUserException) $ex;
            // Any user exception other than PropertyVetoException becomes org.omg.CORBA.UNKNOWN.
            if ($EX.except.type ().equals (WebFlow.event.PropertyVetoExceptionHelper.type ()))
              throw WebFlow.event.PropertyVetoExceptionHelper.extract ($EX.except);
            else
              throw new org.omg.CORBA.UNKNOWN ();
          }
        else
          {
            throw (org.omg.CORBA.SystemException) $ex;
          }
      }
  } // setBeanContext

  /**
   * The declared exception is WebFlow.NullPointerException, an IDL-generated type, so it is
   * unwrapped through its helper like the other user exceptions.
   */
  public void setBeanContextChildPeer (final org.omg.CORBA.Object peer) throws WebFlow.NullPointerException
  {
    org.omg.CORBA.Request $in = _request ("setBeanContextChildPeer");
    $in.exceptions ().add (WebFlow.NullPointerExceptionHelper.type ());
    $in.add_in_arg ().insert_Object (peer);
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        if ($ex instanceof org.omg.CORBA.UnknownUserException)
          {
            org.omg.CORBA.UnknownUserException $EX = (org.omg.CORBA.UnknownUserException) $ex;
            // A user exception whose TypeCode differs from the registered one is reported as
            // UNKNOWN.
            if ($EX.except.type ().equals (WebFlow.NullPointerExceptionHelper.type ()))
              throw WebFlow.NullPointerExceptionHelper.extract ($EX.except);
            else
              throw new org.omg.CORBA.UNKNOWN ();
          }
        else
          {
            throw (org.omg.CORBA.SystemException) $ex;
          }
      }
  } // setBeanContextChildPeer

  /**
   * Sends one object reference and expects no result. No user exception is registered, so only
   * system exceptions can come back.
   */
  public void setMyProxy (final org.omg.CORBA.Object proxy)
  {
    org.omg.CORBA.Request $in = _request ("setMyProxy");
    $in.add_in_arg ().insert_Object (proxy);
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
  } // setMyProxy

  /**
   * Sends the id as one string argument with no result; getObjectID is the matching reader.
   */
  public void setObjectID (final String objectId)
  {
    org.omg.CORBA.Request $in = _request ("setObjectID");
    $in.add_in_arg ().insert_string (objectId);
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
  } // setObjectID

  /**
   * Carries only the operation name, with no arguments, no result and no user exceptions.
   */
  public void test ()
  {
    org.omg.CORBA.Request $in = _request ("test");
    $in.invoke ();
    java.lang.Exception $ex = $in.env ().exception ();
    if ($ex != null)
      {
        throw (org.omg.CORBA.SystemException) $ex;
      }
  } // test

} // class StubForsubmitJob
