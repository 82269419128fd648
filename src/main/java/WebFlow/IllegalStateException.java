package WebFlow;

/**
 * Raised to a remote caller when the object is not in a state to take the call (Collection.add,
 * propertyChange).
 * It carries no members: the exception's type is the whole message. Within package WebFlow this
 * name hides the java.lang class of the same name.
 */
public final class IllegalStateException extends org.omg.CORBA.UserException
{
}
