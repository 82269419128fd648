// Stand-in for the vendor ORB's interface repository server: the Repository object.
package irserv;

import java.util.Map;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ContainedHelper;
import org.omg.CORBA.InterfaceDef;
import org.omg.CORBA.ORB;
import org.omg.CORBA.RepositoryIdHelper;

/**
 * Dynamic skeleton serving the Repository. It answers only lookup_id, with the InterfaceDef of
 * an interface of the schema, or a nil reference for any other id.
 */
public class RepositoryImpl extends org.omg.PortableServer.DynamicImplementation
{
	/**
	 * Repository IDs this servant answers to, most derived first; RepositoryHelper.narrow asks
	 * for the first.
	 */
	static final String _ob_ids_[] = {
		"IDL:omg.org/CORBA/Repository:1.0",
		"IDL:omg.org/CORBA/Container:1.0",
		"IDL:omg.org/CORBA/IRObject:1.0"
	};

	private ORB orb;
	private Map<String, InterfaceDef> defs;

	public RepositoryImpl(ORB orb, Map<String, InterfaceDef> defs)
	{
		this.orb = orb;
		this.defs = defs;
	}

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return _ob_ids_;
	}

	public void invoke(org.omg.CORBA.ServerRequest r)
	{
		if (!r.op_name().equals("lookup_id"))
			throw new BAD_OPERATION();
		org.omg.CORBA.NVList nv = orb.create_list(0);
		org.omg.CORBA.Any a1 = orb.create_any();
		a1.type(RepositoryIdHelper.type());
		nv.add_value("search_id", a1, org.omg.CORBA.ARG_IN.value);
		r.params(nv);
		org.omg.CORBA.Any result = orb.create_any();
		ContainedHelper.insert(result, defs.get(RepositoryIdHelper.extract(a1)));
		r.result(result);
	}
}
