package WebFlow.ATD;

/**
 * Client stub for the submitJobEvent interface. The interface declares no operations, so the stub
 * only reports its repository id; submitJobEventHelper wraps remote references in it.
 */

public class StubForsubmitJobEvent extends org.omg.CORBA.portable.ObjectImpl
	implements submitJobEvent
{
	static final String[] _ob_ids_ = {
		"IDL:WebFlow/ATD/submitJobEvent:1.0"
	};

    public String[] _ids()
    {
        return _ob_ids_;
    }

}
