/*
 * Marshals FileException, whose one member is the reason string, to and from CDR streams and Anys.
 * insert and extract rely on the type code from type(). read has to take the fields in the same
 * order that write puts them out: the id first, then the reason.
 */
package WebFlow.RemoteFile.RemoteFilePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class FileExceptionHelper
{
  private static TypeCode _type = null;
  public static void insert (Any a, FileException that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static FileException extract (Any a)
  {
    if (a.type ().equal (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  public static TypeCode type ()
  {
    if (_type == null)
    {
    ORB orb = ORB.init ();
    StructMember[] members = new StructMember[1];
    // The single member is an unbounded string named reason; the IDLType argument is left null,
    // since the TypeCode already gives the member's type.
    members[0] = new StructMember ("reason", orb.get_primitive_tc (TCKind.tk_string), null);
    _type = orb.create_exception_tc (FileExceptionHelper.id (), "FileException", members);
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:WebFlow/RemoteFile/RemoteFile/FileException:1.0";
  }

  // The exception body starts with its repository id, then the members in IDL order.
  public static FileException read (InputStream istream)
  {
    istream.read_string ();
    // The reason follows the id. A stream holding the id and then the string "no space" yields a
    // FileException whose reason is "no space".
    FileException value = new FileException (istream.read_string ());
    return value;
  }

  public static void write (OutputStream ostream, FileException value)
  {
    ostream.write_string (id ());
    ostream.write_string (value.reason);
  }

}
