/*
 * Serves the submitJob operations by building an argument vector for each request and handing it
 * to run, which starts the program, gathers everything it prints and waits for it to end before
 * returning that text. The command operations pass the whole command as one argument, to /bin/sh
 * locally or to rsh or ssh for a host. The copy operations add whitespace-split options and put a
 * user@host:path operand on the remote side. The bean-context operations forward to the support
 * object made in the constructor.
 */
package WebFlow.submitJob;

import WebFlow.BeanContextChildSupport;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Runs commands for the portal: on this machine through the shell, on a host through rsh or ssh,
 * and copies files to and from a host with rcp or scp. Each operation returns what the program
 * wrote (output and errors). The servant is this object itself; the bean-context operations are
 * handed on to a BeanContextChildSupport.
 */
public class submitJobImpl extends _submitJobImplBase
{
	private BeanContextChildSupport support;

	public submitJobImpl(org.omg.CORBA.Object peer, String name)
		throws WebFlow.NullPointerException
	{
		// Every BeanContextChild operation below forwards to this object, so it has to exist
		// before the servant is used.
		support = new BeanContextChildSupport(this);
	}

	public String execLocalCommand(String command)
	{
		// The shell interprets the command, so pipes, redirections and variables in it take
		// effect.
		return run(new String[] { "/bin/sh", "-c", command });
	}

	public String execRshCommand(String host, String user, String command)
	{
		// The command is passed as one argument after the host, with the user given by -l.
		return run(new String[] { "rsh", "-l", user, host, command });
	}

	public String execSshCommand(String host, String user, String command)
	{
		return run(new String[] { "ssh", "-l", user, host, command });
	}

	public String rcpFileFromBackend(String host, String user, String sourcePath, String targetPath, String options)
	{
		return copy("rcp", options, user + "@" + host + ":" + sourcePath, targetPath);
	}

	public String rcpFileToBackend(String host, String user, String sourcePath, String targetPath, String options)
	{
		return copy("rcp", options, sourcePath, user + "@" + host + ":" + targetPath);
	}

	public String scpFileFromBackend(String host, String user, String sourcePath, String targetPath, String options)
	{
		return copy("scp", options, user + "@" + host + ":" + sourcePath, targetPath);
	}

	public String scpFileToBackend(String host, String user, String sourcePath, String targetPath, String options)
	{
		return copy("scp", options, sourcePath, user + "@" + host + ":" + targetPath);
	}

	/** program [options] source target; options are separated by white space. */
	private String copy(String program, String options, String source, String target)
	{
		Vector cmd = new Vector();
		cmd.add(program);
		// StringTokenizer's default delimiters are space, tab, newline, carriage return and form
		// feed. Options "-r -p" with source a and target b give scp -r -p a b, and empty options
		// add nothing.
		StringTokenizer st = new StringTokenizer(options);
		while (st.hasMoreTokens())
			cmd.add(st.nextToken());
		cmd.add(source);
		cmd.add(target);
		return run((String[]) cmd.toArray(new String[cmd.size()]));
	}

	/** Runs the program to its end and returns its output, errors included. */
	private String run(String[] cmd)
	{
		try {
			ProcessBuilder pb = new ProcessBuilder(cmd);
			// Standard error is merged into standard output, so one read loop captures both and
			// the child never stalls on an unread error pipe.
			pb.redirectErrorStream(true);
			Process p = pb.start();
			// Closing the child's input gives any program that reads it end-of-file at once
			// instead of waiting.
			p.getOutputStream().close();
			InputStream in = p.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int n;
			// Output is drained before waitFor, because waiting first could hang once the pipe
			// buffer fills.
			while ((n = in.read(buf)) != -1)
				out.write(buf, 0, n);
			p.waitFor();
			// Bytes are decoded with the platform default charset, and the exit status is not
			// reported.
			return out.toString();
		} catch (Exception e) {
			// A failure to start, read or wait comes back as text (the program name and the
			// exception) rather than as an exception, so callers receive it as ordinary output.
			return cmd[0] + ": " + e;
		}
	}

	public void test()
	{
		// Prints to the server's own standard output; nothing goes back to the caller.
		System.out.println("submitJob is up");
	}

	/* BeanContextChild */

	public boolean IsChildProxy()
	{
		// This method and each one below forwards unchanged to the support object.
		return support.IsChildProxy();
	}

	public void addPropertyChangeListener(String propertyName, org.omg.CORBA.Object listener)
	{
		support.addPropertyChangeListener(propertyName, listener);
	}

	public void addVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener)
	{
		support.addVetoableChangeListener(propertyName, listener);
	}

	public void changeImpl(String implName)
	{
		support.changeImpl(implName);
	}

	public void destroy()
	{
		support.destroy();
	}

	public org.omg.CORBA.Object getBeanContext()
	{
		return support.getBeanContext();
	}

	public org.omg.CORBA.Object getBeanContextChildPeer()
	{
		return support.getBeanContextChildPeer();
	}

	public org.omg.CORBA.Object getMyProxy()
	{
		return support.getMyProxy();
	}

	public String getObjectID()
	{
		return support.getObjectID();
	}

	public boolean isWFServer()
	{
		return support.isWFServer();
	}

	public org.omg.CORBA.Object[] pull()
	{
		return support.pull();
	}

	public void removeMyself()
	{
		support.removeMyself();
	}

	public void removePropertyChangeListener(String propertyName, org.omg.CORBA.Object listener)
	{
		support.removePropertyChangeListener(propertyName, listener);
	}

	public void removeVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener)
	{
		support.removeVetoableChangeListener(propertyName, listener);
	}

	public void serviceAvailable(WebFlow.event.BeanContextServiceAvailableEvent event)
		throws WebFlow.IllegalArgumentException
	{
		support.serviceAvailable(event);
	}

	public void serviceRevoked(WebFlow.event.BeanContextServiceRevokedEvent event)
		throws WebFlow.IllegalArgumentException
	{
		support.serviceRevoked(event);
	}

	public void setAsServer()
	{
		support.setAsServer();
	}

	public void setBeanContext(org.omg.CORBA.Object beanContext)
		throws WebFlow.event.PropertyVetoException
	{
		support.setBeanContext(beanContext);
	}

	public void setBeanContextChildPeer(org.omg.CORBA.Object peer)
		throws WebFlow.NullPointerException
	{
		support.setBeanContextChildPeer(peer);
	}

	public void setMyProxy(org.omg.CORBA.Object proxy)
	{
		support.setMyProxy(proxy);
	}

	public void setObjectID(String objectId)
	{
		support.setObjectID(objectId);
	}
}
