package WebFlow.xml;

/**
 * Client view of a task-descriptor server. The portal only stores such references, so the
 * interface adds nothing to the bean-context operations it inherits.
 */
public interface XmlServer extends WebFlow.BeanContextChild
{
} // interface XmlServer
