/*
 * Static conversions for VetoableChangeListener references between Any values, CDR streams and
 * generic CORBA objects. insert and extract go through write and read, which marshal the value as
 * a plain object reference, while type supplies the interface TypeCode that insert stamps on the
 * Any and extract checks against. narrow and read return the object itself when it already
 * implements the interface, and otherwise wrap its delegate in a new
 * StubForVetoableChangeListener.
 */
package WebFlow;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class VetoableChangeListenerHelper {
    /**
     * Built on the first call to type and reused afterwards.
     */
    private static TypeCode typeCode_;

    public static VetoableChangeListener extract(Any any) {
        // A type mismatch raises BAD_OPERATION instead of attempting to read.
        if(any.type().equal(type())) {
            InputStream in__ = any.create_input_stream();
            return VetoableChangeListenerHelper.read(in__);
        } else throw new BAD_OPERATION();

    }

    public static String id() {
        return "IDL:WebFlow/VetoableChangeListener:1.0";
    }

    public static void insert(Any any, VetoableChangeListener val) {
        OutputStream out__ = any.create_output_stream();
        VetoableChangeListenerHelper.write(out__, val);
        any.read_value(out__.create_input_stream(), type());
    }

    public static VetoableChangeListener narrow(org.omg.CORBA.Object obj) {
        if(obj != null) try {
            return (VetoableChangeListener)obj;
        } catch(ClassCastException e) {
            // A null argument, or an object failing the is_a check, yields null.
            if(obj._is_a(id())) {
                ObjectImpl obji_ = (ObjectImpl)obj;
                StubForVetoableChangeListener s;
                s = new StubForVetoableChangeListener();
                s._set_delegate(obji_._get_delegate());
                return s;
            }
        }
        return null;
    }

    public static VetoableChangeListener read(InputStream in) {
        org.omg.CORBA.Object obj = in.read_Object();
        // A nil reference on the stream comes back as null without creating a stub.
        if(obj == null) return null;
        try {
            return (VetoableChangeListener)obj;
        } catch(ClassCastException e) {
            ObjectImpl obji_ = (ObjectImpl)obj;
            StubForVetoableChangeListener s;
            s = new StubForVetoableChangeListener();
            s._set_delegate(obji_._get_delegate());
            return s;
        }
    }

    public static TypeCode type() {
        if(typeCode_ == null) typeCode_ = ORB.init().create_interface_tc(id(), "VetoableChangeListener");
        return typeCode_;
    }

    public static void write(OutputStream out, VetoableChangeListener val) {
        out.write_Object(val);
    }

}
