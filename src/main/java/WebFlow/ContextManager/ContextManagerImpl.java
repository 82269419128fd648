package WebFlow.ContextManager;

import WebFlow.BeanContextChildHelper;
import WebFlow.BeanContextChildSupport;
import WebFlow.WebFlowContext;
import WebFlow.WebFlowContextHelper;
import WebFlow.RemoteFile.RemoteFile;
import WebFlow.RemoteFile.RemoteFileHelper;
import WebFlow.hashtable.ContextData;
import WebFlow.hashtable.SaveContext;
import WebFlow.hashtable.SaveContextHelper;

import java.io.File;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The user's problems, the sessions of a problem and the applications of a session. Each is a
 * child context (id <parentID>/<name>) with its own ContextData module holding its Directory, its
 * creation Date and LastTime (milliseconds), its Children ("+"-separated names, "null" for none)
 * and any other property. A child's Directory is its parent's Directory/<name>; every change is
 * saved at once through the SaveContext module to <Directory>/ContextData.txt, the layout the
 * portal's restoreChildren reads back. Operations that name a problem, a session and an
 * application take them in that order. init(context, saveContext, remoteFile) comes first.
 */
public class ContextManagerImpl extends BeanContextChildSupport implements ContextManagerOperations {

	// the user context: its children are the problems
	WebFlowContext context;
	SaveContext sc;
	RemoteFile rf;
	// the current problem, session and application
	WebFlowContext problem;
	WebFlowContext session;
	WebFlowContext application;

	public ContextManagerImpl(org.omg.CORBA.Object peer, String name)
			throws WebFlow.NullPointerException {
		super(peer);
	}

	public void init(WebFlowContext context, org.omg.CORBA.Object saveContext, org.omg.CORBA.Object remoteFile) {
		this.context = context;
		sc = SaveContextHelper.narrow(saveContext);
		rf = RemoteFileHelper.narrow(remoteFile);
	}

	public void test() {
		System.out.println("ContextManager is up");
	}

	/* the user */

	/**
	 * Gives the context the Directory handle/value (root directory, user name), made when missing.
	 * True when the context already had it; false when it was set now, so that the caller reads
	 * back what was saved there.
	 */
	public boolean setUserContextData(WebFlowContext context, String handle, String value) {
		String dir = handle + File.separator + value;
		if (getContextData(context, "Directory").equals(dir))
			return true;
		rf.mkdir(handle);
		rf.mkdir(dir);
		// not saved here: that would overwrite what the caller is about to read back
		sc.setContextData(context, "Directory", dir);
		return false;
	}

	public WebFlowContext getUserContext() {
		return context;
	}

	/* context data */

	/** The value of handle, or "null" when it has none. */
	public String getContextData(WebFlowContext context, String handle) {
		return sc.getContextData(context, handle);
	}

	public void setContextData(WebFlowContext context, String handle, String value) {
		setContextMData(context, new String[] { handle }, new String[] { value });
	}

	public void setContextMData(WebFlowContext context, String[] handles, String[] values) {
		for (int i = 0; i < handles.length; i++)
			sc.setContextData(context, handles[i], values[i]);
		save(context);
	}

	/** As setContextData, and the session's LastTime becomes now. */
	public void setSessionData(WebFlowContext sessionContext, String handle, String value) {
		setSessionMData(sessionContext, new String[] { handle }, new String[] { value });
	}

	public void setSessionMData(WebFlowContext sessionContext, String[] handles, String[] values) {
		for (int i = 0; i < handles.length; i++)
			sc.setContextData(sessionContext, handles[i], values[i]);
		setContextData(sessionContext, "LastTime", now());
	}

	/* problems: the children of the user context */

	public boolean addProblem(String handle) {
		return setNewProblem(context, handle);
	}

	/** Adds the problem and makes it the current one. */
	public boolean addNewProblem(String handle) {
		return addProblem(handle) && setCurrentProblem(handle);
	}

	public boolean setNewProblem(WebFlowContext parentContext, String handle) {
		return newChild(parentContext, handle);
	}

	public boolean setCurrentProblem(String problemName) {
		WebFlowContext c = child(context, problemName);
		if (c == null)
			return false;
		problem = c;
		session = null;
		application = null;
		setContextData(context, "CurrentProblem", problemName);
		return true;
	}

	public boolean isCurrentProblem() {
		return problem != null;
	}

	public String getCurrentProblemProperty(String propKey) {
		return property(problem, propKey);
	}

	public boolean setCurrentProblemProperty(String handle, String newValue) {
		return setProperty(problem, handle, newValue);
	}

