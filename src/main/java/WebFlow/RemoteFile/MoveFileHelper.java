/*
 * Converts MoveFile object references to and from CORBA Any values and marshalling streams, and
 * narrows generic references to MoveFile. insert and extract go through write and read and use the
 * lazily built type code. When a plain cast fails, read and narrow both fall back to a
 * StubForMoveFile that shares the incoming reference's delegate.
 */
package WebFlow.RemoteFile;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class MoveFileHelper
{
  /**
   * Built on the first call to type() and reused by every later call.
   */
  private static TypeCode _type = null;
  public static void insert (Any a, MoveFile that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static MoveFile extract (Any a)
  {
    if (a.type ().equal (type ()))
      return read (a.create_input_stream ());
    // An Any carrying any other type code is rejected rather than read.
    throw new BAD_OPERATION ();
  }

  public static TypeCode type ()
  {
    if (_type == null)
    {
    _type = ORB.init ().create_interface_tc (MoveFileHelper.id (), "MoveFile");
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:WebFlow/RemoteFile/MoveFile:1.0";
  }

  public static MoveFile read (InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    if (obj == null)
      return null;
    try
    {
      return (MoveFile) obj;
    }
    catch (ClassCastException c)
    {
      // Unlike narrow, no _is_a check is made before the delegate is wrapped in a stub.
      StubForMoveFile stub;
      stub = new StubForMoveFile ();
      stub._set_delegate(((ObjectImpl) obj)._get_delegate ());
      return stub;
    }
  }

  public static void write (OutputStream ostream, MoveFile value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static MoveFile narrow (org.omg.CORBA.Object obj)
  {
    MoveFile result = null;
    if (obj == null)
      return null;
    try
    {
      result = (MoveFile) obj;
    }
    catch (ClassCastException c)
    {
      // If the remote object does not report the MoveFile repository id, result stays null and
      // narrow returns null rather than throwing.
      if (obj._is_a (MoveFileHelper.id ()))
      {
        StubForMoveFile stub;
        stub = new StubForMoveFile ();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate ());
        result = (MoveFile) stub;
      }
    }
    return result;
  }

}
