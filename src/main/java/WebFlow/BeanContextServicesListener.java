package WebFlow;

/**
 * A remote listener told when a service of its bean context becomes available; it also hears of
 * revoked services through its base interface.
 */
public interface BeanContextServicesListener extends BeanContextServiceRevokedListener
{
	public void serviceAvailable (WebFlow.event.BeanContextServiceAvailableEvent event) throws IllegalArgumentException;
}
