package WebFlow.Servlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The servlet jobs tried through the deployed web application: scripts/webapp.sh deploys a copy
 * of the web app (target/test-webapp) and starts the master server and Jetty on loopback; the
 * tests then run in order as a new user would.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WebAppTest {
    /**
     * The working directory; the scripts and every relative path in run() resolve against it.
     */
    static final File ROOT = new File(System.getProperty("user.dir"));
    static final File WEBAPP = new File(ROOT, "target/test-webapp");
    /**
     * Where the script leaves its pid files and logs; read() and the kuser server's log use it.
     */
    static final File RUN = new File("/tmp/MiraLix-run");
    static int port;
    /**
     * Shared by all requests; it is read only after requests made one at a time, never after
     * together().
     */
    static int status;
    /**
     * undeploy calls the stop script only when the start script has returned 0.
     */
    static boolean started;

    @BeforeClass
    public static void deploy() throws Exception {
        // The old copy is removed first; with the target still present, cp -r would copy webapp
        // inside it instead of replacing it.
        run("rm", "-rf", WEBAPP.getPath());
        run("cp", "-r", "src/main/webapp", WEBAPP.getPath());
        run("cp", "-r", "target/classes", WEBAPP + "/WEB-INF/classes");
        run("cp", "-r", "target/lib", WEBAPP + "/WEB-INF/lib");
        // Binds port 0 on loopback to learn a free port, then closes the socket on leaving the try
        // so Jetty can bind that port.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = s.getLocalPort();
        }
        ProcessBuilder pb = new ProcessBuilder("bash", "scripts/webapp.sh", "start").inheritIO();
        pb.environment().put("WEBAPP", WEBAPP.getPath());
        pb.environment().put("PORT", String.valueOf(port));
        // waitFor blocks until the start script returns, and the script must exit with 0.
        assertEquals("scripts/webapp.sh start", 0, pb.directory(ROOT).start().waitFor());
        started = true;
    }

    @AfterClass
    public static void undeploy() throws Exception {
        if (started)
            run("bash", "scripts/webapp.sh", "stop");
    }

    /**
     * Runs a command in ROOT, showing its output, and ignores its exit code.
     */
    static void run(String... cmd) throws Exception {
        new ProcessBuilder(cmd).directory(ROOT).inheritIO().start().waitFor();
    }

    /** Requests a servlet (POST when body is given) and returns the page; status keeps the code. */
    static String http(String servlet, String query, String body, String... headers) throws Exception {
        // Servlets are addressed by class name under /MiraLix/servlet/, with the query string
        // appended only when one is given.
        URL url = new URL("http://127.0.0.1:" + port + "/MiraLix/servlet/WebFlow.Servlets." + servlet
                          + (query == null ? "" : "?" + query));
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        // A long read timeout, because some servlets wait for a user server to start before they
        // answer.
        c.setReadTimeout(180000);
        // headers holds name and value pairs: an even index is a name and the next entry its
        // value, e.g. "Cookie", "kerID=kuser".
        for (int i = 0; i < headers.length; i += 2)
            c.setRequestProperty(headers[i], headers[i + 1]);
        if (body != null) {
            // Writing a body with doOutput set makes the request a POST.
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes("ISO-8859-1"));
            }
        }
        status = c.getResponseCode();
        // For codes of 400 and up getInputStream would throw, so the error stream is read; it may
        // be null, which gives an empty page.
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        // ISO-8859-1 maps every byte to one character, so any response body converts without loss.
        return in == null ? "" : new String(in.readAllBytes(), "ISO-8859-1");
    }

    static String get(String servlet, String query, String user) throws Exception {
        // Every user logs in with the password "secret"; only the user name differs between
        // requests.
        String auth = "Basic " + Base64.getEncoder().encodeToString((user + ":secret").getBytes());
        return http(servlet, query, null, "Authorization", auth);
    }

    static String form21(String query) throws Exception {
        return get("Form21", query, "demouser");
    }

    /** Sends the requests at the same time and returns their pages, in order. */
    @SafeVarargs
    static String[] together(Callable<String>... requests) throws Exception {
        // One thread per request so all of them are sent at once; invokeAll waits for every
        // request or 150 s, and a task cancelled at the timeout makes its get() throw.
        ExecutorService pool = Executors.newFixedThreadPool(requests.length);
        try {
            List<Future<String>> done = pool.invokeAll(Arrays.asList(requests), 150, TimeUnit.SECONDS);
            String[] pages = new String[done.size()];
            for (int i = 0; i < pages.length; i++)
                pages[i] = done.get(i).get();
            return pages;
        } finally {
            // shutdownNow also interrupts any request still running after a failure.
            pool.shutdownNow();
        }
    }

    /**
     * "***" is not valid Base64, so the servlets must answer 401 for it.
     */
    static final String BAD_BASIC = "Basic ***";

    @Test
    public void t01_startWFSM() throws Exception {
        // Both start servlets must answer "ready!" while the master from the script is up.
        assertTrue(http("startWFSM", null, null).contains("ready!"));
        assertTrue(http("startWFSMJKL", null, null).contains("ready!"));
    }

    @Test
    public void t02_fileBrowserBeforeLogin() throws Exception {
        // No GatewayPortal login has happened yet, so demouser has no server and the browser is
        // not available.
        assertTrue(get("FileBrowser", "method=checkforexist&filename=/tmp", "demouser")
                   .contains("file browser is not available"));
    }

    @Test
    public void t03_ccmUserPage() throws Exception {
        assertTrue(get("ccmUserPage", null, "demouser").contains("Welcome demouser!"));
        // A request with no Authorization header gets 401.
        http("ccmUserPage", null, null);
        assertEquals("no Basic auth", 401, status);
    }

    @Test
    public void t04_invalidUserNames() throws Exception {
        // A user name with a path part is refused by every portal, whether it comes from Basic
        // auth, a query parameter or a percent-encoded kerID cookie.
        assertTrue(get("GatewayPortal", null, "../etc").contains("Invalid user name."));
        assertTrue(http("ClientTest", "UserName=../etc", null).contains("Invalid user name."));
        assertTrue(http("ASCGatewayPortal", null, null, "Cookie", "kerID=..%2Fetc")
                   .contains("Invalid user name."));
        assertTrue("no kerID cookie", http("ASCGatewayPortal", null, null).contains("Invalid user name."));
    }

    @Test
    public void t04_masterIORFileStillEmpty() throws Exception {
        File ior = new File(WEBAPP, "IOR/master.txt");
        // The master's IOR file is emptied for this test only and restored in finally, so the
        // tests after it see the running master again.
        byte[] saved = Files.readAllBytes(ior.toPath());
        Files.write(ior.toPath(), new byte[0]);
        try {
            // With an empty IOR file ASCGatewayPortal reports the gateway as down, while
            // GatewayPortal and ClientTest still answer 200.
            assertTrue(http("ASCGatewayPortal", null, null, "Cookie", "kerID=demouser").contains("Gateway Server is down"));
            get("GatewayPortal", null, "demouser");
            assertEquals(200, status);
            http("ClientTest", "UserName=demouser", null);
            assertEquals(200, status);
        } finally {
            Files.write(ior.toPath(), saved);
        }
    }

    @Test
    public void t05_gatewayPortal() throws Exception {
        // The first login writes the user's config, which must start with its ServerName and
        // MasterIOR lines; a second login answers with the same page.
        assertTrue(get("GatewayPortal", null, "demouser").contains("<h1>Gateway Portal</h1>"));
        File conf = new File(WEBAPP, "WEB-INF/Descriptors/users/demouser/demouser.conf");
        assertTrue(new String(Files.readAllBytes(conf.toPath())).startsWith("ServerName=demouser\nMasterIOR="));
        assertTrue(get("GatewayPortal", null, "demouser").contains("<h1>Gateway Portal</h1>"));
        http("GatewayPortal", null, null, "Authorization", BAD_BASIC);
        assertEquals("credentials that do not decode", 401, status);
    }

    /**
     * A user server that never registers with the master (its config makes it a master of its
     * own) while another user logs in: each request keeps its own user and page, and the waiting
     * one gives up.
     */
    @Test
    public void t05_userServerThatNeverRegisters() throws Exception {
        // Master=true gives this user server a master of its own, so it never registers and the
        // portal waits for it in vain.
        File conf = new File(WEBAPP, "WEB-INF/Descriptors/users/lost/lost.conf");
        conf.getParentFile().mkdirs();
        Files.write(conf.toPath(), ("ServerName=lost\nMaster=true\nMasterIOR=" + conf.getParent()
            + "/ior.txt\n").getBytes());
        try {
            String[] pages = together(() -> get("GatewayPortal", null, "lost"),
                                      () -> { Thread.sleep(3000); return get("GatewayPortal", null, "demouser"); });
            assertTrue(pages[0], pages[0].contains("Sorry, your WebFlow server did not start."));
            assertTrue(pages[1].contains("<h1>Gateway Portal</h1>"));
        } finally {
            // Stops the lost server so it does not outlive the test.
            destroyServer("lost.conf");
        }
    }

    @Test
    public void t06_form21() throws Exception {
        // With no option Form21 shows the problem list; each create answers with the list that now
        // includes the new name.
        assertTrue("no option: the list", form21(null).contains("List of Exisitng Problems"));
        http("Form21", "option=list", null, "Authorization", BAD_BASIC);
        assertEquals("credentials that do not decode", 401, status);
        assertTrue(form21("option=new").contains("Create a New Problem"));
        assertTrue(form21("option=create&ProjectContextName=p1").contains("VALUE=\"p1\""));
        String list = form21("option=create&ProjectContextName=p2");
        assertTrue(list.contains("VALUE=\"p1\"") && list.contains("VALUE=\"p2\""));
        assertTrue(form21("option=select&ProjectContextName=p1").contains("You selected problem p1"));
        // The '+' in "set+property" and "hello+world" decode to spaces; the property set here is
        // read again after the restart in t11.
        assertTrue(form21("option=set+property&ProjectContextName=p1&pname=MyValue&pvalue=hello+world")
                   .contains("<td>hello world<td>"));
        // p2 is deleted and p3 created, so p1 and p3 are what t07 and t11 expect.
        assertFalse(form21("option=delete&ProjectContextName=p2").contains("VALUE=\"p2\""));
        list = form21("option=create&ProjectContextName=p3");
        assertTrue(list.contains("VALUE=\"p1\"") && list.contains("VALUE=\"p3\""));
        // Deleting or setting a property on a problem that does not exist answers with an error
        // message instead of failing.
        assertTrue(form21("option=delete&ProjectContextName=nop").contains("cannot delete nop"));
        assertTrue(form21("option=set+property&ProjectContextName=nop&pname=MyValue&pvalue=v")
                   .contains("cannot find nop"));
    }

    @Test
    public void t07_listProblems() throws Exception {
        String page = get("listProblems", null, "demouser");
        assertTrue(page.contains("VALUE=\"p1\""));
        assertTrue(page.contains("ACTION=\"/MiraLix/servlet/WebFlow.Servlets.Form21\""));
        assertTrue(page.contains("<INPUT TYPE=\"submit\" NAME=\"option\" VALUE=\"select\">"));
        // what the select button sends
        assertTrue(form21("page=21&ProjectContextName=p1&option=select").contains("You selected problem p1"));
    }

    @Test
    public void t08_fileBrowser() throws Exception {
        String dir = ROOT + "/src/main/webapp";
        assertTrue(get("FileBrowser", "method=checkforexist&filename=" + dir, "demouser").contains("Response:true"));
        assertTrue(get("FileBrowser", "method=checkForDirectory&filename=" + dir + "/WEB-INF/web.xml", "demouser")
                   .contains("Response:false"));
        assertTrue(get("FileBrowser", "method=getFileList&filename=" + dir, "demouser").contains("WEB-INF"));
        assertTrue(get("FileBrowser", null, "demouser").contains("no method given: no action!"));
        // A user with no server gets no attached browser, so demouser's browser is not shared.
        assertFalse("only the logged-in user's browser", get("FileBrowser", null, "nobody").contains("attached"));
        http("FileBrowser", "method=checkforexist&filename=" + dir, null);
        assertEquals("no Basic auth", 401, status);
    }

    @Test
    public void t09_upload() throws Exception {
        String b = "XyZzY";
        // Two parts separated by the boundary with CRLF line ends: a form field "note" and a file
        // "up.txt"; a final boundary followed by "--" closes the body.
        String body = "--" + b + "\r\nContent-Disposition: form-data; name=\"note\"\r\n\r\nhello\r\n"
            + "--" + b + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"up.txt\"\r\n"
            + "Content-Type: text/plain\r\n\r\nsome text\r\n--" + b + "--\r\n";
        String page = http("Upload", null, body, "Content-Type", "multipart/form-data; boundary=" + b);
        assertTrue(page.contains("note = hello") && page.contains("filename: up.txt"));
        // The servlet stores the uploaded file under /tmp/uploaded by its own name.
        assertEquals("some text", new String(Files.readAllBytes(new File("/tmp/uploaded/up.txt").toPath())));
        // A request with no multipart body is answered with a page that mentions
        // multipart/form-data.
        assertTrue(http("Upload", null, null).contains("multipart/form-data"));
    }

    @Test
    public void t10_otherPortals() throws Exception {
        for (String page : together(() -> http("TestPortal", null, null), () -> http("TestPortal", null, null)))
            assertTrue(page.contains("TestPortal has executed"));
        for (String page : together(() -> http("ClientTest", "UserName=demouser", null),
                                    () -> http("ClientTest", "UserName=demouser", null)))
            assertTrue(page.contains("<h1>Gateway Portal</h1>"));
        // A user with no running server gets the "not running" page, and the next request for
        // demouser must still succeed.
        assertTrue(http("ClientTest", "UserName=nobody", null).contains("Sorry, your WebFlow server is not running."));
        assertTrue("the container goes on", http("ClientTest", "UserName=demouser", null).contains("<h1>Gateway Portal</h1>"));
        // ASCGatewayPortal looks up the user's server as <masterID>/<user>. : one named "kuser."
        File users = new File(WEBAPP, "WEB-INF/Descriptors/users");
        File conf = new File(users, "kuser/kuser.conf");
        conf.getParentFile().mkdirs();
        // The config is template.conf with a ServerName line put in front, giving the server the
        // name "kuser." that ASCGatewayPortal looks for.
        Files.write(conf.toPath(), ("ServerName=kuser.\n" + new String(Files.readAllBytes(
            new File(users, "template.conf").toPath()))).getBytes());
        // Starts the user server by hand, with the deployed classes and the ORB library on
        // CLASSPATH and the stubs on PATH, writing its output to RUN/kuser.log.
        ProcessBuilder pb = new ProcessBuilder("java", "WebFlow.Server", conf.getPath());
        pb.environment().put("CLASSPATH", WEBAPP + "/WEB-INF/classes:/home/portaluser/JORB/JOB-3.1.2/lib/OB.jar");
        pb.environment().put("PATH", ROOT + "/stubs/bin:" + System.getenv("PATH"));
        ProcessHandle server = pb.redirectErrorStream(true).redirectOutput(new File(RUN, "kuser.log"))
            .start().toHandle();
        try {
            String page = "";
            // Polls every 500 ms, up to 120 times (60 s), until the kuser server has registered
            // and the portal page appears.
            for (int i = 0; i < 120 && !page.contains("<h1>Portal</h1>"); i++, Thread.sleep(500))
                page = http("ASCGatewayPortal", null, null, "Cookie", "kerID=kuser");
            assertTrue(page.contains("<h1>Portal</h1>"));
            for (String p : together(() -> http("ASCGatewayPortal", null, null, "Cookie", "kerID=kuser"),
                                     () -> http("ASCGatewayPortal", null, null, "Cookie", "kerID=kuser")))
                assertTrue(p.contains("<h1>Portal</h1>"));
            // kuser has created no problems, so its list is empty.
            assertTrue(get("listProblems", null, "kuser").contains("no existing problem"));
            // two users at once: each sees only their own problems and file browser answer
            for (int i = 0; i < 5; i++) {
                String[] pages = together(() -> form21("option=list"), () -> get("Form21", "option=list", "kuser"),
                                          () -> get("FileBrowser", "method=checkforexist&filename=/d", "demouser"),
                                          () -> get("FileBrowser", "method=checkforexist&filename=/k", "kuser"));
                assertTrue(pages[0].contains("VALUE=\"p1\"") && !pages[1].contains("VALUE=\"p1\""));
                assertTrue(pages[2].contains("checkforexist /d") && pages[2].contains("Response:false"));
                assertTrue(pages[3].contains("checkforexist /k") && pages[3].contains("Response:false"));
            }
        } finally {
            // The kuser server and its child processes are stopped even if an assertion failed.
            destroy(server);
        }
    }

    @Test
    public void t11_savedProblemsAfterRestart() throws Exception {
        // Kills demouser's server so the next login starts a new one, which must load p1, p3 and
        // the saved MyValue.
        destroyServer("demouser.conf");
        assertTrue(get("GatewayPortal", null, "demouser").contains("<h1>Gateway Portal</h1>"));
        String list = get("listProblems", null, "demouser");
        assertTrue(list.contains("VALUE=\"p1\"") && list.contains("VALUE=\"p3\""));
        assertTrue(form21("option=select&ProjectContextName=p1").contains("<td>hello world<td>"));
        // The restarted user server's output reaches jetty.log and holds the saved property.
        assertTrue("the user server's output is read", read("jetty.log").contains("MyValue=hello world"));
        assertTrue(form21("option=set+property&ProjectContextName=p3&pname=MyValue&pvalue=v3")
                   .contains("<td>v3<td>"));
    }

    @Test
    public void t12_stopWFSM() throws Exception {
        // The script wrote the master's pid; the handle is taken before the stop so its exit can
        // be awaited.
        ProcessHandle master = ProcessHandle.of(Long.parseLong(read("master.pid"))).get();
        assertTrue(http("stopWFSM", null, null).contains("WebFlow server is shut down!"));
        // Waits up to 30 s for the master process to end.
        master.onExit().get(30, TimeUnit.SECONDS);
        // a master that is gone is down
        assertTrue(http("ASCGatewayPortal", null, null, "Cookie", "kerID=demouser").contains("Gateway Server is down"));
        Callable<String> stop = () -> http("stopWFSM", null, null);
        // Eight stop requests at once with the master already gone; each must still answer with
        // the shut-down page.
        for (String page : together(stop, stop, stop, stop, stop, stop, stop, stop))
            assertTrue(page.contains("WebFlow server is shut down!"));
    }

    @Test
    public void t13_startWFSMWithoutAMaster() throws Exception {
        // With no master, each start servlet must run up to its step 60 and report that the master
        // does not respond, never "ready!".
        for (String page : together(() -> http("startWFSM", null, null), () -> http("startWFSM", null, null),
                                    () -> http("startWFSMJKL", null, null)))
            assertTrue(page, page.contains("step 60<br>") && page.contains("the master server does not respond")
                       && !page.contains("ready!"));
    }

    /** Stops the user server started with this config file, and the processes it started. */
    static void destroyServer(String conf) throws Exception {
        ProcessHandle jetty = ProcessHandle.of(Long.parseLong(read("jetty.pid"))).get();
        // User servers run as descendants of the Jetty process; the one whose last argument ends
        // with the config name is picked, and exactly one must match.
        List<ProcessHandle> server = jetty.descendants()
            .filter(p -> p.info().arguments().map(a -> a[a.length - 1].endsWith(conf)).orElse(false))
            .collect(Collectors.toList());
        assertEquals(1, server.size());
        destroy(server.get(0));
    }

    /** Stops a server process and the processes it started. */
    static void destroy(ProcessHandle server) throws Exception {
        // Descendants are listed before anything is destroyed, because once the server ends its
        // children are no longer found as its descendants.
        List<ProcessHandle> all = server.descendants().collect(Collectors.toList());
        all.add(server);
        for (ProcessHandle p : all) p.destroy();
        // Waits up to 30 s for each process to end, so the next test starts without them.
        for (ProcessHandle p : all) p.onExit().get(30, TimeUnit.SECONDS);
    }

    static String read(String name) throws Exception {
        // trim drops the line end after the pid written by the script.
        return new String(Files.readAllBytes(new File(RUN, name).toPath())).trim();
    }
}
