package WebFlow;

/**
 * A remote listener told of a bound property's change.
 */
public interface PropertyChangeListener extends org.omg.CORBA.Object
{
	public void propertyChange (WebFlow.event.PropertyChangeEvent pce) throws IllegalArgumentException, IllegalStateException;
}
