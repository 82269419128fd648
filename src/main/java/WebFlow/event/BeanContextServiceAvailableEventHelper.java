/*
 * Moves BeanContextServiceAvailableEvent references between CORBA Any values, portable streams and
 * typed Java references. write and read carry the value as an object reference, and insert and
 * extract wrap them with a TypeCode check. narrow casts local objects directly and builds a stub
 * on the same delegate for remote ones that report id(). The TypeCode is created on first use and
 * cached statically.
 */
package WebFlow.event;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class BeanContextServiceAvailableEventHelper {

	private static TypeCode _type = null;

	public BeanContextServiceAvailableEventHelper() {
	}

	public static BeanContextServiceAvailableEvent extract(Any a) {
		// A different TypeCode raises BAD_OPERATION rather than returning null.
		if (a.type().equal(type())) {
			org.omg.CORBA.portable.InputStream in = a.create_input_stream();
			return BeanContextServiceAvailableEventHelper.read(in);
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static java.lang.String id() {
		return "IDL:WebFlow/event/BeanContextServiceAvailableEvent:1.0";
	}

	public static void insert(Any a, BeanContextServiceAvailableEvent s) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		BeanContextServiceAvailableEventHelper.write(out, s);
		// The Any takes both the marshalled value and type() from the scratch stream, replacing
		// whatever it held.
		a.read_value(out.create_input_stream(), type());
	}

	public static BeanContextServiceAvailableEvent narrow(
			org.omg.CORBA.Object obj) {
		if (obj != null) {
			try {
				return (BeanContextServiceAvailableEvent) obj;
			} catch (ClassCastException e) {
				if (obj._is_a(id())) {
					StubForBeanContextServiceAvailableEvent st = new StubForBeanContextServiceAvailableEvent();
					st._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
					return st;
				}
			}
		}
		return null;
	}

	public static BeanContextServiceAvailableEvent read(
			org.omg.CORBA.portable.InputStream in) {
		org.omg.CORBA.Object obj = in.read_Object();
		if (obj == null) {
			return null;
		}
		try {
			return (BeanContextServiceAvailableEvent) obj;
		} catch (ClassCastException e) {
			// No _is_a check here: any reference that does not cast is assumed to be this
			// interface and wrapped in a stub.
			StubForBeanContextServiceAvailableEvent st = new StubForBeanContextServiceAvailableEvent();
			st._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return st;
		}
	}

	public static TypeCode type() {
		// Built once from the singleton ORB and then reused.
		if (_type == null) {
			_type = ORB.init().create_interface_tc(id(),
					"BeanContextServiceAvailableEvent");
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out,
			BeanContextServiceAvailableEvent s) {
		out.write_Object(s);
	}
}
