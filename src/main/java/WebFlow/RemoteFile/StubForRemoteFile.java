/*
 * Client-side CORBA stub that forwards each RemoteFile operation to a remote object through the
 * Dynamic Invocation Interface. Every method builds a Request named after the remote operation,
 * adds arguments in parameter order, sets the expected result TypeCode, and calls invoke
 * synchronously. It then reads the request's environment for a reported exception. Operations
 * cover path queries and edits, opening a file and moving single bytes or whole blocks,
 * bean-context membership, and property listener registration. The only state is the delegate
 * inherited from ObjectImpl and the static repository-id table; where a method declares user
 * exceptions, their TypeCodes are registered before invoke so the failure can be rethrown as the
 * matching Java exception.
 */
package WebFlow.RemoteFile;

import WebFlow.IllegalArgumentExceptionHelper;
import WebFlow.NullPointerExceptionHelper;
import WebFlow.RemoteFile.RemoteFilePackage.EOFFileExceptionHelper;
import WebFlow.RemoteFile.RemoteFilePackage.FileExceptionHelper;
import WebFlow.RemoteFile.RemoteFilePackage.octet_sequenceHelper;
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
 * Holds no fields of its own; each call goes through the inherited _request and _orb, so a stub
 * only works once a delegate has been attached to it.
 */
