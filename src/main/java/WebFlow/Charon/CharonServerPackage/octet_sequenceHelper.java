package WebFlow.Charon.CharonServerPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper for the octet_sequence typedef (sequence<octet>) declared inside interface CharonServer.
 * A block of a fetched page travels as one byte[] of any length.
 */
public final class octet_sequenceHelper
{
  private static TypeCode _type = null;
  public static void insert (Any a, byte[] that)
  {
    OutputStream out = a.create_output_stream ();
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static byte[] extract (Any a)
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
    _type = orb.create_alias_tc (octet_sequenceHelper.id (), "octet_sequence",
        orb.create_sequence_tc (0, orb.get_primitive_tc (TCKind.tk_octet)));
    }
    return _type;
  }

  public static String id ()
  {
    return "IDL:WebFlow/Charon/CharonServer/octet_sequence:1.0";
  }

  // A sequence is its length followed by that many octets.
  public static byte[] read (InputStream istream)
  {
    int len = istream.read_ulong ();
    byte[] value = new byte[len];
    istream.read_octet_array (value, 0, len);
    return value;
  }

  public static void write (OutputStream ostream, byte[] value)
  {
    ostream.write_ulong (value.length);
    ostream.write_octet_array (value, 0, value.length);
  }

}
