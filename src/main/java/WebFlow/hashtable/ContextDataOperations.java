/*
 * Server-side operations for the parameter table; ContextDataImpl implements them over a
 * Hashtable, answering absent names with "null".
 */
package WebFlow.hashtable;

public interface ContextDataOperations extends
		WebFlow.BeanContextChildOperations {

	public abstract String[] getKeys();

	public abstract String getParam(java.lang.String name);

	public abstract void setParam(java.lang.String name,
			java.lang.String value);

	public abstract void test();
}
