package WebFlow.submitJob;

/**
 * Runs commands for the portal: on the local machine, or on a remote host through rsh/ssh, and
 * copies files to and from a back end with rcp/scp. Each operation returns the command's output.
 */
public interface submitJob extends WebFlow.BeanContextChild
{
  String execLocalCommand (String command);
  String execRshCommand (String host, String user, String command);
  String execSshCommand (String host, String user, String command);
  String rcpFileFromBackend (String host, String user, String sourcePath, String targetPath, String options);
  String rcpFileToBackend (String host, String user, String sourcePath, String targetPath, String options);
  String scpFileFromBackend (String host, String user, String sourcePath, String targetPath, String options);
  String scpFileToBackend (String host, String user, String sourcePath, String targetPath, String options);
  void test ();
} // interface submitJob
