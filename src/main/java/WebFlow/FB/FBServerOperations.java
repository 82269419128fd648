package WebFlow.FB;

import WebFlow.BeanContextChildOperations;

/**
 * Server-side contract of FBServer: the operations the module's servant calls on its
 * implementation.
 */
public interface FBServerOperations extends BeanContextChildOperations
{
  public boolean checkForDirectory (String hostMachine);
  public boolean checkforexist (String progname);
  public String[] getFileList (String userDir);
  public void test ();
} // interface FBServerOperations
