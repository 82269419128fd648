// Stand-in for the vendor ORB's interface repository server (irserv); stubs/bin/irserv starts it.
package irserv;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.omg.CORBA.InterfaceDef;
import org.omg.CORBA.InterfaceDefHelper;
import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

/**
 * irserv --ior <idl-file>: loads the IDL schema, serves a Repository and one InterfaceDef per
 * interface it defines, prints the Repository's IOR as the first line of its output and serves
 * until killed. It listens on the loopback address unless yoko.orb.oa.endpoint says otherwise.
 */
public class InterfaceRepositoryServer
{
	public static void main(String args[]) throws Exception
	{
		if (args.length != 2 || !args[0].equals("--ior")) {
			System.err.println("usage: irserv --ior <idl-file>");
			System.exit(1);
		}
		IdlLoader idl = new IdlLoader(args[1]);

		Properties props = new Properties();
		props.put("org.omg.CORBA.ORBClass", "org.apache.yoko.orb.CORBA.ORB");
		props.put("org.omg.CORBA.ORBSingletonClass", "org.apache.yoko.orb.CORBA.ORBSingleton");
		props.put("yoko.orb.oa.endpoint", System.getProperty("yoko.orb.oa.endpoint", "iiop --host 127.0.0.1 --bind 127.0.0.1"));
		ORB orb = ORB.init(new String[0], props);
		POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		poa.the_POAManager().activate();

		Map<String, InterfaceDef> defs = new HashMap<String, InterfaceDef>();
		for (IdlLoader.Decl decl : idl.interfaces.values()) {
			org.omg.CORBA.Object ref = poa.servant_to_reference(new InterfaceDefImpl(orb, idl, decl, defs));
			defs.put(decl.id(), InterfaceDefHelper.narrow(ref));
		}
		org.omg.CORBA.Object repository = poa.servant_to_reference(new RepositoryImpl(orb, defs));

		System.out.println(orb.object_to_string(repository));
		System.out.flush();
		orb.run();
	}
}
