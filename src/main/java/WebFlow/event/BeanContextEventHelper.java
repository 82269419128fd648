/*
 * Converts BeanContextEvent references to and from CORBA Any values and portable streams, and
 * narrows generic CORBA objects to that interface. insert and extract go through write and read,
 * which marshal the value as a plain object reference. type() builds an interface TypeCode from
 * id() once and keeps it in a static field shared by every call.
 */
package WebFlow.event;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class BeanContextEventHelper {

	private static TypeCode _type = null;

	public BeanContextEventHelper() {
	}

	public static BeanContextEvent extract(Any a) {
		// A mismatched TypeCode raises BAD_OPERATION instead of returning null.
		if (a.type().equal(type())) {
			org.omg.CORBA.portable.InputStream in = a.create_input_stream();
			return BeanContextEventHelper.read(in);
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static java.lang.String id() {
		return "IDL:WebFlow/event/BeanContextEvent:1.0";
	}

	public static void insert(Any a, BeanContextEvent s) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		BeanContextEventHelper.write(out, s);
		// Reading the marshalled bytes back sets both the Any's value and its TypeCode to type().
		a.read_value(out.create_input_stream(), type());
	}

	public static BeanContextEvent narrow(org.omg.CORBA.Object obj) {
		if (obj != null) {
			// A local object that already implements the interface is returned as is; otherwise a
			// stub sharing obj's delegate is built only if the remote side confirms id(), else
			// null.
			try {
				return (BeanContextEvent) obj;
			} catch (ClassCastException e) {
				if (obj._is_a(id())) {
					StubForBeanContextEvent st = new StubForBeanContextEvent();
					st._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
					return st;
				}
			}
		}
		return null;
	}

	public static BeanContextEvent read(org.omg.CORBA.portable.InputStream in) {
		org.omg.CORBA.Object obj = in.read_Object();
		if (obj == null) {
			return null;
		}
		try {
			return (BeanContextEvent) obj;
		} catch (ClassCastException e) {
			StubForBeanContextEvent st = new StubForBeanContextEvent();
			st._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return st;
		}
	}

	public static TypeCode type() {
		if (_type == null) {
			_type = ORB.init().create_interface_tc(id(), "BeanContextEvent");
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out,
			BeanContextEvent s) {
		out.write_Object(s);
	}
}
