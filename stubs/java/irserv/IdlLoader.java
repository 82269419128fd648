// Stand-in for the vendor ORB's interface repository server: reads the project's IDL schema.
package irserv;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;

/**
 * Parses the IDL subset the schema is written in (modules, forward declarations, interfaces with
 * bases, typedefs, exceptions, operations and attributes) into a tree of Decl nodes. Names are
 * resolved only after the whole file is read, so anything may be used before it is declared.
 * TypeCodes are built with the ORB's create_* methods the same way the Helper classes build them.
 */
public class IdlLoader
{
	static final int MODULE = 0;
	static final int INTERFACE = 1;
	static final int TYPEDEF = 2;
	static final int EXCEPTION = 3;

	/** A module, interface, typedef or exception, named within its enclosing scope. */
	static class Decl
	{
		int kind;
		String name;
		Decl scope;
		Map<String, Decl> members = new LinkedHashMap<String, Decl>();
		// interface
		boolean defined;
		List<TypeRef> baseNames = new ArrayList<TypeRef>();
		List<Decl> bases = new ArrayList<Decl>();
		List<Operation> operations = new ArrayList<Operation>();
		List<Attribute> attributes = new ArrayList<Attribute>();
		// typedef
		TypeRef type;
		// exception: member types and names, in order
		List<TypeRef> memberTypes = new ArrayList<TypeRef>();
		List<String> memberNames = new ArrayList<String>();
		TypeCode tc;

		Decl(int kind, String name, Decl scope)
		{
			this.kind = kind;
			this.name = name;
			this.scope = scope;
		}

		String path()
		{
			return scope == null || scope.name == null ? name : scope.path() + "/" + name;
		}

		String id()
		{
			return "IDL:" + path() + ":1.0";
		}

		/** Repository id of the enclosing module or interface, "" at file level. */
		String definedIn()
		{
			return scope == null || scope.name == null ? "" : scope.id();
		}
	}

	/** A type as written: a base type keyword, a sequence, or a name to resolve in scope. */
	static class TypeRef
	{
		TCKind primitive;
		boolean object;
		TypeRef element;
		int bound;
		String name;
		Decl from;
		Decl target;
	}

	static class Operation
	{
		String name;
		boolean oneway;
		TypeRef result;
		List<TypeRef> paramTypes = new ArrayList<TypeRef>();
		List<String> paramNames = new ArrayList<String>();
		List<Integer> paramModes = new ArrayList<Integer>();
		List<TypeRef> raises = new ArrayList<TypeRef>();
		List<String> contexts = new ArrayList<String>();
	}

	static class Attribute
	{
		String name;
		boolean readonly;
		TypeRef type;
	}

	final Decl root = new Decl(MODULE, null, null);
	/** Every defined interface by repository id, in file order. */
	final Map<String, Decl> interfaces = new LinkedHashMap<String, Decl>();
	final List<TypeRef> refs = new ArrayList<TypeRef>();

	private List<String> tokens = new ArrayList<String>();
	private int pos;

	public IdlLoader(String file) throws IOException
	{
		Reader in = new FileReader(file);
		StringBuilder text = new StringBuilder();
		char buf[] = new char[8192];
		for (int n; (n = in.read(buf)) > 0; )
			text.append(buf, 0, n);
		in.close();
		tokenize(text.toString());
		while (pos < tokens.size())
			definition(root);
		resolve();
	}

	private void tokenize(String s)
	{
		int i = 0, n = s.length();
		while (i < n) {
			char c = s.charAt(i);
			if (Character.isWhitespace(c)) {
				i++;
			} else if (s.startsWith("//", i) || c == '#') {
				while (i < n && s.charAt(i) != '\n') i++;
			} else if (s.startsWith("/*", i)) {
				int end = s.indexOf("*/", i + 2);
				if (end < 0) throw new IllegalArgumentException("IDL: unterminated comment");
				i = end + 2;
			} else if (Character.isLetterOrDigit(c) || c == '_') {
				int start = i;
				while (i < n && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) i++;
				tokens.add(s.substring(start, i));
			} else if (c == '"') {
				int end = s.indexOf('"', i + 1);
				if (end < 0) throw new IllegalArgumentException("IDL: unterminated string");
				tokens.add(s.substring(i, end + 1));
				i = end + 1;
			} else if (s.startsWith("::", i)) {
				tokens.add("::");
				i += 2;
			} else {
				tokens.add(String.valueOf(c));
				i++;
			}
		}
	}

	private String next()
	{
		if (pos >= tokens.size()) throw new IllegalArgumentException("IDL: unexpected end of file");
		return tokens.get(pos++);
	}

