package WebFlow.FB;

import WebFlow.BeanContextChild;

/**
 * File browser module: answers questions about files on the server's side.
 */
public interface FBServer extends BeanContextChild
{
  public boolean checkForDirectory (String hostMachine);
  public boolean checkforexist (String progname);
  public String[] getFileList (String userDir);
  public void test ();
} // interface FBServer
