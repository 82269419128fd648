package WebFlow;

/**
 * Dynamic skeleton for WebFlowContext: the repository ids a context answers to, most derived
 * first. The tie serves the operations.
 */
public abstract class _WebFlowContextImplBase extends org.omg.CORBA.DynamicImplementation
{
	public static final String _ob_ids_[] = {
		"IDL:WebFlow/WebFlowContext:1.0",
		"IDL:WebFlow/BeanContext:1.0",
		"IDL:WebFlow/BeanContextChild:1.0",
		"IDL:WebFlow/BeanContextServicesListener:1.0",
		"IDL:WebFlow/BeanContextServiceRevokedListener:1.0",
		"IDL:WebFlow/Collection:1.0"
	};

	public String [] _ids()
	{
		return _ob_ids_;
	}
}
