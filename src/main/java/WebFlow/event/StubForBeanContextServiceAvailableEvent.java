package WebFlow.event;

/**
 * The client stub for BeanContextServiceAvailableEvent, which declares no operations: the stub only
 * reports its repository id, and the Helper wraps remote references in it.
 */
public class StubForBeanContextServiceAvailableEvent extends org.omg.CORBA.portable.ObjectImpl implements BeanContextServiceAvailableEvent
{
	static final String[] _ob_ids_ = {
		"IDL:WebFlow/event/BeanContextServiceAvailableEvent:1.0"
	};

	public String[] _ids ()
	{
		return _ob_ids_;
	}
}
