/*
 * Converts CORBA references, Any values and marshalling streams to and from the ContextManager
 * type. Remote references are wrapped in StubForContextManager, and the interface TypeCode is
 * cached for Any type checks.
 */
package WebFlow.ContextManager;

public final class ContextManagerHelper {
  /**
   * Built on the first call to type() and then reused for the life of the class.
   */
  private static org.omg.CORBA.TypeCode typeCode_ = null;
  public static ContextManager extract(org.omg.CORBA.Any any) {
    // The Any is read only when its TypeCode equals this interface's; any other content raises
    // BAD_OPERATION.
    if (any.type().equal(type()))
      return ContextManagerHelper.read(any.create_input_stream());
    else throw new org.omg.CORBA.BAD_OPERATION();
}
  public static String id() {
// Repository ID from which type() builds its TypeCode and which narrow passes to _is_a.
return "IDL:WebFlow/ContextManager/ContextManager:1.0";
}
  public static void insert(org.omg.CORBA.Any any, ContextManager object) {
org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
ContextManagerHelper.write(out, object);
// The reference is marshalled into a fresh stream and read back into the Any along with this
// TypeCode, so a later extract on that Any passes its type check.
any.read_value(out.create_input_stream(), type());
}
  public static ContextManager narrow(org.omg.CORBA.Object object) {
    if (object == null)
      return null;
    try {

      // A local object that already implements ContextManager is returned as it is, with no remote
      // check.
      return (ContextManager)object;
    } catch (ClassCastException e) {}

    // _is_a asks the object itself, which for a remote reference can mean a network call; a false
    // answer gives null rather than an exception.
    if (object._is_a(id())) {
      org.omg.CORBA.portable.ObjectImpl obj = (org.omg.CORBA.portable.ObjectImpl)object;
      StubForContextManager s = new StubForContextManager();
      s._set_delegate(obj._get_delegate());
      return s;
}    else
      return null;
  }
  public static ContextManager read(org.omg.CORBA.portable.InputStream in) {
    org.omg.CORBA.Object object_ = in.read_Object();
    if (object_ == null)
      return null;
    try {

      return (ContextManager)object_;
    } catch (ClassCastException ex) {}

    // Unlike narrow, read makes no _is_a check: any reference on the stream that is not already a
    // ContextManager is wrapped in a stub unchecked.
    org.omg.CORBA.portable.ObjectImpl obj = (org.omg.CORBA.portable.ObjectImpl)object_;
    StubForContextManager s = new StubForContextManager();
    s._set_delegate(obj._get_delegate());
    return s;
}
  public static org.omg.CORBA.TypeCode type() {
    if (typeCode_ == null)
      typeCode_ = org.omg.CORBA.ORB.init().create_interface_tc(ContextManagerHelper.id(), "ContextManager");
    return typeCode_;
}
  public static void write(org.omg.CORBA.portable.OutputStream out, ContextManager object) {
    out.write_Object(object);
}
}
