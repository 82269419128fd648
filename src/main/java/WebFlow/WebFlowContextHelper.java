/*
 * Static helpers that move WebFlowContext references in and out of Any values and CDR streams and
 * turn generic CORBA objects into typed ones. write and read marshal a plain object reference, and
 * insert and extract build on them, with the interface TypeCode from type labelling the Any. When
 * an object is not already a WebFlowContext, narrow and read reuse its delegate in a fresh
 * StubForWebFlowContext.
 */
package WebFlow;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class WebFlowContextHelper {
    /**
     * Lazily created interface TypeCode, shared by every later call to type.
     */
    private static TypeCode typeCode_;

    public static WebFlowContext extract(Any any) {
        // Only an Any whose TypeCode equals this interface's is read; anything else throws
        // BAD_OPERATION.
        if(any.type().equal(type())) {
            InputStream in__ = any.create_input_stream();
            return WebFlowContextHelper.read(in__);
        } else throw new BAD_OPERATION();

    }

    public static String id() {
        return "IDL:WebFlow/WebFlowContext:1.0";
    }

    public static void insert(Any any, WebFlowContext val) {
        OutputStream out__ = any.create_output_stream();
        WebFlowContextHelper.write(out__, val);
        any.read_value(out__.create_input_stream(), type());
    }

    public static WebFlowContext narrow(org.omg.CORBA.Object obj) {
        if(obj != null) try {
            return (WebFlowContext)obj;
        } catch(ClassCastException e) {
            // narrow checks is_a before wrapping and returns null when that check fails or obj is
            // null, whereas read wraps without checking.
            if(obj._is_a(id())) {
                ObjectImpl obji_ = (ObjectImpl)obj;
                StubForWebFlowContext s;
                s = new StubForWebFlowContext();
                s._set_delegate(obji_._get_delegate());
                return s;
            }
        }
        return null;
    }

    public static WebFlowContext read(InputStream in) {
        org.omg.CORBA.Object obj = in.read_Object();
        // A nil reference on the stream maps to null.
        if(obj == null) return null;
        try {
            return (WebFlowContext)obj;
        } catch(ClassCastException e) {
            ObjectImpl obji_ = (ObjectImpl)obj;
            StubForWebFlowContext s;
            s = new StubForWebFlowContext();
            s._set_delegate(obji_._get_delegate());
            return s;
        }
    }

    public static TypeCode type() {
        if(typeCode_ == null) typeCode_ = ORB.init().create_interface_tc(id(), "WebFlowContext");
        return typeCode_;
    }

    public static void write(OutputStream out, WebFlowContext val) {
        out.write_Object(val);
    }

}
