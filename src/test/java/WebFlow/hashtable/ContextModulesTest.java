/*
 * Exercises the ContextData, SaveContext and ContextManager modules made on the test server's
 * master context m, running each check on the two objects that both returns, one per factory.
 * ContextData keeps string pairs, and SaveContext copies a context's pairs to and from a
 * ContextData.txt file of "key value" lines. ContextManager builds a user context holding
 * problems, their sessions and those sessions' applications, each a child context whose data is
 * saved under a directory beneath the user's. The helpers manager, saveContext and restoreChildren
 * repeat the portal's attach and restore order, so the last test can rebuild the saved problems on
 * a second master started in its own directory. Missing values come back as the string "null", not
 * as Java null.
 */
package WebFlow.hashtable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.ObjectOutputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.StringTokenizer;

import org.junit.Test;

import WebFlow.ModuleServer;
import WebFlow.ServerProcess;
import WebFlow.WebFlowContext;
import WebFlow.WebFlowContextHelper;
import WebFlow.ContextManager.ContextManager;
import WebFlow.ContextManager.ContextManagerHelper;

/**
 * ContextData, SaveContext and the ContextManager that runs on them, through a master, each in
 * both factories; then the saved problems restored on a fresh server.
 */
public class ContextModulesTest extends ModuleServer
{
    /**
     * Sorts in place and returns the same array, so key, module and child lists whose order the
     * modules do not fix can be compared with assertArrayEquals.
     */
    static String[] sorted(String[] a) {
        Arrays.sort(a);
        return a;
    }

    static String read(File f) throws Exception {
        // Decodes with the platform default charset, which is enough for the ASCII files these
        // tests write.
        return new String(Files.readAllBytes(f.toPath()));
    }

    /** A new child context of c with its ContextData module. */
    static WebFlowContext context(WebFlowContext c, String name) throws Exception {
        WebFlowContext n = WebFlowContextHelper.narrow(c.addNewContext(name));
        // The child needs its own ContextData, since SaveContext reads and writes a context's
        // values through it (findContextData is checked below).
        n.addNewModule("ContextData");
        return n;
    }

    @Test
    public void contextDataKeepsNamedValues() {
        for (org.omg.CORBA.Object o : both(m, "ContextData")) {
            ContextData cd = ContextDataHelper.narrow(o);
            // An unset key answers the four-letter string "null", and a fresh module has no keys.
            assertEquals("an unknown key", "null", cd.getParam("color"));
            assertEquals(0, cd.getKeys().length);
            cd.setParam("color", "red");
            cd.setParam("size", "2");
            // Setting color again replaces its value, so getKeys holds two keys, not three.
            cd.setParam("color", "blue");
            assertEquals("blue", cd.getParam("color"));
            assertEquals("2", cd.getParam("size"));
            assertArrayEquals(new String[] { "color", "size" }, sorted(cd.getKeys()));
        }
    }

    @Test
    public void saveContextWritesAndReadsContextData() throws Exception {
        org.omg.CORBA.Object[] o = both(m, "SaveContext");
        // The index gives each factory its own contexts and directories, so the two runs share no
        // files.
        for (int i = 0; i < 2; i++) {
            SaveContext sc = SaveContextHelper.narrow(o[i]);
            WebFlowContext c = context(m, "save" + i);
            File d = file("save" + i);
            d.mkdir();
            // Directory tells saveContextData where to write, and it is saved as an ordinary pair
            // too.
            sc.setContextData(c, "Directory", d.getPath());
            sc.setContextData(c, "color", "red");
            assertEquals("red", sc.getContextData(c, "color"));
            assertEquals("null", sc.getContextData(c, "none"));
            assertEquals("the context's own ContextData", "red", sc.findContextData(c).getParam("color"));
            sc.saveContextData(c);
            // Sorted because line order in the file is not fixed; each line is the key, a space,
            // then the value.
            String[] lines = sorted(read(new File(d, "ContextData.txt")).split("\n"));
            assertArrayEquals(new String[] { "Directory " + d.getPath(), "color red" }, lines);

            WebFlowContext r = context(m, "read" + i);
            // Loads the saved file into the empty context r, Directory included.
            sc.readContextData(r, d.getPath());
            assertEquals("red", sc.getContextData(r, "color"));
            assertEquals(d.getPath(), sc.getContextData(r, "Directory"));

            WebFlowContext u = context(m, "user" + i);
            // file("none") is never created, so nothing is read and color stays "null".
            sc.restoreUserContextData(u, file("none").getPath());
            assertEquals("no directory, nothing read", "null", sc.getContextData(u, "color"));
            sc.restoreUserContextData(u, d.getPath());
            assertEquals("red", sc.getContextData(u, "color"));

            // <dir>USER, then the context's path below the server, each name cut at its "."
            WebFlowContext job = context(context(m, "rest" + i), "job.7");
            File ud = file("rootUSER/rest" + i + "/job");
            ud.mkdirs();
            Files.write(new File(ud, "ContextData.txt").toPath(), "color green\n".getBytes());
            sc.restoreContextData(job, file("root").getPath());
            assertEquals("green", sc.getContextData(job, "color"));
        }
    }

