package WebFlow;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.omg.CORBA.ORB;

/**
 * Starts `java WebFlow.Server <config>` as its users do (class path of the build, stubs/bin on
 * PATH for irserv), on loopback, and a client ORB that reaches it.
 */
public class ServerProcess
{
    public static final String MODULES = String.join("\n",
        "Module.ContextData=WebFlow.hashtable.ContextDataImpl",
        "Module.SaveContext=WebFlow.hashtable.SaveContextImpl",
        "Module.ContextManager=WebFlow.ContextManager.ContextManagerImpl",
        "Module.RemoteFile=WebFlow.RemoteFile.RemoteFileImp",
        "Module.MoveFile=WebFlow.RemoteFile.MoveFileImp",
        "Module.submit=WebFlow.submitJob.submitJobImpl",
        "Module.submitJob=WebFlow.submitJob.submitJobImpl",
        "Module.FileBrowser=WebFlow.FB.FBServerImpl",
        "Module.Charon=WebFlow.Charon.CharonServerImp",
        "Module.CharonObserver=WebFlow.Charon.CharonObserverImp") + "\n";

    static ORB orb;
    public final Process process;
    public WebFlowContext context;
    public final File output;

    /** Runs WebFlow.Server with these arguments; its output goes to a file. */
    public ServerProcess(File dir, String... args) throws IOException {
        output = new File(dir, "server-" + System.nanoTime() + ".out");
        process = command(dir, args).redirectOutput(output).start();
    }

    /** `java WebFlow.Server args` in dir, with the build's class path and stubs/bin on PATH. */
    public static ProcessBuilder command(File dir, String... args) {
        String[] cmd = new String[args.length + 4];
        cmd[0] = System.getProperty("java.home") + "/bin/java";
        cmd[1] = "-cp";
        cmd[2] = System.getProperty("java.class.path");
        cmd[3] = "WebFlow.Server";
        System.arraycopy(args, 0, cmd, 4, args.length);
        ProcessBuilder pb = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true);
        pb.environment().put("PATH", new File("stubs/bin").getAbsolutePath() + ":" + System.getenv("PATH"));
        pb.environment().put("CLASSPATH", System.getProperty("java.class.path"));
        return pb;
    }

    /** Writes a config file: the master's, or a user server's as the portal writes it. */
    public static File config(File dir, String serverName, boolean master) throws IOException {
        File f = new File(dir, serverName + ".conf");
        FileWriter w = new FileWriter(f);
        w.write("ServerName=" + serverName + "\n" + (master ? "Master=true\n" : "")
            + "MasterIOR=" + new File(dir, "master.txt").getAbsolutePath() + "\n" + MODULES);
        w.close();
        return f;
    }

    public static synchronized ORB orb() {
        if (orb == null) {
            Properties props = System.getProperties();
            props.put("org.omg.CORBA.ORBClass", "com.veltania.CORBA.ORB");
            props.put("org.omg.CORBA.ORBSingletonClass", "com.veltania.CORBA.ORBSingleton");
            orb = ORB.init(new String[0], props);
        }
        return orb;
    }

    /** Starts a master in dir and reaches its context once its IOR file has appeared. */
    public static ServerProcess master(File dir) throws Exception {
        File ior = new File(dir, "master.txt");
        ServerProcess p = new ServerProcess(dir, config(dir, "master", true).getPath());
        for (int i = 0; i < 300 && !(ior.exists() && ior.length() > 0); i++)
            Thread.sleep(100);
        if (!ior.exists())
            throw new IOException("master did not start: " + p.output());
        p.context = WebFlowContextHelper.narrow(Server.readIOR(orb(), ior.getPath()));
        return p;
    }

    /** Ends the server and the processes it started, if they are still running. */
    public void stop() {
        process.descendants().forEach(ProcessHandle::destroy);
        process.destroy();
    }

    public String output() throws IOException {
        return new String(Files.readAllBytes(output.toPath()));
    }

    public boolean ended(int seconds) throws InterruptedException {
        return process.waitFor(seconds, TimeUnit.SECONDS);
    }
}
