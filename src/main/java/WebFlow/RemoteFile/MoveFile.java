/*
 * CORBA MoveFile interface: Init binds a RemoteFile, then files are received or sent.
 */
package WebFlow.RemoteFile;

import WebFlow.BeanContextChild;

public interface MoveFile
	extends BeanContextChild
{
	public void Init(RemoteFile cfs);
	public void FileReceive(String rem_path,String loc_path);
	public void FileSend(String loc_path,String rem_path);
}
