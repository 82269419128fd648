/*
 * Lists the operations a CharonServer servant must provide: URL connection, block reads, closing,
 * test, and the ID, cookie and block-size setters and getters.
 */
package WebFlow.Charon;

import WebFlow.BeanContextChildOperations;

public interface CharonServerOperations extends BeanContextChildOperations{

  void closeConnection();
  boolean connect(String urlStr);
  byte[] getBinaryBlock();
  String getBlock();
  String getKerberosID();
  String getSessionCookie();
  void setBlockSize(int s);
  public void test();
  void setKerberosID(String kerberosID);
  void setSessionCookie(String sessionCookie);
}
