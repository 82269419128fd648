/*
 * insert and extract go through write and read, with the Any tagged by type(). read and narrow
 * return a reference that already implements submitJob unchanged, and wrap any other in a
 * StubForsubmitJob that shares its delegate.
 */
package WebFlow.submitJob;

public final class submitJobHelper
{
  public static void insert (org.omg.CORBA.Any a, WebFlow.submitJob.submitJob that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static WebFlow.submitJob.submitJob extract (org.omg.CORBA.Any a)
  {
    // Only an Any whose type code equals submitJob's interface type code is read; any other raises
    // BAD_OPERATION.
    if (a.type ().equal (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Created once, on first call, from the singleton ORB, then returned from the field.
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (WebFlow.submitJob.submitJobHelper.id (), "submitJob");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return "IDL:WebFlow/submitJob/submitJob:1.0";
  }

  public static WebFlow.submitJob.submitJob read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    if (obj == null)
      return null;
    else if (obj instanceof WebFlow.submitJob.submitJob)
      return (WebFlow.submitJob.submitJob)obj;
    else
    {
      // Objects read from the stream are wrapped without an _is_a check
      WebFlow.submitJob.StubForsubmitJob stub = new WebFlow.submitJob.StubForsubmitJob();
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    }
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WebFlow.submitJob.submitJob value)
  {
    // The value is written as an object reference, so a reader gets back a reference to the same
    // object.
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static WebFlow.submitJob.submitJob narrow (org.omg.CORBA.Object obj)
  {
    // Null gives null, and so does an object whose _is_a answers false for id(). Unlike read,
    // narrow asks the object before wrapping it.
    if (obj == null)
      return null;
    else if (obj instanceof WebFlow.submitJob.submitJob)
      return (WebFlow.submitJob.submitJob)obj;
    else if (!obj._is_a (id ()))
      return null;
    else
    {
      WebFlow.submitJob.StubForsubmitJob stub = new WebFlow.submitJob.StubForsubmitJob();
      // Sharing obj's delegate sends the stub's calls to the same target as obj.
      stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      return stub;
    }
  }

}
