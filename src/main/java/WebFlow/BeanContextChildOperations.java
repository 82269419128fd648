/*
 * Lists every operation that a bean context child implementation must answer. serviceAvailable and
 * serviceRevoked are declared here directly rather than inherited from the listener interfaces, so
 * BeanContextChildSupport needs only this one interface. The signatures match BeanContextChild
 * plus those two listener operations.
 */
package WebFlow;

import WebFlow.event.PropertyVetoException;

/**
 * The BeanContextChild operations, including the two listener operations it inherits, without
 * the CORBA object type: what a module implementation provides. The module XOperations interfaces
 * extend this one.
 */
public interface BeanContextChildOperations
{
	public boolean IsChildProxy ();
	public void addPropertyChangeListener (String propertyName, org.omg.CORBA.Object peerProxy);
	public void addVetoableChangeListener (String propertyName, org.omg.CORBA.Object peerProxy);
	public void changeImpl (String implName);
	public void destroy ();
	public org.omg.CORBA.Object getBeanContext ();
	public org.omg.CORBA.Object getBeanContextChildPeer ();
	public org.omg.CORBA.Object getMyProxy ();
	public String getObjectID ();
	public boolean isWFServer ();
	/**
	 * pull returns object references; BeanContextChildSupport answers with its registered property
	 * listeners.
	 */
	public org.omg.CORBA.Object[] pull ();
	public void removeMyself ();
	public void removePropertyChangeListener (String propertyName, org.omg.CORBA.Object peerProxy);
	public void removeVetoableChangeListener (String propertyName, org.omg.CORBA.Object peerProxy);
	/**
	 * BeanContextChildSupport rejects a null event here with IllegalArgumentException.
	 */
	public void serviceAvailable (WebFlow.event.BeanContextServiceAvailableEvent event) throws IllegalArgumentException;
	public void serviceRevoked (WebFlow.event.BeanContextServiceRevokedEvent event) throws IllegalArgumentException;
	public void setAsServer ();
	/**
	 * An implementation may refuse a new context with PropertyVetoException.
	 * BeanContextChildSupport throws the declared NullPointerException when
	 * setBeanContextChildPeer gets a null peer.
	 */
	public void setBeanContext (org.omg.CORBA.Object bCtx) throws PropertyVetoException;
	public void setBeanContextChildPeer (org.omg.CORBA.Object peer) throws NullPointerException;
	public void setMyProxy (org.omg.CORBA.Object proxy);
	public void setObjectID (String id);
}
