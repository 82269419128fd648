/*
 * Marshalling helper for XmlATD references. It builds a cached interface TypeCode, moves
 * references into and out of CORBA Any values and streams, and converts generic references to
 * XmlATD. When a reference is not already an XmlATD object, read and narrow wrap its delegate in a
 * new StubForXmlATD, so calls go out as dynamic requests.
 */
package WebFlow.ATD;

public final class XmlATDHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;
	public static WebFlow.ATD.XmlATD extract(org.omg.CORBA.Any any){
		// A TypeCode mismatch raises BAD_OPERATION rather than returning null.
		if (any.type().equal(type())) {
			org.omg.CORBA.portable.InputStream _in = any.create_input_stream();
			return read(_in);
		} else {
		    throw new org.omg.CORBA.BAD_OPERATION();
		}
	}


	public static java.lang.String id(){
		return "IDL:WebFlow/ATD/XmlATD:1.0";
	}


	public static void insert(org.omg.CORBA.Any any, WebFlow.ATD.XmlATD value) {
		org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
		write(_out,value);
		// The value is written to a temporary stream and read back under this TypeCode, so the Any
		// carries the XmlATD type.
		any.read_value(_out.create_input_stream(),type());
	}


	public static WebFlow.ATD.XmlATD narrow(org.omg.CORBA.Object foo) {
		if (foo != null) {
		try {
			return (WebFlow.ATD.XmlATD)foo;
		}
		catch (ClassCastException e) {
			// A reference that fails _is_a falls through to the null return, and so does a null
			// argument.
			if (foo._is_a(id())) {
			   WebFlow.ATD.StubForXmlATD stub = new WebFlow.ATD.StubForXmlATD();
			   stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)foo)._get_delegate());
			   return stub;
			}
		}
		}
		return null;
	}


	public static WebFlow.ATD.XmlATD read(org.omg.CORBA.portable.InputStream in)
	{
		org.omg.CORBA.Object foo = in.read_Object();
		if (foo == null)
			return null;
		try {
			// Unlike narrow, this path skips the _is_a check and wraps any non-null reference that
			// is not an XmlATD.
			return (WebFlow.ATD.XmlATD)foo;
		}
		catch (ClassCastException e) {
			WebFlow.ATD.StubForXmlATD stub = new WebFlow.ATD.StubForXmlATD();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)foo)._get_delegate());
			return stub;
		}
	}


	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			// ORB.init() without arguments returns the singleton ORB, which is used here only to
			// create the TypeCode.
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_interface_tc(id(), "XmlATD");
		}
		return typeCode_;
	}


	public static void write(org.omg.CORBA.portable.OutputStream out, WebFlow.ATD.XmlATD value)
	{
		out.write_Object(value);
	}


}