    @Test
    public void saveContextSerializesArrays() throws Exception {
        // A value with a space and an empty string, which a space-separated text line could not
        // keep apart.
        String[] data = { "a", "b c", "" };
        // A file that does deserialize, but to a Date and not to a String array.
        File bad = file("date.ser");
        ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(bad));
        out.writeObject(new java.util.Date());
        out.close();
        for (org.omg.CORBA.Object o : both(m, "SaveContext")) {
            SaveContext sc = SaveContextHelper.narrow(o);
            // nanoTime makes each factory's file name distinct.
            String path = file("array" + System.nanoTime()).getPath();
            sc.serializeArray(data, path);
            assertArrayEquals(data, sc.deserializeArray(path));
            // Both failures answer the one-element array {"none"} instead of throwing.
            assertArrayEquals("no file", new String[] { "none" }, sc.deserializeArray(file("none").getPath()));
            assertArrayEquals("not a string array", new String[] { "none" }, sc.deserializeArray(bad.getPath()));
        }
    }

    /** The portal's attach: ContextData, SaveContext, ContextManager, RemoteFile, then init. */
    static ContextManager manager(WebFlowContext server, String user) throws Exception {
        // A direct child of the server, so its object ID is the server's ID, "/", then the user
        // name.
        WebFlowContext u = WebFlowContextHelper.narrow(server.addNewContext(user));
        u.addNewModule("ContextData");
        org.omg.CORBA.Object sc = u.addNewModule("SaveContext");
        ContextManager cm = ContextManagerHelper.narrow(u.addNewModule("ContextManager"));
        // init is called only once all four modules exist, and it is given the user context with
        // the SaveContext and RemoteFile objects.
        cm.init(u, sc, u.addNewModule("RemoteFile"));
        return cm;
    }

    static SaveContext saveContext(WebFlowContext u) {
        // The child key is the context's object ID plus "/SaveContext", matching the name under
        // which manager added it.
        return SaveContextHelper.narrow(u.getKeyedChild(u.getObjectID() + "/SaveContext"));
    }

    /** As the portal's restoreChildren. */
    static void restoreChildren(ContextManager cm, SaveContext sc, WebFlowContext c) throws Exception {
        // Children holds the child names joined by "+", for example "p1" for the user context or
        // "s1" for p1; it is "null" when there are none.
        String children = cm.getContextData(c, "Children");
        String directory = cm.getContextData(c, "Directory");
        if (children.equals("null"))
            return;
        StringTokenizer st = new StringTokenizer(children, "+");
        while (st.hasMoreTokens()) {
            String child = st.nextToken();
            WebFlowContext cc = context(c, child);
            // Each child's directory is its parent's Directory plus the child name, and the
            // recursion then goes down to sessions and applications.
            sc.readContextData(cc, directory + File.separator + child);
            restoreChildren(cm, sc, cc);
        }
    }

    @Test
    public void contextManagerKeepsProblemsAndRestoresThem() throws Exception {
        String root = file("users").getPath();
        ContextManager[] cms = { manager(m, "alice"), manager(m, "bob") };
        // IsChildProxy differs between the two, which shows that each factory made one of them.
        assertNotEquals("one from each factory", cms[0].IsChildProxy(), cms[1].IsChildProxy());
        for (ContextManager cm : cms) {
            WebFlowContext u = cm.getUserContext();
            // Strips "master/", leaving the user name used for the directory.
            String user = u.getObjectID().substring("master/".length());
            String udir = root + "/" + user;
            // The first call on a context sets Directory, creates the directory and answers false;
            // the repeated call answers true.
            assertFalse("a new user: set now", cm.setUserContextData(u, root, user));
            assertTrue(cm.setUserContextData(u, root, user));
            assertEquals(udir, cm.getContextData(u, "Directory"));
            assertTrue(new File(udir).isDirectory());

            // Taken before addProblem, so the problem's Date must fall between t0 and the moment
            // it is read.
            long t0 = System.currentTimeMillis();
            assertTrue(cm.addProblem("p1"));
            // Unlike addProblem, addNewProblem also makes the problem current, so p1 has to be
            // chosen explicitly below.
            assertTrue(cm.addNewProblem("p2"));
            assertEquals("the new problem is current", udir + "/p2", cm.getCurrentProblemProperty("Directory"));
            assertArrayEquals(new String[] { "p1", "p2" }, cm.listProblems());
            assertTrue(cm.setCurrentProblem("p1"));
            long date = Long.parseLong(cm.getCurrentProblemProperty("Date"));
            assertTrue(date >= t0 && date <= System.currentTimeMillis());
            assertTrue(cm.setCurrentProblemProperty("MyValue", "42"));
            assertEquals("42", cm.getCurrentProblemProperty("MyValue"));
            assertEquals("42", cm.getProblemProperty("p1", "MyValue"));
            // Setting a property moves LastTime forward, so it is never earlier than Date.
            assertTrue(Long.parseLong(cm.getProblemProperty("p1", "LastTime")) >= date);
            // A property change is written to the problem's file at once, not only on an explicit
            // save.
            assertTrue(read(new File(udir, "p1/ContextData.txt")).contains("MyValue 42\n"));

            assertTrue(cm.addNewSession("s1", "p1"));
            assertArrayEquals(new String[] { "s1" }, cm.listSessions());
            assertArrayEquals(new String[] { "s1" }, cm.listProblemSessions("p1"));
            assertTrue(cm.setCurrentSessionProperty("Host", "h1"));
            assertEquals("h1", cm.getSessionProperty("p1", "s1", "Host"));
            assertTrue(cm.addNewApplication("a1", "s1", "Code"));
            assertArrayEquals(new String[] { "a1" }, cm.listApplications());
            assertArrayEquals(new String[] { "a1" }, cm.listSessionApplications("s1"));
            assertTrue(cm.setCurrentApplicationProperty("Args", "-v"));
            assertEquals("Code", cm.getCurrentApplicationProperty("Type"));
            assertEquals("-v", cm.getApplicationProperty("p1", "s1", "a1", "Args"));
            // The list-all names are problem/session and problem/session/application paths, which
            // getContextID and getContext also accept.
            assertArrayEquals(new String[] { "p1/s1" }, cm.listAllSessions());
            assertArrayEquals(new String[] { "p1/s1/a1" }, cm.listAllApplications());
            assertEquals("master/" + user + "/p1/s1/a1", cm.getContextID("p1/s1/a1"));
            assertEquals("master/" + user + "/p1/s1", cm.getContext("p1/s1").getObjectID());
            assertTrue(read(new File(udir, "p1/s1/a1/ContextData.txt")).contains("Type Code\n"));

            assertArrayEquals(new String[] { "ContextData", "ContextManager", "RemoteFile", "SaveContext" },
                sorted(cm.listModules(u)));
            assertArrayEquals(new String[] { "p1", "p2" }, sorted(cm.listChildrenContexts(u)));
            // Six children: the four modules plus the contexts p1 and p2.
            assertEquals(6, cm.listChildren(u).length);

            assertTrue(cm.removeProblem("p2"));
            assertArrayEquals(new String[] { "p1" }, cm.listProblems());
            // Removing a problem deletes its directory as well as its context.
            assertFalse(new File(udir, "p2").exists());
            assertEquals("null", cm.getContextID("p2"));
        }

        // a fresh server: the portal's attach, setUserContextData, readContextData, restoreChildren
        File dir2 = file("second");
        dir2.mkdir();
        // A second master in its own directory starts with nothing in memory, so only the files
        // under root carry the problems over.
        ServerProcess master2 = ServerProcess.master(dir2);
        try {
            WebFlowContext m2 = master2.context;
            for (String user : new String[] { "alice", "bob" }) {
                ContextManager cm = manager(m2, user);
                WebFlowContext u = cm.getUserContext();
                // The fresh context has no data yet, so this answers false even though the
                // directory from the first run exists.
                assertFalse(cm.setUserContextData(u, root, user));
                SaveContext sc = saveContext(u);
                // Reads the user's own file first, so that Children is known before
                // restoreChildren walks it.
                sc.readContextData(u, root + "/" + user);
                restoreChildren(cm, sc, u);
                assertArrayEquals(new String[] { "p1" }, cm.listProblems());
                assertEquals("42", cm.getProblemProperty("p1", "MyValue"));
                assertArrayEquals(new String[] { "p1/s1/a1" }, cm.listAllApplications());
                // Selects the problem, session and application that were current when the first
                // run last saved: p1, s1 and a1.
                assertTrue("the saved choice", cm.setCurrentContexts());
                assertEquals("42", cm.getCurrentProblemProperty("MyValue"));
                assertEquals("h1", cm.getCurrentSessionProperty("Host"));
                assertEquals("Code", cm.getCurrentApplicationProperty("Type"));
                assertTrue("the restored problems work on", cm.addNewSession("s2", "p1"));
                assertArrayEquals(new String[] { "s1", "s2" }, cm.listSessions());

                // the same through restoreChildContexts, in another context
                WebFlowContext again = context(m2, user + "Again");
                // Loads the same saved user directory into another context, so
                // restoreChildContexts can rebuild p1/s1/a1 beneath it.
                cm.setUserContextData(again, root, user);
                sc.readContextData(again, root + "/" + user);
                cm.restoreChildContexts(again);
                WebFlowContext a1 = WebFlowContextHelper.narrow(m2.getContext(again.getObjectID() + "/p1/s1/a1"));
                assertEquals("-v", cm.getContextData(a1, "Args"));
            }
            m2.removeMyself();
            master2.ended(60);
        } finally {
            // Runs even when an assertion fails, so the second server process is stopped in every
            // case.
            master2.stop();
        }
    }

    /** Names, duplicates, nothing selected, removal below the current choice, cloning. */
    @Test
    public void contextManagerRules() throws Exception {
        ContextManager cm = manager(m, "carol");
        WebFlowContext u = cm.getUserContext();
        String root = file("rules").getPath();
        // Without a Directory from setUserContextData no problem can be added.
        assertFalse("no Directory yet", cm.addProblem("p"));
        cm.setUserContextData(u, root, "carol");
        assertEquals("null", cm.getContextData(u, "Children"));
        assertFalse(cm.isCurrentProblem());
        assertEquals("null", cm.getCurrentProblemProperty("Date"));
        assertFalse(cm.setCurrentProblemProperty("k", "v"));
        assertFalse("no current problem", cm.addSession("s"));
        // A space, a slash, an empty name and the word "null" are all refused.
        for (String bad : new String[] { "a b", "null", "x/y", "" })
            assertFalse(bad, cm.addProblem(bad));
        assertTrue(cm.addProblem("p"));
        assertFalse("taken", cm.addProblem("p"));
        assertFalse(cm.setCurrentProblem("none"));
        assertTrue(cm.setCurrentProblem("p"));
        // Refused because the ContextData.txt line would have a key and no value.
        assertFalse("a ContextData.txt line is key value", cm.setCurrentProblemProperty("k", ""));
        assertTrue(cm.addNewSession("s", "p"));
        assertFalse(cm.setCurrentSession("none"));
        assertFalse(cm.addNewApplication("a", "none", "T"));
        assertFalse(cm.selectSession("none", "s"));
        assertTrue(cm.addNewApplication("a", "s", "T"));
        assertTrue(cm.selectApplication("p", "s", "a"));
        assertFalse(cm.selectApplication("p", "s", "none"));

        // Clears the current session and application but keeps the current problem.
        cm.stopSession();
        assertFalse(cm.isCurrentSession());
        assertTrue(cm.isCurrentProblem());
        assertEquals("null", cm.getCurrentApplicationProperty("Type"));

        assertTrue(cm.addNewProblem("q"));
        // Copies p/s and its application into the current problem q, and the copy's Directory is
        // rebuilt under q's path.
        cm.cloneSession(cm.getContext("p/s"));
        assertArrayEquals(new String[] { "s" }, cm.listSessions());
        assertEquals("T", cm.getApplicationProperty("q", "s", "a", "Type"));
        assertEquals(root + "/carol/q/s/a", cm.getApplicationProperty("q", "s", "a", "Directory"));

        // Removes only the copy under q, so p/s/a can still be selected afterwards.
        assertTrue(cm.removeContext(cm.getContext("q/s/a")));
        assertArrayEquals(new String[0], cm.listSessionApplications("s"));
        assertTrue(cm.selectApplication("p", "s", "a"));
        assertTrue(cm.removeCurrentProblem());
        assertFalse("removing the problem clears what is below it", cm.isCurrentSession() || cm.isCurrentApplication());
        // p is already gone, removed as the current problem.
        assertFalse(cm.removeProblem("p"));
        assertFalse(new File(root, "carol/p").exists());
        assertTrue(cm.removeProblem("q"));
        // Once the last problem is removed, Children goes back to "null", so restoreChildren stops
        // at once.
        assertEquals("none left, as restoreChildren expects", "null", cm.getContextData(u, "Children"));
        assertArrayEquals(new String[0], cm.listProblems());
    }
}
