// Stand-in for the vendor ORB the code was written for (not served by any registry). It hands every
// call on to an Apache Yoko ORB and adds only what the code calls: BOA_init, conc_model,
// add_initial_reference, the -ORBrepository argument, and BOA-style connect/disconnect of DSI servants
// (org.omg.CORBA.DynamicImplementation), which are activated on Yoko's root POA.
package com.veltania.CORBA;

import java.util.Properties;

import org.omg.CORBA.Any;
import org.omg.CORBA.Context;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.Environment;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.OperationDef;
import org.omg.CORBA.Request;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.WrongTransaction;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

public class ORB extends org.omg.CORBA_2_3.ORB
{
    public static final class ConcModel
    {
        public static final ConcModel ConcModelThreaded = new ConcModel();

        private ConcModel()
        {
        }
    }

    private static ConcModel concModel_;

    protected org.omg.CORBA.ORB yoko_;
    private POA rootPOA_;
    private final java.util.Map servants_ = java.util.Collections.synchronizedMap(new java.util.IdentityHashMap());

    public static ConcModel conc_model()
    {
        return concModel_;
    }

    /**
     * The model is only stored: nothing in this stub reads it, so unlike BOA.conc_model it changes
     * nothing in how Yoko serves requests.
     */
    public static void conc_model(ConcModel model)
    {
        concModel_ = model;
    }

    protected void set_parameters(String[] args, Properties props)
    {
        Properties p = new Properties();
        if (props != null)
            p.putAll(props);
        p.put("org.omg.CORBA.ORBClass", "org.apache.yoko.orb.CORBA.ORB");
        p.put("org.omg.CORBA.ORBSingletonClass", "org.apache.yoko.orb.CORBA.ORBSingleton");
        // Unless props names an endpoint, the server side listens on the loopback address only, so
        // references it hands out can be reached only from this machine.
        if (p.getProperty("yoko.orb.oa.endpoint") == null)
            p.put("yoko.orb.oa.endpoint", "iiop --host 127.0.0.1 --bind 127.0.0.1");
        String repository = null;
        java.util.Vector rest = new java.util.Vector();
        for (int i = 0; args != null && i < args.length; i++) {
            // -ORBrepository and its value are taken out of the arguments Yoko sees, and a
            // trailing -ORBrepository with no value is passed on to Yoko unchanged.
            if (args[i].equals("-ORBrepository") && i + 1 < args.length)
                repository = args[++i];
            else
                rest.add(args[i]);
        }
        yoko_ = org.omg.CORBA.ORB.init((String[]) rest.toArray(new String[0]), p);
        if (repository != null)
            add_initial_reference("InterfaceRepository", yoko_.string_to_object(repository));
    }

    /**
     * The applet is ignored here, so ORB settings given as applet parameters have no effect and
     * only props is used.
     */
    protected void set_parameters(java.applet.Applet app, Properties props)
    {
        set_parameters((String[]) null, props);
    }

    /**
     * args and props are ignored, and the BOA returned only forwards impl_is_ready to this ORB's
     * run.
     */
    public org.omg.CORBA.BOA BOA_init(String[] args, Properties props)
    {
        return new BOA(this);
    }

    public void add_initial_reference(String name, org.omg.CORBA.Object obj)
    {
        try {
            ((org.apache.yoko.orb.CORBA.ORB) yoko_).register_initial_reference(name, obj);
        } catch (InvalidName e) {
            throw new org.omg.CORBA.BAD_PARAM(e.toString());
        }
    }

    private synchronized POA rootPOA()
    {
        if (rootPOA_ == null) {
            if (BOA.conc_model() != null)
                ((org.apache.yoko.orb.CORBA.ORB) yoko_)._OB_ORBInstance().getProperties()
                    .setProperty("yoko.orb.oa.conc_model", BOA.conc_model().yokoName);
            try {
                rootPOA_ = POAHelper.narrow(yoko_.resolve_initial_references("RootPOA"));
                rootPOA_.the_POAManager().activate();
            } catch (Exception e) {
                throw new org.omg.CORBA.INITIALIZE(e.toString());
            }
        }
        return rootPOA_;
    }

