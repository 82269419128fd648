package WebFlow;

/**
 * A remote listener told when a service of its bean context is revoked.
 */
public interface BeanContextServiceRevokedListener extends org.omg.CORBA.Object
{
	public void serviceRevoked (WebFlow.event.BeanContextServiceRevokedEvent event) throws IllegalArgumentException;
}