	private boolean accept(String t)
	{
		if (pos < tokens.size() && tokens.get(pos).equals(t)) {
			pos++;
			return true;
		}
		return false;
	}

	private void expect(String t)
	{
		String got = next();
		if (!got.equals(t))
			throw new IllegalArgumentException("IDL: expected '" + t + "' but found '" + got + "' (token " + pos + ")");
	}

	private String identifier()
	{
		String t = next();
		if (!(Character.isLetter(t.charAt(0)) || t.charAt(0) == '_'))
			throw new IllegalArgumentException("IDL: expected a name but found '" + t + "' (token " + pos + ")");
		return t.charAt(0) == '_' ? t.substring(1) : t;
	}

	private Decl declare(Decl scope, int kind, String name)
	{
		Decl d = scope.members.get(name);
		if (d == null) {
			d = new Decl(kind, name, scope);
			scope.members.put(name, d);
		} else if (d.kind != kind || (kind != MODULE && kind != INTERFACE)) {
			throw new IllegalArgumentException("IDL: " + name + " declared twice in " + d.definedIn());
		}
		return d;
	}

	private void definition(Decl scope)
	{
		String t = next();
		if (t.equals("module")) {
			Decl m = declare(scope, MODULE, identifier());
			expect("{");
			while (!accept("}"))
				definition(m);
		} else if (t.equals("interface")) {
			Decl i = declare(scope, INTERFACE, identifier());
			// a forward declaration ends here
			if (accept(";")) return;
			if (i.defined) throw new IllegalArgumentException("IDL: interface " + i.name + " defined twice");
			i.defined = true;
			interfaces.put(i.id(), i);
			if (accept(":")) {
				do {
					i.baseNames.add(scopedName(scope));
				} while (accept(","));
			}
			expect("{");
			while (!accept("}"))
				export(i);
		} else if (t.equals("typedef")) {
			TypeRef type = typeSpec(scope);
			do {
				declare(scope, TYPEDEF, identifier()).type = type;
			} while (accept(","));
		} else if (t.equals("exception")) {
			Decl e = declare(scope, EXCEPTION, identifier());
			expect("{");
			while (!accept("}")) {
				TypeRef type = typeSpec(scope);
				do {
					e.memberTypes.add(type);
					e.memberNames.add(identifier());
				} while (accept(","));
				expect(";");
			}
		} else {
			throw new IllegalArgumentException("IDL: unexpected '" + t + "' (token " + pos + ")");
		}
		expect(";");
	}

	/** One declaration inside an interface body. */
	private void export(Decl i)
	{
		String t = pos < tokens.size() ? tokens.get(pos) : "";
		if (t.equals("typedef") || t.equals("exception")) {
			definition(i);
			return;
		}
		boolean readonly = accept("readonly");
		if (accept("attribute")) {
			TypeRef type = typeSpec(i);
			do {
				Attribute a = new Attribute();
				a.name = identifier();
				a.readonly = readonly;
				a.type = type;
				i.attributes.add(a);
			} while (accept(","));
			expect(";");
			return;
		}
		Operation op = new Operation();
		op.oneway = accept("oneway");
		op.result = typeSpec(i);
		op.name = identifier();
		expect("(");
		if (!accept(")")) {
			do {
				// ParameterMode values: PARAM_IN 0, PARAM_OUT 1, PARAM_INOUT 2
				int mode = accept("in") ? 0 : accept("out") ? 1 : accept("inout") ? 2 : -1;
				if (mode < 0)
					throw new IllegalArgumentException("IDL: parameter mode expected in " + op.name + " (token " + pos + ")");
				op.paramModes.add(mode);
				op.paramTypes.add(typeSpec(i));
				op.paramNames.add(identifier());
			} while (accept(","));
			expect(")");
		}
		if (accept("raises")) {
			expect("(");
			do {
				op.raises.add(scopedName(i));
			} while (accept(","));
			expect(")");
		}
		if (accept("context")) {
			expect("(");
			do {
				String c = next();
				op.contexts.add(c.substring(1, c.length() - 1));
			} while (accept(","));
			expect(")");
		}
		expect(";");
		i.operations.add(op);
	}

	private TypeRef scopedName(Decl scope)
	{
		TypeRef r = new TypeRef();
		StringBuilder name = new StringBuilder();
		if (accept("::")) name.append("::");
		name.append(identifier());
		while (accept("::"))
			name.append("::").append(identifier());
		r.name = name.toString();
		r.from = scope;
		refs.add(r);
		return r;
	}