	/** A property of the problem sessionName. */
	public String getProblemProperty(String sessionName, String propKey) {
		return property(child(context, sessionName), propKey);
	}

	public String[] listProblems() {
		return children(context);
	}

	public String[] listProblemSessions(String name) {
		return children(child(context, name));
	}

	public boolean removeProblem(String handle) {
		return removeChild(context, handle);
	}

	public boolean removeCurrentProblem() {
		return problem != null && removeChild(context, name(problem));
	}

	/** Removes the session childContext of the current problem. */
	public boolean removeCurrentProblemChild(String childContext) {
		return removeChild(problem, childContext);
	}

	/** Saves the current problem, its sessions and their applications anew, replacing what was saved. */
	public void replaceProblem() {
		saveAll(problem);
	}

	/* sessions: the children of the current problem */

	public boolean addSession(String handle) {
		return setNewSession(problem, handle);
	}

	/** Selects problem parentHandle, adds the session to it and makes it the current one. */
	public boolean addNewSession(String handle, String parentHandle) {
		return setCurrentProblem(parentHandle) && addSession(handle) && setCurrentSession(handle);
	}

	public boolean setNewSession(WebFlowContext parentContext, String handle) {
		return newChild(parentContext, handle);
	}

	public boolean setCurrentSession(String sessionName) {
		WebFlowContext c = child(problem, sessionName);
		if (c == null)
			return false;
		session = c;
		application = null;
		setContextData(problem, "CurrentSession", sessionName);
		return true;
	}

	/** Selects problem contextID and its session applicationName. */
	public boolean selectSession(String contextID, String applicationName) {
		return setCurrentProblem(contextID) && setCurrentSession(applicationName);
	}

	public boolean isCurrentSession() {
		return session != null;
	}

	public String getCurrentSessionProperty(String propKey) {
		return property(session, propKey);
	}

	public boolean setCurrentSessionProperty(String handle, String newValue) {
		return setProperty(session, handle, newValue);
	}

	/** A property of session applicationName of problem sessionName. */
	public String getSessionProperty(String sessionName, String applicationName, String propKey) {
		return property(child(child(context, sessionName), applicationName), propKey);
	}

	public String[] listSessions() {
		return children(problem);
	}

	public String[] listSessionApplications(String sessionName) {
		return children(child(problem, sessionName));
	}

	/** Every session of every problem, as problem/session. */
	public String[] listAllSessions() {
		Vector v = new Vector();
		String[] p = children(context);
		for (int i = 0; i < p.length; i++) {
			String[] s = children(child(context, p[i]));
			for (int j = 0; j < s.length; j++)
				v.add(p[i] + "/" + s[j]);
		}
		return (String[]) v.toArray(new String[v.size()]);
	}

	public boolean removeCurrentSession() {
		return session != null && removeChild(problem, name(session));
	}

	/** Removes the application childContext of the current session. */
	public boolean removeCurrentSessionChild(String childContext) {
		return removeChild(session, childContext);
	}

	/** Ends the current session: its LastTime becomes now and no session is current. */
	public void stopSession() {
		if (session == null)
			return;
		setContextData(session, "LastTime", now());
		session = null;
		application = null;
		setContextData(problem, "CurrentSession", "null");
	}

	/**
	 * Copies the session context, its data and its applications, into the current problem under
	 * the same name.
	 */
	public void cloneSession(WebFlowContext context) {
		copy(context, problem);
	}

	/* applications: the children of the current session */

	public boolean addApplication(String handle) {
		return setNewApplication(session, handle);
	}

	/**
	 * Selects session parentHandle of the current problem, adds the application to it with
	 * property Type and makes it the current one.
	 */
	public boolean addNewApplication(String handle, String parentHandle, String type) {
		return setCurrentSession(parentHandle) && addApplication(handle) && setCurrentApplication(handle)
				&& setProperty(application, "Type", type);
	}

	public boolean setNewApplication(WebFlowContext parentContext, String handle) {
		return newChild(parentContext, handle);
	}

	public boolean setCurrentApplication(String applicationName) {
		WebFlowContext c = child(session, applicationName);
		if (c == null)
			return false;
		application = c;
		setContextData(session, "CurrentApplication", applicationName);
		return true;
	}

	/** Selects problem contextID, its session sessionName and that session's application. */
	public boolean selectApplication(String contextID, String sessionName, String applicationName) {
		return selectSession(contextID, sessionName) && setCurrentApplication(applicationName);
	}

	public boolean isCurrentApplication() {
		return application != null;
	}

	public String getCurrentApplicationProperty(String propKey) {
		return property(application, propKey);
	}

	public boolean setCurrentApplicationProperty(String handle, String newValue) {
		return setProperty(application, handle, newValue);
	}

