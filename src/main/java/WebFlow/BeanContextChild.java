package WebFlow;

import WebFlow.event.PropertyVetoException;

/**
 * Client-side type of every module and context: a member of a bean context. Obtain one from a raw
 * reference with BeanContextChildHelper.narrow. The same operations are declared in
 * BeanContextChildOperations, which module implementations carry, so a method added or changed
 * here has to be matched there.
 */
public interface BeanContextChild extends BeanContextServicesListener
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
	public org.omg.CORBA.Object[] pull ();
	public void removeMyself ();
	public void removePropertyChangeListener (String propertyName, org.omg.CORBA.Object peerProxy);
	public void removeVetoableChangeListener (String propertyName, org.omg.CORBA.Object peerProxy);
	public void setAsServer ();
	public void setBeanContext (org.omg.CORBA.Object bCtx) throws PropertyVetoException;
	public void setBeanContextChildPeer (org.omg.CORBA.Object peer) throws NullPointerException;
	public void setMyProxy (org.omg.CORBA.Object proxy);
	public void setObjectID (String id);
}
