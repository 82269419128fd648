package WebFlow;

import java.util.Properties;

import org.omg.CORBA.BOA;
import org.omg.CORBA.ORB;

/**
 * The red module factory's process: java WebFlow.FacServer <server IOR> <config IOR> <colour>
 * -ORBrepository <IR IOR>. Prints the factory's IOR as its first line, then serves until the
 * factory is deactivated.
 */
public class FacServer
{
    public static void main(String args[])
    {
        Properties props = System.getProperties();
        props.put("org.omg.CORBA.ORBClass", "com.veltania.CORBA.ORB");
        props.put("org.omg.CORBA.ORBSingletonClass", "com.veltania.CORBA.ORBSingleton");
        ORB orb = ORB.init(args, props);
        BOA boa = ((com.veltania.CORBA.ORB)orb).BOA_init(args, props);
        com.veltania.CORBA.BOA.conc_model(com.veltania.CORBA.BOA.ConcModel.ConcModelThreadPerRequest);

        FactoryImpl factory = new FactoryImpl(args[0], args[1], Integer.parseInt(args[2]), orb, boa);
        System.out.println(orb.object_to_string(factory));
        System.out.flush();
        boa.impl_is_ready(null);
        System.exit(0);
    }
}
