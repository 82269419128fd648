/*
 * Serves MoveFile calls by passing them to a FileTransfer built over a RemoteFile, and reports
 * failures as CORBA UNKNOWN exceptions. Init must run before FileReceive or FileSend, because the
 * transfer object is null until then.
 */
package WebFlow.RemoteFile;

import WebFlow.BeanContextChildSupport;
import WebFlow.RemoteFile.RemoteFilePackage.FileException;

import java.io.IOException;

public class MoveFileImp
	extends BeanContextChildSupport
	implements MoveFileOperations
{
    private org.omg.CORBA.Object peer;
    /**
     * Created by Init; each call to Init replaces it with a transfer over the newly given
     * RemoteFile.
     */
    private FileTransfer ft =null;
    private String dest_file=null;

    /**
     * classname is not used; cfs is handed to the superclass and also kept as peer.
     */
    public MoveFileImp(org.omg.CORBA.Object cfs, String classname )
		throws WebFlow.NullPointerException
    {
    	super(cfs);
    	peer=cfs;
    }

	public void FileReceive(String rem_path, String loc_path ){
    	try{
    		ft.FileReceive(rem_path,loc_path);
    	}
    	catch( IOException e ){
    		// IOException and FileException are both logged and rethrown as the CORBA system
    		// exception UNKNOWN, carrying the original message back to the caller.
    		System.out.println("**ERROR: MoveFile.FileReceive -> "+e);	
    		throw new org.omg.CORBA.UNKNOWN("MoveFile.FileReceive -> "+e);
    	}
    	catch( FileException e ){
    		System.out.println("**ERROR: MoveFile.FileReceive -> "+e);	
    		throw new org.omg.CORBA.UNKNOWN("MoveFile.FileReceive -> "+e);
    	}
	}

    public void FileSend(String loc_path, String rem_path ){
    	try{
    		ft.FileSend(rem_path,loc_path);
    	}
    	catch( IOException e ){
    		System.out.println("**ERROR: MoveFile.FileSend -> "+e);	
    		throw new org.omg.CORBA.UNKNOWN("MoveFile.FileSend -> "+e);
    	}
    	catch( FileException e  ){
    		System.out.println("**ERROR: MoveFile.FileSend -> "+e);	
    		throw new org.omg.CORBA.UNKNOWN("MoveFile.FileSend -> "+e);
    	}
    }	

	public void Init(WebFlow.RemoteFile.RemoteFile cfs){
		ft=new FileTransfer(cfs);
	}

   	private void error(String err){
		System.out.println("**ERROR in MOVE FILE: "+err);
   	}
	
	public void test() {
		trace("Move file is OK");
   	}

   	private void trace(String message){
		System.out.println("**MOVE FILE: "+message);
   	}
}
