/*
 * Serves remote requests on a module implementation through the Dynamic Skeleton Interface, using
 * reflection in place of generated code. interfaceIds looks an interface up in the Interface
 * Repository once, caching its id chain and the operation descriptions of it and all its bases.
 * dispatch uses that cache to build the NVList for a request and unmarshals each argument with
 * read. It then calls the public Java method of the same name on the target and marshals the
 * result, out values or user exception back with write. The two cache tables are static, so all
 * instances share them, as do the other servants that call dispatch.
 */
package WebFlow;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.InterfaceDef;
import org.omg.CORBA.InterfaceDefHelper;
import org.omg.CORBA.NVList;
import org.omg.CORBA.ORB;
import org.omg.CORBA.OperationDescription;
import org.omg.CORBA.ParameterDescription;
import org.omg.CORBA.Repository;
import org.omg.CORBA.RepositoryHelper;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Dynamic skeleton that serves any module implementation. Like ProxyImpl it reads the operation's
 * description from the Interface Repository, fills the NVList, calls the Java method of the same
 * name on the delegate, and returns the result, the out values or the user exception (through the
 * Helper of its type). _delegate(...) swaps the implementation (changeImpl).
 */
public class _BeanContextChildImplBase_tie extends org.omg.CORBA.DynamicImplementation
{
	/**
	 * Each request reads this field afresh, so replacing it through _delegate redirects every
	 * later request to the new implementation.
	 */
	private BeanContextChildOperations delegate_;
	/**
	 * Fixed at construction from the repository, most derived first; ids_[0] keys the cached
	 * operation table.
	 */
	private String[] ids_;

	// operation descriptions of an interface and its bases, by most derived id
	private static Hashtable operations_ = new Hashtable();
	/**
	 * Id chains by requested id, filled together with operations_ under the class lock.
	 */
	private static Hashtable interfaceIds_ = new Hashtable();

	/**
	 * The first use of an id contacts the Interface Repository. Construction then throws
	 * INTF_REPOS when the repository can't be resolved or the lookup yields no interface
	 * definition.
	 */
	public _BeanContextChildImplBase_tie(ORB orb, String id) {
		ids_ = interfaceIds(orb, id);
	}

	public BeanContextChildOperations _delegate() {
		return delegate_;
	}

	public void _delegate(BeanContextChildOperations delegate) {
		delegate_ = delegate;
	}

	public String[] _ids() {
		return ids_;
	}

	public void invoke(ServerRequest r) {
		// Uses the most derived id, so operations of every base interface are found as well.
		dispatch(_orb(), r, delegate_, ids_[0]);
	}

	/** Deactivates a connected servant on the root POA it was activated on. */
	public static void disconnect(org.omg.CORBA.Object servant) {
		// The root POA is found through the servant's own ORB and the reference's object id is
		// deactivated there. Any failure, including a servant not active on that POA, is reported
		// as OBJECT_NOT_EXIST.
		try {
			org.omg.PortableServer.POA poa = org.omg.PortableServer.POAHelper.narrow(
				((org.omg.CORBA.portable.ObjectImpl) servant)._orb().resolve_initial_references("RootPOA"));
			poa.deactivate_object(poa.reference_to_id(servant));
		} catch (Exception e) {
			throw new org.omg.CORBA.OBJECT_NOT_EXIST(e.toString());
		}
	}

	static Repository repository(ORB orb) {
		try {
			// Without this initial reference every interface lookup fails with INTF_REPOS.
			return RepositoryHelper.narrow(orb.resolve_initial_references("InterfaceRepository"));
		} catch (org.omg.CORBA.ORBPackage.InvalidName e) {
			throw new org.omg.CORBA.INTF_REPOS();
		}
	}

	/** The id and the ids of all its bases, most derived first, as the Interface Repository has them. */
	public static synchronized String[] interfaceIds(ORB orb, String id) {
		// The method is synchronized on the class, so two concurrent first requests for one id
		// describe it once, and both tables are filled before the lock is released.
		String[] r = (String[]) interfaceIds_.get(id);
		if (r == null) {
			Vector v = new Vector();
			Hashtable ops = new Hashtable();
			// Walks the definition and its bases depth first, collecting ids into v and operations
			// into ops.
			describe(InterfaceDefHelper.narrow(repository(orb).lookup_id(id)), v, ops);
			r = (String[]) v.toArray(new String[v.size()]);
			interfaceIds_.put(id, r);
			operations_.put(id, ops);
		}
		return r;
	}

	private static void describe(InterfaceDef def, Vector v, Hashtable ops) {
		if (def == null)
			throw new org.omg.CORBA.INTF_REPOS();
		org.omg.CORBA.InterfaceDefPackage.FullInterfaceDescription d = def.describe_interface();
		// A base reached along two inheritance paths is listed once.
		if (!v.contains(d.id))
			v.add(d.id);
		// The first description found for a name is kept. Because a derived interface is described
		// before its bases, its own definition shadows a base one of the same name.
		for (int i = 0; i < d.operations.length; i++)
			if (!ops.containsKey(d.operations[i].name))
				ops.put(d.operations[i].name, d.operations[i]);
		InterfaceDef[] bases = def.base_interfaces();
		for (int i = 0; i < bases.length; i++)
			describe(bases[i], v, ops);
	}

