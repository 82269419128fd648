package WebFlow;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * One master per test class, reached as a caller reaches it (IOR file, WebFlowContextHelper), and
 * modules attached to it by name.
 */
public abstract class ModuleServer
{
    protected static File dir;
    protected static ServerProcess master;
    protected static WebFlowContext m;

    @BeforeClass
    public static void startMaster() throws Exception {
        dir = Files.createTempDirectory("wfm").toFile();
        master = ServerProcess.master(dir);
        m = master.context;
    }

    @AfterClass
    public static void stopMaster() throws Exception {
        if (master == null)
            return;
        try {
            m.removeMyself();
            master.ended(60);
        } finally {
            master.stop();
            master = null;
            delete(dir);
        }
    }

    static void delete(File f) {
        File[] l = f.listFiles();
        for (int i = 0; l != null && i < l.length; i++)
            delete(l[i]);
        f.delete();
    }

    /**
     * Attaches module name twice in a row: one is made by each factory, the red one in the second
     * JVM being reached through a proxy.
     */
    protected static org.omg.CORBA.Object[] both(WebFlowContext c, String name) {
        org.omg.CORBA.Object[] o = { c.addNewModule(name), c.addNewModule(name) };
        assertTrue("one module from each factory", BeanContextChildHelper.narrow(o[0]).IsChildProxy()
            != BeanContextChildHelper.narrow(o[1]).IsChildProxy());
        return o;
    }

    protected static File file(String name) {
        return new File(dir, name);
    }
}