public class StubForRemoteFile
	extends
        ObjectImpl
	implements
        RemoteFile
{
    /**
     * Repository ids for the most-derived interface followed by the inherited interfaces; _ids
     * returns this array directly, so every stub shares the same instance and writes to it would
     * be seen by all of them.
     */
    static final String[] _ob_ids_ = {
		"IDL:WebFlow/RemoteFile/RemoteFile:1.0",
		"IDL:WebFlow/BeanContextChild:1.0",
		"IDL:WebFlow/BeanContextServicesListener:1.0",
		"IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
	};

    /**
     * Sends the three strings in the order template, output, data; the remote side pairs them by
     * position, so swapping arguments here changes which value it reads as which.
     */
    public boolean HtmlTemplate(String template,String output,String data)
    {
	org.omg.CORBA.Request _request = _request("HtmlTemplate");
	_request.add_in_arg().insert_string(template);
	_request.add_in_arg().insert_string(output);
	_request.add_in_arg().insert_string(data);
	// The boolean result TypeCode must be set before invoke, or the ORB has no type to unmarshal
	// the reply into and return_value cannot be read as a boolean.
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	// No user exceptions are registered for this operation, so any reported exception is rethrown
	// as a CORBA system exception rather than returning a result.
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Takes no arguments and only reads back the remote boolean, following the same
     * invoke-then-check sequence as the other calls.
     */
    public boolean IsChildProxy()
    {
	org.omg.CORBA.Request _request = _request("IsChildProxy");
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Reports the interfaces this stub claims to support, taken from the shared id table above.
     */
    public String[] _ids()
    {
	return _ob_ids_;
    }

    /**
     * The property name goes first and the listener object reference second; the listener is
     * passed by reference, so the remote side calls back into that object rather than a copy.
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
     * One-way style call with a single string and no result; only system exceptions can come back.
     */
    public void changeImpl(String implName)
    {
	org.omg.CORBA.Request _request = _request("changeImpl");
	_request.add_in_arg().insert_string(implName);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * Sends no arguments and expects no result; a communication or server failure still surfaces
     * as a system exception.
     */
    public void close()
    {
	org.omg.CORBA.Request _request = _request("close");
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * Source path is sent before destination path, and the remote boolean is returned as is.
     */
    public boolean copy(String sourcePath,String destPath)
    {
	org.omg.CORBA.Request _request = _request("copy");
	_request.add_in_arg().insert_string(sourcePath);
	_request.add_in_arg().insert_string(destPath);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Returns the remote boolean for the given full path; the stub itself does not check the path.
     */
    public boolean createNewFile(String completePath)
    {
	org.omg.CORBA.Request _request = _request("createNewFile");
	_request.add_in_arg().insert_string(completePath);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    public boolean delete(String completePath)
    {
	org.omg.CORBA.Request _request = _request("delete");
	_request.add_in_arg().insert_string(completePath);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    public void destroy()
    {
	org.omg.CORBA.Request _request = _request("destroy");
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * Same shape as isFile and isDirectory: one path in, one boolean out.
     */
    public boolean exists(String completePath)
    {
	org.omg.CORBA.Request _request = _request("exists");
	_request.add_in_arg().insert_string(completePath);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * The result TypeCode and the extraction both use stringArrayHelper, so the declared type and
     * the type read from the reply always agree.
     */
    public String[] fileList(String completePath)
    {
	org.omg.CORBA.Request _request = _request("fileList");
	_request.add_in_arg().insert_string(completePath);
	_request.set_return_type(stringArrayHelper.type());
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return stringArrayHelper.extract(_request.return_value());
    }

    /**
     * Reads one byte through an out argument and stores it in the caller's holder.
     */
    public void get(org.omg.CORBA.ByteHolder inOut)
 	throws WebFlow.RemoteFile.RemoteFilePackage.FileException, WebFlow.RemoteFile.RemoteFilePackage.EOFFileException
    {
	org.omg.CORBA.Request _request = _request("get");
	// Registering both user-exception TypeCodes before invoke lets the ORB report them as
	// UnknownUserException instead of a generic failure.
	_request.exceptions().add(FileExceptionHelper.type());
	_request.exceptions().add(EOFFileExceptionHelper.type());
	org.omg.CORBA.Any _out = _request.add_out_arg();
	// The out Any needs its octet TypeCode before invoke so the reply value can be unmarshalled
	// into it.
	_out.type(_orb().get_primitive_tc(TCKind.tk_octet));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) {
	    // A user exception arrives wrapped in an Any; its TypeCode decides which declared Java
	    // exception to rebuild.
	    if (ex instanceof UnknownUserException) {
		UnknownUserException uue = (UnknownUserException) ex;
		TypeCode uuetc = uue.except.type();
		if (uuetc.equals(FileExceptionHelper.type()))
		    throw FileExceptionHelper.extract(uue.except); 
		if (uuetc.equals(EOFFileExceptionHelper.type()))
		    throw EOFFileExceptionHelper.extract(uue.except); 
		// A user exception whose type matches neither registered TypeCode becomes the CORBA
		// UNKNOWN system exception.
		throw new UNKNOWN();
	    } else throw (SystemException)ex;
	}
	// The holder is written only after a successful call, so on any exception the caller's
	// previous value is left untouched.
	inOut.value = _out.extract_octet();
    }

    /**
     * The result type is built as the generic CORBA Object interface TypeCode, so the reference
     * comes back untyped and the caller must narrow it.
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
     * Returns the peer reference as a plain CORBA Object, using the same generic interface
     * TypeCode as getBeanContext.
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
     * Returns a byte block as an octet sequence; EOFFileException is kept separate from
     * FileException so callers can tell end of data from other file errors.
     */
    public byte[] getBlock()
 	throws WebFlow.RemoteFile.RemoteFilePackage.FileException, WebFlow.RemoteFile.RemoteFilePackage.EOFFileException
    {
	org.omg.CORBA.Request _request = _request("getBlock");
	_request.exceptions().add(FileExceptionHelper.type());
	_request.exceptions().add(EOFFileExceptionHelper.type());
	// Result type and extraction both go through octet_sequenceHelper, so the returned array is
	// whatever length the server sent.
	_request.set_return_type(octet_sequenceHelper.type());
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) {
	    if (ex instanceof UnknownUserException) {
		UnknownUserException uue = (UnknownUserException) ex;
		TypeCode uuetc = uue.except.type();
		if (uuetc.equals(FileExceptionHelper.type()))
		    throw FileExceptionHelper.extract(uue.except); 
		if (uuetc.equals(EOFFileExceptionHelper.type()))
		    throw EOFFileExceptionHelper.extract(uue.except); 
		throw new UNKNOWN();
	    } else throw (SystemException)ex;
	}
	return octet_sequenceHelper.extract(_request.return_value());
    }

    /**
     * Only FileException is registered, so an EOF-type user exception here would fall through to
     * UNKNOWN.
     */
    public int getFileSize()
 	throws WebFlow.RemoteFile.RemoteFilePackage.FileException
    {
	org.omg.CORBA.Request _request = _request("getFileSize");
	_request.exceptions().add(FileExceptionHelper.type());
	// IDL long is 32 bits, so the size comes back within Java int range.
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) {
	    if (ex instanceof UnknownUserException) {
		UnknownUserException uue = (UnknownUserException) ex;
		TypeCode uuetc = uue.except.type();
		if (uuetc.equals(FileExceptionHelper.type()))
		    throw FileExceptionHelper.extract(uue.except); 
		throw new UNKNOWN();
	    } else throw (SystemException)ex;
	}
	return _request.return_value().extract_long();
    }

    /**
     * Returns the proxy reference untyped, with the same Object TypeCode used for the bean-context
     * getters.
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
     * The result is read as an IDL string; the stub does not change it in any way.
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

    public boolean isDirectory(String completePath)
    {
	// Boolean answer for one path, with no user exceptions declared.
	org.omg.CORBA.Request _request = _request("isDirectory");
	_request.add_in_arg().insert_string(completePath);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    public boolean isFile(String completePath)
    {
	org.omg.CORBA.Request _request = _request("isFile");
	_request.add_in_arg().insert_string(completePath);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    public boolean isWFServer()
    {
	// Takes no arguments; the remote boolean is returned directly.
	org.omg.CORBA.Request _request = _request("isWFServer");
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Sends the path and returns the remote boolean unchanged.
     */
    public boolean mkdir(String path)
    {
	org.omg.CORBA.Request _request = _request("mkdir");
	_request.add_in_arg().insert_string(path);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Sends the file name first and the mode second; open has no result, so success is signalled
     * only by the absence of an exception.
     */
    public void open(String filename,String mode)
 	throws WebFlow.RemoteFile.RemoteFilePackage.FileException
    {
	org.omg.CORBA.Request _request = _request("open");
	_request.exceptions().add(FileExceptionHelper.type());
	_request.add_in_arg().insert_string(filename);
	_request.add_in_arg().insert_string(mode);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) {
	    if (ex instanceof UnknownUserException) {
		UnknownUserException uue = (UnknownUserException) ex;
		TypeCode uuetc = uue.except.type();
		// FileException is the only user exception this operation maps; anything else registered
		// by the server becomes UNKNOWN.
		if (uuetc.equals(FileExceptionHelper.type()))
		    throw FileExceptionHelper.extract(uue.except); 
		throw new UNKNOWN();
	    } else throw (SystemException)ex;
	}
    }

    /**
     * Returns a sequence of object references decoded by membersArrayHelper; elements are plain
     * CORBA Objects.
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
     * Sends a single byte as an IDL octet; each call is a separate round trip, unlike putBlock.
     */
    public void put(byte data)
 	throws WebFlow.RemoteFile.RemoteFilePackage.FileException
    {
	org.omg.CORBA.Request _request = _request("put");
	_request.exceptions().add(FileExceptionHelper.type());
	_request.add_in_arg().insert_octet(data);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) {
	    if (ex instanceof UnknownUserException) {
		UnknownUserException uue = (UnknownUserException) ex;
		TypeCode uuetc = uue.except.type();
		if (uuetc.equals(FileExceptionHelper.type()))
		    throw FileExceptionHelper.extract(uue.except); 
		throw new UNKNOWN();
	    } else throw (SystemException)ex;
	}
    }

    /**
     * Sends the whole buffer as one octet sequence argument, so an empty array is sent as a
     * zero-length sequence in a single call.
     */
    public void putBlock(byte[] buffer)
 	throws WebFlow.RemoteFile.RemoteFilePackage.FileException
    {
	org.omg.CORBA.Request _request = _request("putBlock");
	_request.exceptions().add(FileExceptionHelper.type());
	octet_sequenceHelper.insert(_request.add_in_arg(),buffer);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) {
	    if (ex instanceof UnknownUserException) {
		UnknownUserException uue = (UnknownUserException) ex;
		TypeCode uuetc = uue.except.type();
		if (uuetc.equals(FileExceptionHelper.type()))
		    throw FileExceptionHelper.extract(uue.except); 
		throw new UNKNOWN();
	    } else throw (SystemException)ex;
	}
    }

    /**
     * No arguments and no result; failures surface only as system exceptions.
     */
    public void removeMyself()
    {
	org.omg.CORBA.Request _request = _request("removeMyself");
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * Mirror of addPropertyChangeListener, with the same argument order of name then listener.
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
     * Mirror of addVetoableChangeListener, sending the property name before the listener
     * reference.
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
     * Old path is sent before new path; the remote boolean is returned as is.
     */
    public boolean rename(String oldCompletePath,String newCompletePath)
    {
	org.omg.CORBA.Request _request = _request("rename");
	_request.add_in_arg().insert_string(oldCompletePath);
	_request.add_in_arg().insert_string(newCompletePath);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Sends one path and returns the remote boolean.
     */
    public boolean rmdir(String completePath)
    {
	org.omg.CORBA.Request _request = _request("rmdir");
	_request.add_in_arg().insert_string(completePath);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * Path is sent first and the XML text second, both as IDL strings.
     */
    public boolean saveAsFile(String path,String xml)
    {
	org.omg.CORBA.Request _request = _request("saveAsFile");
	_request.add_in_arg().insert_string(path);
	_request.add_in_arg().insert_string(xml);
	_request.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
	return _request.return_value().extract_boolean();
    }

    /**
     * The IOR string is sent before the target file name; nothing is returned.
     */
    public void saveIOR(String ior,String file)
    {
	org.omg.CORBA.Request _request = _request("saveIOR");
	_request.add_in_arg().insert_string(ior);
	_request.add_in_arg().insert_string(file);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * The event structure is marshalled by its helper into the single in argument.
     */
    public void serviceAvailable(WebFlow.event.BeanContextServiceAvailableEvent evt)
 	throws WebFlow.IllegalArgumentException
    {
	org.omg.CORBA.Request _request = _request("serviceAvailable");
	_request.exceptions().add(IllegalArgumentExceptionHelper.type());
	BeanContextServiceAvailableEventHelper.insert(_request.add_in_arg(),evt);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) {
	    if (ex instanceof UnknownUserException) {
		UnknownUserException uue = (UnknownUserException) ex;
		TypeCode uuetc = uue.except.type();
		// The server's WebFlow IllegalArgumentException is rebuilt from the Any; it is the
		// project's IDL type, not the java.lang exception.
		if (uuetc.equals(IllegalArgumentExceptionHelper.type()))
		    throw IllegalArgumentExceptionHelper.extract(uue.except); 
		throw new UNKNOWN();
	    } else throw (SystemException)ex;
	}
    }

    /**
     * Same flow as serviceAvailable, but the argument is marshalled with the revoked-event helper.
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

    /**
     * No arguments and no result; only system exceptions can be reported.
     */
    public void setAsServer()
    {
	org.omg.CORBA.Request _request = _request("setAsServer");
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * A PropertyVetoException from the server is rebuilt and thrown, so the caller can tell a
     * refused change from a transport failure.
     */
    public void setBeanContext(org.omg.CORBA.Object newContext)
 	throws WebFlow.event.PropertyVetoException
    {
	org.omg.CORBA.Request _request = _request("setBeanContext");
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
		throw new UNKNOWN();
	    } else throw (SystemException)ex;
	}
    }

    /**
     * The declared NullPointerException is the WebFlow IDL type mapped from the server, not
     * java.lang.NullPointerException.
     */
    public void setBeanContextChildPeer(org.omg.CORBA.Object peer)
 	throws WebFlow.NullPointerException
    {
	org.omg.CORBA.Request _request = _request("setBeanContextChildPeer");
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

    /**
     * The size travels as an IDL short, so values are limited to the range -32768 to 32767.
     */
    public void setBlockSize(short newSize)
    {
	org.omg.CORBA.Request _request = _request("setBlockSize");
	_request.add_in_arg().insert_short(newSize);
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

    /**
     * Passes the proxy as an object reference; nothing is returned.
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
     * Sends the id string with no result expected.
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
     * Argument-free round trip that only reports system exceptions.
     */
    public void test()
    {
	org.omg.CORBA.Request _request = _request("test");
	_request.invoke();
	Exception ex = _request.env().exception();
	if (ex != null) throw (SystemException)ex;
    }

}
