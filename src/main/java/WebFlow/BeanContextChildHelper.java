/*
 * Moves BeanContextChild references between Java, CORBA Any values and CDR streams, where
 * write_Object and read_Object carry the reference itself. Both narrow and read return the
 * reference unchanged when it already implements the interface. Otherwise they give a
 * StubForBeanContextChild that shares the reference's delegate, so its calls reach the same
 * object. type() builds the interface TypeCode from id() once, and extract checks an Any against
 * it before reading.
 */
package WebFlow;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * Converts BeanContextChild references to and from Any values, CDR streams and plain object
 * references.
 */
public final class BeanContextChildHelper {
    private static TypeCode typeCode_;

    public static BeanContextChild extract(Any any) {
        if(any.type().equal(type())) {
            InputStream in__ = any.create_input_stream();
            return BeanContextChildHelper.read(in__);
        } else throw new BAD_OPERATION();

    }

    public static String id() {
        return "IDL:WebFlow/BeanContextChild:1.0";
    }

    public static void insert(Any any, BeanContextChild val) {
        OutputStream out__ = any.create_output_stream();
        BeanContextChildHelper.write(out__, val);
        any.read_value(out__.create_input_stream(), type());
    }

    /**
     * Null comes back for a null reference, or for one whose object does not report id() through
     * _is_a; only when that check passes is a stub made.
     */
    public static BeanContextChild narrow(org.omg.CORBA.Object obj) {
        if(obj != null) try {
            return (BeanContextChild)obj;
        } catch(ClassCastException e) {
            if(obj._is_a(id())) {
                ObjectImpl obji_ = (ObjectImpl)obj;
                StubForBeanContextChild s;
                s = new StubForBeanContextChild();
                s._set_delegate(obji_._get_delegate());
                return s;
            }
        }
        return null;
    }

    public static BeanContextChild read(InputStream in) {
        // Unlike narrow, read makes no _is_a check: any non-null reference taken off the stream is
        // treated as being of this type.
        org.omg.CORBA.Object obj = in.read_Object();
        if(obj == null) return null;
        try {
            return (BeanContextChild)obj;
        } catch(ClassCastException e) {
            ObjectImpl obji_ = (ObjectImpl)obj;
            StubForBeanContextChild s;
            s = new StubForBeanContextChild();
            s._set_delegate(obji_._get_delegate());
            return s;
        }
    }

    public static TypeCode type() {
        if(typeCode_ == null) typeCode_ = ORB.init().create_interface_tc(id(), "BeanContextChild");
        return typeCode_;
    }

    public static void write(OutputStream out, BeanContextChild val) {
        out.write_Object(val);
    }

}
