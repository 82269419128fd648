/*
 * Marshals String arrays as FB's stringArray alias. write emits a ulong count and then each
 * string, and read takes them back in that order. insert and extract carry the same bytes through
 * an Any tagged with the alias TypeCode that type() builds once.
 */
package WebFlow.FB;

/**
 * Helper for module FB's own stringArray typedef (sequence<string>), the result type of
 * getFileList. Its repository id differs from WebFlow::stringArray, so the two TypeCodes are not
 * equal.
 */
public final class stringArrayHelper
{
  private static String  _id = "IDL:WebFlow/FB/stringArray:1.0";

  public static void insert (org.omg.CORBA.Any a, String[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    write (out, that);
    // The value is written to a scratch stream first and read back into the Any under this alias
    // TypeCode, so the Any's type is the alias and not a bare sequence.
    a.read_value (out.create_input_stream (), type ());
  }

  public static String[] extract (org.omg.CORBA.Any a)
  {
    // Any other TypeCode, including a plain sequence<string>, raises BAD_OPERATION.
    if (a.type ().equal (type ()))
      return read (a.create_input_stream ());
    throw new org.omg.CORBA.BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init ();
      // The bound of 0 makes the sequence unbounded.
      __typeCode = orb.create_alias_tc (WebFlow.FB.stringArrayHelper.id (), "stringArray",
          orb.create_sequence_tc (0, orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_string)));
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static String[] read (org.omg.CORBA.portable.InputStream istream)
  {
    // The leading count sizes the array; a count of 0 yields an empty array, never null.
    String[] value = new String[istream.read_ulong ()];
    for (int i = 0; i < value.length; i++)
      value[i] = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] value)
  {
    // A null array is not allowed here, since its length is read before anything is written.
    ostream.write_ulong (value.length);
    for (int i = 0; i < value.length; i++)
      ostream.write_string (value[i]);
  }

}
