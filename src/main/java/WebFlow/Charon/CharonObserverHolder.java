/*
 * Holds a CharonObserver for CORBA out and inout parameters. Reading, writing and the TypeCode are
 * delegated to CharonObserverHelper, so both classes share one wire format.
 */
package WebFlow.Charon;

public final class CharonObserverHolder implements org.omg.CORBA.portable.Streamable
{
  public WebFlow.Charon.CharonObserver value = null;
  public CharonObserverHolder ()
  {
  }
  public CharonObserverHolder (WebFlow.Charon.CharonObserver initialValue)
  {
    value = initialValue;
  }
  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = CharonObserverHelper.read (in);
  }
  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    CharonObserverHelper.write (out, value);
  }
  public org.omg.CORBA.TypeCode _type ()
  {
    return CharonObserverHelper.type ();
  }
}
