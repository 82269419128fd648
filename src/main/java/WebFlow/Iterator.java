package WebFlow;

/**
 * The iterator a remote Collection returns. No operation is called on it.
 */
public interface Iterator extends org.omg.CORBA.Object
{
}
