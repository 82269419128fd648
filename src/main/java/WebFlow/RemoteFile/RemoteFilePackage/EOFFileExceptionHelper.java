/*
 * Converts EOFFileException to and from Any values and CDR streams. insert and extract go through
 * write and read, and both tag or check the Any with the type code that type() builds on first
 * use.
 */
package WebFlow.RemoteFile.RemoteFilePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class EOFFileExceptionHelper
{
  /**
   * Stays null until type() first runs, then holds the type code for every later call.
   */
  private static TypeCode _type = null;
  public static void insert (Any a, EOFFileException that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    // Reading the marshalled bytes back under this type code leaves the Any typed as
    // EOFFileException, so extract accepts it later.
    a.read_value (out.create_input_stream (), type ());
  }

  public static EOFFileException extract (Any a)
  {
    if (a.type ().equal (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  public static TypeCode type ()
  {
    if (_type == null)
    {
    _type = ORB.init ().create_exception_tc (EOFFileExceptionHelper.id (), "EOFFileException", new StructMember[0]);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:WebFlow/RemoteFile/RemoteFile/EOFFileException:1.0";
  }

  // The exception has no members: its body is the repository id alone.
  public static EOFFileException read (InputStream istream)
  {
    istream.read_string ();
    return new EOFFileException ();
  }

  public static void write (OutputStream ostream, EOFFileException value)
  {
    ostream.write_string (id ());
  }

}
