package WebFlow.ContextManager;

import org.omg.CORBA.ServerRequest;

/**
 * Dynamic skeleton for ContextManager. invoke hands each request to the Interface Repository driven
 * dispatcher, which calls the method of the same name on this servant.
 */
public abstract class _ContextManagerImplBase extends org.omg.CORBA.DynamicImplementation implements ContextManager
{
	static final String _ob_ids_[] = {
		"IDL:WebFlow/ContextManager/ContextManager:1.0",
		"IDL:WebFlow/BeanContextChild:1.0",
		"IDL:WebFlow/BeanContextServicesListener:1.0",
		"IDL:WebFlow/BeanContextServiceRevokedListener:1.0"
	};

	public String [] _ids()
	{
		return _ob_ids_;
	}

	public void invoke(ServerRequest r)
	{
		WebFlow._BeanContextChildImplBase_tie.dispatch(_orb(), r, this, _ob_ids_[0]);
	}
}
