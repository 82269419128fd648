/*
 * Starts a master server as a separate process, waits for its IOR file, then drives an XmlATD
 * module through its remote stub: it builds a descriptor, reads it back, saves it as XML and
 * submits it. Finally the master is asked to remove itself and must end, and it is stopped in any
 * case.
 */
package WebFlow.ATD;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import WebFlow.Server;
import WebFlow.ServerProcess;
import WebFlow.WebFlowContext;
import WebFlow.WebFlowContextHelper;

/**
 * The XmlATD stand-in reached as a caller reaches it: a master started from the shipped
 * master.conf (its IOR file moved to a temporary folder), addNewModule("XmlATD") narrowed with
 * XmlATDHelper, and the stub's operations answered from the values given.
 */
public class XmlATDTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void answersFromTheValuesGiven() throws Exception {
        File dir = tmp.getRoot();
        File ior = new File(dir, "master.txt");
        String conf = new String(Files.readAllBytes(
            new File("src/main/webapp/WEB-INF/Distribution/BeanContext_2.2.3/master.conf").toPath()));
        File config = new File(dir, "master.conf");
        // Only the MasterIOR line of the copied configuration is rewritten, so the master writes
        // its IOR into the temporary folder and not into the shipped directory.
        Files.write(config.toPath(), conf.replaceAll("MasterIOR=.*", "MasterIOR=" + ior.getPath()).getBytes());
        ServerProcess p = new ServerProcess(dir, config.getPath());
        try {
            // Polls up to 300 times at 100 ms, about 30 seconds, until the IOR file has content.
            for (int i = 0; i < 300 && ior.length() == 0; i++)
                Thread.sleep(100);
            WebFlowContext ctx = WebFlowContextHelper.narrow(Server.readIOR(ServerProcess.orb(), ior.getPath()));
            XmlATD atd = XmlATDHelper.narrow(ctx.addNewModule("XmlATD"));

            File ad = new File(dir, "task.xml");
            // An empty file name is refused before a real path is accepted.
            assertFalse(atd.newATD(""));
            assertTrue(atd.newATD(ad.getPath()));
            assertEquals(ad.getPath(), atd.GetADFileName());
            atd.DescriptorGD("two steps");
            atd.addApplication("gen");
            atd.addApplication("solve");
            atd.addConnection("gen", "solve", "out", "in");
            assertArrayEquals(new String[] { "gen", "solve" }, atd.getApplications());
            assertArrayEquals(new String[] { "gen.out -> solve.in" }, atd.getConnections());
            assertEquals("solve data.txt", atd.getCommandLine("solve", "data.txt"));
            // An application that was never added yields an empty command line, not an error.
            assertEquals("", atd.getCommandLine("other", "data.txt"));
            assertTrue(atd.instantiateParser("javax.xml.parsers.DocumentBuilderFactory"));
            // A class that cannot be loaded makes instantiateParser return false.
            assertFalse(atd.instantiateParser("no.such.Parser"));

            assertTrue(atd.SaveAsXML());
            String xml = new String(Files.readAllBytes(ad.toPath()));
            assertTrue(xml, xml.contains("<application name=\"solve\"/>") && xml.contains("two steps"));
            assertTrue(atd.submitTask(ad.getPath(), config.getPath()));
            // A missing configuration file makes submission fail.
            assertFalse(atd.submitTask(ad.getPath(), new File(dir, "none.xml").getPath()));

            ctx.removeMyself();
            // p.output() is the assertion message, so a failure shows what the master printed.
            assertTrue(p.output(), p.ended(30));
        } finally {
            // Stopping the server in finally keeps its process from outliving a failing test.
            p.stop();
        }
    }
}
