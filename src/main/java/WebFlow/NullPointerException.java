package WebFlow;

/**
 * Raised to a remote caller when a required reference or value is missing (setBeanContextChildPeer,
 * createRemoteContext, addNewContext, Collection.add).
 * It carries no members: the exception's type is the whole message. Within package WebFlow this
 * name hides the java.lang class of the same name.
 */
public final class NullPointerException extends org.omg.CORBA.UserException
{
}
