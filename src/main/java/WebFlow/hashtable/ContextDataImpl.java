package WebFlow.hashtable;

import java.util.Hashtable;

/**
 * The table of named string values kept by a context (its "ContextData" module).
 */
public class ContextDataImpl extends WebFlow.BeanContextChildSupport implements
		WebFlow.hashtable.ContextDataOperations {

	Hashtable params = new Hashtable();

	public ContextDataImpl(org.omg.CORBA.Object parent, String name)
			throws WebFlow.NullPointerException {
		super(parent);
	}

	public String[] getKeys() {
		return (String[]) params.keySet().toArray(new String[0]);
	}

	/**
	 * The value of name; a name with no value answers the string "null", which is what
	 * SaveContextImpl and the portal's restoreChildren compare with.
	 */
	public String getParam(java.lang.String name) {
		String value = (String) params.get(name);
		if (value == null) {
			return "null";
		}
		return value;
	}

	public void setParam(java.lang.String name, java.lang.String value) {
		params.put(name, value);
	}

	public void test() {
		System.out.println("ContextData is up");
	}
}
