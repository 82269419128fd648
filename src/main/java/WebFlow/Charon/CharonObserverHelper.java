/*
 * Converts CharonObserver references to and from CORBA streams and Any values, and narrows plain
 * CORBA objects to this interface. insert and extract go through write and read, and extract first
 * compares the Any's TypeCode with type(), throwing BAD_OPERATION on a mismatch. read and narrow
 * first try a direct cast. When the object is only a remote reference, they wrap its delegate in a
 * StubForCharonObserver. The TypeCode is built once and cached in a static field shared by all
 * callers.
 */
package WebFlow.Charon;

public final class CharonObserverHelper
{
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static void insert (org.omg.CORBA.Any any, WebFlow.Charon.CharonObserver val)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
    write (out, val);
    any.read_value (out.create_input_stream(), type());
  }
  public static WebFlow.Charon.CharonObserver extract (org.omg.CORBA.Any any)
  {
    if ( any.type().equal(type()) )
      return read (any.create_input_stream());
    else
      throw new org.omg.CORBA.BAD_OPERATION();
  }
  public static String id()
  {
    return "IDL:WebFlow/Charon/CharonObserver:1.0";
  }
  public static void write (org.omg.CORBA.portable.OutputStream out, WebFlow.Charon.CharonObserver that)
  {
    out.write_Object((org.omg.CORBA.Object) that);
  }
  public static WebFlow.Charon.CharonObserver read (org.omg.CORBA.portable.InputStream in)
  {
    org.omg.CORBA.Object obj = in.read_Object();
    WebFlow.Charon.CharonObserver thatCharonObserver = null;
    try {
      thatCharonObserver = (WebFlow.Charon.CharonObserver) obj;
    } catch (ClassCastException c) {
      // Reached when the object is not a local implementation; the stub reuses the incoming
      // reference's delegate, so its calls go to the same remote object.
      WebFlow.Charon.StubForCharonObserver stub = new WebFlow.Charon.StubForCharonObserver();
      ((org.omg.CORBA.portable.ObjectImpl)stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      thatCharonObserver = stub;
    }
    return thatCharonObserver;
  }
  public static org.omg.CORBA.TypeCode type()
  {
    // Built on the first call from the repository id in id() through a default ORB.init(), then
    // reused.
    if (typeCode_ == null)
      typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc( id(), "CharonObserver");
    return typeCode_;
  }
  public static WebFlow.Charon.CharonObserver narrow (org.omg.CORBA.Object obj)
  {
    WebFlow.Charon.CharonObserver narrowObj = null;
    if ( obj == null )
      return null;
    try {
      narrowObj = (WebFlow.Charon.CharonObserver) obj;
    } catch (ClassCastException c) {
      // Only an object whose remote type matches this repository id gets a stub; otherwise
      // narrowObj stays null and null is returned, so callers must check the result.
      if (obj._is_a(id())) {
        narrowObj = new WebFlow.Charon.StubForCharonObserver();
        ((org.omg.CORBA.portable.ObjectImpl)narrowObj)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
      }
    }
      return narrowObj;
  }
}