    /** Activates a DSI servant on the root POA and gives it the reference's delegate. */
    public synchronized void connect(org.omg.CORBA.Object obj)
    {
        if (servants_.containsKey(obj))
            return;
        final org.omg.CORBA.DynamicImplementation servant = (org.omg.CORBA.DynamicImplementation) obj;
        org.omg.PortableServer.DynamicImplementation poaServant = new org.omg.PortableServer.DynamicImplementation() {
            public void invoke(ServerRequest request)
            {
                servant.invoke(request);
            }

            public String[] _all_interfaces(POA poa, byte[] objectId)
            {
                return servant._ids();
            }
        };
        try {
            POA poa = rootPOA();
            byte[] id = poa.activate_object(poaServant);
            servant._set_delegate(((ObjectImpl) poa.id_to_reference(id))._get_delegate());
            servants_.put(servant, id);
        } catch (org.omg.CORBA.UserException e) {
            throw new org.omg.CORBA.OBJ_ADAPTER(e.toString());
        }
    }

    public void disconnect(org.omg.CORBA.Object obj)
    {
        byte[] id = (byte[]) servants_.remove(obj);
        if (id == null)
            return;
        try {
            rootPOA().deactivate_object(id);
        } catch (org.omg.CORBA.UserException e) {
            throw new org.omg.CORBA.OBJ_ADAPTER(e.toString());
        }
    }

    /** A servant not connected yet is connected first, as the BOA did. */
    public String object_to_string(org.omg.CORBA.Object obj)
    {
        if (obj instanceof org.omg.CORBA.DynamicImplementation)
            connect(obj);
        return yoko_.object_to_string(obj);
    }

    public String[] list_initial_services() { return yoko_.list_initial_services(); }
    public org.omg.CORBA.Object resolve_initial_references(String name) throws InvalidName { return yoko_.resolve_initial_references(name); }
    public org.omg.CORBA.Object string_to_object(String str) { return yoko_.string_to_object(str); }
    public NVList create_list(int count) { return yoko_.create_list(count); }
    public NVList create_operation_list(OperationDef oper) { return yoko_.create_operation_list(oper); }
    public NamedValue create_named_value(String s, Any any, int flags) { return yoko_.create_named_value(s, any, flags); }
    public ExceptionList create_exception_list() { return yoko_.create_exception_list(); }
    public ContextList create_context_list() { return yoko_.create_context_list(); }
    public Context get_default_context() { return yoko_.get_default_context(); }
    public Environment create_environment() { return yoko_.create_environment(); }
    public void send_multiple_requests_oneway(Request[] req) { yoko_.send_multiple_requests_oneway(req); }
    public void send_multiple_requests_deferred(Request[] req) { yoko_.send_multiple_requests_deferred(req); }
    public boolean poll_next_response() { return yoko_.poll_next_response(); }
    public Request get_next_response() throws WrongTransaction { return yoko_.get_next_response(); }
    public TypeCode create_struct_tc(String id, String name, StructMember[] members) { return yoko_.create_struct_tc(id, name, members); }
    public TypeCode create_union_tc(String id, String name, TypeCode discriminator, UnionMember[] members) { return yoko_.create_union_tc(id, name, discriminator, members); }
    public TypeCode create_enum_tc(String id, String name, String[] members) { return yoko_.create_enum_tc(id, name, members); }
    public TypeCode create_alias_tc(String id, String name, TypeCode original) { return yoko_.create_alias_tc(id, name, original); }
    public TypeCode create_exception_tc(String id, String name, StructMember[] members) { return yoko_.create_exception_tc(id, name, members); }
    public TypeCode create_interface_tc(String id, String name) { return yoko_.create_interface_tc(id, name); }
    public TypeCode create_string_tc(int bound) { return yoko_.create_string_tc(bound); }
    public TypeCode create_wstring_tc(int bound) { return yoko_.create_wstring_tc(bound); }
    public TypeCode create_sequence_tc(int bound, TypeCode element) { return yoko_.create_sequence_tc(bound, element); }
    public TypeCode create_recursive_sequence_tc(int bound, int offset) { return yoko_.create_recursive_sequence_tc(bound, offset); }
    public TypeCode create_array_tc(int length, TypeCode element) { return yoko_.create_array_tc(length, element); }
    public TypeCode get_primitive_tc(TCKind kind) { return yoko_.get_primitive_tc(kind); }
    public Any create_any() { return yoko_.create_any(); }
    public org.omg.CORBA.portable.OutputStream create_output_stream() { return yoko_.create_output_stream(); }
    public boolean work_pending() { return yoko_.work_pending(); }
    public void perform_work() { yoko_.perform_work(); }
    public void run() { yoko_.run(); }
    public void shutdown(boolean wait) { yoko_.shutdown(wait); }
    public void destroy() { yoko_.destroy(); }
}
