/*
 * Adapts a plain ContextManagerOperations implementation to the server skeleton
 * _ContextManagerImplBase, so remote calls can run on an object that is not itself a skeleton.
 * Every operation, including the inherited bean-context calls for listeners, proxies, peers and
 * object IDs, passes its arguments unchanged to delegate_ and returns the delegate's result
 * unchanged. Exceptions thrown by the delegate, such as PropertyVetoException from setBeanContext,
 * reach the caller as they are. The delegate can be read or replaced through _delegate, and a
 * replacement takes effect on the next call.
 */
package WebFlow.ContextManager;

import WebFlow.WebFlowContext;
import WebFlow.event.BeanContextServiceAvailableEvent;
import WebFlow.event.BeanContextServiceRevokedEvent;
import WebFlow.event.PropertyVetoException;

public class _ContextManagerImplBase_tie extends _ContextManagerImplBase {
  /**
   * The tie's only state and the target of every forwarded call; it is never checked for null, so
   * with a null delegate any forwarded call throws NullPointerException.
   */
  private ContextManagerOperations delegate_;
  /**
   * The reference is stored as given, not copied, so the tie shares the implementation's state
   * with any other holder of that object.
   */
  public _ContextManagerImplBase_tie(ContextManagerOperations delegate) {
    delegate_ = delegate;
  }
  /**
   * Bean-context query inherited through BeanContextChildOperations; it is forwarded like every
   * other call.
   */
  public boolean IsChildProxy() {
    return delegate_.IsChildProxy();
  }
  /**
   * Hands out the live delegate, so a caller can reach the implementation directly and bypass the
   * tie.
   */
  public ContextManagerOperations _delegate() {
    return delegate_;
  }
  /**
   * Changes the target for all later calls; a call already running inside the old delegate
   * finishes there.
   */
  public void _delegate(ContextManagerOperations delegate) {
    delegate_ = delegate;
  }
  public boolean selectSession(String contextID, String applicationName) {
    return delegate_.selectSession(contextID, applicationName);
  }
  public boolean setCurrentSession(String sessionName) {
    return delegate_.setCurrentSession(sessionName);
  }
  public boolean addSession(String handle) {
    return delegate_.addSession(handle);
  }
  public boolean setNewSession(WebFlowContext parentContext, String handle) {
    return delegate_.setNewSession(parentContext, handle);
  }
  public boolean addNewSession(String handle, String parentHandle) {
    return delegate_.addNewSession(handle, parentHandle);
  }
  public boolean removeProblem(String handle) {
    return delegate_.removeProblem(handle);
  }
  public void setSessionData(WebFlowContext sessionContext, String handle, String value) {
    delegate_.setSessionData(sessionContext, handle, value);
  }
  /**
   * Both array references are passed on without copying and without any check that their lengths
   * match.
   */
  public void setSessionMData(WebFlowContext sessionContext, String[] handles, String[] values) {
    delegate_.setSessionMData(sessionContext, handles, values);
  }
  public boolean setUserContextData(WebFlowContext context, String handle, String value) {
    return delegate_.setUserContextData(context, handle, value);
  }
  public String getSessionProperty(String sessionName, String applicationName, String propKey) {
    return delegate_.getSessionProperty(sessionName, applicationName, propKey);
  }
  public String getContextID(String contextID) {
    return delegate_.getContextID(contextID);
  }
  public String getContextData(WebFlowContext context, String handle) {
    return delegate_.getContextData(context, handle);
  }
  public String getCurrentSessionProperty(String propKey) {
    return delegate_.getCurrentSessionProperty(propKey);
  }
  public boolean setCurrentSessionProperty(String handle, String newValue) {
    return delegate_.setCurrentSessionProperty(handle, newValue);
  }
  public String[] listApplications() {
    return delegate_.listApplications();
  }
  public String[] listSessions() {
    return delegate_.listSessions();
  }
  public String[] listAllSessions() {
    return delegate_.listAllSessions();
  }
  public boolean selectApplication(String contextID, String sessionName, String applicationName) {
    return delegate_.selectApplication(contextID, sessionName, applicationName);
  }
  public boolean setCurrentApplication(String applicationName) {
    return delegate_.setCurrentApplication(applicationName);
  }
  public boolean addApplication(String handle) {
    return delegate_.addApplication(handle);
  }
  public boolean setNewApplication(WebFlowContext parentContext, String handle) {
    return delegate_.setNewApplication(parentContext, handle);
  }
  public boolean addNewApplication(String handle, String parentHandle, String type) {
    return delegate_.addNewApplication(handle, parentHandle, type);
  }
  /**
   * The four Strings go on in the order they arrived; swapping two would still compile and reach
   * the delegate unnoticed.
   */
  public String getApplicationProperty(String sessionName, String applicationName, String contextID, String propKey) {
    return delegate_.getApplicationProperty(sessionName, applicationName, contextID, propKey);
  }
  public boolean removeCurrentSession() {
    return delegate_.removeCurrentSession();
  }
  public boolean removeCurrentSessionChild(String childContext) {
    return delegate_.removeCurrentSessionChild(childContext);
  }
  public boolean removeCurrentApplication() {
    return delegate_.removeCurrentApplication();
  }
  /**
   * The context object the delegate creates is returned as is; the tie keeps no reference to it.
   */
  public WebFlowContext createGatewayContext(WebFlowContext parentContext, String name) {
    return delegate_.createGatewayContext(parentContext, name);
  }
  public String getCurrentApplicationProperty(String propKey) {
    return delegate_.getCurrentApplicationProperty(propKey);
  }
  public boolean setCurrentApplicationProperty(String handle, String newValue) {
    return delegate_.setCurrentApplicationProperty(handle, newValue);
  }
  public boolean removeContext(WebFlowContext context) {
    return delegate_.removeContext(context);
  }
  public boolean isCurrentSession() {
    return delegate_.isCurrentSession();
  }
  public boolean isCurrentApplication() {
    return delegate_.isCurrentApplication();
  }
  /**
   * Whatever the delegate returns for contextName, null included, goes back to the caller
   * unchanged.
   */
  public WebFlowContext getContext(String contextName) {
    return delegate_.getContext(contextName);
  }
  public String[] listModules(WebFlowContext context) {
    return delegate_.listModules(context);
  }
  public String[] listChildren(WebFlowContext context) {
    return delegate_.listChildren(context);
  }
  public void restoreChildContexts(WebFlowContext context) {
    delegate_.restoreChildContexts(context);
  }
  public WebFlowContext getUserContext() {
    return delegate_.getUserContext();
  }
  public void stopSession() {
    delegate_.stopSession();
  }
  public void cloneSession(WebFlowContext context) {
    delegate_.cloneSession(context);
  }
  /**
   * As with setSessionMData, both arrays reach the delegate unchecked.
   */
  public void setContextMData(WebFlowContext context, String[] handles, String[] values) {
    delegate_.setContextMData(context, handles, values);
  }
  public void setContextData(WebFlowContext context, String handle, String value) {
    delegate_.setContextData(context, handle, value);
  }
  public String[] listChildrenContexts(WebFlowContext context) {
    return delegate_.listChildrenContexts(context);
  }
  public void test() {
    delegate_.test();
  }
  public void replaceProblem() {
    delegate_.replaceProblem();
  }
  public boolean addNewProblem(String handle) {
    return delegate_.addNewProblem(handle);
  }
  public boolean setCurrentContexts() {
    return delegate_.setCurrentContexts();
  }
  public boolean addProblem(String handle) {
    return delegate_.addProblem(handle);
  }
  public boolean setNewProblem(WebFlowContext parentContext, String handle) {
    return delegate_.setNewProblem(parentContext, handle);
  }
  public String getProblemProperty(String sessionName, String propKey) {
    return delegate_.getProblemProperty(sessionName, propKey);
  }
  public String getCurrentProblemProperty(String propKey) {
    return delegate_.getCurrentProblemProperty(propKey);
  }
  public boolean setCurrentProblemProperty(String handle, String newValue) {
    return delegate_.setCurrentProblemProperty(handle, newValue);
  }
  public boolean setCurrentProblem(String problemName) {
    return delegate_.setCurrentProblem(problemName);
  }
  public String[] listProblems() {
    return delegate_.listProblems();
  }
  public String[] listProblemSessions(String name) {
    return delegate_.listProblemSessions(name);
  }
  public boolean isCurrentProblem() {
    return delegate_.isCurrentProblem();
  }
  public boolean removeCurrentProblem() {
    return delegate_.removeCurrentProblem();
  }
  public boolean removeCurrentProblemChild(String childContext) {
    return delegate_.removeCurrentProblemChild(childContext);
  }
  /**
   * Not declared in ContextManagerOperations itself, so it must come from an inherited interface,
   * which the delegate therefore also implements.
   */
  public boolean isWFServer() {
    return delegate_.isWFServer();
  }
  /**
   * Any server flag is kept by the delegate, not by the tie, so a delegate swapped in later brings
   * its own setting.
   */
  public void setAsServer() {
    delegate_.setAsServer();
  }
  public String[] listAllApplications() {
    return delegate_.listAllApplications();
  }
  public String[] listSessionApplications(String sessionName) {
    return delegate_.listSessionApplications(sessionName);
  }
  /**
   * Listeners arrive as CORBA references and are stored only by the delegate; the tie keeps no
   * listener list of its own.
   */
  public void addPropertyChangeListener(String str, org.omg.CORBA.Object obj) {
    delegate_.addPropertyChangeListener(str, obj);
  }
  public void removePropertyChangeListener(String str, org.omg.CORBA.Object obj) {
    delegate_.removePropertyChangeListener(str, obj);
  }
  public void addVetoableChangeListener(String str, org.omg.CORBA.Object obj) {
    delegate_.addVetoableChangeListener(str, obj);
  }
  public void removeVetoableChangeListener(String str, org.omg.CORBA.Object obj) {
    delegate_.removeVetoableChangeListener(str, obj);
  }
  public void changeImpl(String str) {
    delegate_.changeImpl(str);
  }
  /**
   * The declared exception is WebFlow.IllegalArgumentException, not java.lang's, and it comes from
   * the delegate unchanged.
   */
  public void serviceAvailable(BeanContextServiceAvailableEvent bcsae) throws WebFlow.IllegalArgumentException {
    delegate_.serviceAvailable(bcsae);
  }
  public void serviceRevoked(BeanContextServiceRevokedEvent bcsue) throws WebFlow.IllegalArgumentException {
    delegate_.serviceRevoked(bcsue);
  }
  /**
   * The object ID lives in the delegate, so getObjectID returns what the current delegate holds,
   * which after a _delegate swap may differ from what was set before.
   */
  public void setObjectID(String id) {
    delegate_.setObjectID(id);
  }
  public String getObjectID() {
    return delegate_.getObjectID();
  }
  /**
   * The array the delegate returns is passed back without copying.
   */
  public org.omg.CORBA.Object[] pull() {
    return delegate_.pull();
  }
  /**
   * Teardown is left to the delegate; the tie keeps its delegate_ reference afterwards, so later
   * calls still reach the same object.
   */
  public void destroy() {
    delegate_.destroy();
  }
  public void removeMyself() {
    delegate_.removeMyself();
  }
  /**
   * The proxy reference is stored by the delegate; getMyProxy reads it back from whichever
   * delegate is current.
   */
  public void setMyProxy(org.omg.CORBA.Object obj) {
    delegate_.setMyProxy(obj);
  }
  public org.omg.CORBA.Object getMyProxy() {
    return delegate_.getMyProxy();
  }
  public org.omg.CORBA.Object getBeanContextChildPeer() {
    return delegate_.getBeanContextChildPeer();
  }
  /**
   * The declared exception is WebFlow.NullPointerException rather than java.lang's, and it reaches
   * the caller exactly as the delegate throws it.
   */
  public void setBeanContextChildPeer(org.omg.CORBA.Object obj) throws WebFlow.NullPointerException {
    delegate_.setBeanContextChildPeer(obj);
  }
  public org.omg.CORBA.Object getBeanContext() {
    return delegate_.getBeanContext();
  }
  /**
   * A veto raised by the delegate reaches the caller as PropertyVetoException; the tie does
   * nothing before or after the call.
   */
  public void setBeanContext(org.omg.CORBA.Object obj) throws PropertyVetoException {
    delegate_.setBeanContext(obj);
  }
  /**
   * saveContext and remoteFile share one type. They are passed through in the same order, since
   * swapping them would still compile.
   */
  public void init(WebFlowContext context, org.omg.CORBA.Object saveContext, org.omg.CORBA.Object remoteFile) {
    delegate_.init(context, saveContext, remoteFile);
  }
}
