/*
 * Marshalling helper for submitJobEvent, which travels as an object reference rather than a
 * struct. type() lazily builds and caches an interface TypeCode. insert and extract move a
 * reference into and out of an Any under that TypeCode, and write and read use plain
 * object-reference streaming. When a reference does not already implement submitJobEvent, narrow
 * and read wrap its delegate in a StubForsubmitJobEvent.
 */
package WebFlow.ATD;

public final class submitJobEventHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;
	public static WebFlow.ATD.submitJobEvent extract(org.omg.CORBA.Any any){
		// Extraction only proceeds when the Any's TypeCode equals this one; otherwise
		// BAD_OPERATION is thrown.
		if (any.type().equal(type())) {
			org.omg.CORBA.portable.InputStream _in = any.create_input_stream();
			return read(_in);
		} else {
		    throw new org.omg.CORBA.BAD_OPERATION();
		}
	}


	public static java.lang.String id(){
		return "IDL:WebFlow/ATD/submitJobEvent:1.0";
	}


	public static void insert(org.omg.CORBA.Any any, WebFlow.ATD.submitJobEvent value) {
		org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
		write(_out,value);
		// The round trip through a temporary stream gives the Any both the value and the
		// submitJobEvent TypeCode.
		any.read_value(_out.create_input_stream(),type());
	}


	public static WebFlow.ATD.submitJobEvent narrow(org.omg.CORBA.Object foo) {
		if (foo != null) {
		try {
			return (WebFlow.ATD.submitJobEvent)foo;
		}
		catch (ClassCastException e) {
			// The remote _is_a check decides whether the stub is built. Without it, the method
			// returns null.
			if (foo._is_a(id())) {
			   WebFlow.ATD.StubForsubmitJobEvent stub = new WebFlow.ATD.StubForsubmitJobEvent();
			   stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)foo)._get_delegate());
			   return stub;
			}
		}
		}
		return null;
	}


	public static WebFlow.ATD.submitJobEvent read(org.omg.CORBA.portable.InputStream in)
	{
		org.omg.CORBA.Object foo = in.read_Object();
		if (foo == null)
			return null;
		try {
			// read does not verify the type, so any non-null reference that fails the cast becomes
			// a stub.
			return (WebFlow.ATD.submitJobEvent)foo;
		}
		catch (ClassCastException e) {
			WebFlow.ATD.StubForsubmitJobEvent stub = new WebFlow.ATD.StubForsubmitJobEvent();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)foo)._get_delegate());
			return stub;
		}
	}


	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			// The TypeCode is created once and reused on later calls.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_interface_tc(id(), "submitJobEvent");
		}
		return typeCode_;
	}


	public static void write(org.omg.CORBA.portable.OutputStream out, WebFlow.ATD.submitJobEvent value)
	{
		out.write_Object(value);
	}


}
