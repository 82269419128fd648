/*
 * insert and extract round-trip a value through write and read, with the Any tagged by type().
 * read and narrow return a reference that already implements moduleFactory as it is. Any other
 * reference is wrapped in a StubFormoduleFactory that shares its delegate.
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
 * Converts moduleFactory references to and from Any values, CDR streams and plain object
 * references.
 */
public final class moduleFactoryHelper {
    private static TypeCode typeCode_;

    public static moduleFactory extract(Any any) {
        // Only an Any whose type code equals moduleFactory's interface type code is read; any
        // other raises BAD_OPERATION.
        if(any.type().equal(type())) {
            InputStream in__ = any.create_input_stream();
            return moduleFactoryHelper.read(in__);
        } else throw new BAD_OPERATION();

    }

    public static String id() {
        return "IDL:WebFlow/moduleFactory:1.0";
    }

    public static void insert(Any any, moduleFactory val) {
        OutputStream out__ = any.create_output_stream();
        moduleFactoryHelper.write(out__, val);
        any.read_value(out__.create_input_stream(), type());
    }

    public static moduleFactory narrow(org.omg.CORBA.Object obj) {
        // A null reference gives null. A local object that already implements moduleFactory passes
        // the cast. Otherwise _is_a asks the object whether it supports id(), and a refusal also
        // gives null.
        if(obj != null) try {
            return (moduleFactory)obj;
        } catch(ClassCastException e) {
            if(obj._is_a(id())) {
                ObjectImpl obji_ = (ObjectImpl)obj;
                StubFormoduleFactory s;
                s = new StubFormoduleFactory();
                // Sharing the delegate makes the stub send its calls to the same target as obj.
                s._set_delegate(obji_._get_delegate());
                return s;
            }
        }
        return null;
    }

    public static moduleFactory read(InputStream in) {
        org.omg.CORBA.Object obj = in.read_Object();
        if(obj == null) return null;
        try {
            // Unlike narrow, read makes no _is_a check: the stream's declared type is taken as
            // given.
            return (moduleFactory)obj;
        } catch(ClassCastException e) {
            ObjectImpl obji_ = (ObjectImpl)obj;
            StubFormoduleFactory s;
            s = new StubFormoduleFactory();
            s._set_delegate(obji_._get_delegate());
            return s;
        }
    }

    public static TypeCode type() {
        // Built on first use from the singleton ORB and cached for later calls.
        if(typeCode_ == null) typeCode_ = ORB.init().create_interface_tc(id(), "moduleFactory");
        return typeCode_;
    }

    public static void write(OutputStream out, moduleFactory val) {
        out.write_Object(val);
    }

}
