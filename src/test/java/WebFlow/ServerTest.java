/*
 * Starts real WebFlow.Server processes through ServerProcess and checks their behavior from
 * outside: exit on a missing config, a duplicate start, master and user server registration,
 * module plumbing, and a server whose second factory cannot start. Each test working with a master
 * uses its own temp directory. It reaches the server's objects through the master's IOR file and
 * its WebFlowContext. Every started process is stopped in a finally block, so a failed assertion
 * does not leave servers running for later tests.
 */
package WebFlow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

import WebFlow.ContextManager.ContextManagerHelper;
import WebFlow.RemoteFile.RemoteFile;
import WebFlow.RemoteFile.RemoteFileHelper;
import WebFlow.RemoteFile.RemoteFilePackage.FileException;

public class ServerTest
{
    @Test
    public void withoutConfigAsksForItAndExits() throws Exception {
        // No config argument: the server prompts and exits with code 0; "target" is only the
        // working directory.
        ServerProcess p = new ServerProcess(new File("target"));
        assertTrue(p.ended(60));
        assertEquals(0, p.process.exitValue());
        // The output file holds stdout and stderr together, as command() merges them.
        assertTrue(p.output().contains("Enter config file"));
    }

    @Test
    public void startMMnewRunsToItsEnd() {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // System.out is swapped to capture what main prints and restored in finally, even if main
        // throws, so later tests print normally.
        System.setOut(new PrintStream(buf));
        try {
            WebFlow.Servlets.startMMnew.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        assertTrue(buf.toString().contains("finished and but good."));
    }

    /**
     * A master and a user server: registration, a second start, sub-contexts, a module in each
     * factory (one reached through a proxy), and removeMyself ending both servers.
     */
    @Test
    public void masterAndUserServer() throws Exception {
        File dir = Files.createTempDirectory("wfs").toFile();
        ServerProcess master = ServerProcess.master(dir);
        ServerProcess user = null;
        try {
            WebFlowContext m = master.context;
            assertEquals("master", m.getObjectID());

            // A second start from the same config while the master is running must exit and print
            // "exist:false".
            ServerProcess again = new ServerProcess(dir, new File(dir, "master.conf").getPath());
            assertTrue("a second start of a live server exits", again.ended(60));
            assertTrue(again.output().contains("exist:false"));

            user = new ServerProcess(dir, ServerProcess.config(dir, "alice", false).getPath());
            WebFlowContext alice = null;
            // the slave marks itself a server just after the master has registered it
            for (int i = 0; i < 300 && (alice == null || !alice.isWFServer()); i++) {
                Thread.sleep(100);
                alice = WebFlowContextHelper.narrow(m.getContext("master/alice"));
            }
            assertNotNull(alice);
            assertFalse(ProxyImpl.nonExistent(alice));
            assertEquals("master/alice", alice.getObjectID());
            assertTrue(alice.isWFServer());

            // A context added under alice gets alice's id plus "/sub".
            WebFlowContext sub = WebFlowContextHelper.narrow(alice.addNewContext("sub"));
            assertEquals("master/alice/sub", sub.getObjectID());
            WebFlowContext sub2 = WebFlowContextHelper.narrow(m.getContext("master/alice/sub"));
            assertEquals("master/alice/sub", sub2.getObjectID());
            // equals and hashCode are answered by the context: any reference to it is equal
            assertTrue(sub._equals(sub2) && sub2._equals(sub) && m._equals(m.getContext("master")));
            assertFalse(sub._equals(alice) || m._equals(alice));
            assertEquals(sub._hashCode(), sub2._hashCode());
            // getKeyedChild takes the full id path and gives null for one that is not there.
            assertNotNull(alice.getKeyedChild("master/alice/sub"));
            assertNull(alice.getKeyedChild("master/alice/none"));

            int proxied = 0;
            // Two RemoteFile modules added under sub; the assertion after the loop requires
            // exactly one of them to be a proxy, one from each factory.
            for (int i = 0; i < 2; i++) {
                RemoteFile rf = RemoteFileHelper.narrow(sub.addNewModule("RemoteFile"));
                assertTrue(rf.isDirectory(dir.getPath()));
                assertFalse(rf.exists(new File(dir, "none").getPath()));
                if (rf.IsChildProxy())
                    proxied++;
            }
            assertEquals("one module made by each factory", 1, proxied);

            // removeMyself on the user's context must end its process and remove it from the
            // master.
            alice.removeMyself();
            assertTrue("the user server ends", user.ended(60));
            // Polls for up to 10 s, because the master hears of the removal after the user server
            // has ended.
            for (int i = 0; i < 100 && m.size() > 0; i++)
                Thread.sleep(100);
            assertEquals("the master was told", 0, m.size());

            m.removeMyself();
            assertTrue("the master ends", master.ended(60));
        } finally {
            master.stop();
            if (user != null)
                user.stop();
        }
    }

    /**
     * What every module inherits, in both factories: listeners, changeImpl (directly and through
     * the proxy, which keeps the module's id), a user exception reaching the caller as itself, and
     * destroy.
     */
    @Test
    public void moduleBeanContextPlumbing() throws Exception {
        File dir = Files.createTempDirectory("wfs").toFile();
        ServerProcess master = ServerProcess.master(dir);
        try {
            WebFlowContext m = master.context;
            for (int i = 0; i < 2; i++) {
                // A new module each iteration, made alternately by each factory.
                RemoteFile rf = RemoteFileHelper.narrow(m.addNewModule("RemoteFile"));
                // The master context itself is the listener; pull's length follows the
                // registration, 1 after add and 0 after remove.
                rf.addPropertyChangeListener("name", m);
                assertEquals(1, rf.pull().length);
                rf.removePropertyChangeListener("name", m);
                assertEquals(0, rf.pull().length);
                // changeImpl swaps the implementation object while the module keeps its id,
                // checked next along with a working call.
                rf.changeImpl("WebFlow.RemoteFile.RemoteFileImp");
                assertEquals("master/RemoteFile", rf.getObjectID());
                assertTrue(rf.isDirectory(dir.getPath()));
                try {
                    // With no file open getBlock raises FileException, the declared user
                    // exception, through a proxy too.
                    rf.getBlock();
                    fail("no file is open");
                } catch (FileException e) {
                }
                // After destroy any call on the reference raises OBJECT_NOT_EXIST.
                rf.destroy();
                try {
                    rf.getObjectID();
                    fail("destroyed");
                } catch (org.omg.CORBA.OBJECT_NOT_EXIST e) {
                }
            }
            // getUserContext answers nil on a new ContextManager; the proxied one must pass that
            // null through.
            for (org.omg.CORBA.Object o : ModuleServer.both(m, "ContextManager"))
                assertNull("a nil result passes through a proxy", ContextManagerHelper.narrow(o).getUserContext());
            m.removeMyself();
            assertTrue(master.ended(60));
        } finally {
            master.stop();
        }
    }

    /** A server whose red factory cannot start (its JVM finds no classes without CLASSPATH) ends. */
    @Test
    public void serverWithoutItsFactoriesEnds() throws Exception {
        File dir = Files.createTempDirectory("wfs").toFile();
        ProcessBuilder pb = ServerProcess.command(dir, ServerProcess.config(dir, "m", true).getPath());
        // command() sets CLASSPATH; removing it here leaves the second JVM unable to load its
        // classes, so the server must end with exit code 1.
        pb.environment().remove("CLASSPATH");
        Process p = pb.redirectOutput(new File(dir, "out")).start();
        try {
            assertTrue(p.waitFor(60, java.util.concurrent.TimeUnit.SECONDS));
            assertEquals(1, p.exitValue());
        } finally {
            // Descendants are destroyed first so a half-started factory process is not left
            // behind.
            p.descendants().forEach(ProcessHandle::destroy);
            p.destroy();
        }
    }
}
