/*
 * Lists the SaveContext operations that SaveContextImpl implements on top of
 * BeanContextChildOperations: reading and writing a context's ContextData parameters, saving them
 * to a file and restoring them from a given or per-user directory, and serializing String arrays.
 */
package WebFlow.hashtable;

import WebFlow.WebFlowContext;

public interface SaveContextOperations extends
		WebFlow.BeanContextChildOperations {

	public abstract String[] deserializeArray(java.lang.String path);

	public abstract ContextData findContextData(WebFlowContext wfc);

	public abstract String getContextData(WebFlowContext wfc,
			java.lang.String name);

	public abstract void readContextData(WebFlowContext wfc,
			java.lang.String dir);

	public abstract void restoreContextData(WebFlowContext wfc,
			java.lang.String dir);

	public abstract void restoreUserContextData(WebFlowContext wfc,
			java.lang.String dir);

	/**
	 * The file goes into the directory held in the context's own Directory parameter.
	 */
	public abstract void saveContextData(WebFlowContext wfc);

	public abstract void serializeArray(java.lang.String[] data,
			java.lang.String path);

	public abstract void setContextData(WebFlowContext wfc,
			java.lang.String key, java.lang.String value);

	public abstract void test();
}
