/*
 * Marshals BeanContextMembershipEvent references into CORBA Any values and portable streams and
 * back, and narrows plain CORBA objects to that interface. extract checks the Any's TypeCode
 * against type() before reading; insert writes through write() and reloads the Any with that
 * TypeCode. The TypeCode is built lazily from id() and cached in a static field.
 */
package WebFlow.event;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class BeanContextMembershipEventHelper {

	private static TypeCode _type = null;

	public BeanContextMembershipEventHelper() {
	}

	public static BeanContextMembershipEvent extract(Any a) {
		// Any other TypeCode raises BAD_OPERATION, so the Any must have been filled under this
		// helper's type().
		if (a.type().equal(type())) {
			org.omg.CORBA.portable.InputStream in = a.create_input_stream();
			return BeanContextMembershipEventHelper.read(in);
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static java.lang.String id() {
		return "IDL:WebFlow/event/BeanContextMembershipEvent:1.0";
	}

	public static void insert(Any a, BeanContextMembershipEvent s) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		BeanContextMembershipEventHelper.write(out, s);
		a.read_value(out.create_input_stream(), type());
	}

	public static BeanContextMembershipEvent narrow(org.omg.CORBA.Object obj) {
		if (obj != null) {
			try {
				return (BeanContextMembershipEvent) obj;
			} catch (ClassCastException e) {
				// The remote repository id is checked before a stub is made; a reference that
				// fails both the cast and this check yields null.
				if (obj._is_a(id())) {
					StubForBeanContextMembershipEvent st = new StubForBeanContextMembershipEvent();
					st._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
					return st;
				}
			}
		}
		return null;
	}

	public static BeanContextMembershipEvent read(
			org.omg.CORBA.portable.InputStream in) {
		org.omg.CORBA.Object obj = in.read_Object();
		if (obj == null) {
			return null;
		}
		try {
			// Unlike narrow, a non-null reference that fails the cast is wrapped in a stub without
			// an _is_a check.
			return (BeanContextMembershipEvent) obj;
		} catch (ClassCastException e) {
			StubForBeanContextMembershipEvent st = new StubForBeanContextMembershipEvent();
			st._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return st;
		}
	}

	public static TypeCode type() {
		if (_type == null) {
			_type = ORB.init().create_interface_tc(id(),
					"BeanContextMembershipEvent");
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out,
			BeanContextMembershipEvent s) {
		out.write_Object(s);
	}
}
