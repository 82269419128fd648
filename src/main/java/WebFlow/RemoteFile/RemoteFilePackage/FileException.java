package WebFlow.RemoteFile.RemoteFilePackage;

/**
 * User exception raised by RemoteFile operations on the open file. The reason text travels in the
 * exception body, so the caller gets the server's message back.
 */
public final class FileException extends org.omg.CORBA.UserException
{
    public String reason;

    public FileException(String reason)
    {
	super(reason);
	this.reason = reason;
    }
}
