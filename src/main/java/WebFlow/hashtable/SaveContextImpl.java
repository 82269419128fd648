/*
 * Keeps each context's key/value parameters in a ContextData found as a keyed child of a
 * WebFlowContext, and copies them to and from a ContextData.txt file. Every context method starts
 * with findContextData. saveContextData writes one "key value" line per key, and readContextData
 * and restoreContextData parse that same format back through setParam. serializeArray and
 * deserializeArray store a String array with Java serialization.
 */
package WebFlow.hashtable;

import WebFlow.WebFlowContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.StringTokenizer;

public class SaveContextImpl extends WebFlow.BeanContextChildSupport implements
		WebFlow.hashtable.SaveContextOperations {

	String msg_;

	org.omg.CORBA.Object peer;

	boolean debug = true;

	public SaveContextImpl(org.omg.CORBA.Object parent, String name)
			throws WebFlow.NullPointerException {
		super(parent);
		// Keeps the parent reference that is also handed to the superclass.
		peer = parent;

	}

	public String[] deserializeArray(java.lang.String path) {
		// Any failure, such as a missing file or a class other than String[] or String in the
		// stream, is printed and yields the one-element array {"none"}.
		String[] out = null;
		try (FileInputStream fis = new FileInputStream(path)) {
			ObjectInputStream ois = new ObjectInputStream(fis) {
				protected Class<?> resolveClass(ObjectStreamClass desc)
						throws IOException, ClassNotFoundException {
					String cname = desc.getName();
					if (!cname.equals(String[].class.getName())
							&& !cname.equals(String.class.getName())) {
						throw new InvalidClassException(cname,
								"unexpected class in stream");
					}
					return super.resolveClass(desc);
				}
			};
			out = (String[]) ois.readObject();
		} catch (Exception ex) {
			System.out.println(ex);
			out = new String[1];
			out[0] = "none";
		}
		return out;

	}

	public ContextData findContextData(WebFlowContext wfcontext) {
		ContextData contextdata = null;
		// Returns null, after printing, when no child is keyed objectID + "/ContextData" or narrow
		// rejects it; callers that use the result directly then throw NullPointerException.
		org.omg.CORBA.Object objs = wfcontext.getKeyedChild(wfcontext
				.getObjectID() + "/ContextData");
		if (objs != null) {
			contextdata = ContextDataHelper.narrow(objs);
		} else {
			System.out.println("Context data not found!");
		}

		if (contextdata == null) {
			System.out.println("Context data not found!");
		}
		return contextdata;

	}

	public java.lang.String getContextData(WebFlowContext wfcontext,
			java.lang.String name) {
		return findContextData(wfcontext).getParam(name);

	}

	public void readContextData(WebFlowContext wfcontext, java.lang.String dir) {
		// A null result fails only when a line reaches setParam inside the try, so it is printed
		// like an I/O error.
		ContextData cdata = findContextData(wfcontext);
		try (FileReader fr = new FileReader(dir + File.separator
				+ "ContextData.txt")) {
			BufferedReader br = new BufferedReader(fr);
			String s = "";
			while ((s = br.readLine()) != null) {
				StringTokenizer st = new StringTokenizer(s);
				// a blank line is skipped; a lone key has an empty value, as "key " has
				if (!st.hasMoreTokens())
					continue;
				String name = st.nextToken();
				// After the key, switching the delimiter to newline returns the rest of the line
				// with its separator character, which substring(1) drops: "title My Flow" gives
				// value "My Flow".
				String value = st.hasMoreTokens() ? st.nextToken("\n").substring(1) : "";
				System.out.println(name + "=" + value);
				cdata.setParam(name, value);
			}
		} catch (Exception ex) {
			System.out.println(ex);
		}

	}

	public void restoreContextData(WebFlowContext wfcontext,
			java.lang.String dir) {
		ContextData cdata = findContextData(wfcontext);

		// With dir "/data/", separator "/" and ID master/alice.ctx/flow1, the file read is
		// /data/USER/alice/flow1/ContextData.txt; the first segment is skipped.
		String udir = dir + "USER";
		System.out.println("restore: " + udir);
		String id = wfcontext.getObjectID();
		System.out.println("ID=" + id);
		StringTokenizer stk = new StringTokenizer(id, File.separator);
		// An empty ID makes nextToken throw NoSuchElementException outside the try.
		String mas = stk.nextToken();
		System.out.println("master server = " + mas);
		System.out.println(stk.countTokens());
		while (stk.hasMoreTokens()) {
			String uid = stk.nextToken();
			// return the part before the "."
			if (!uid.endsWith(".")) {
				int point = uid.indexOf(".");
				if (point > -1) {
					uid = uid.substring(0, point);
				}
			}
			udir = udir + File.separator + uid;
		}
		System.out.println("Directory is " + udir);

		try (FileReader fr = new FileReader(udir + File.separator
				+ "ContextData.txt")) {
			BufferedReader br = new BufferedReader(fr);
			String s = "";
			while ((s = br.readLine()) != null) {
				StringTokenizer st = new StringTokenizer(s);
				// a blank line is skipped; a lone key has an empty value, as "key " has
				if (!st.hasMoreTokens())
					continue;
				String name = st.nextToken();
				String value = st.hasMoreTokens() ? st.nextToken("\n").substring(1) : "";
				System.out.println(name + "=" + value);
				cdata.setParam(name, value);
			}
		} catch (Exception ex) {
			System.out.println(ex);
		}

	}

	public void restoreUserContextData(WebFlowContext wfcontext,
			java.lang.String dir) {

		// Reads dir itself, not the USER path; a missing directory is only reported on stderr.
		File directory = new File(dir);
		if (!directory.exists()) {
			System.err.println("the root directory does not exist!!!");
			System.err.println(dir);
		} else {
			readContextData(wfcontext, dir);
		}
	}

	public void saveContextData(WebFlowContext wfcontext) {
		// A null ContextData fails at getKeys, before the try, so the exception reaches the
		// caller.
		ContextData cdata = findContextData(wfcontext);
		System.out.println("get Keys");
		String[] keys = cdata.getKeys();
		int n = keys.length;
		System.out.println("number of Keys: " + n);
		String fileName = cdata.getParam("Directory") + File.separator
				+ "ContextData.txt";
		System.out.println(fileName);
		// With no keys the existing file is left as it is; otherwise FileWriter replaces its
		// contents.
		if (n > 0) {
			try {
				FileWriter fw = new FileWriter(fileName);
				for (int i = 0; i < n; i++) {
					fw.write(keys[i] + " " + cdata.getParam(keys[i]) + "\n");
				}

				fw.flush();
				fw.close();
			} catch (Exception ex) {
				System.out.println(ex);
			}
		} else {
			System.out.println("oops, nothing to save!");
		}

	}

	public void serializeArray(java.lang.String[] data, java.lang.String path) {

		// Unlike the other methods, a failure is rethrown to the caller as CORBA UNKNOWN.
		try (FileOutputStream fos = new FileOutputStream(path);
				ObjectOutputStream oos = new ObjectOutputStream(fos)) {
			oos.writeObject(data);
		} catch (Exception ex) {
			System.out.println(ex + " while serializeArray");
			throw new org.omg.CORBA.UNKNOWN(ex + " while serializeArray");
		}
	}

	public void setContextData(WebFlowContext wfcontext, java.lang.String key,
			java.lang.String value) {
		findContextData(wfcontext).setParam(key, value);
	}

	public void test() {
		System.out.println("SaveContext is up");
	}

}
