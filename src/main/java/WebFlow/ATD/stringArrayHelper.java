/*
 * Moves ATD string arrays between Java and CORBA. write and read handle the CDR encoding: a ulong
 * count, then each string in order. insert and extract go through them to fill or empty an Any
 * tagged with the alias typecode. type() builds that typecode once from the singleton ORB and
 * caches it in typeCode_ for later calls.
 */
package WebFlow.ATD;

/**
 * Helper for module ATD's own stringArray typedef (sequence<string>), the result type of
 * getApplications and getConnections. Its repository id differs from WebFlow::stringArray.
 */
public final class stringArrayHelper
{
	private static org.omg.CORBA.TypeCode typeCode_;
	public static java.lang.String[] extract(org.omg.CORBA.Any any){
		// equal compares whole typecodes, so an Any holding a plain sequence<string>, or a
		// differently named alias, is rejected.
		if (any.type().equal(type())) {
			org.omg.CORBA.portable.InputStream _in = any.create_input_stream();
			return read(_in);
		} else {
		    throw new org.omg.CORBA.BAD_OPERATION();
		}
	}


	public static java.lang.String id(){
		return "IDL:WebFlow/ATD/stringArray:1.0";
	}


	public static void insert(org.omg.CORBA.Any any, java.lang.String[] value) {
		org.omg.CORBA.portable.OutputStream _out = any.create_output_stream();
		write(_out,value);
		any.read_value(_out.create_input_stream(),type());
	}


	public static java.lang.String[] read(org.omg.CORBA.portable.InputStream in)
	{
		// The array is sized by the count read first, so a count of 0 gives an empty array.
		java.lang.String[] value = new java.lang.String[in.read_ulong()];
		for (int i = 0; i < value.length; i++)
			value[i] = in.read_string();
		return value;
	}


	public static org.omg.CORBA.TypeCode type() {
		if (typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "stringArray",
				orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string)));
		}
		return typeCode_;
	}


	public static void write(org.omg.CORBA.portable.OutputStream out, java.lang.String[] value)
	{
		out.write_ulong(value.length);
		for (int i = 0; i < value.length; i++)
			out.write_string(value[i]);
	}


}
