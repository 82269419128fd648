/*
 * Marshals jobRequestEvent object references for CORBA, in the same pattern as the XmlServer
 * helper. write puts the reference on a stream and read turns it back into a jobRequestEvent.
 * insert and extract route through those two to fill and empty an Any. narrow converts a generic
 * reference after checking its id. The interface TypeCode from type() is built through the
 * singleton ORB on first use and reused afterwards.
 */
package WebFlow.xml;

public final class jobRequestEventHelper
{
  public static void insert (org.omg.CORBA.Any a, WebFlow.xml.jobRequestEvent that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static WebFlow.xml.jobRequestEvent extract (org.omg.CORBA.Any a)
  {
    // TypeCode equality guards against reading an Any that holds some other type; on a mismatch
    // the caller gets BAD_OPERATION instead of a misread value.
    if (a.type ().equal (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (WebFlow.xml.jobRequestEventHelper.id (), "jobRequestEvent");
    }
    return __typeCode;
  }
 public static String id ()
  {
 return "IDL:WebFlow/xml/jobRequestEvent:1.0";
  }

  public static WebFlow.xml.jobRequestEvent read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    if (obj == null)
      return null;
    else if (obj instanceof WebFlow.xml.jobRequestEvent)
      return (WebFlow.xml.jobRequestEvent)obj;
    else
    {
      // Objects read from the stream are wrapped without an _is_a check
      WebFlow.xml.StubForjobRequestEvent stub = new WebFlow.xml.StubForjobRequestEvent();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    }
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WebFlow.xml.jobRequestEvent value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static WebFlow.xml.jobRequestEvent narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof WebFlow.xml.jobRequestEvent)
      return (WebFlow.xml.jobRequestEvent)obj;
    else if (!obj._is_a (id ()))
      return null;
    else
    {
      WebFlow.xml.StubForjobRequestEvent stub = new WebFlow.xml.StubForjobRequestEvent();
      // The stub takes over obj's delegate, so calls on it go out through the same ORB binding;
      // the cast throws ClassCastException if obj is not an ObjectImpl.
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    }
  }

}
