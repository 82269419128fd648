/*
 * Declares the MoveFile operations MoveFileImp implements: Init with a RemoteFile, then file
 * receive and send.
 */
package WebFlow.RemoteFile;

import WebFlow.BeanContextChildOperations;

public interface MoveFileOperations
	extends BeanContextChildOperations{
	
	public void Init(WebFlow.RemoteFile.RemoteFile cfs);
	public void FileReceive(String rem_path, String loc_path);
	public void FileSend(String loc_path, String rem_path);
}
