package WebFlow;

/**
 * The client stub for the Iterator interface, which a Collection's iterator() returns. The
 * interface declares no operations, so the stub only reports its repository id; IteratorHelper
 * wraps remote references in it.
 */
public class StubForIterator extends org.omg.CORBA.portable.ObjectImpl implements WebFlow.Iterator
{
	static final String[] _ob_ids_ = {
		"IDL:WebFlow/Iterator:1.0"
	};

	public String[] _ids ()
	{
		return _ob_ids_;
	}
}
