/*
 * Declares the remote observer calls: notify with a kerberosID, self-test, and register a
 * CharonServer.
 */
package WebFlow.Charon;

import WebFlow.BeanContextChild;

public interface CharonObserver extends BeanContextChild{
  void notifyObserver(String kerberosID);
  public void test();
  public void registerObserver(CharonServer charonServer);
} // CharonObserver
