/*
 * Carries each ContextManager call across the wire as a CORBA dynamic invocation and turns the
 * reply back into a Java value or exception. WebFlowContext, string-array, member-array and event
 * arguments are marshalled by their Helper classes into Any values. Results are decoded against a
 * TypeCode from the ORB's primitive codes or from those same helpers. The stub keeps no per-call
 * state beyond the static id array; each method works only on its own Request. The "current"
 * problem, session and application calls send no name, so what they act on is chosen on the remote
 * side from earlier calls, and call order there matters to the caller.
 */
package WebFlow.ContextManager;

import WebFlow.IllegalArgumentExceptionHelper;
import WebFlow.NullPointerExceptionHelper;
import WebFlow.WebFlowContext;
import WebFlow.WebFlowContextHelper;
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
 * Dynamic-invocation client stub for the ContextManager interface: problems, their sessions and
 * the sessions' applications, and the context data of any context. Every method builds a
 * Request by operation name, adds the arguments in IDL order, declares the result type and
 * invokes synchronously. ContextManagerHelper.narrow and read wrap remote references in it.
 */
public class StubForContextManager
	extends
        ObjectImpl
	implements
        ContextManager
{
    /**
     * Repository IDs this reference claims to support, most derived first. _ids() hands out this
     * shared array itself.
     */
    static final String[] _ob_ids_ = {
		"IDL:WebFlow/ContextManager/ContextManager:1.0",
		"IDL:WebFlow/BeanContextChild:1.0",
		"IDL:WebFlow/BeanContextServicesListener:1.0",
		"IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
	};

    /**
     * Sends no arguments and decodes a single boolean; the same request shape is used by the other
     * no-argument boolean queries below.
     */
    public boolean IsChildProxy()
    {
	// The operation name must match the IDL operation exactly, since the server dispatches on this
	// string; a typo still compiles and only fails at run time, typically as BAD_OPERATION.
	org.omg.CORBA.Request _request = _request("IsChildProxy");
	// Declaring the result TypeCode before invoke tells the ORB how to decode the reply; without
	// it the return Any would not hold a boolean and extract_boolean would throw BAD_OPERATION.
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	// Blocks the calling thread until the reply arrives or the invocation fails.
	_request.invoke();
	// With dynamic invocation a failure is recorded in the request's environment instead of
	// surfacing from invoke, so this check is the only place the caller learns of it.
	Exception ex = _request.env().exception();
	// System exceptions such as COMM_FAILURE or OBJECT_NOT_EXIST are rethrown unchanged; they are
	// unchecked, which is why these methods need no throws clause.
	if (ex != null) throw (SystemException)ex;
	// Read only after the exception check, because a failed call leaves no usable result in the
	// return Any.
	return _request.return_value().extract_boolean();
    }

    /**
     * ObjectImpl declares _ids abstract, so this override is required for the stub to be
     * instantiated at all.
     */
    public String[] _ids()
    {
	return _ob_ids_;
    }

    /**
     * One string in, one boolean out; what true or false means is decided entirely by the remote
     * implementation.
     */
    public boolean addApplication(String handle)
    {
	org.omg.CORBA.Request _request = _request("addApplication");
	_request.add_in_arg().insert_string(handle);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Arguments travel by position, not by name. All three are strings, so swapping the first two
     * insertions would compile and send the parent handle where the server expects the new handle.
     */
    public boolean addNewApplication(String handle,String parentHandle,String type)
    {
	org.omg.CORBA.Request _request = _request("addNewApplication");
	_request.add_in_arg().insert_string(handle);
	_request.add_in_arg().insert_string(parentHandle);
	_request.add_in_arg().insert_string(type);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Same wire shape as addProblem; only the operation name differs, so choosing the wrong method
     * is not caught by the compiler.
     */
    public boolean addNewProblem(String handle)
    {
	org.omg.CORBA.Request _request = _request("addNewProblem");
	_request.add_in_arg().insert_string(handle);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    public boolean addNewSession(String handle,String parentHandle)
    {
	org.omg.CORBA.Request _request = _request("addNewSession");
	_request.add_in_arg().insert_string(handle);
	_request.add_in_arg().insert_string(parentHandle);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Shares its signature with addNewProblem and removeProblem; only the operation string sets
     * which remote action runs.
     */
    public boolean addProblem(String handle)
    {
	org.omg.CORBA.Request _request = _request("addProblem");
	_request.add_in_arg().insert_string(handle);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Void operation, so no return type is set and nothing is read from the reply; only a failure
     * reaches the caller.
     */
    public void addPropertyChangeListener(String nameOfPropertyToListen,org.omg.CORBA.Object listener)
    {
	org.omg.CORBA.Request _request = _request("addPropertyChangeListener");
	_request.add_in_arg().insert_string(nameOfPropertyToListen);
	// insert_Object places the listener's reference, not the object's state, in the Any, so the
	// remote side reaches the listener by calling back through that reference.
	_request.add_in_arg().insert_Object(listener);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    public boolean addSession(String handle)
    {
	org.omg.CORBA.Request _request = _request("addSession");
	_request.add_in_arg().insert_string(handle);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Same argument pair and order as addPropertyChangeListener, under a different operation name.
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
     * Sends a single string and expects no result; any effect is visible only through later calls.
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
     * The context is marshalled as a typed WebFlowContext reference by its helper rather than as a
     * plain CORBA object.
     */
    public void cloneSession(WebFlowContext context)
    {
	org.omg.CORBA.Request _request = _request("cloneSession");
	// Passing add_in_arg's Any straight to the helper both appends the argument slot and fills it,
	// so this line fixes the context as the first argument.
	WebFlowContextHelper.insert(_request.add_in_arg(),context);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    public WebFlowContext createGatewayContext(WebFlowContext parentContext,String name)
    {
	org.omg.CORBA.Request _request = _request("createGatewayContext");
	// The new context comes back typed as WebFlowContext, so no narrow is needed.
	WebFlowContextHelper.insert(_request.add_in_arg(),parentContext);
	_request.add_in_arg().insert_string(name);
	// Uses the helper's TypeCode, so the reply is decoded as a WebFlowContext reference and
	// extracted by the same helper below.
	_request.set_return_type(WebFlowContextHelper.type());
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return WebFlowContextHelper.extract(_request.return_value());
    }

    /**
     * Sends only the operation name; as with the other void calls, success is silent and failure
     * arrives as a system exception.
     */
    public void destroy()
    {
	org.omg.CORBA.Request _request = _request("destroy");
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * Four strings in the order session, application, context id, key. selectApplication takes
     * three of the same names in a different order (context id first), so arguments cannot be
     * copied between the two calls by position.
     */
    public String getApplicationProperty(String sessionName,String applicationName,String contextID,String propKey)
    {
	org.omg.CORBA.Request _request = _request("getApplicationProperty");
	_request.add_in_arg().insert_string(sessionName);
	_request.add_in_arg().insert_string(applicationName);
	_request.add_in_arg().insert_string(contextID);
	_request.add_in_arg().insert_string(propKey);
	// The reply is decoded as an IDL string and returned as a Java String.
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_string();
    }

    /**
     * The result TypeCode is built for the base CORBA::Object interface, so the reply is a plain
     * reference that callers must narrow themselves before calling typed methods on it.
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
     * Decoded the same way as getBeanContext: a plain reference, not a typed WebFlowContext.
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

    /**
     * The context is looked up by name on the remote side; the stub itself holds no context cache.
     */
    public WebFlowContext getContext(String contextName)
    {
	org.omg.CORBA.Request _request = _request("getContext");
	_request.add_in_arg().insert_string(contextName);
	_request.set_return_type(WebFlowContextHelper.type());
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return WebFlowContextHelper.extract(_request.return_value());
    }

    /**
     * Sends the context reference first and the data key second, the same leading pair that
     * setContextData uses.
     */
    public String getContextData(WebFlowContext context,String handle)
    {
	org.omg.CORBA.Request _request = _request("getContextData");
	WebFlowContextHelper.insert(_request.add_in_arg(),context);
	_request.add_in_arg().insert_string(handle);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_string();
    }

    /**
     * Takes a string and returns a string, both carried as IDL strings.
     */
    public String getContextID(String contextID)
    {
	org.omg.CORBA.Request _request = _request("getContextID");
	_request.add_in_arg().insert_string(contextID);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_string();
    }

    /**
     * Only the key is sent, so which application is read is decided remotely from state set by
     * calls such as setCurrentApplication or selectApplication.
     */
    public String getCurrentApplicationProperty(String propKey)
    {
	org.omg.CORBA.Request _request = _request("getCurrentApplicationProperty");
	_request.add_in_arg().insert_string(propKey);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_string();
    }

    /**
     * As with the application variant, only the key travels; the problem it reads from is chosen
     * remotely, e.g. after setCurrentProblem.
     */
    public String getCurrentProblemProperty(String propKey)
    {
	org.omg.CORBA.Request _request = _request("getCurrentProblemProperty");
	_request.add_in_arg().insert_string(propKey);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_string();
    }

    /**
     * Reads from whatever session the remote side holds as current, for example after
     * setCurrentSession.
     */
    public String getCurrentSessionProperty(String propKey)
    {
	org.omg.CORBA.Request _request = _request("getCurrentSessionProperty");
	_request.add_in_arg().insert_string(propKey);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_string();
    }

    /**
     * Returns a plain reference decoded as CORBA::Object; it pairs with setMyProxy, but the stub
     * keeps no copy, so each call goes to the remote object.
     */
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
     * No arguments; the id comes back as an IDL string and pairs with setObjectID.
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
     * Two strings in the order of the parameters as declared here.
     */
    public String getProblemProperty(String sessionName,String propKey)
    {
	org.omg.CORBA.Request _request = _request("getProblemProperty");
	_request.add_in_arg().insert_string(sessionName);
	_request.add_in_arg().insert_string(propKey);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_string();
    }

    /**
     * Three strings, sent in declaration order: session, application, key.
     */
    public String getSessionProperty(String sessionName,String applicationName,String propKey)
    {
	org.omg.CORBA.Request _request = _request("getSessionProperty");
	_request.add_in_arg().insert_string(sessionName);
	_request.add_in_arg().insert_string(applicationName);
	_request.add_in_arg().insert_string(propKey);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_string();
    }

    /**
     * Decoded by WebFlowContextHelper, so the caller gets a typed context reference without
     * narrowing.
     */
    public WebFlowContext getUserContext()
    {
	org.omg.CORBA.Request _request = _request("getUserContext");
	_request.set_return_type(WebFlowContextHelper.type());
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return WebFlowContextHelper.extract(_request.return_value());
    }

    /**
     * The first argument goes through the WebFlowContext helper, the other two as plain
     * references; all three are inputs only, and nothing comes back.
     */
    public void init(WebFlowContext context,org.omg.CORBA.Object saveContext,org.omg.CORBA.Object remoteFile)
    {
	org.omg.CORBA.Request _request = _request("init");
	// The two plain references keep their order: the SaveContext module first, then the
	// RemoteFile module, as the portal servlets pass them.
	WebFlowContextHelper.insert(_request.add_in_arg(),context);
	_request.add_in_arg().insert_Object(saveContext);
	_request.add_in_arg().insert_Object(remoteFile);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * No arguments; the answer depends only on remote state.
     */
    public boolean isCurrentApplication()
    {
	org.omg.CORBA.Request _request = _request("isCurrentApplication");
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Same request shape as isCurrentApplication, under its own operation name.
     */
    public boolean isCurrentProblem()
    {
	org.omg.CORBA.Request _request = _request("isCurrentProblem");
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Boolean query with no arguments, like the other is-current checks.
     */
    public boolean isCurrentSession()
    {
	org.omg.CORBA.Request _request = _request("isCurrentSession");
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Another argument-free boolean query; the stub adds nothing beyond sending the request and
     * decoding the result.
     */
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
     * The result is decoded by stringArrayHelper; a remote empty sequence arrives as a zero-length
     * array, not as null.
     */
    public String[] listAllApplications()
    {
	org.omg.CORBA.Request _request = _request("listAllApplications");
	_request.set_return_type(stringArrayHelper.type());
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return stringArrayHelper.extract(_request.return_value());
    }

    /**
     * Same reply decoding as listAllApplications.
     */
    public String[] listAllSessions()
    {
	org.omg.CORBA.Request _request = _request("listAllSessions");
	_request.set_return_type(stringArrayHelper.type());
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return stringArrayHelper.extract(_request.return_value());
    }

    /**
     * No arguments, string-array result.
     */
    public String[] listApplications()
    {
	org.omg.CORBA.Request _request = _request("listApplications");
	_request.set_return_type(stringArrayHelper.type());
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return stringArrayHelper.extract(_request.return_value());
    }

    /**
     * The context argument selects whose children are listed; the names come back as strings, not
     * as references.
     */
    public String[] listChildren(WebFlowContext context)
    {
	org.omg.CORBA.Request _request = _request("listChildren");
	WebFlowContextHelper.insert(_request.add_in_arg(),context);
	_request.set_return_type(stringArrayHelper.type());
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return stringArrayHelper.extract(_request.return_value());
    }

    /**
     * Same request shape as listChildren and listModules; the operation name alone decides what
     * the remote side lists.
     */
    public String[] listChildrenContexts(WebFlowContext context)
    {
	org.omg.CORBA.Request _request = _request("listChildrenContexts");
	WebFlowContextHelper.insert(_request.add_in_arg(),context);
	_request.set_return_type(stringArrayHelper.type());
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return stringArrayHelper.extract(_request.return_value());
    }

    /**
     * Returns names only; a caller needing a module reference must obtain it through another call.
     */
    public String[] listModules(WebFlowContext context)
    {
	org.omg.CORBA.Request _request = _request("listModules");
	WebFlowContextHelper.insert(_request.add_in_arg(),context);
	_request.set_return_type(stringArrayHelper.type());
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return stringArrayHelper.extract(_request.return_value());
    }

    /**
     * Sends one string and receives a string array.
     */
    public String[] listProblemSessions(String name)
    {
	org.omg.CORBA.Request _request = _request("listProblemSessions");
	_request.add_in_arg().insert_string(name);
	_request.set_return_type(stringArrayHelper.type());
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return stringArrayHelper.extract(_request.return_value());
    }

    /**
     * Argument-free list of problem names, decoded by stringArrayHelper.
     */
    public String[] listProblems()
    {
	org.omg.CORBA.Request _request = _request("listProblems");
	_request.set_return_type(stringArrayHelper.type());
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return stringArrayHelper.extract(_request.return_value());
    }

    /**
     * The session is chosen by the name sent here, unlike the current-session calls.
     */
    public String[] listSessionApplications(String sessionName)
    {
	org.omg.CORBA.Request _request = _request("listSessionApplications");
	_request.add_in_arg().insert_string(sessionName);
	_request.set_return_type(stringArrayHelper.type());
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return stringArrayHelper.extract(_request.return_value());
    }

    /**
     * No arguments; string-array result.
     */
    public String[] listSessions()
    {
	org.omg.CORBA.Request _request = _request("listSessions");
	_request.set_return_type(stringArrayHelper.type());
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return stringArrayHelper.extract(_request.return_value());
    }

    /**
     * Decoded by membersArrayHelper into an array of plain references; each element must be
     * narrowed before typed use.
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

    /**
     * The context travels as a typed reference, and the boolean result is whatever the remote side
     * reports.
     */
    public boolean removeContext(WebFlowContext context)
    {
	org.omg.CORBA.Request _request = _request("removeContext");
	WebFlowContextHelper.insert(_request.add_in_arg(),context);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Sends no name, so it acts on whichever application the remote side holds as current.
     */
    public boolean removeCurrentApplication()
    {
	org.omg.CORBA.Request _request = _request("removeCurrentApplication");
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Like removeCurrentApplication, the target is chosen remotely.
     */
    public boolean removeCurrentProblem()
    {
	org.omg.CORBA.Request _request = _request("removeCurrentProblem");
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * The child is named by a string, while the parent is the remote side's current problem.
     */
    public boolean removeCurrentProblemChild(String childContext)
    {
	org.omg.CORBA.Request _request = _request("removeCurrentProblemChild");
	_request.add_in_arg().insert_string(childContext);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * No arguments; the session removed is the remote side's current one.
     */
    public boolean removeCurrentSession()
    {
	org.omg.CORBA.Request _request = _request("removeCurrentSession");
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Names the child by string; the parent is the current session on the remote side.
     */
    public boolean removeCurrentSessionChild(String childContext)
    {
	org.omg.CORBA.Request _request = _request("removeCurrentSessionChild");
	_request.add_in_arg().insert_string(childContext);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * No arguments, no result; the reference may be unusable afterwards, depending on the remote
     * side.
     */
    public void removeMyself()
    {
	org.omg.CORBA.Request _request = _request("removeMyself");
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * Names the problem explicitly, in contrast to removeCurrentProblem.
     */
    public boolean removeProblem(String handle)
    {
	org.omg.CORBA.Request _request = _request("removeProblem");
	_request.add_in_arg().insert_string(handle);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Must send the same name and listener reference as the matching addPropertyChangeListener for
     * the remote side to match the registration.
     */
    public void removePropertyChangeListener(String nameOfPropertyToListen,org.omg.CORBA.Object listener)
    {
	org.omg.CORBA.Request _request = _request("removePropertyChangeListener");
	_request.add_in_arg().insert_string(nameOfPropertyToListen);
	_request.add_in_arg().insert_Object(listener);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * Counterpart of addVetoableChangeListener, with the same argument order.
     */
    public void removeVetoableChangeListener(String nameOfPropertyToListen,org.omg.CORBA.Object listener)
    {
	org.omg.CORBA.Request _request = _request("removeVetoableChangeListener");
	_request.add_in_arg().insert_string(nameOfPropertyToListen);
	_request.add_in_arg().insert_Object(listener);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * Sends only the operation name; no arguments and no result.
     */
    public void replaceProblem()
    {
	org.omg.CORBA.Request _request = _request("replaceProblem");
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * The context is the single input; nothing is returned.
     */
    public void restoreChildContexts(WebFlowContext context)
    {
	org.omg.CORBA.Request _request = _request("restoreChildContexts");
	WebFlowContextHelper.insert(_request.add_in_arg(),context);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * Positional order is context id, session, application; see getApplicationProperty for the
     * differing order of the same names.
     */
    public boolean selectApplication(String contextID,String sessionName,String applicationName)
    {
	org.omg.CORBA.Request _request = _request("selectApplication");
	_request.add_in_arg().insert_string(contextID);
	_request.add_in_arg().insert_string(sessionName);
	_request.add_in_arg().insert_string(applicationName);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Two strings sent in declared order; the second parameter's name stands as declared.
     */
    public boolean selectSession(String contextID,String applicationName)
    {
	org.omg.CORBA.Request _request = _request("selectSession");
	_request.add_in_arg().insert_string(contextID);
	_request.add_in_arg().insert_string(applicationName);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * WebFlow.IllegalArgumentException is a different type from
     * java.lang.IllegalArgumentException, so callers must catch the WebFlow one to see this
     * failure.
     */
    public void serviceAvailable(WebFlow.event.BeanContextServiceAvailableEvent evt)
 	throws WebFlow.IllegalArgumentException
    {
	org.omg.CORBA.Request _request = _request("serviceAvailable");
	// Registering the user exception's TypeCode lets the ORB decode that exception when the server
	// raises it, instead of leaving it unreadable.
	_request.exceptions().add(IllegalArgumentExceptionHelper.type());
	// The event is marshalled by its own helper as the only argument.
	BeanContextServiceAvailableEventHelper.insert(_request.add_in_arg(),evt);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) {
	    // A declared user exception reaches a dynamic request wrapped in UnknownUserException,
	    // whose except field holds the real exception as an Any.
	    if (ex instanceof UnknownUserException) {
		UnknownUserException uue = (UnknownUserException) ex;
		// The wrapped exception is identified by its TypeCode, since the Any gives no Java type to
		// test with instanceof.
		TypeCode uuetc = uue.except.type();
		// On a match the helper rebuilds the typed WebFlow exception from the Any, so the caller
		// sees it as if thrown locally.
		if (uuetc.equals(IllegalArgumentExceptionHelper.type()))
		    throw IllegalArgumentExceptionHelper.extract(uue.except); 
		// A user exception of any other type becomes a CORBA UNKNOWN system exception with default
		// minor code and completion status, so its content is not passed on.
		throw new UNKNOWN();
	    } else throw (SystemException)ex;
	}
    }

    /**
     * Same exception handling as serviceAvailable; only the operation name and the event helper
     * differ.
     */
    public void serviceRevoked(WebFlow.event.BeanContextServiceRevokedEvent evt)
 	throws WebFlow.IllegalArgumentException
    {
	org.omg.CORBA.Request _request = _request("serviceRevoked");
	// Must be added before invoke so the reply can be decoded into the typed exception.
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
		// Any user exception other than the declared one becomes UNKNOWN.
		throw new UNKNOWN();
	    } else throw (SystemException)ex;
	}
    }

    /**
     * No arguments and no result.
     */
    public void setAsServer()
    {
	org.omg.CORBA.Request _request = _request("setAsServer");
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * The new context is sent as a plain reference; a veto by the remote side comes back as
     * WebFlow.event.PropertyVetoException.
     */
    public void setBeanContext(org.omg.CORBA.Object newContext)
 	throws WebFlow.event.PropertyVetoException
    {
	org.omg.CORBA.Request _request = _request("setBeanContext");
	// Registers the veto exception's TypeCode so the ORB can decode it from the reply.
	_request.exceptions().add(PropertyVetoExceptionHelper.type());
	_request.add_in_arg().insert_Object(newContext);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) {
	    if (ex instanceof UnknownUserException) {
		UnknownUserException uue = (UnknownUserException) ex;
		TypeCode uuetc = uue.except.type();
		// Compares TypeCodes to confirm the wrapped exception is the veto before extracting it.
		if (uuetc.equals(PropertyVetoExceptionHelper.type()))
		    throw PropertyVetoExceptionHelper.extract(uue.except); 
		// Any other user exception is reported as UNKNOWN, hiding its detail from the caller.
		throw new UNKNOWN();
	    } else throw (SystemException)ex;
	}
    }

    /**
     * The declared WebFlow.NullPointerException is distinct from java.lang.NullPointerException
     * and is thrown only when the server raises it.
     */
    public void setBeanContextChildPeer(org.omg.CORBA.Object peer)
 	throws WebFlow.NullPointerException
    {
	org.omg.CORBA.Request _request = _request("setBeanContextChildPeer");
	// Must be added before invoke so the reply can be decoded into this exception.
	_request.exceptions().add(NullPointerExceptionHelper.type());
	_request.add_in_arg().insert_Object(peer);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) {
	    if (ex instanceof UnknownUserException) {
		UnknownUserException uue = (UnknownUserException) ex;
		TypeCode uuetc = uue.except.type();
		// Only an exactly matching TypeCode is rethrown as the typed exception.
		if (uuetc.equals(NullPointerExceptionHelper.type()))
		    throw NullPointerExceptionHelper.extract(uue.except); 
		// Any unmatched user exception turns into UNKNOWN.
		throw new UNKNOWN();
	    } else throw (SystemException)ex;
	}
    }

    /**
     * The argument order context, key, value matches getContextData's first two, so a value set
     * here is read back with the same context and key.
     */
    public void setContextData(WebFlowContext context,String handle,String value)
    {
	org.omg.CORBA.Request _request = _request("setContextData");
	WebFlowContextHelper.insert(_request.add_in_arg(),context);
	_request.add_in_arg().insert_string(handle);
	_request.add_in_arg().insert_string(value);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * The stub does not compare the two array lengths; any rule for pairing keys with values is
     * applied remotely.
     */
    public void setContextMData(WebFlowContext context,String[] handles,String[] values)
    {
	org.omg.CORBA.Request _request = _request("setContextMData");
	// Keys and values go as two parallel WebFlow::stringArray arguments.
	WebFlowContextHelper.insert(_request.add_in_arg(),context);
	stringArrayHelper.insert(_request.add_in_arg(),handles);
	stringArrayHelper.insert(_request.add_in_arg(),values);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * Sets the remote side's current application by name; later current-application calls depend
     * on it.
     */
    public boolean setCurrentApplication(String applicationName)
    {
	org.omg.CORBA.Request _request = _request("setCurrentApplication");
	_request.add_in_arg().insert_string(applicationName);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Two strings, key then new value; the boolean reports the remote outcome.
     */
    public boolean setCurrentApplicationProperty(String handle,String newValue)
    {
	org.omg.CORBA.Request _request = _request("setCurrentApplicationProperty");
	_request.add_in_arg().insert_string(handle);
	_request.add_in_arg().insert_string(newValue);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * No arguments; returns a boolean from the remote side.
     */
    public boolean setCurrentContexts()
    {
	org.omg.CORBA.Request _request = _request("setCurrentContexts");
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Chooses the problem that the current-problem calls act on afterwards.
     */
    public boolean setCurrentProblem(String problemName)
    {
	org.omg.CORBA.Request _request = _request("setCurrentProblem");
	_request.add_in_arg().insert_string(problemName);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Key before value, as in the other current-property setters.
     */
    public boolean setCurrentProblemProperty(String handle,String newValue)
    {
	org.omg.CORBA.Request _request = _request("setCurrentProblemProperty");
	_request.add_in_arg().insert_string(handle);
	_request.add_in_arg().insert_string(newValue);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Sets the session that getCurrentSessionProperty and removeCurrentSession act on afterwards.
     */
    public boolean setCurrentSession(String sessionName)
    {
	org.omg.CORBA.Request _request = _request("setCurrentSession");
	_request.add_in_arg().insert_string(sessionName);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Same two-string shape as the other current-property setters.
     */
    public boolean setCurrentSessionProperty(String handle,String newValue)
    {
	org.omg.CORBA.Request _request = _request("setCurrentSessionProperty");
	_request.add_in_arg().insert_string(handle);
	_request.add_in_arg().insert_string(newValue);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Sends a plain reference; getMyProxy returns whatever the remote side stored.
     */
    public void setMyProxy(org.omg.CORBA.Object proxy)
    {
	org.omg.CORBA.Request _request = _request("setMyProxy");
	_request.add_in_arg().insert_Object(proxy);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * Takes the parent as a context reference, while addNewApplication names it with a string.
     */
    public boolean setNewApplication(WebFlowContext parentContext,String handle)
    {
	org.omg.CORBA.Request _request = _request("setNewApplication");
	WebFlowContextHelper.insert(_request.add_in_arg(),parentContext);
	_request.add_in_arg().insert_string(handle);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Context reference first, then the handle string.
     */
    public boolean setNewProblem(WebFlowContext parentContext,String handle)
    {
	org.omg.CORBA.Request _request = _request("setNewProblem");
	WebFlowContextHelper.insert(_request.add_in_arg(),parentContext);
	_request.add_in_arg().insert_string(handle);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Same argument shape as setNewApplication and setNewProblem.
     */
    public boolean setNewSession(WebFlowContext parentContext,String handle)
    {
	org.omg.CORBA.Request _request = _request("setNewSession");
	WebFlowContextHelper.insert(_request.add_in_arg(),parentContext);
	_request.add_in_arg().insert_string(handle);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Pairs with getObjectID; the stub keeps no local copy of the id.
     */
    public void setObjectID(String objID)
    {
	org.omg.CORBA.Request _request = _request("setObjectID");
	_request.add_in_arg().insert_string(objID);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * Same argument order as setContextData: context, key, value.
     */
    public void setSessionData(WebFlowContext sessionContext,String handle,String value)
    {
	org.omg.CORBA.Request _request = _request("setSessionData");
	WebFlowContextHelper.insert(_request.add_in_arg(),sessionContext);
	_request.add_in_arg().insert_string(handle);
	_request.add_in_arg().insert_string(value);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * Parallel key and value arrays, as in setContextMData; lengths are not checked here.
     */
    public void setSessionMData(WebFlowContext sessionContext,String[] handles,String[] values)
    {
	org.omg.CORBA.Request _request = _request("setSessionMData");
	WebFlowContextHelper.insert(_request.add_in_arg(),sessionContext);
	stringArrayHelper.insert(_request.add_in_arg(),handles);
	stringArrayHelper.insert(_request.add_in_arg(),values);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * Unlike setContextData, this call declares a boolean result, so the caller learns the remote
     * outcome.
     */
    public boolean setUserContextData(WebFlowContext context,String handle,String value)
    {
	org.omg.CORBA.Request _request = _request("setUserContextData");
	WebFlowContextHelper.insert(_request.add_in_arg(),context);
	_request.add_in_arg().insert_string(handle);
	_request.add_in_arg().insert_string(value);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * No arguments, no result.
     */
    public void stopSession()
    {
	org.omg.CORBA.Request _request = _request("stopSession");
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * Sends only the operation name; a reply without failure is the sole sign of success.
     */
    public void test()
    {
	org.omg.CORBA.Request _request = _request("test");
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

}