	/**
	 * A property of application contextID of session applicationName of problem sessionName.
	 */
	public String getApplicationProperty(String sessionName, String applicationName, String contextID, String propKey) {
		return property(child(child(child(context, sessionName), applicationName), contextID), propKey);
	}

	public String[] listApplications() {
		return children(session);
	}

	/** Every application of every session, as problem/session/application. */
	public String[] listAllApplications() {
		Vector v = new Vector();
		String[] s = listAllSessions();
		for (int i = 0; i < s.length; i++) {
			String[] a = children(find(s[i]));
			for (int j = 0; j < a.length; j++)
				v.add(s[i] + "/" + a[j]);
		}
		return (String[]) v.toArray(new String[v.size()]);
	}

	public boolean removeCurrentApplication() {
		return application != null && removeChild(session, name(application));
	}

	/**
	 * Selects again the problem, session and application that were current when last chosen, as
	 * saved with their parents. True when the problem was found.
	 */
	public boolean setCurrentContexts() {
		if (!setCurrentProblem(getContextData(context, "CurrentProblem")))
			return false;
		if (setCurrentSession(getContextData(problem, "CurrentSession")))
			setCurrentApplication(getContextData(session, "CurrentApplication"));
		return true;
	}

	/* contexts */

	/** Makes the child context called name in parentContext, with its ContextData module. */
	public WebFlowContext createGatewayContext(WebFlowContext parentContext, String name) {
		try {
			WebFlowContext c = WebFlowContextHelper.narrow(parentContext.addNewContext(name));
			c.addNewModule("ContextData");
			return c;
		} catch (org.omg.CORBA.UserException e) {
			throw new org.omg.CORBA.BAD_PARAM(name + ": " + e);
		}
	}

	/** The context of that id, or of that path (problem/session/...) under the user context. */
	public WebFlowContext getContext(String contextName) {
		return find(contextName);
	}

	/** The object id of getContext(contextID), or "null" when there is none. */
	public String getContextID(String contextID) {
		WebFlowContext c = find(contextID);
		if (c == null)
			return "null";
		return c.getObjectID();
	}

	/** The names of the context's children: modules, contexts and servers. */
	public String[] listChildren(WebFlowContext context) {
		return members(context, true, true);
	}

	public String[] listModules(WebFlowContext context) {
		return members(context, true, false);
	}

	public String[] listChildrenContexts(WebFlowContext context) {
		return members(context, false, true);
	}

	/** Removes a problem, session or application given as a context. */
	public boolean removeContext(WebFlowContext context) {
		String id = context.getObjectID();
		int i = id.lastIndexOf("/");
		if (i < 0)
			return false;
		return removeChild(find(id.substring(0, i)), id.substring(i + 1));
	}

	/**
	 * Makes again, below the context, the children its data names, and their children, reading
	 * each one's data back from its directory.
	 */
	public void restoreChildContexts(WebFlowContext context) {
		String dir = getContextData(context, "Directory");
		String[] n = children(context);
		for (int i = 0; i < n.length; i++) {
			WebFlowContext c = child(context, n[i]);
			if (c == null)
				c = createGatewayContext(context, n[i]);
			sc.readContextData(c, dir + File.separator + n[i]);
			restoreChildContexts(c);
		}
	}

	/* helpers */

	private static String now() {
		return String.valueOf(System.currentTimeMillis());
	}

	/**
	 * A name is a directory name, a part of object ids and an item of Children: letters, digits,
	 * '_' and '-' only, and not "null" (no children).
	 */
	private static boolean valid(String name) {
		return name.matches("[A-Za-z0-9_-]+") && !name.equals("null");
	}

	private static String name(WebFlowContext c) {
		String id = c.getObjectID();
		return id.substring(id.lastIndexOf("/") + 1);
	}

	/** The child context name of parent, or null. */
	private static WebFlowContext child(WebFlowContext parent, String name) {
		if (parent == null)
			return null;
		org.omg.CORBA.Object obj = parent.getKeyedChild(parent.getObjectID() + "/" + name);
		if (obj == null)
			return null;
		return WebFlowContextHelper.narrow(obj);
	}

	private WebFlowContext find(String path) {
		String uid = context.getObjectID();
		String id = path;
		if (!path.equals(uid) && !path.startsWith(uid + "/"))
			id = uid + "/" + path;
		org.omg.CORBA.Object obj = context.getKeyedChild(id);
		if (obj == null)
			return null;
		return WebFlowContextHelper.narrow(obj);
	}

