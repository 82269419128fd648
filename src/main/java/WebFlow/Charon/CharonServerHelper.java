/*
 * Moves CharonServer references in and out of CORBA streams and Any values, and narrows generic
 * CORBA objects to CharonServer. insert writes the value and reloads the Any from that stream.
 * extract accepts only an Any whose TypeCode equals type(); any other raises BAD_OPERATION. Both
 * read and narrow cast directly when the object is a local implementation. Otherwise they attach
 * the object's delegate to a new StubForCharonServer. The interface TypeCode is created lazily and
 * kept in one static field.
 */
package WebFlow.Charon;

public final class CharonServerHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static void insert (org.omg.CORBA.Any any, WebFlow.Charon.CharonServer val)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write (out, val);
    any.read_value (out.create_input_stream(), type());
  }
  public static WebFlow.Charon.CharonServer extract (org.omg.CORBA.Any any)
  {
    if ( any.type().equal(type()) )
      return read (any.create_input_stream());
    else
      throw new org.omg.CORBA.BAD_OPERATION();
  }
  public static String id()
  {
    return "IDL:WebFlow/Charon/CharonServer:1.0";
  }
  public static void write (org.omg.CORBA.portable.OutputStream out, WebFlow.Charon.CharonServer that)
  {
    out.write_Object((org.omg.CORBA.Object) that);
  }
  public static WebFlow.Charon.CharonServer read (org.omg.CORBA.portable.InputStream in)
  {
    org.omg.CORBA.Object obj = in.read_Object();
    WebFlow.Charon.CharonServer thatCharonServer = null;
    try {
      thatCharonServer = (WebFlow.Charon.CharonServer) obj;
    } catch (ClassCastException c) {
      // A remote reference cannot be cast, so the stub takes over its delegate and forwards every
      // call to the same remote server.
      WebFlow.Charon.StubForCharonServer stub = new WebFlow.Charon.StubForCharonServer();
      ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      thatCharonServer = stub;
    }
    return thatCharonServer;
  }
  public static org.omg.CORBA.TypeCode type()
  {
    // Created on first use with the id() repository string and a default ORB, then returned
    // unchanged.
    if (typeCode_ == null)
      typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc( id(), "CharonServer");
    return typeCode_;
  }
  public static WebFlow.Charon.CharonServer narrow (org.omg.CORBA.Object obj)
  {
    WebFlow.Charon.CharonServer narrowObj = null;
    if ( obj == null )
      return null;
    try {
      narrowObj = (WebFlow.Charon.CharonServer) obj;
    } catch (ClassCastException c) {
      // A non-matching object leaves narrowObj null, so narrow returns null both for null input
      // and for the wrong remote type.
      if (obj._is_a(id())) {
        narrowObj = new WebFlow.Charon.StubForCharonServer();
        ((org.omg.CORBA.portable.ObjectImpl)narrowObj)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      }
    }
      return narrowObj;
  }
}
