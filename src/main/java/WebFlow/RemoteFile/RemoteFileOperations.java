package WebFlow.RemoteFile;

import WebFlow.BeanContextChildOperations;
import WebFlow.RemoteFile.RemoteFilePackage.EOFFileException;
import WebFlow.RemoteFile.RemoteFilePackage.FileException;

import org.omg.CORBA.ByteHolder;

public interface RemoteFileOperations
	extends 
		BeanContextChildOperations
{
	/* [ FILES OPERATIONS ] */

	/**
	* copy a file or directory to a new destination file or directory
	*/
	public boolean copy(String src,String dst);

	/**
	* delete a file or directory
	*/
	public boolean delete(String path);

	/**
	* create a file
	*/
	public boolean createNewFile(String path);

	/**
	* rename a file
	*/
	public boolean rename(String src,String dst);

	/**
	* get files list in the directory
	*/
	public String[] fileList(String path);

	/**
	* check existance of file
	*/
	public boolean exists(String file_name);

	/**
	* is this a directory ?
	*/
	public boolean isDirectory(String path);
	
	/**
	* is this an ordinary file ?
	*/
	public boolean	isFile(String path);
	
	/**
	* make a directory
	*/
	public boolean mkdir(String path);

	/**
	* remove a directory with the contents
	*/
	public boolean rmdir(String path);

	/**
	* open a file
	*/
	public void open(String fname,String mode)
		throws FileException;
	
	/**
	* set the file BLOCK size
	*/
	public void setBlockSize(short block_size);
	
	/**
	* put the byte of file
	*/
	public void put(byte b)
		throws FileException;

	/**
	* put a file block
	*/
	public void putBlock(byte block[])
		throws FileException;
	
	/**
	* get the byte of file
	*/
	public void get(ByteHolder b)
		throws FileException,
			EOFFileException;

	/**
	* get file block
	*/
	public byte[] getBlock()
		throws FileException,
			EOFFileException;

	/**
	* close a file
	*/
	public void close();

	/**
	* get the size of file
	*/
	public int getFileSize()
		throws FileException;

	/**
	* fill a template with a message and write it to the output file
	*/
	public boolean HtmlTemplate(String template,String output, String data);
	
	/**
	* save as file
	*/
	public boolean saveAsFile(String path,String xml);

	/**
	* save object's IOR to the file at a given path.
	*/
	public void saveIOR(String ior,String file);

	public void test();

}
