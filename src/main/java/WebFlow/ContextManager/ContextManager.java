/*
 * Declares the client-side type for a remote context manager, whose operations work on named
 * contexts at session, application and problem level, plus a user context. ContextManagerHelper
 * returns this type from narrow and read. The caller then holds either a local object that already
 * implements it or a StubForContextManager that carries each call through a CORBA delegate. On the
 * server side, _ContextManagerImplBase_tie forwards the same operations, as declared in
 * ContextManagerOperations, to an implementation object.
 */
package WebFlow.ContextManager;

import WebFlow.BeanContextChild;
import WebFlow.WebFlowContext;

/**
 * Any implementing class must also supply everything BeanContextChild declares, on top of the
 * operations listed here.
 */
public interface ContextManager extends BeanContextChild {
  /**
   * None of these methods declares a checked exception, so a failure can reach the caller only
   * through the return value or an unchecked exception, such as a CORBA system exception.
   */
  public boolean addApplication(String handle);
  public boolean addNewApplication(String handle, String parentHandle, String type);
  public boolean addNewProblem(String handle);
  public boolean addNewSession(String handle, String parentHandle);
  public boolean addProblem(String handle);
  public boolean addSession(String handle);
  public void cloneSession(WebFlowContext context);
  public WebFlowContext createGatewayContext(WebFlowContext parentContext, String name);
  /**
   * All four parameters are Strings, so passing them out of order still compiles; only position
   * tells sessionName, applicationName, contextID and propKey apart.
   */
  public String getApplicationProperty(String sessionName, String applicationName, String contextID, String propKey);
  public WebFlowContext getContext(String contextName);
  public String getContextData(WebFlowContext context, String handle);
  public String getContextID(String contextID);
  public String getCurrentApplicationProperty(String propKey);
  public String getCurrentProblemProperty(String propKey);
  public String getCurrentSessionProperty(String propKey);
  public String getProblemProperty(String sessionName, String propKey);
  /**
   * As with getApplicationProperty, the three String parameters are told apart only by their
   * position.
   */
  public String getSessionProperty(String sessionName, String applicationName, String propKey);
  public WebFlowContext getUserContext();
  /**
   * saveContext and remoteFile have the same static type, so callers passing them in the wrong
   * order still compile. The order is the only thing that tells them apart.
   */
  public void init(WebFlowContext context, org.omg.CORBA.Object saveContext, org.omg.CORBA.Object remoteFile);
  public boolean isCurrentApplication();
  public boolean isCurrentProblem();
  public boolean isCurrentSession();
  public String[] listAllApplications();
  public String[] listAllSessions();
  public String[] listApplications();
  /**
   * listChildren and listChildrenContexts have identical signatures, so the compiler will not
   * catch a call to the wrong one.
   */
  public String[] listChildren(WebFlowContext context);
  public String[] listChildrenContexts(WebFlowContext context);
  public String[] listModules(WebFlowContext context);
  public String[] listProblemSessions(String name);
  public String[] listProblems();
  public String[] listSessionApplications(String sessionName);
  public String[] listSessions();
  public boolean removeContext(WebFlowContext context);
  public boolean removeCurrentApplication();
  public boolean removeCurrentProblem();
  public boolean removeCurrentProblemChild(String childContext);
  public boolean removeCurrentSession();
  public boolean removeCurrentSessionChild(String childContext);
  public boolean removeProblem(String handle);
  public void replaceProblem();
  public void restoreChildContexts(WebFlowContext context);
  /**
   * Three Strings in a row, so argument order is again the only thing that separates them.
   */
  public boolean selectApplication(String contextID, String sessionName, String applicationName);
  public boolean selectSession(String contextID, String applicationName);
  public void setContextData(WebFlowContext context, String handle, String value);
  /**
   * handles and values are two separate arrays, and nothing in the signature ties their lengths
   * together.
   */
  public void setContextMData(WebFlowContext context, String[] handles, String[] values);
  public boolean setCurrentApplication(String applicationName);
  public boolean setCurrentApplicationProperty(String handle, String newValue);
  public boolean setCurrentContexts();
  public boolean setCurrentProblem(String problemName);
  public boolean setCurrentProblemProperty(String handle, String newValue);
  public boolean setCurrentSession(String sessionName);
  public boolean setCurrentSessionProperty(String handle, String newValue);
  public boolean setNewApplication(WebFlowContext parentContext, String handle);
  public boolean setNewProblem(WebFlowContext parentContext, String handle);
  public boolean setNewSession(WebFlowContext parentContext, String handle);
  public void setSessionData(WebFlowContext sessionContext, String handle, String value);
  public void setSessionMData(WebFlowContext sessionContext, String[] handles, String[] values);
  /**
   * Unlike setContextData and setSessionData, which return void, this setter returns a boolean
   * result.
   */
  public boolean setUserContextData(WebFlowContext context, String handle, String value);
  public void stopSession();
  public void test();
}
