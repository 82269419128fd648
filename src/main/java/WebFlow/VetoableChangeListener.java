package WebFlow;

import WebFlow.event.PropertyVetoException;

/**
 * A remote listener asked before a constrained property changes; it refuses by raising
 * PropertyVetoException.
 */
public interface VetoableChangeListener extends org.omg.CORBA.Object
{
	public void vetoableChange (WebFlow.event.PropertyChangeEvent pce) throws PropertyVetoException;
}
