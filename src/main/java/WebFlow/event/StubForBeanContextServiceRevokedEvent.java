package WebFlow.event;

/**
 * The client stub for BeanContextServiceRevokedEvent, which declares no operations: the stub only
 * reports its repository id, and the Helper wraps remote references in it.
 */
public class StubForBeanContextServiceRevokedEvent extends org.omg.CORBA.portable.ObjectImpl implements BeanContextServiceRevokedEvent
{
	static final String[] _ob_ids_ = {
		"IDL:WebFlow/event/BeanContextServiceRevokedEvent:1.0"
	};

	public String[] _ids ()
	{
		return _ob_ids_;
	}
}
