package WebFlow.RemoteFile;

import WebFlow.RemoteFile.RemoteFilePackage.EOFFileException;
import WebFlow.RemoteFile.RemoteFilePackage.FileException;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Copies a file block by block between the side of a RemoteFile module and the local side.
 */
public class FileTransfer
{
	// the RemoteFile block size
	private static final int block_size=1024;
	private RemoteFile rf;

	public FileTransfer(RemoteFile cfs){
		rf=cfs;
	}

// * copy the remote file rem_path to the local file loc_path
// ***************************************************************************

	public void FileReceive(String rem_path, String loc_path)
		throws IOException, FileException{

		rf.open(rem_path,"r");
		try{
			FileOutputStream out=new FileOutputStream(loc_path);
			try{
				for(;;){
					byte block[];
					try{
						block=rf.getBlock();
					}
					catch(EOFFileException e){
						break;
					}
					// an empty block is the end of the file too
					if( block.length==0 ) break;
					out.write(block);
				}
			}
			finally{
				out.close();
			}
		}
		finally{
			rf.close();
		}
	}

// * copy the local file loc_path to the remote file rem_path
// ***************************************************************************

	public void FileSend(String rem_path, String loc_path)
		throws IOException, FileException{

		FileInputStream in=new FileInputStream(loc_path);
		try{
			// "rw" keeps what is there: start from an empty file
			rf.delete(rem_path);
			rf.open(rem_path,"rw");
			try{
				byte block[]=new byte[block_size];
				int len;
				while( (len=in.read(block))!=-1 ){
					byte data[]=new byte[len];
					System.arraycopy(block,0,data,0,len);
					rf.putBlock(data);
				}
			}
			finally{
				rf.close();
			}
		}
		finally{
			in.close();
		}
	}
}
