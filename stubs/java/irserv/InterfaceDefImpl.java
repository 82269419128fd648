// Stand-in for the vendor ORB's interface repository server: one InterfaceDef object.
package irserv;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.AttributeDescription;
import org.omg.CORBA.AttributeMode;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ExceptionDescription;
import org.omg.CORBA.InterfaceDef;
import org.omg.CORBA.InterfaceDefSeqHelper;
import org.omg.CORBA.NativeDescription;
import org.omg.CORBA.ORB;
import org.omg.CORBA.OperationDescription;
import org.omg.CORBA.OperationMode;
import org.omg.CORBA.ParameterDescription;
import org.omg.CORBA.ParameterMode;
import org.omg.CORBA.InterfaceDefPackage.FullInterfaceDescription;
import org.omg.CORBA.InterfaceDefPackage.FullInterfaceDescriptionHelper;

/**
 * Dynamic skeleton serving the InterfaceDef of one interface of the schema. It answers only
 * describe_interface and the base_interfaces attribute; any other operation is BAD_OPERATION.
 */
public class InterfaceDefImpl extends org.omg.PortableServer.DynamicImplementation
{
	/**
	 * Repository IDs this servant answers to, most derived first: InterfaceDefHelper.narrow asks
	 * for the first, and lookup_id's result is read as a Contained.
	 */
	static final String _ob_ids_[] = {
		"IDL:omg.org/CORBA/InterfaceDef:1.0",
		"IDL:omg.org/CORBA/Container:1.0",
		"IDL:omg.org/CORBA/Contained:1.0",
		"IDL:omg.org/CORBA/IDLType:1.0",
		"IDL:omg.org/CORBA/IRObject:1.0"
	};

	private ORB orb;
	private IdlLoader idl;
	private IdlLoader.Decl decl;
	// references of every interface's InterfaceDef by repository id, filled by the server
	private Map<String, InterfaceDef> defs;
	private FullInterfaceDescription description;

	public InterfaceDefImpl(ORB orb, IdlLoader idl, IdlLoader.Decl decl, Map<String, InterfaceDef> defs)
	{
		this.orb = orb;
		this.idl = idl;
		this.decl = decl;
		this.defs = defs;
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	public void invoke(org.omg.CORBA.ServerRequest r)
	{
		String s = r.op_name();
		if (s.equals("describe_interface")) {
			r.params(orb.create_list(0));
			org.omg.CORBA.Any a = orb.create_any();
			FullInterfaceDescriptionHelper.insert(a, describe_interface());
			r.result(a);
		} else if (s.equals("_get_base_interfaces")) {
			r.params(orb.create_list(0));
			org.omg.CORBA.Any a = orb.create_any();
			InterfaceDefSeqHelper.insert(a, base_interfaces());
			r.result(a);
		} else {
			throw new BAD_OPERATION();
		}
	}

	/** The direct bases, in the order the IDL names them. */
	public InterfaceDef[] base_interfaces()
	{
		InterfaceDef bases[] = new InterfaceDef[decl.bases.size()];
		for (int b = 0; b < bases.length; b++)
			bases[b] = defs.get(decl.bases.get(b).id());
		return bases;
	}

	/**
	 * Operations and attributes of the interface and of every interface it inherits from (the
	 * interface's own first), base_interfaces holding the ids of the direct bases.
	 */
	public synchronized FullInterfaceDescription describe_interface()
	{
		if (description == null) {
			List<OperationDescription> ops = new ArrayList<OperationDescription>();
			List<AttributeDescription> attrs = new ArrayList<AttributeDescription>();
			collect(decl, new ArrayList<IdlLoader.Decl>(), ops, attrs);
			String baseIds[] = new String[decl.bases.size()];
			for (int b = 0; b < baseIds.length; b++)
				baseIds[b] = decl.bases.get(b).id();
			description = new FullInterfaceDescription(decl.name, decl.id(), decl.definedIn(), "1.0",
				ops.toArray(new OperationDescription[0]), attrs.toArray(new AttributeDescription[0]),
				baseIds, idl.typeCode(orb, decl));
		}
		return description;
	}

	private void collect(IdlLoader.Decl i, List<IdlLoader.Decl> seen, List<OperationDescription> ops, List<AttributeDescription> attrs)
	{
		if (seen.contains(i)) return;
		seen.add(i);
		for (IdlLoader.Operation op : i.operations) {
			ParameterDescription params[] = new ParameterDescription[op.paramNames.size()];
			for (int p = 0; p < params.length; p++)
				params[p] = new ParameterDescription(op.paramNames.get(p), idl.typeCode(orb, op.paramTypes.get(p)), null,
					ParameterMode.from_int(op.paramModes.get(p)));
			ExceptionDescription exceptions[] = new ExceptionDescription[op.raises.size()];
			for (int e = 0; e < exceptions.length; e++) {
				IdlLoader.Decl ex = op.raises.get(e).target;
				exceptions[e] = new ExceptionDescription(ex.name, ex.id(), ex.definedIn(), "1.0", idl.typeCode(orb, ex));
			}
			ops.add(new OperationDescription(op.name, "IDL:" + i.path() + "/" + op.name + ":1.0", i.id(), "1.0",
				idl.typeCode(orb, op.result), op.oneway ? OperationMode.OP_ONEWAY : OperationMode.OP_NORMAL,
				op.contexts.toArray(new String[0]), params, exceptions, new NativeDescription[0]));
		}
		for (IdlLoader.Attribute at : i.attributes)
			attrs.add(new AttributeDescription(at.name, "IDL:" + i.path() + "/" + at.name + ":1.0", i.id(), "1.0",
				idl.typeCode(orb, at.type), at.readonly ? AttributeMode.ATTR_READONLY : AttributeMode.ATTR_NORMAL));
		for (IdlLoader.Decl base : i.bases)
			collect(base, seen, ops, attrs);
	}
}
