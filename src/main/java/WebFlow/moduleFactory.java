package WebFlow;

/**
 * A module factory of one colour: it makes modules, contexts and the proxies through which the
 * objects of the other factory's process are reached.
 */
public interface moduleFactory extends org.omg.CORBA.Object
{
	public org.omg.CORBA.Object addProxyChild (org.omg.CORBA.Object Child1, org.omg.CORBA.Object World);
	public org.omg.CORBA.Object addProxyContext (org.omg.CORBA.Object Child1, org.omg.CORBA.Object World);
	public moduleFactory choseChild ();
	public org.omg.CORBA.Object createProxy (String name, org.omg.CORBA.Object child);
	public org.omg.CORBA.Object createRemoteContext (String name, String color) throws WebFlow.event.PropertyVetoException, NullPointerException;
	public org.omg.CORBA.Object createRemoteProduct (String repositoryName, String moduleName);
	public void deactivate ();
	public void dispose ();
	public org.omg.CORBA.Object[] getAllProxies ();
	public int getColor ();
	public moduleFactory prevChild ();
	public void setOtherMFImpl (moduleFactory aMFImpl, int clr);
}
