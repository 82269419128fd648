/*
 * Starts a loopback JDK HttpServer with two contexts and drives CharonServer modules against it.
 * /page records the request's Cookie header in a shared static field and returns a generated HTML
 * page; /cookies returns the same page with a repeated Set-Cookie header. Each test gets one
 * module from each factory through both(), inherited from ModuleServer along with the master
 * context m. It connects to the local url and reads the answer as text blocks until "EOF", or as
 * binary blocks until an empty one. It then compares the result with PAGE and the recorded cookie
 * with the ids set on the module. The observer test pairs each CharonObserver with a server from
 * the other factory.
 */
package WebFlow.Charon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import WebFlow.ModuleServer;

/** CharonServer streams a page served on loopback; CharonObserver sets its Kerberos id. */
public class CharonTest extends ModuleServer
{
    static HttpServer http;
    static String url;
    /**
     * Volatile because the HttpServer handler writes it on the server's thread while the test
     * thread reads it after connect.
     */
    static volatile String cookie;
    /**
     * Built once so both contexts send, and the tests compare against, the same bytes.
     */
    static final byte[] PAGE = page();

    /**
     * Appends numbered paragraphs until the text is at least 2500 characters, so the page spans
     * more than two 1024-character blocks and the block loops run at least three times.
     */
    static byte[] page() {
        StringBuilder b = new StringBuilder("<html>\n");
        for (int i = 0; b.length() < 2500; i++)
            b.append("<p>line ").append(i).append("</p>\n");
        // Default-charset bytes of ASCII text, so new String(PAGE) in the test gives back the same
        // text.
        return b.append("</html>\n").toString().getBytes();
    }