	/**
	 * Serves request r on target, an object implementing the operations of interface id. An
	 * operation the interface lacks raises BAD_OPERATION.
	 */
	public static void dispatch(ORB orb, ServerRequest r, Object target, String id) {
		// Called only to ensure the cache for id is filled; its return value isn't needed here.
		interfaceIds(orb, id);
		// op is null for a name absent from the interface and all its bases, which ends in
		// BAD_OPERATION below.
		OperationDescription op = (OperationDescription) ((Hashtable) operations_.get(id)).get(r.op_name());
		// an operation java.lang.Object also names (equals, hashCode) maps to "_" + its name
		Method m = op == null ? null : method(target.getClass(),
			(method(Object.class, op.name, op.parameters.length) == null ? "" : "_") + op.name, op.parameters.length);
		// m is also null when the target has no public method of that name and IDL parameter
		// count. Overloads are told apart only by count, and the first match in getMethods order
		// is used. For example, an IDL equals with one parameter matches Object.equals, so the
		// target's _equals is called.
		if (m == null)
			throw new BAD_OPERATION(r.op_name());
		ParameterDescription[] pd = op.parameters;
		NVList list = orb.create_list(0);
		Any[] anys = new Any[pd.length];
		for (int i = 0; i < pd.length; i++) {
			anys[i] = orb.create_any();
			anys[i].type(pd[i].type);
			// ParameterMode values PARAM_IN, PARAM_OUT and PARAM_INOUT are 0, 1 and 2, while the
			// NVList flags ARG_IN, ARG_OUT and ARG_INOUT are 1, 2 and 3. So an out parameter gives
			// 1 + 1 = 2, ARG_OUT.
			list.add_value(pd[i].name, anys[i], 1 + pd[i].mode.value());
		}
		// params fills the typed anys with the request's in and inout values. It must come before
		// they are read, and it is called once per request.
		r.params(list);
		Class[] types = m.getParameterTypes();
		Object[] args = new Object[pd.length];
		try {
			for (int i = 0; i < pd.length; i++) {
				// A Streamable parameter type is a holder: a fresh one is made with its
				// no-argument constructor. Only an in or inout holder has its value field loaded
				// from the request, so an out holder keeps its default value.
				if (org.omg.CORBA.portable.Streamable.class.isAssignableFrom(types[i])) {
					args[i] = types[i].newInstance();
					if (pd[i].mode.value() != org.omg.CORBA.ParameterMode._PARAM_OUT)
						holder(args[i]).set(args[i], read(anys[i].create_input_stream(), pd[i].type, holder(args[i]).getType()));
				} else
					args[i] = read(anys[i].create_input_stream(), pd[i].type, types[i]);
			}
			// Arguments go in IDL order as boxed values, for example an Integer for an IDL long
			// into an int parameter.
			Object result = m.invoke(target, args);
			// Each out and inout holder's value is written back into the same any the NVList
			// holds, so the ORB sends it in the reply.
			for (int i = 0; i < pd.length; i++)
				if (pd[i].mode.value() != org.omg.CORBA.ParameterMode._PARAM_IN)
					insert(anys[i], pd[i].type, holder(args[i]).get(args[i]));
			// A void operation sets no reply value; otherwise the Java return value is marshalled
			// under the IDL result type.
			if (op.result.kind().value() != TCKind._tk_void) {
				Any a = orb.create_any();
				insert(a, op.result, result);
				r.result(a);
			}
		} catch (InvocationTargetException e) {
			// A system exception thrown by the method reaches the ORB unchanged.
			Throwable t = e.getTargetException();
			if (t instanceof SystemException)
				throw (SystemException) t;
			if (t instanceof UserException) {
				Any a = orb.create_any();
				try {
					// The user exception is put into an Any by the static insert of the class
					// whose name is the exception's class name plus Helper. If that lookup or call
					// fails, the client gets UNKNOWN instead.
					Class.forName(t.getClass().getName() + "Helper").getMethod("insert", new Class[] { Any.class, t.getClass() })
						.invoke(null, new Object[] { a, t });
				} catch (Exception ex) {
					throw new UNKNOWN(t.toString());
				}
				// The exception is sent in place of a result, so the method returns without
				// setting one.
				r.except(a);
				return;
			}
			// Any other throwable, such as a runtime exception, is printed and sent as UNKNOWN.
			t.printStackTrace();
			throw new UNKNOWN(t.toString());
		} catch (ReflectiveOperationException e) {
			// Failures of reflection itself also become UNKNOWN, such as a holder without a public
			// value field or a holder that can't be instantiated.
			throw new UNKNOWN(e.toString());
		}
	}

	/**
	 * Searches public methods, inherited ones included, by name and parameter count only. Returns
	 * null when none matches.
	 */
	static Method method(Class c, String name, int count) {
		Method[] ms = c.getMethods();
		for (int i = 0; i < ms.length; i++)
			if (ms[i].getName().equals(name) && ms[i].getParameterTypes().length == count)
				return ms[i];
		return null;
	}

