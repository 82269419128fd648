package WebFlow;

/**
 * Moves IllegalArgumentException values in and out of Anys and CDR streams. The exception has no
 * members, so its body on the wire is its repository id alone.
 */
public final class IllegalArgumentExceptionHelper
{
	public static void insert(org.omg.CORBA.Any any, IllegalArgumentException that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		any.read_value(out.create_input_stream(), type());
	}

	public static IllegalArgumentException extract(org.omg.CORBA.Any any)
	{
		// Only an Any whose type code equals this exception's is accepted; any other raises
		// BAD_OPERATION.
		if(!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode typeCode_;
	public static org.omg.CORBA.TypeCode type()
	{
		// The type code is built once on first use, from the singleton ORB.
		if(typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_exception_tc(id(), "IllegalArgumentException", new org.omg.CORBA.StructMember[0]);
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:WebFlow/IllegalArgumentException:1.0";
	}

	public static void write(org.omg.CORBA.portable.OutputStream _out, IllegalArgumentException that)
	{
		_out.write_string(id());
	}

	public static IllegalArgumentException read(org.omg.CORBA.portable.InputStream _in)
	{
		// The repository id comes first; no members follow it.
		_in.read_string();
		return new IllegalArgumentException();
	}
}
