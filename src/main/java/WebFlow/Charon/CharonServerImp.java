/*
 * Fetches a URL for a remote caller and hands the response back block by block. connect opens the
 * connection with cookies built from the stored ID and session cookie, and keeps the response
 * stream in bif. getBinaryBlock or getBlock then return up to blksize bytes per call until end of
 * stream, and closeConnection releases the stream. setKerberosID and setSessionCookie must come
 * before connect, and setBlockSize before the reads it should affect. The first getBinaryBlock
 * after each connect returns a rebuilt header block instead of body data.
 */
package WebFlow.Charon;

import WebFlow.BeanContextChildSupport;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;

/**
 * The implementation of a Charon Server object
 */
public class CharonServerImp extends BeanContextChildSupport implements CharonServerOperations
{

  String msg_;
  org.omg.CORBA.Object peer;
  BufferedInputStream bif;
  BufferedOutputStream bos;
  int blksize,testint;
  String myID;
  String myCookie; 
  boolean headerflag;
  java.net.URLConnection conn;


  public CharonServerImp(org.omg.CORBA.Object theBean, String msg) throws WebFlow.NullPointerException{
    super(theBean);
    peer=theBean;
    // Each read returns at most this many bytes until setBlockSize changes it.
    blksize=1024;
  }

  /**
   * Rewrites upper- and lower-case HREF and SRC attributes, one pass per spelling.
   */
  private String checkString(String inStr,String site){
    String str;
    str=removeAbsolute(inStr,"HREF",site);
    str=removeAbsolute(str,"href",site);
    str=removeAbsolute(str,"SRC",site);
    str=removeAbsolute(str,"src",site);
    return str;
  }

  public void closeConnection (){
    System.out.println("close connection");
    try{
      if(bif!=null){
	bif.close();
      }
      else{
        System.out.println("bif is already closed");
      }
    }
    catch(Exception e){
      System.out.println("cannot close input stream");
      System.out.println(e.toString());
    }
    // Cleared even when close failed, so a new connect is needed before reading again.
    bif=null;
  }


  public boolean connect (String urlStr){
    boolean connected=true;
    // Makes the next getBinaryBlock return the header block first; getBlock ignores this flag and
    // starts with body data.
    headerflag=true;
  
    try{
      java.net.URL url=new java.net.URL(urlStr);
      conn=url.openConnection();

      conn.setDoOutput(true);
      conn.setDoInput (true);
      conn.setDefaultUseCaches (false);
      conn.setUseCaches (false);
      conn.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
      conn.setRequestProperty("Cookie","kerID="+myID);
      System.out.println("Kerid is set: "+myID);
      // setRequestProperty replaces the earlier Cookie value, so with a session cookie the header
      // becomes JSESSIONID=abc; kerID=u1, and without one only kerID=u1.
      if(myCookie!=null) {
	conn.setRequestProperty("Cookie","JSESSIONID="+myCookie+"; kerID="+myID);
	System.out.println("JSESSIONID is set: "+myCookie);
      }
      conn.connect();

      // Any failure from URL parsing through opening the input stream lands in the catch and makes
      // connect return false, leaving bif unchanged.
      bif=new BufferedInputStream(conn.getInputStream());
    }
    catch(Exception e2){
      System.out.println("cannot connect to "+urlStr);
      System.out.println(e2.toString());
      connected=false;
    }
    return connected;
  }

  public byte[] getBinaryBlock(){
    byte[] returned=null;
    int icount;
    byte out_byte [] = new byte[blksize];

    //a clever way to get over the header
    if (headerflag){
      String key;
      String reply1="HTTP/1.0 200 OK \n";
      // Index 0 is skipped and the status line is fixed text; keys from index 1 become "key:
      // value" lines until getHeaderFieldKey returns null.
      for(int loop=1;(key=conn.getHeaderFieldKey(loop))!=null;loop++){
        reply1=reply1+key+": "+conn.getHeaderField(loop)+"\n";
      }
      System.out.println(reply1);
      // The extra newline leaves a blank line after the headers, as an HTTP response separates
      // headers from body.
      String reply_str=reply1+"\n";
      returned=reply_str.getBytes();
      headerflag=false;
      return returned;
    }

    try {
      if(bif==null){
	System.out.println("bif is null");
      }
      icount = bif.read(out_byte);

      // With blksize 1024, end of stream yields an empty array, a 300-byte read is copied into a
      // 300-byte array, and a full 1024-byte read returns the buffer itself.
      if(icount==-1){returned=new byte[0];}
      else if(icount!=blksize){
	returned=new byte[icount];
	for ( int k=0; k<icount; k++ ) returned[k] = out_byte[k];
      }
      else{returned=out_byte;}
    }

    catch (Exception e)
    {
      System.out.println ("IO Exception in getBlock");
      System.out.println(e);
      // Read failures reach the remote caller as CORBA UNKNOWN carrying the exception text.
      throw new org.omg.CORBA.UNKNOWN(e.toString());
    }

    return returned;

  }


  public String getBlock(){
    String returned="";
    int icount;

    byte out_byte [] = new byte[blksize];

    try {
      if(bif==null){
	System.out.println("bif is null");
      }
      icount = bif.read(out_byte);
      System.out.println("icount="+icount);
      if(icount==-1){
        // End of stream is signalled by the literal text EOF, not an empty string.
        returned="EOF";
      }
      else{
	byte[] buffer;
        if(icount!=blksize){
	  buffer=new byte[icount];
	  for ( int k=0; k<icount; k++ ) buffer[k] = out_byte[k];
        }
	else{buffer=out_byte;}
	// Bytes are decoded with the platform default charset.
	returned=new String(buffer);
      }
    }

    catch (Exception e)
    {
      System.out.println ("IO Exception in getBlock");
      System.out.println(e);
      throw new org.omg.CORBA.UNKNOWN(e.toString());
    }

    if(returned==null) returned="null";
    return returned;

  }


  public String getKerberosID(){
    return myID;
  }


  public String getSessionCookie(){
    return myCookie;
  }
  //Definition of absolute address : string starts with "/" or " /"
  private String removeAbsolute(String str, String src, String site){

    String result="";
    String rstr, after;
    int pos;

    pos=str.indexOf(src);
    if(pos<0) return str;
    else {
      after=str;
   
      while(pos>-1){
	rstr=after.substring(0,pos);
	after=after.substring(pos);
	pos=after.indexOf("=")+1;
	rstr=rstr+after.substring(0,pos);
	after=after.substring(pos);

	//begins with "/ : add "http://" +site before the "/"
	if(after.startsWith("\"/") || after.startsWith(" \"/") || after.startsWith("/") || after.startsWith(" /")){
	  after=after.substring(0,after.indexOf("/"))+"http://"+site+after.substring(after.indexOf("/"));
	}
	// Moves src.length() characters of the value into result, then looks for the next occurrence
	// only in the remaining text.
	result=result+rstr+after.substring(0,src.length());
	after=after.substring(src.length());
	pos=after.indexOf(src);
      }
      result=result+after;
    }
    return result;
  }

  public void setBlockSize(int s){
    blksize=s;
  }

  public void setKerberosID(String ID){
    this.myID=ID;
  }

  public void setSessionCookie(String cookie){
    myCookie=cookie;
  }

  public synchronized void waitfordata(){
    try{
      System.out.println("wait");
      // Blocks for up to 100 ms on this object's monitor, returning early if notified;
      // interruptions are swallowed.
      wait(100);
    }
    catch(Exception e){;}
  }

  
  public void test(){
    System.out.println("Charon Server is up!");
  }

}
