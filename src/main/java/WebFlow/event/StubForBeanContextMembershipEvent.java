package WebFlow.event;

/**
 * The client stub for BeanContextMembershipEvent, which declares no operations: the stub only
 * reports its repository id, and the Helper wraps remote references in it.
 */
public class StubForBeanContextMembershipEvent extends org.omg.CORBA.portable.ObjectImpl implements BeanContextMembershipEvent
{
	static final String[] _ob_ids_ = {
		"IDL:WebFlow/event/BeanContextMembershipEvent:1.0"
	};

	public String[] _ids ()
	{
		return _ob_ids_;
	}
}
