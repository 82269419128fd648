/*
 * Declares the remote server calls for opening a URL, reading its response in blocks, and keeping
 * an ID and a session cookie.
 */
package WebFlow.Charon;

import WebFlow.BeanContextChild;

public interface CharonServer extends BeanContextChild{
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
