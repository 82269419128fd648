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
import java.util.Base64;
import java.util.List;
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
    static final File ROOT = new File(System.getProperty("user.dir"));
    static final File WEBAPP = new File(ROOT, "target/test-webapp");
    static final File RUN = new File("/tmp/MiraLix-run");
    static int port;
    static int status;
    static boolean started;

    @BeforeClass
    public static void deploy() throws Exception {
        run("rm", "-rf", WEBAPP.getPath());
        run("cp", "-r", "src/main/webapp", WEBAPP.getPath());
        run("cp", "-r", "target/classes", WEBAPP + "/WEB-INF/classes");
        run("cp", "-r", "target/lib", WEBAPP + "/WEB-INF/lib");
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = s.getLocalPort();
        }
        ProcessBuilder pb = new ProcessBuilder("bash", "scripts/webapp.sh", "start").inheritIO();
        pb.environment().put("WEBAPP", WEBAPP.getPath());
        pb.environment().put("PORT", String.valueOf(port));
        assertEquals("scripts/webapp.sh start", 0, pb.directory(ROOT).start().waitFor());
        started = true;
    }

    @AfterClass
    public static void undeploy() throws Exception {
        if (started)
            run("bash", "scripts/webapp.sh", "stop");
    }

    static void run(String... cmd) throws Exception {
        new ProcessBuilder(cmd).directory(ROOT).inheritIO().start().waitFor();
    }

    /** Requests a servlet (POST when body is given) and returns the page; status keeps the code. */
    static String http(String servlet, String query, String body, String... headers) throws Exception {
        URL url = new URL("http://127.0.0.1:" + port + "/MiraLix/servlet/WebFlow.Servlets." + servlet
                          + (query == null ? "" : "?" + query));
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setReadTimeout(180000);
        for (int i = 0; i < headers.length; i += 2)
            c.setRequestProperty(headers[i], headers[i + 1]);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes("ISO-8859-1"));
            }
        }
        status = c.getResponseCode();
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        return in == null ? "" : new String(in.readAllBytes(), "ISO-8859-1");
    }

    static String get(String servlet, String query, String user) throws Exception {
        String auth = "Basic " + Base64.getEncoder().encodeToString((user + ":secret").getBytes());
        return http(servlet, query, null, "Authorization", auth);
    }

    static String form21(String query) throws Exception {
        return get("Form21", query, "demouser");
    }

    @Test
    public void t01_startWFSM() throws Exception {
        assertTrue(http("startWFSM", null, null).contains("ready!"));
        assertTrue(http("startWFSMJKL", null, null).contains("ready!"));
    }

    @Test
    public void t02_fileBrowserBeforeLogin() throws Exception {
        assertTrue(http("FileBrowser", "method=checkforexist&filename=/tmp", null)
                   .contains("file browser is not available"));
    }

    @Test
    public void t03_ccmUserPage() throws Exception {
        assertTrue(get("ccmUserPage", null, "demouser").contains("Welcome demouser!"));
        http("ccmUserPage", null, null);
        assertEquals("no Basic auth", 500, status);
    }

    @Test
    public void t04_invalidUserNames() throws Exception {
        assertTrue(get("GatewayPortal", null, "../etc").contains("Invalid user name."));
        assertTrue(http("ClientTest", "UserName=../etc", null).contains("Invalid user name."));
        assertTrue(http("ASCGatewayPortal", null, null, "Cookie", "kerID=..%2Fetc")
                   .contains("Invalid user name."));
    }

    @Test
    public void t05_gatewayPortal() throws Exception {
        assertTrue(get("GatewayPortal", null, "demouser").contains("<h1>Gateway Portal</h1>"));
        File conf = new File(WEBAPP, "WEB-INF/Descriptors/users/demouser/demouser.conf");
        assertTrue(new String(Files.readAllBytes(conf.toPath())).startsWith("ServerName=demouser\nMasterIOR="));
        assertTrue(get("GatewayPortal", null, "demouser").contains("<h1>Gateway Portal</h1>"));
    }

    @Test
    public void t06_form21() throws Exception {
        assertTrue(form21("option=new").contains("Create a New Problem"));
        assertTrue(form21("option=create&ProjectContextName=p1").contains("VALUE=\"p1\""));
        String list = form21("option=create&ProjectContextName=p2");
        assertTrue(list.contains("VALUE=\"p1\"") && list.contains("VALUE=\"p2\""));
        assertTrue(form21("option=select&ProjectContextName=p1").contains("You selected problem p1"));
        assertTrue(form21("option=set+property&ProjectContextName=p1&pname=MyValue&pvalue=hello+world")
                   .contains("<td>hello world<td>"));
        assertFalse(form21("option=delete&ProjectContextName=p2").contains("VALUE=\"p2\""));
        list = form21("option=create&ProjectContextName=p3");
        assertTrue(list.contains("VALUE=\"p1\"") && list.contains("VALUE=\"p3\""));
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
        assertTrue(http("FileBrowser", "method=checkforexist&filename=" + dir, null).contains("Response:true"));
        assertTrue(http("FileBrowser", "method=checkForDirectory&filename=" + dir + "/WEB-INF/web.xml", null)
                   .contains("Response:false"));
        assertTrue(http("FileBrowser", "method=getFileList&filename=" + dir, null).contains("WEB-INF"));
        assertTrue(http("FileBrowser", null, null).contains("no method given: no action!"));
    }

    @Test
    public void t09_upload() throws Exception {
        String b = "XyZzY";
        String body = "--" + b + "\r\nContent-Disposition: form-data; name=\"note\"\r\n\r\nhello\r\n"
            + "--" + b + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"up.txt\"\r\n"
            + "Content-Type: text/plain\r\n\r\nsome text\r\n--" + b + "--\r\n";
        String page = http("Upload", null, body, "Content-Type", "multipart/form-data; boundary=" + b);
        assertTrue(page.contains("note = hello") && page.contains("filename: up.txt"));
        assertEquals("some text", new String(Files.readAllBytes(new File("/tmp/uploaded/up.txt").toPath())));
        assertTrue(http("Upload", null, null).contains("multipart/form-data"));
    }

    @Test
    public void t10_otherPortals() throws Exception {
        assertTrue(http("TestPortal", null, null).contains("TestPortal has executed"));
        assertTrue(http("ClientTest", "UserName=demouser", null).contains("<h1>Gateway Portal</h1>"));
        // ASCGatewayPortal looks up the user's server as <masterID>/<user>. : one named "kuser."
        File users = new File(WEBAPP, "WEB-INF/Descriptors/users");
        File conf = new File(users, "kuser/kuser.conf");
        conf.getParentFile().mkdirs();
        Files.write(conf.toPath(), ("ServerName=kuser.\n" + new String(Files.readAllBytes(
            new File(users, "template.conf").toPath()))).getBytes());
        ProcessBuilder pb = new ProcessBuilder("java", "WebFlow.Server", conf.getPath());
        pb.environment().put("CLASSPATH", WEBAPP + "/WEB-INF/classes:/home/portaluser/JORB/JOB-3.1.2/lib/OB.jar");
        pb.environment().put("PATH", ROOT + "/stubs/bin:" + System.getenv("PATH"));
        ProcessHandle server = pb.redirectErrorStream(true).redirectOutput(new File(RUN, "kuser.log"))
            .start().toHandle();
        try {
            String page = "";
            for (int i = 0; i < 120 && !page.contains("<h1>Portal</h1>"); i++, Thread.sleep(500))
                page = http("ASCGatewayPortal", null, null, "Cookie", "kerID=kuser");
            assertTrue(page.contains("<h1>Portal</h1>"));
            assertTrue(get("listProblems", null, "kuser").contains("no existing problem"));
        } finally {
            destroy(server);
        }
    }

    @Test
    public void t11_savedProblemsAfterRestart() throws Exception {
        String conf = "demouser.conf";
        ProcessHandle jetty = ProcessHandle.of(Long.parseLong(read("jetty.pid"))).get();
        List<ProcessHandle> server = jetty.descendants()
            .filter(p -> p.info().arguments().map(a -> a[a.length - 1].endsWith(conf)).orElse(false))
            .collect(Collectors.toList());
        assertEquals(1, server.size());
        destroy(server.get(0));
        assertTrue(get("GatewayPortal", null, "demouser").contains("<h1>Gateway Portal</h1>"));
        String list = get("listProblems", null, "demouser");
        assertTrue(list.contains("VALUE=\"p1\"") && list.contains("VALUE=\"p3\""));
        assertTrue(form21("option=select&ProjectContextName=p1").contains("<td>hello world<td>"));
        assertTrue("the user server's output is read", read("jetty.log").contains("MyValue=hello world"));
        assertTrue(form21("option=set+property&ProjectContextName=p3&pname=MyValue&pvalue=v3")
                   .contains("<td>v3<td>"));
    }

    @Test
    public void t12_stopWFSM() throws Exception {
        ProcessHandle master = ProcessHandle.of(Long.parseLong(read("master.pid"))).get();
        assertTrue(http("stopWFSM", null, null).contains("WebFlow server is shut down!"));
        master.onExit().get(30, TimeUnit.SECONDS);
        // a master that is gone is down
        assertTrue(http("ASCGatewayPortal", null, null, "Cookie", "kerID=demouser").contains("Gateway Server is down"));
        assertTrue(http("stopWFSM", null, null).contains("WebFlow server is shut down!"));
    }

    /** Stops a server process and the processes it started. */
    static void destroy(ProcessHandle server) throws Exception {
        List<ProcessHandle> all = server.descendants().collect(Collectors.toList());
        all.add(server);
        for (ProcessHandle p : all) p.destroy();
        for (ProcessHandle p : all) p.onExit().get(30, TimeUnit.SECONDS);
    }

    static String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(RUN, name).toPath())).trim();
    }
}
