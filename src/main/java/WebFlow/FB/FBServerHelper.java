/*
 * Converts FBServer object references to and from CORBA streams and Any values, and narrows
 * generic references to FBServer. insert and extract go through write and read, which marshal the
 * value as a plain object reference. read and narrow return the object unchanged when it already
 * implements FBServer, and otherwise wrap its delegate in a new StubForFBServer; narrow first asks
 * the remote object whether it supports id() and returns null if not.
 */
package WebFlow.FB;

public final class FBServerHelper
{
  private static String  _id = "IDL:WebFlow/FB/FBServer:1.0";

  public static void insert (org.omg.CORBA.Any a, WebFlow.FB.FBServer that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // Writing and then reading back through an input stream stores the reference in the Any tagged
    // with the interface TypeCode, which is what extract's type check later compares against.
    a.read_value (out.create_input_stream (), type ());
  }

  public static WebFlow.FB.FBServer extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equal (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    // The TypeCode is built on first use from a default ORB and then reused from __typeCode.
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (WebFlow.FB.FBServerHelper.id (), "FBServer");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static WebFlow.FB.FBServer read (org.omg.CORBA.portable.InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    if (obj == null)
      return null;
    else if (obj instanceof WebFlow.FB.FBServer)
      return (WebFlow.FB.FBServer)obj;
    else
    {
      // wrap the reference in a stub without checking its repository id
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      StubForFBServer stub = new StubForFBServer ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, WebFlow.FB.FBServer value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static WebFlow.FB.FBServer narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof WebFlow.FB.FBServer)
      return (WebFlow.FB.FBServer)obj;
    else if (!obj._is_a (id ()))
      return null;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      StubForFBServer stub = new StubForFBServer ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
