package WebFlow;

/**
 * Helper for the typedef membersArray (sequence<Object>): the members of a bean context or of a
 * collection. Its TypeCode is an alias of an unbounded sequence of plain object references.
 */
public final class membersArrayHelper
{
	public static void insert(org.omg.CORBA.Any any, org.omg.CORBA.Object[] that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static org.omg.CORBA.Object[] extract(org.omg.CORBA.Any any)
	{
		if(!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode typeCode_;
	public static org.omg.CORBA.TypeCode type()
	{
		if(typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_alias_tc(id(), "membersArray",
				orb.create_sequence_tc(0, orb.create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object")));
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:WebFlow/membersArray:1.0";
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, org.omg.CORBA.Object[] that)
	{
		_out.write_ulong(that.length);
		for(int i = 0; i < that.length; i++)
			_out.write_Object(that[i]);
	}

	public static org.omg.CORBA.Object[] read(org.omg.CORBA.portable.InputStream _in)
	{
		org.omg.CORBA.Object[] _result = new org.omg.CORBA.Object[_in.read_ulong()];
		for(int i = 0; i < _result.length; i++)
			_result[i] = _in.read_Object();
		return _result;
	}
}
