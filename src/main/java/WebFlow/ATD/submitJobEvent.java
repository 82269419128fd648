package WebFlow.ATD;

/**
 * Event object that XmlATD.submitTaskE receives by reference. No operation is called on it.
 */
public interface submitJobEvent extends org.omg.CORBA.Object
{
}
