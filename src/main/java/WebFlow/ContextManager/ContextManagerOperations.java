/*
 * Declares the operations that a server-side implementation supplies for the context manager.
 * _ContextManagerImplBase_tie holds an object of this type and forwards every remote call to it by
 * name. The list holds the same operations as ContextManager in a different order. It extends
 * BeanContextChildOperations, and the tie also forwards bean-context calls such as isWFServer and
 * setAsServer through it, although they are not declared here.
 */
package WebFlow.ContextManager;

import WebFlow.BeanContextChildOperations;
import WebFlow.WebFlowContext;

/**
 * A method added to ContextManager also needs a matching declaration here and a forwarding method
 * in the tie, or remote calls for it cannot reach the implementation.
 */
public interface ContextManagerOperations extends BeanContextChildOperations {
  public boolean selectSession(String contextID, String applicationName);
  public boolean setCurrentSession(String sessionName);
  public boolean addSession(String handle) ;
  public boolean setNewSession(WebFlowContext parentContext, String handle);
  /**
   * Takes only handle and parentHandle, while addNewApplication below takes an extra type
   * argument.
   */
  public boolean addNewSession(String handle, String parentHandle);
  public boolean removeProblem(String handle);
  public void setSessionData(WebFlowContext sessionContext, String handle, String value) ;
  /**
   * The two arrays are independent parameters; nothing in the signature makes their lengths match.
   */
  public void setSessionMData(WebFlowContext sessionContext, String[] handles, String[] values) ;
  /**
   * Returns a boolean, while setContextData and setSessionData return void and give the caller no
   * result to check.
   */
  public boolean setUserContextData(WebFlowContext context, String handle, String value);
  public String getSessionProperty(String sessionName, String applicationName, String propKey);
  public String getContextID(String contextID);
  public String getContextData(WebFlowContext context, String handle);
  public String getCurrentSessionProperty(String propKey);
  public boolean setCurrentSessionProperty(String handle, String newValue);
  public String[] listApplications();
  public String[] listSessions();
  public String[] listAllSessions();
  public boolean selectApplication(String contextID, String sessionName, String applicationName);
  public boolean setCurrentApplication(String applicationName);
  public boolean addApplication(String handle);
  public boolean setNewApplication(WebFlowContext parentContext, String handle);
  public boolean addNewApplication(String handle, String parentHandle, String type);
  /**
   * Four String parameters in a row, so only their position separates them.
   */
  public String getApplicationProperty(String sessionName, String applicationName, String contextID, String propKey);
  public boolean removeCurrentSession();
  public boolean removeCurrentSessionChild(String childContext);
  public boolean removeCurrentApplication();
  public WebFlowContext createGatewayContext(WebFlowContext parentContext, String name) ;
  public String getCurrentApplicationProperty(String propKey);
  public boolean setCurrentApplicationProperty(String handle, String newValue);
  public boolean removeContext(WebFlowContext context);
  public boolean isCurrentSession() ;
  public boolean isCurrentApplication() ;
  public WebFlowContext getContext(String contextName) ;
  public String[] listModules(WebFlowContext context) ;
  public String[] listChildren(WebFlowContext context) ;
  public void restoreChildContexts(WebFlowContext context) ;
  public WebFlowContext getUserContext();
  public void stopSession();
  public void cloneSession(WebFlowContext context) ;
  public void setContextMData(WebFlowContext context, String[] handles, String[] values) ;
  /**
   * Single-value counterpart of setContextMData, which takes the handles and values as two arrays.
   */
  public void setContextData(WebFlowContext context, String handle, String value) ;
  public String[] listChildrenContexts(WebFlowContext context) ;
  public void test();
  public void replaceProblem();
  public boolean addNewProblem(String handle);
  public boolean setCurrentContexts();
  public boolean addProblem(String handle);
  public boolean setNewProblem(WebFlowContext parentContext, String handle);
  public String getProblemProperty(String sessionName, String propKey);
  public String getCurrentProblemProperty(String propKey);
  public boolean setCurrentProblemProperty(String handle, String newValue);
  public boolean setCurrentProblem(String problemName);
  public String[] listProblems();
  public String[] listProblemSessions(String name);
  public boolean isCurrentProblem();
  public boolean removeCurrentProblem();
  public boolean removeCurrentProblemChild(String childContext);
  public String[] listAllApplications();
  public String[] listSessionApplications(String sessionName);
  /**
   * The tie calls this with saveContext before remoteFile, so an implementation must read them in
   * that order.
   */
  public void init(WebFlowContext context, org.omg.CORBA.Object saveContext, org.omg.CORBA.Object remoteFile);
}
