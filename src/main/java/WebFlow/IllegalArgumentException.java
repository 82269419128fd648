package WebFlow;

/**
 * Raised to a remote caller when an argument is not acceptable (listener and Collection
 * operations).
 * It carries no members: the exception's type is the whole message. Within package WebFlow this
 * name hides the java.lang class of the same name.
 */
public final class IllegalArgumentException extends org.omg.CORBA.UserException
{
}
