package WebFlow.event;

/**
 * Event object passed by reference to a remote listener. No operation is called on it.
 */
public interface BeanContextServiceRevokedEvent extends org.omg.CORBA.Object
{
}
