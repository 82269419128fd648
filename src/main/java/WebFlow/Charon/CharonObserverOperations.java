/*
 * Lists the operations a CharonObserver servant must implement, on top of
 * BeanContextChildOperations.
 */
package WebFlow.Charon;

import WebFlow.BeanContextChildOperations;

public interface CharonObserverOperations extends BeanContextChildOperations{

  public void notifyObserver(String kerberosID);
  public void test();
  public void registerObserver(CharonServer charonServer);

}