	/**
	 * wchar, wstring and fixed are not keywords here: they fall through to scopedName and then
	 * fail in resolve as unknown types, while a bounded string<N> fails at the '<' when the caller
	 * reads the name.
	 */
	private TypeRef typeSpec(Decl scope)
	{
		TypeRef r = new TypeRef();
		String t = pos < tokens.size() ? tokens.get(pos) : "";
		if (accept("sequence")) {
			expect("<");
			r.element = typeSpec(scope);
			if (accept(",")) r.bound = Integer.parseInt(next());
			expect(">");
		} else if (accept("unsigned")) {
			if (accept("short"))
				r.primitive = TCKind.tk_ushort;
			else if (accept("long"))
				r.primitive = accept("long") ? TCKind.tk_ulonglong : TCKind.tk_ulong;
			else
				throw new IllegalArgumentException("IDL: 'unsigned' without short or long (token " + pos + ")");
		} else if (accept("long")) {
			r.primitive = accept("long") ? TCKind.tk_longlong : TCKind.tk_long;
		} else if (accept("Object")) {
			r.object = true;
		} else if (t.equals("void") || t.equals("boolean") || t.equals("char") || t.equals("octet") || t.equals("short")
			   || t.equals("float") || t.equals("double") || t.equals("string") || t.equals("any")) {
			pos++;
			r.primitive = t.equals("void") ? TCKind.tk_void : t.equals("boolean") ? TCKind.tk_boolean : t.equals("char") ? TCKind.tk_char
				: t.equals("octet") ? TCKind.tk_octet : t.equals("short") ? TCKind.tk_short : t.equals("float") ? TCKind.tk_float
				: t.equals("double") ? TCKind.tk_double : t.equals("string") ? TCKind.tk_string : TCKind.tk_any;
		} else {
			return scopedName(scope);
		}
		return r;
	}

	/** Looks a name up from the innermost enclosing scope outwards, then globally. */
	private Decl lookup(String name, Decl from)
	{
		if (name.startsWith("::")) return find(root, name.substring(2));
		for (Decl s = from; s != null; s = s.scope) {
			Decl d = find(s, name);
			if (d != null) return d;
		}
		return null;
	}

	private Decl find(Decl scope, String name)
	{
		Decl d = scope;
		for (String part : name.split("::")) {
			Decl m = d.members.get(part);
			// names declared in a base interface are also visible in the derived one
			for (int b = 0; m == null && b < d.bases.size(); b++)
				m = find(d.bases.get(b), part);
			if (m == null) return null;
			d = m;
		}
		return d;
	}

	private void resolve()
	{
		// bases first, so that names inherited from a base interface can be found afterwards
		for (Decl i : interfaces.values()) {
			for (TypeRef b : i.baseNames) {
				Decl base = lookup(b.name, i.scope);
				if (base == null || base.kind != INTERFACE || !base.defined)
					throw new IllegalArgumentException("IDL: base " + b.name + " of " + i.name + " is not a defined interface");
				b.target = base;
				i.bases.add(base);
			}
		}
		for (TypeRef r : refs) {
			if (r.target != null) continue;
			r.target = lookup(r.name, r.from);
			if (r.target == null || r.target.kind == MODULE)
				throw new IllegalArgumentException("IDL: unknown type " + r.name + " used in " + r.from.name);
		}
		for (Decl i : interfaces.values())
			for (Operation op : i.operations)
				for (TypeRef e : op.raises)
					if (e.target.kind != EXCEPTION)
						throw new IllegalArgumentException("IDL: " + e.name + " raised by " + op.name + " is not an exception");
	}

	TypeCode typeCode(ORB orb, TypeRef r)
	{
		if (r.primitive != null) return orb.get_primitive_tc(r.primitive);
		if (r.object) return orb.create_interface_tc("IDL:omg.org/CORBA/Object:1.0", "Object");
		if (r.element != null) return orb.create_sequence_tc(r.bound, typeCode(orb, r.element));
		return typeCode(orb, r.target);
	}

	TypeCode typeCode(ORB orb, Decl d)
	{
		if (d.tc == null) {
			if (d.kind == INTERFACE) {
				d.tc = orb.create_interface_tc(d.id(), d.name);
			} else if (d.kind == TYPEDEF) {
				d.tc = orb.create_alias_tc(d.id(), d.name, typeCode(orb, d.type));
			} else {
				StructMember members[] = new StructMember[d.memberNames.size()];
				for (int m = 0; m < members.length; m++)
					members[m] = new StructMember(d.memberNames.get(m), typeCode(orb, d.memberTypes.get(m)), null);
				d.tc = orb.create_exception_tc(d.id(), d.name, members);
			}
		}
		return d.tc;
	}
}
