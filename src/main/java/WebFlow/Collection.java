package WebFlow;

/**
 * A remote collection of object references. equals and hashCode are operations on the remote
 * collection; their Java names carry a leading underscore so they do not clash with the methods
 * of java.lang.Object.
 */
public interface Collection extends org.omg.CORBA.Object
{
	public boolean _equals (org.omg.CORBA.Object that);
	public int _hashCode ();
	public boolean add (org.omg.CORBA.Object o) throws IllegalArgumentException, IllegalStateException, NullPointerException;
	public boolean addAll (Collection coll);
	public boolean addNamedChild (org.omg.CORBA.Object o, String name) throws IllegalArgumentException, IllegalStateException, NullPointerException;
	public void clear ();
	public boolean contains (org.omg.CORBA.Object o);
	public boolean containsAll (Collection coll);
	public boolean isEmpty ();
	public Iterator iterator ();
	public boolean remove (org.omg.CORBA.Object o);
	public boolean removeAll (Collection coll);
	public boolean retainAll (Collection coll);
	public int size ();
	public org.omg.CORBA.Object[] toArray ();
	public org.omg.CORBA.Object[] toArrayInList (org.omg.CORBA.Object[] array);
}
