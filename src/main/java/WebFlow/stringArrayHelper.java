/*
 * Converts String arrays to and from CDR streams and Any values under the stringArray alias
 * TypeCode: insert and extract go through write and read, and type() builds the TypeCode on first
 * use and keeps it in a static field.
 */
package WebFlow;

/**
 * Helper for the typedef stringArray (sequence<string>). Its TypeCode is an alias of an unbounded
 * string sequence, so an Any holding one carries the typedef's repository id.
 */
public final class stringArrayHelper
{
	public static void insert(org.omg.CORBA.Any any, String[] that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static String[] extract(org.omg.CORBA.Any any)
	{
		// TypeCode equal is exact, so an Any typed as a bare sequence<string> without this alias
		// is refused.
		if(!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode typeCode_;
	public static org.omg.CORBA.TypeCode type()
	{
		if(typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "stringArray",
				orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_string)));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:WebFlow/stringArray:1.0";
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, String[] that)
	{
		// The wire layout is a ulong count followed by each string, and read consumes the same
		// order, so an empty array is a single zero.
		_out.write_ulong(that.length);
		for(int i = 0; i < that.length; i++)
			_out.write_string(that[i]);
	}

	public static String[] read(org.omg.CORBA.portable.InputStream _in)
	{
		String[] _result = new String[_in.read_ulong()];
		for(int i = 0; i < _result.length; i++)
			_result[i] = _in.read_string();
		return _result;
	}
}
