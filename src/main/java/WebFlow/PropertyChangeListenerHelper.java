/*
 * Moves PropertyChangeListener object references in and out of CORBA Any values and streams, and
 * narrows generic references to that interface. The type code is built once, on first use, from
 * the repository id and cached for insert and extract. Both read and narrow wrap a reference that
 * is not already a PropertyChangeListener in a new StubForPropertyChangeListener that shares its
 * delegate. narrow first confirms the type with a remote _is_a call and returns null when that
 * fails.
 */
package WebFlow;

public final class PropertyChangeListenerHelper
{
	public static void insert(org.omg.CORBA.Any any, 
		PropertyChangeListener that)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		write(out, that);
		// Reading the marshalled reference back with type() gives the Any this interface's type
		// code along with its value.
		any.read_value(out.create_input_stream(), type());
	}

	public static PropertyChangeListener extract(org.omg.CORBA.Any any)
	{
		if(!any.type().equal(type()))
			throw new org.omg.CORBA.BAD_OPERATION();
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode typeCode_;
	public static org.omg.CORBA.TypeCode type()
	{
		if(typeCode_ == null) {
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			typeCode_ = orb.create_interface_tc(id(), "PropertyChangeListener");
		}
		return typeCode_;
	}

	public static String id()
	{
		return "IDL:WebFlow/PropertyChangeListener:1.0";
	}
	
	public static void write(org.omg.CORBA.portable.OutputStream _out, 
		PropertyChangeListener that)
	{
		_out.write_Object(that);
	}

	public static PropertyChangeListener read(org.omg.CORBA.portable.InputStream _in)
	{
		org.omg.CORBA.Object _ob = _in.read_Object();
		if(_ob == null)
			return null;
  		PropertyChangeListener _result;
  		try {
			_result = (PropertyChangeListener)_ob;
  		} catch(ClassCastException _ex) {
  			org.omg.CORBA.portable.ObjectImpl _obImpl = (org.omg.CORBA.portable.ObjectImpl)_ob;
  			_result = new StubForPropertyChangeListener();
  			((StubForPropertyChangeListener)_result)._set_delegate(_obImpl._get_delegate());
  		}
  		return _result;
	}

	public static PropertyChangeListener narrow(org.omg.CORBA.Object obj)
	{
		PropertyChangeListener result = null;
		if(obj != null) {
			try {
				result = (PropertyChangeListener)obj;
			} catch(ClassCastException ex) {
				if(obj._is_a(id())) {
					org.omg.CORBA.portable.ObjectImpl objImpl = (org.omg.CORBA.portable.ObjectImpl)obj;
					StubForPropertyChangeListener stub = new StubForPropertyChangeListener();
		  			stub._set_delegate(objImpl._get_delegate());
		  			result = stub;
				}
			}
		}
		return result;
	}
}
