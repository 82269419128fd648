package WebFlow.FB;

import WebFlow.BeanContextChildSupport;

import java.io.File;

/**
 * File browser module: answers for files on the machine its server runs on.
 */
public class FBServerImpl extends BeanContextChildSupport implements FBServerOperations
{
  public FBServerImpl (org.omg.CORBA.Object peer, String name) throws WebFlow.NullPointerException
  {
    super (peer);
  }

  /** Is the path a directory? */
  public boolean checkForDirectory (String hostMachine)
  {
    return new File (hostMachine).isDirectory ();
  }

  /** Does a file or directory of that path exist? */
  public boolean checkforexist (String progname)
  {
    return new File (progname).exists ();
  }

  /** The names of the entries of a directory; none when it is not a readable directory. */
  public String[] getFileList (String userDir)
  {
    String[] list = new File (userDir).list ();
    if (list == null)
      return new String[0];
    return list;
  }

  public void test ()
  {
    System.out.println ("FBServer is up");
  }
}
