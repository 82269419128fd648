/*
 * Converts RemoteFile object references to and from CORBA Any values and marshalling streams, and
 * narrows generic references to RemoteFile. insert and extract delegate to write and read under
 * one shared type code. A reference that is not already a local RemoteFile is wrapped in a
 * StubForRemoteFile reusing its delegate.
 */
package WebFlow.RemoteFile;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class RemoteFileHelper
{
  /**
   * Created lazily by type() from ORB.init() and reused by every later call.
   */
  private static TypeCode _type = null;
  public static void insert (Any a, RemoteFile that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static RemoteFile extract (Any a)
  {
    if (a.type ().equal (type ()))
      return read (a.create_input_stream ());
    // An Any holding a different type code causes BAD_OPERATION instead of a read.
    throw new BAD_OPERATION ();
  }

  public static TypeCode type ()
  {
    if (_type == null)
    {
    _type = ORB.init ().create_interface_tc (RemoteFileHelper.id (), "RemoteFile");
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:WebFlow/RemoteFile/RemoteFile:1.0";
  }

  public static RemoteFile read (InputStream istream)
  {
    org.omg.CORBA.Object obj = istream.read_Object ();
    if (obj == null)
      return null;
    try
    {
      return (RemoteFile) obj;
    }
    catch (ClassCastException c)
    {
      // No _is_a check is made here, unlike narrow, before the delegate is wrapped.
      StubForRemoteFile stub;
      stub = new StubForRemoteFile ();
      stub._set_delegate(((ObjectImpl) obj)._get_delegate ());
      return stub;
    }
  }

  public static void write (OutputStream ostream, RemoteFile value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static RemoteFile narrow (org.omg.CORBA.Object obj)
  {
    RemoteFile result = null;
    if (obj == null)
      return null;
    try
    {
      result = (RemoteFile) obj;
    }
    catch (ClassCastException c)
    {
      // A remote object that does not report the RemoteFile repository id leaves result null, so
      // null is returned instead of an exception.
      if (obj._is_a (RemoteFileHelper.id ()))
      {
        StubForRemoteFile stub;
        stub = new StubForRemoteFile ();
        stub._set_delegate(((ObjectImpl) obj)._get_delegate ());
        result = (RemoteFile) stub;
      }
    }
    return result;
  }

}
