package WebFlow;

/**
 * A server's configuration, served to its module factories.
 */
public interface configReader extends org.omg.CORBA.Object
{
	public String getModuleClass (String moduleName);
	public String getWFSName ();
}