	/** The names in the context's Children; none for no context. */
	private String[] children(WebFlowContext c) {
		Vector v = new Vector();
		if (c != null) {
			StringTokenizer st = new StringTokenizer(getContextData(c, "Children"), "+");
			while (st.hasMoreTokens())
				v.add(st.nextToken());
			v.remove("null");
		}
		return (String[]) v.toArray(new String[v.size()]);
	}

	private String[] members(WebFlowContext c, boolean modules, boolean contexts) {
		org.omg.CORBA.Object[] all = c.toArray();
		Vector v = new Vector();
		for (int i = 0; i < all.length; i++) {
			if (all[i]._is_a(WebFlowContextHelper.id()) ? contexts : modules) {
				String id = BeanContextChildHelper.narrow(all[i]).getObjectID();
				v.add(id.substring(id.lastIndexOf("/") + 1));
			}
		}
		return (String[]) v.toArray(new String[v.size()]);
	}

	private String property(WebFlowContext c, String key) {
		if (c == null)
			return "null";
		return getContextData(c, key);
	}

	/** False for no context or an empty value (a ContextData.txt line is "key value"). */
	private boolean setProperty(WebFlowContext c, String key, String value) {
		if (c == null || value.length() == 0)
			return false;
		setContextMData(c, new String[] { key, "LastTime" }, new String[] { value, now() });
		return true;
	}

	/** Saves the context's data, when it has a Directory to save it in. */
	private void save(WebFlowContext c) {
		if (!getContextData(c, "Directory").equals("null"))
			sc.saveContextData(c);
	}

	private void saveAll(WebFlowContext c) {
		if (c == null)
			return;
		save(c);
		String[] n = children(c);
		for (int i = 0; i < n.length; i++)
			saveAll(child(c, n[i]));
	}

	/**
	 * Makes child context handle of parent, with its ContextData, Directory, Date and LastTime,
	 * and adds it to the parent's Children. False for no parent, a parent with no Directory, a
	 * name that is not valid or taken.
	 */
	private boolean newChild(WebFlowContext parent, String handle) {
		if (parent == null || !valid(handle)
				|| parent.getKeyedChild(parent.getObjectID() + "/" + handle) != null)
			return false;
		String dir = getContextData(parent, "Directory");
		if (dir.equals("null"))
			return false;
		WebFlowContext c = createGatewayContext(parent, handle);
		String cdir = dir + File.separator + handle;
		rf.mkdir(cdir);
		String t = now();
		setContextMData(c, new String[] { "Directory", "Date", "LastTime" }, new String[] { cdir, t, t });
		String children = getContextData(parent, "Children");
		if (children.equals("null"))
			children = handle;
		else
			children = children + "+" + handle;
		setContextMData(parent, new String[] { "Children", "LastTime" }, new String[] { children, t });
		return true;
	}

	/**
	 * Removes child context handle of parent (and all below it), its directory and its name from
	 * the parent's Children. False when there is no such child.
	 */
	private boolean removeChild(WebFlowContext parent, String handle) {
		WebFlowContext c = child(parent, handle);
		if (c == null)
			return false;
		String dir = getContextData(c, "Directory");
		String id = c.getObjectID();
		boolean p = below(problem, id);
		boolean s = below(session, id);
		boolean a = below(application, id);
		String[] n = children(parent);
		String children = "null";
		for (int i = 0; i < n.length; i++)
			if (!n[i].equals(handle))
				children = children.equals("null") ? n[i] : children + "+" + n[i];
		setContextMData(parent, new String[] { "Children", "LastTime" }, new String[] { children, now() });
		c.removeMyself();
		if (!dir.equals("null"))
			rf.rmdir(dir);
		if (p)
			problem = null;
		if (s)
			session = null;
		if (a)
			application = null;
		return true;
	}

	/** Is c the context of that id or one below it? */
	private static boolean below(WebFlowContext c, String id) {
		if (c == null)
			return false;
		String cid = c.getObjectID();
		return cid.equals(id) || cid.startsWith(id + "/");
	}

	/** Copies context from, its data and its children, to a child of the same name of to. */
	private void copy(WebFlowContext from, WebFlowContext to) {
		if (from == null)
			return;
		String n = name(from);
		if (!newChild(to, n))
			return;
		WebFlowContext c = child(to, n);
		ContextData d = sc.findContextData(from);
		String[] keys = d.getKeys();
		for (int i = 0; i < keys.length; i++)
			if (!keys[i].equals("Directory") && !keys[i].equals("Date") && !keys[i].equals("LastTime")
					&& !keys[i].equals("Children"))
				sc.setContextData(c, keys[i], d.getParam(keys[i]));
		save(c);
		String[] cs = children(from);
		for (int i = 0; i < cs.length; i++)
			copy(child(from, cs[i]), c);
	}
}
