package WebFlow.xml;

/**
 * Event object passed by reference to a task-descriptor server. No operation is called on it.
 */
public interface jobRequestEvent extends org.omg.CORBA.Object
{
} // interface jobRequestEvent