	private static java.lang.reflect.Field holder(Object h) throws NoSuchFieldException {
		// Holders keep their content in a public field named value.
		return h.getClass().getField("value");
	}

	/** Reads a value of TypeCode tc as the Java type the method takes. */
	static Object read(InputStream in, TypeCode tc, Class type) throws ReflectiveOperationException {
		// Aliases unwind to their content type, and kinds not listed, such as struct or enum,
		// raise BAD_TYPECODE. A sequence reads a ulong length and then that many elements into an
		// array of the parameter's component type. For example, three strings for a String[]
		// parameter become a String[3].
		try {
			switch (tc.kind().value()) {
			case TCKind._tk_alias:
				return read(in, tc.content_type(), type);
			case TCKind._tk_string:
				return in.read_string();
			case TCKind._tk_boolean:
				return Boolean.valueOf(in.read_boolean());
			case TCKind._tk_long:
				return Integer.valueOf(in.read_long());
			case TCKind._tk_ulong:
				// An unsigned long is held in a Java int, so values of 2^31 and above read as
				// negative.
				return Integer.valueOf(in.read_ulong());
			case TCKind._tk_short:
				return Short.valueOf(in.read_short());
			case TCKind._tk_octet:
				return Byte.valueOf(in.read_octet());
			case TCKind._tk_char:
				return Character.valueOf(in.read_char());
			case TCKind._tk_longlong:
				return Long.valueOf(in.read_longlong());
			case TCKind._tk_double:
				return Double.valueOf(in.read_double());
			case TCKind._tk_float:
				return Float.valueOf(in.read_float());
			case TCKind._tk_any:
				return in.read_any();
			case TCKind._tk_objref:
				// Object references are narrowed so the method receives its declared interface
				// type.
				return narrow(in.read_Object(), type);
			case TCKind._tk_sequence:
				int n = in.read_ulong();
				Object array = Array.newInstance(type.getComponentType(), n);
				for (int i = 0; i < n; i++)
					Array.set(array, i, read(in, tc.content_type(), type.getComponentType()));
				return array;
			default:
				throw new org.omg.CORBA.BAD_TYPECODE(tc.toString());
			}
		} catch (org.omg.CORBA.TypeCodePackage.BadKind e) {
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
	}

	static Object narrow(org.omg.CORBA.Object obj, Class type) throws ReflectiveOperationException {
		// A null reference, or one already of the wanted type, is returned as is. Otherwise the
		// static narrow of the type's Helper class is called, for example
		// BeanContextChildHelper.narrow for BeanContextChild.
		if (obj == null || type.isInstance(obj))
			return obj;
		return Class.forName(type.getName() + "Helper").getMethod("narrow", new Class[] { org.omg.CORBA.Object.class })
			.invoke(null, new Object[] { obj });
	}

	static void insert(Any a, TypeCode tc, Object value) {
		// The value is written to a stream made by the any, and the any then reads it back under
		// tc, which sets both its type and its content.
		OutputStream out = a.create_output_stream();
		write(out, tc, value);
		a.read_value(out.create_input_stream(), tc);
	}

	/**
	 * Mirrors read kind for kind, unboxing the Java value. A wrapper of the wrong class fails with
	 * ClassCastException.
	 */
	static void write(OutputStream out, TypeCode tc, Object v) {
		try {
			switch (tc.kind().value()) {
			case TCKind._tk_alias:
				write(out, tc.content_type(), v);
				return;
			case TCKind._tk_string:
				out.write_string((String) v);
				return;
			case TCKind._tk_boolean:
				out.write_boolean(((Boolean) v).booleanValue());
				return;
			case TCKind._tk_long:
				out.write_long(((Integer) v).intValue());
				return;
			case TCKind._tk_ulong:
				out.write_ulong(((Integer) v).intValue());
				return;
			case TCKind._tk_short:
				out.write_short(((Short) v).shortValue());
				return;
			case TCKind._tk_octet:
				out.write_octet(((Byte) v).byteValue());
				return;
			case TCKind._tk_char:
				out.write_char(((Character) v).charValue());
				return;
			case TCKind._tk_longlong:
				out.write_longlong(((Long) v).longValue());
				return;
			case TCKind._tk_double:
				out.write_double(((Double) v).doubleValue());
				return;
			case TCKind._tk_float:
				out.write_float(((Float) v).floatValue());
				return;
			case TCKind._tk_any:
				out.write_any((Any) v);
				return;
			case TCKind._tk_objref:
				out.write_Object((org.omg.CORBA.Object) v);
				return;
			case TCKind._tk_sequence:
				// A null array is sent as an empty sequence.
				int n = v == null ? 0 : Array.getLength(v);
				out.write_ulong(n);
				for (int i = 0; i < n; i++)
					write(out, tc.content_type(), Array.get(v, i));
				return;
			default:
				throw new org.omg.CORBA.BAD_TYPECODE(tc.toString());
			}
		} catch (org.omg.CORBA.TypeCodePackage.BadKind e) {
			throw new org.omg.CORBA.BAD_TYPECODE();
		}
	}
}
