/*
 * Marshals BeanContextServiceRevokedEvent references into and out of CORBA Any values and portable
 * streams, and narrows generic CORBA objects to that interface. insert writes through write() into
 * a scratch stream and reloads the Any under type(); extract verifies that TypeCode, then reads.
 * read and narrow return a local object when the cast succeeds and otherwise a stub sharing the
 * reference's delegate.
 */
package WebFlow.event;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

public final class BeanContextServiceRevokedEventHelper {

	private static TypeCode _type = null;

	public BeanContextServiceRevokedEventHelper() {
	}

	public static BeanContextServiceRevokedEvent extract(Any a) {
		// BAD_OPERATION is thrown when the Any carries any other TypeCode.
		if (a.type().equal(type())) {
			org.omg.CORBA.portable.InputStream in = a.create_input_stream();
			return BeanContextServiceRevokedEventHelper.read(in);
		} else {
			throw new org.omg.CORBA.BAD_OPERATION();
		}
	}

	public static java.lang.String id() {
		return "IDL:WebFlow/event/BeanContextServiceRevokedEvent:1.0";
	}

	public static void insert(Any a, BeanContextServiceRevokedEvent s) {
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		BeanContextServiceRevokedEventHelper.write(out, s);
		a.read_value(out.create_input_stream(), type());
	}

	public static BeanContextServiceRevokedEvent narrow(
			org.omg.CORBA.Object obj) {
		if (obj != null) {
			// A local implementation passes the cast; a remote one becomes a stub only when it
			// confirms id(), and null comes back otherwise.
			try {
				return (BeanContextServiceRevokedEvent) obj;
			} catch (ClassCastException e) {
				if (obj._is_a(id())) {
					StubForBeanContextServiceRevokedEvent st = new StubForBeanContextServiceRevokedEvent();
					st._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
					return st;
				}
			}
		}
		return null;
	}

	public static BeanContextServiceRevokedEvent read(
			org.omg.CORBA.portable.InputStream in) {
		org.omg.CORBA.Object obj = in.read_Object();
		if (obj == null) {
			return null;
		}
		try {
			// A null reference from the stream gives null; a non-castable one is wrapped without
			// asking the remote side for its type.
			return (BeanContextServiceRevokedEvent) obj;
		} catch (ClassCastException e) {
			StubForBeanContextServiceRevokedEvent st = new StubForBeanContextServiceRevokedEvent();
			st._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return st;
		}
	}

	public static TypeCode type() {
		if (_type == null) {
			_type = ORB.init().create_interface_tc(id(),
					"BeanContextServiceRevokedEvent");
		}
		return _type;
	}

	public static void write(org.omg.CORBA.portable.OutputStream out,
			BeanContextServiceRevokedEvent s) {
		out.write_Object(s);
	}
}