    @BeforeClass
    public static void startHttp() throws Exception {
        // Port 0 lets the system pick a free loopback port; url below is built from the port it
        // got.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/page", x -> {
            cookie = x.getRequestHeaders().getFirst("Cookie");
            x.getResponseHeaders().set("Content-Type", "text/html");
            // A known content length, so the body is sent whole with that length.
            x.sendResponseHeaders(200, PAGE.length);
            OutputStream o = x.getResponseBody();
            o.write(PAGE);
            o.close();
        });
        // Two Set-Cookie headers with different values, to check that the binary header block
        // keeps both lines.
        http.createContext("/cookies", x -> {
            x.getResponseHeaders().add("Set-Cookie", "a=1");
            x.getResponseHeaders().add("Set-Cookie", "b=2");
            x.sendResponseHeaders(200, PAGE.length);
            OutputStream o = x.getResponseBody();
            o.write(PAGE);
            o.close();
        });
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/page";
    }

    @AfterClass
    public static void stopHttp() {
        http.stop(0);
    }

    @Test
    public void serverStreamsAPage() throws Exception {
        // One module made by each factory, so every assertion in the loop runs once per factory.
        org.omg.CORBA.Object[] o = both(m, "Charon");
        for (int i = 0; i < 2; i++) {
            CharonServer cs = CharonServerHelper.narrow(o[i]);
            cs.setKerberosID("ker" + i);
            cs.setSessionCookie("sess" + i);
            assertEquals("ker" + i, cs.getKerberosID());
            assertEquals("sess" + i, cs.getSessionCookie());

            assertTrue(cs.connect(url));
            // The module sends the session cookie as JSESSIONID first, then the Kerberos id as
            // kerID, in one Cookie header.
            assertEquals("JSESSIONID=sess" + i + "; kerID=ker" + i, cookie);
            StringBuilder text = new StringBuilder();
            // Text blocks are read until the literal "EOF" comes back; each may hold at most 1024
            // characters.
            for (String s; !(s = cs.getBlock()).equals("EOF");) {
                assertTrue(s.length() <= 1024);
                text.append(s);
            }
            assertEquals(new String(PAGE), text.toString());
            cs.closeConnection();

            // A second connect on the same module; in binary mode the first block holds the status
            // line and headers, ending with a blank line.
            assertTrue(cs.connect(url));
            String header = new String(cs.getBinaryBlock());
            assertTrue(header, header.startsWith("HTTP/1.0 200 OK"));
            assertTrue(header, header.contains("Content-type: text/html") && header.endsWith("\n\n"));
            // Block size set after the header block, so the body arrives in chunks of at most 100
            // bytes until an empty array ends it.
            cs.setBlockSize(100);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            for (byte[] b; (b = cs.getBinaryBlock()).length > 0;) {
                assertTrue(b.length <= 100);
                body.write(b);
            }
            assertArrayEquals(PAGE, body.toByteArray());
            cs.setBlockSize(1024);
            cs.closeConnection();
        }
    }

    @Test
    public void connectFailsForNoServer() throws Exception {
        // Binds a free loopback port and closes it at once, so nothing listens there and connect
        // must answer false instead of throwing.
        java.net.ServerSocket s = new java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"));
        int port = s.getLocalPort();
        s.close();
        CharonServer cs = CharonServerHelper.narrow(m.addNewModule("Charon"));
        assertFalse(cs.connect("http://127.0.0.1:" + port + "/page"));
        // A string that is not a URL also makes connect answer false.
        assertFalse(cs.connect("no url"));
    }

    @Test
    public void eachRepeatedHeaderKeepsItsValue() throws Exception {
        org.omg.CORBA.Object[] o = both(m, "Charon");
        for (int i = 0; i < 2; i++) {
            CharonServer cs = CharonServerHelper.narrow(o[i]);
            assertTrue(cs.connect(url.replace("/page", "/cookies")));
            String header = new String(cs.getBinaryBlock());
            // Each repeated header must appear as its own line with its own value; the test
            // expects the name spelled "Set-cookie".
            assertTrue(header, header.contains("Set-cookie: a=1\n") && header.contains("Set-cookie: b=2\n"));
            cs.closeConnection();
        }
    }

    @Test
    public void blocksFailWithNoConnection() throws Exception {
        org.omg.CORBA.Object[] o = both(m, "Charon");
        for (int i = 0; i < 2; i++) {
            CharonServer cs = CharonServerHelper.narrow(o[i]);
            try {
                // If the call returns, fail throws an AssertionError, which the catch for CORBA
                // UNKNOWN does not intercept; only a server-side failure passes.
                fail("getBlock before connect returned \"" + cs.getBlock() + "\"");
            } catch (org.omg.CORBA.UNKNOWN e) {
            }
            try {
                fail("getBinaryBlock before connect returned " + cs.getBinaryBlock().length + " bytes");
            } catch (org.omg.CORBA.UNKNOWN e) {
            }
            assertTrue(cs.connect(url));
            cs.closeConnection();
            try {
                // After closeConnection the module behaves as before any connect.
                fail("getBlock after close returned \"" + cs.getBlock() + "\"");
            } catch (org.omg.CORBA.UNKNOWN e) {
            }
        }
    }

    @Test
    public void observerSetsTheServersKerberosId() throws Exception {
        org.omg.CORBA.Object[] servers = both(m, "Charon");
        org.omg.CORBA.Object[] observers = both(m, "CharonObserver");
        for (int i = 0; i < 2; i++) {
            // servers[1 - i] pairs each observer with the server from the other factory, so the
            // call crosses between the two JVMs both ways.
            CharonServer cs = CharonServerHelper.narrow(servers[1 - i]);
            CharonObserver ob = CharonObserverHelper.narrow(observers[i]);
            ob.registerObserver(cs);
            ob.notifyObserver("id" + i);
            assertEquals("id" + i, cs.getKerberosID());
            assertTrue(cs.connect(url));
            // Only kerID is sent because no session cookie was set on these new modules.
            assertEquals("the server sends it", "kerID=id" + i, cookie);
            cs.closeConnection();
        }
    }
}
