/*
 * Performs local filesystem work for RemoteFile callers: copying, deleting, renaming, listing and
 * testing paths, and reading and writing one RandomAccessFile by byte or block. open sets the
 * shared file field that get, getBlock, put, putBlock and getFileSize require, and close clears
 * it. block_size, changed by setBlockSize, sizes both getBlock reads and copy_file buffers. Path
 * operations mostly report failure as false or null after logging, while stream operations throw
 * FileException; HtmlTemplate, saveAsFile and saveIOR write text files.
 */
package WebFlow.RemoteFile;

import WebFlow.BeanContextChildSupport;
import WebFlow.RemoteFile.RemoteFilePackage.EOFFileException;
import WebFlow.RemoteFile.RemoteFilePackage.FileException;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;

import org.omg.CORBA.ByteHolder;

public class RemoteFileImp
	extends BeanContextChildSupport
	implements RemoteFileOperations{
	
	/**
	 * Null until open succeeds and again after close; the byte and block methods check it before
	 * any I/O.
	 */
	private RandomAccessFile file=null;
	// initial block size 1K
	private short block_size=1024;
	org.omg.CORBA.Object peer;

	/**
	 * classname is not used; cfs is passed to the superclass and kept as peer.
	 */
	public RemoteFileImp(org.omg.CORBA.Object cfs, String classname)
		throws WebFlow.NullPointerException
	{
		super(cfs);
		peer=cfs;
	}

// * [ FILES OPERATIONS ] *
// * copy a file or directory to a new destination file or directory 
// **********************************************************************************

	public boolean copy(String src,String dst){
		// Any exception from copy_dir or copy_file is logged and turns into false.
		try{
			File sf=new File(src);
			File df=new File(dst);
			// A file copied into an existing directory keeps its own name: src /data/a.txt with
			// dst /out becomes /out/a.txt; a src with no separator uses the whole string, since
			// lastIndexOf gives -1 and the substring then starts at 0.
			if ( sf.isFile() ){
				// this is a file
				if ( df.isDirectory() ){
					// we need to create a new destination file
					copy_file(src,dst+File.separator+ 
						src.substring(src.lastIndexOf(File.separatorChar)+1,
						src.length() ) );
				}
				else{
					copy_file(src,dst);
				}
			}
			else{
				// Reached for any src that is not a regular file, including one that does not
				// exist; then sf.list() returns null, the loop throws, and copy returns false.
				copy_dir(src,dst);
			}
			return true;
		} catch(Exception e){
			error(e.getMessage());
		}
		return false;
	}

   	/**
   	 * Recreates the tree under dst: each subdirectory is created and copied recursively, and each
   	 * other entry is copied with copy_file under the same relative name.
   	 */
   	protected void copy_dir(String src,String dst)
		throws FileException{
   	
		File sf=new File(src);
		File df=new File(dst);
		// The result is ignored, so copying into an already existing destination directory merges
		// into it.
		df.mkdir();
		String list[]=sf.list();
		for( int i=0;i<list.length;i++){
			if (
				(new File(src+File.separator+list[i])).isDirectory()){
				mkdir(dst+File.separator+list[i]);
				copy_dir(src+File.separator+list[i],dst+File.separator+
					list[i]);
			}
			else{
				copy_file(src+File.separator+list[i], dst+File.separator+
					list[i]);
			}
		}
   	}

   	protected void copy_file(String src,String dst)
    	throws FileException{
    	
    	// deleting dst must not delete the source itself
    	if ( new File(src).getAbsoluteFile().toPath().normalize().equals(
    		new File(dst).getAbsoluteFile().toPath().normalize()) )
    		throw new FileException("File: "+src+" is the destination itself");
    	// Deleting first matters because RandomAccessFile in rw mode keeps an existing file's
    	// length, so a shorter source would leave the old tail behind.
    	delete(dst);
    
	    try{
    		System.out.println("src="+src);
    		System.out.println("dst="+dst);
    		RandomAccessFile sfile = new RandomAccessFile(src, "r"); 
    		RandomAccessFile dfile;
    		try{
    			dfile = new RandomAccessFile(dst, "rw");
    		}
    		catch(IOException e){
    			sfile.close();
    			throw e;
    		}
    		// Buffer size follows setBlockSize; with the default 1024, a 2500-byte file is copied
    		// in reads of 1024, 1024 and 452 bytes.
    		byte[] block = new byte[block_size];
    		int len=0;
    		try{
    			for(;;){
    				len=sfile.read(block);
    				// End of input is turned into EOFException so the catch below closes both
    				// files on the normal path.
    				if (len==-1) throw new EOFException();
    				dfile.write(block,0,len);
    			}
    		}
    		catch(EOFException e){
    			sfile.close();
    			dfile.close();
    		}
    		catch(IOException e) {
    			sfile.close();
    			dfile.close();
    			throw new FileException("File: "+e.getMessage());
    		}
    	}
    	catch(IOException e) {
    		throw new FileException("File: "+e.getMessage());
    	}
   	}

	/**
	* create a new file...
	*/
	public boolean createNewFile(String path){
		// Returns false both when the file already exists and when creation throws; only the
		// second case is logged.
		try{
			File file=new File(path);
			return file.createNewFile();
		}
		catch(Exception e){
			System.err.println("Could not create new file remotely.");
			e.printStackTrace();
		}
		return false;
	}

// * delete a file...
// ***************************************************************************
	
	public boolean delete(String path){
		try{
			File fl=new File(path);
			// File.delete removes a file or an empty directory only; rmdir handles directories
			// with contents.
			return fl.delete();
		}
		catch(Exception e){
			error(e.getMessage());
		}
		return false;
	}

   	private void error(String err){
		System.err.println("**ERROR in RemoteFile: "+err);
   }

// * check existance of file...
// ***************************************************************************
	
	public boolean exists(String file_name){
		// Any exception, such as one from a null name, is silently mapped to false.
		try{
			File file=new File(file_name);
			return file.exists();
		}
		catch(Exception e){
		}
		return false;
	}

// * get files list in a directory
// ***************************************************************************

   	public String[] fileList(String path){
   		String list[]=null;
	   	try{
    		File file=new File(path);
    		// Null is returned when path is not a directory or cannot be listed, since File.list
    		// gives null then.
    		list=file.list();
    	}
	    catch(Exception e){
			error(e.getMessage());
	    }
	    return list;
   	}

// * get the byte of file
// ***************************************************************************

	public void get(ByteHolder b)
		throws FileException,EOFFileException{
	
		if ( file==null) throw new FileException("File: file is not opened");
	
		try{
			// readByte signals end of file with EOFException, which is mapped to EOFFileException
			// so callers can tell end of data from other failures.
			b.value=file.readByte();
		}
		catch(EOFException e){
			throw new EOFFileException();
		}
		catch(IOException e){
			throw new FileException("File: "+e.getMessage());
		}
	}

// * get the BLOCK of data
// ***************************************************************************

	public byte[] getBlock()
		throws FileException,EOFFileException{
		
		byte data[]=null;
		if ( file==null) throw new FileException("File: file is not opened");
	
		try{
			// Reads at most block_size bytes from the current position; a short read is copied
			// into an exactly sized array, so with block_size 1024 and 300 bytes left the result
			// has length 300.
			byte block[]=new byte[block_size];
			int len=file.read(block);
			// The EOFException thrown here is caught just below, so at end of file the method
			// returns a zero-length array instead of throwing EOFFileException; callers detect the
			// end by an empty block.
			if( len==-1 ){
				data=new byte[0];
				throw new EOFException();
			}
			if ( len!=block_size ){
				data=new byte[len];
				for( int i=0;i<len;i++ )
					data[i]=block[i];
			}
			else
				data=block;
		}
		catch(EOFException e){
		}
		catch(IOException e){
			throw new FileException("File: "+e.getMessage());
		}
		return data;
	}

// * get the size of file
// ***************************************************************************
	
	public int getFileSize()
		throws FileException{
	
	if ( file==null ) throw new FileException( "File: file is not opened");
	
		try{
			// length() is a long; lengths above Integer.MAX_VALUE do not survive the cast to int.
			return (int)file.length();
		}
		catch(IOException e){
			throw new FileException("File: "+e.getMessage());
		}
	}

// * is this a directory ?
// ***************************************************************************

	public boolean isDirectory(String path){
		try{
   			File file=new File(path);
   			if ( file.isDirectory() ) {
				return true;
   			}
		}
   		catch(Exception e){
   			error(e.getMessage());
   		}
   		return false;
   	}

// * is this an ordinary file ?
// ***************************************************************************

   	public boolean isFile(String path){
	   	try{
	   		File file=new File(path);
	    	if( file.isFile() ) {
	        	return true;
	    	}
	    }
		catch(Exception e){
			error(e.getMessage());
	    }
  		return false;
   	}

// * make a directory
// ***************************************************************************

   	public boolean mkdir(String path){
   		try{
   			File dir=new File(path);
   			// An existing path, file or directory, yields false just like a failed creation;
   			// parent directories are not created.
   			if ( dir.exists() ) return false;
   			return dir.mkdir();
   		}
   		catch(Exception e){
   			error(e.getMessage());
   		}
   		return false;
	}

// * open a file
// ***************************************************************************

	public void open(String path,String opt)
		throws FileException{
	
		try{
			// opt is a RandomAccessFile mode such as r or rw; a successful open replaces the
			// current file reference, and a failed one leaves the previous reference in place.
			file=new RandomAccessFile(path,opt);
		}
		catch(IOException e){
			throw new FileException("File: "+e.getMessage());
		}
	}

// * put the byte to file
// ***************************************************************************

	public void put(byte b)
		throws FileException{
	
		if ( file==null ) throw new FileException("File: file is not opened");
	
		try{
			file.writeByte(b);
	
		}
		catch(IOException e){
			throw new FileException("File: "+e.getMessage());
		}
	}

// * put the BLOCK of data
// ***************************************************************************

	public void putBlock(byte data[])
		throws FileException{
		
		if ( file==null ) throw new FileException("File: file is not opened");
	
		try{
			// Writes the whole array at the current position, so a block returned by getBlock can
			// be passed straight back.
			file.write(data);
	
		}
		catch(IOException e){
			throw new FileException("File: "+e.getMessage());
		}
	}
// * rename a file
// ***************************************************************************

	public boolean rename(String src,String dst){
		try{
			File sf=new File(src);
			File df=new File(dst);
			// The boolean from renameTo is returned unchanged; only exceptions are logged.
			return sf.renameTo(df);
		} catch(Exception e){
			error(e.getMessage());
	   	}
   		return false;
 	}

// * remove a directory with the contents
// ***************************************************************************

   	public boolean rmdir(String path){
   		try{
   			File dir=new File(path);
   			// Children are removed depth-first before the directory itself, since File.delete only
   			// removes empty directories; a path that is not a directory gives a null list, the
   			// loop throws, and false is returned.
   			String list[]=dir.list();
   			for( int i=0;i<list.length;i++){
   				File f=new File(path+File.separator+list[i]);
   				if ( f.isDirectory() ){
  					rmdir(path+File.separator+list[i]);
   				}
   			else
   			f.delete();
   			}
	   		// Only this final delete is reported; a child that could not be removed leaves the
	   		// directory non-empty, so this also returns false.
	   		return dir.delete();
   		}
	  	catch(Exception e){
   			error(e.getMessage());
	   	}
	   	return false;
	}
	
// * close file
// ***************************************************************************

	public void close(){
		try {
			file.close();
   		}
		catch(IOException e){
		}
		// Clearing the field makes later get, put or block calls fail with the not-opened
		// FileException until open is called again.
		file=null;
	}

// * fill a template with a message and write it to the output file
// ***************************************************************************

	public boolean HtmlTemplate(String template,String output,String message){
		//prepare message: every "+" becomes a space
		boolean result=false;
		String mess=message;
		System.err.println("message: "+message);
		int index;
		// Each + becomes a space, so a+b+c becomes a b c; every pass searches the rebuilt string
		// from its start.
		index=mess.indexOf("+");
		while( index>-1){
			mess=mess.substring(0,index)+" "+mess.substring(index+1);
			index=mess.indexOf("+");
		}	
		System.err.println("new message: "+mess);

		// insert message into html template
		try(
			FileReader dat_in=new FileReader(template);
			BufferedReader dat_br=new BufferedReader(dat_in);
			FileWriter dat_out=new FileWriter(output);
			PrintWriter dat_dat=new PrintWriter(dat_out,true) ){
			String dat_str=null;
	   		while ( (dat_str=dat_br.readLine()) != null ) {
	   			// A line containing the marker #*! is replaced whole, text around the marker
	   			// included, so the message appears once for each such line.
	   			if( dat_str.indexOf("#*!")>-1){
	   				// replace the marker line with the message
	   				dat_dat.println(mess);
	   			}
	   			else{
	   				dat_dat.println(dat_str);
	   			}	
			}
			dat_br.close();
			dat_dat.flush();
			dat_dat.close();
			return true;
		}
		catch(Exception e){
			System.err.println("using template: "+template);
			System.err.println("creating file : "+output);
			System.err.println(e);
		}
		// Only reached after an exception, so false means the template could not be read or the
		// output could not be written.
		return result;
	}

// * save text as file
// ***************************************************************************

	public boolean saveAsFile(String path,String xml){
		// Stays true unless writing throws; FileWriter truncates, so the text replaces any
		// existing content of path.
		boolean result=true;
		try( FileWriter out=new FileWriter(path) ){
			out.write(xml);
			out.flush();
			out.close();
		}
		catch(Exception e){
			System.out.println(e+" while writing "+xml+" to "+path);
			result=false;
		}
		return result;
	}

// * save object's IOR to the file at a given path.
// ***************************************************************************

	public void saveIOR(String ior,String path){
		try( FileWriter out=new FileWriter(path) ){
			System.out.println("writing the ior of file");
			out.write(ior);
			out.flush();
			out.close();
		}
		catch(Exception e){
			System.out.println("Error is :"+e);
			// Unlike saveAsFile, failure reaches the remote caller as CORBA UNKNOWN rather than as
			// a boolean.
			throw new org.omg.CORBA.UNKNOWN("saveIOR: "+e);
		}
	}

// * set the file BLOCK size
// ***************************************************************************

	public void setBlockSize(short size){
		// Not validated; getBlock and copy_file allocate buffers of this size, so it must be
		// positive.
		block_size=size;
	}

// * message for GUI
// ***************************************************************************

	private void status(String message){
		System.out.println(message);
	}

// * test message for GUI....
	public void test()
	{
		System.out.println("RemoteFile is Ok");
	}
}
