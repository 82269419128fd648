package WebFlow.xml;

/**
 * Client stub for the jobRequestEvent interface. The interface declares no operations, so the stub
 * only reports its repository id; jobRequestEventHelper wraps remote references in it.
 */
public class StubForjobRequestEvent extends org.omg.CORBA.portable.ObjectImpl implements WebFlow.xml.jobRequestEvent
{
  static final String[] _ob_ids_ = {
    "IDL:WebFlow/xml/jobRequestEvent:1.0"};

  public String[] _ids ()
  {
    return _ob_ids_;
  }

} // class StubForjobRequestEvent
