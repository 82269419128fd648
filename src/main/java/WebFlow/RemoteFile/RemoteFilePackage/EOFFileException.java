package WebFlow.RemoteFile.RemoteFilePackage;

/**
 * User exception raised by get and getBlock when the open file has no more data. It carries no
 * members.
 */
public final class EOFFileException extends org.omg.CORBA.UserException
{
    public EOFFileException()
    {
	super(EOFFileExceptionHelper.id());
    }
}
