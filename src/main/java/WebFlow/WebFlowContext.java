package WebFlow;

import WebFlow.event.PropertyVetoException;

/**
 * A WebFlow context: a bean context (a child of its parent context and a collection of its own
 * children) that makes modules and sub-contexts. In IDL it derives from BeanContext, which
 * derives from BeanContextChild and Collection; BeanContext adds no operation.
 */
public interface WebFlowContext extends BeanContextChild, Collection
{
	public org.omg.CORBA.Object addNewContext (String name) throws PropertyVetoException, NullPointerException;
	public org.omg.CORBA.Object addNewModule (String name);
	public void copyModuleBinding (org.omg.CORBA.Object oldChild, org.omg.CORBA.Object newChild);
	public void deactivate ();
	public org.omg.CORBA.Object getContext (String id);
	public org.omg.CORBA.Object getKeyedChild (String id);
	public int getMyColor ();
	public void insertRemoteServer (String name, String id, org.omg.CORBA.Object server);
	public boolean isAllChildrenDeleted ();
	public void removeModuleProxy (org.omg.CORBA.Object child, boolean destroy);
	public void setChildDeleted (String id);
}
