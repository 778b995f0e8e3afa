package com.ibm.clio.nrengine.filters;

import com.ibm.clio.nrengine.Engine;
import com.ibm.clio.nrengine.EngineException;
import com.ibm.clio.nrengine.support.EngineResources;
import com.ibm.clio.nrengine.syntax.types.AtomicLabel;
import com.ibm.clio.nrengine.syntax.types.AtomicType;
import com.ibm.clio.nrengine.syntax.types.RecordType;
import com.ibm.clio.nrengine.syntax.types.RestrictionSimpleAtomicType;
import com.ibm.clio.nrengine.syntax.types.SetType;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.syntax.types.TypeConstants;
import com.ibm.clio.nrengine.syntax.types.TypeVariable;
import com.ibm.clio.nrengine.syntax.types.UnionType;
import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.clio.nrengine.util.DuplicateException;
import com.ibm.db2.tools.common.CommonTrace;

import java.io.File;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Element;

/**
 * Translates an XML Schema into the nested type model. Every global element becomes a root.
 * Elements and attributes ("@name") become record fields, sequence and all records, choice a
 * union; a repeated particle becomes a field "dummyN" holding a set, a choice a field "dummyN"
 * holding the union (N = 1, 3, 5, ...). Simple content is a record whose text is the field VALUE.
 * Named and anonymous types are translated afresh at every use; only a type met again inside
 * itself becomes a TypeVariable, defined in getTypes(). Problems are logged as EngineExceptions;
 * errors are then thrown, warnings are not.
 */
public class XSDFilter
{
	/** Label and path step of the text of an element with simple or mixed content. */
	public static final String VALUE = "value()";

	/**
	 * Namespace of the schema elements and of the built-in types.
	 */
	static final String XS = "http://www.w3.org/2001/XMLSchema";
	/**
	 * Namespace bound to the prefix xml; its attributes need no declaration in the read documents.
	 */
	static final String XML = "http://www.w3.org/XML/1998/namespace";
	/**
	 * Blanks around each name so that indexOf matches whole names: "length" is not found inside
	 * "maxLength".
	 */
	private static final String FACETS = " length minLength maxLength pattern whiteSpace maxInclusive maxExclusive minInclusive minExclusive totalDigits fractionDigits ";

	/** The settings of one schema document. */
	static class Doc
	{
		/**
		 * Null when the document and its includer have no target namespace.
		 */
		String tns;
		boolean elemQualified, attrQualified;
	}

	// kind + "{" + namespace + "}" + name -> Object[] { declaration Element, Doc }
	private Hashtable components = new Hashtable();
	/**
	 * Global element declarations as {Element, Doc}, in reading order; each becomes a root.
	 */
	private Vector globals = new Vector();
	/**
	 * Documents read so far, so each is read once and include cycles stop.
	 */
	private Vector locations = new Vector();
	// names of the types being translated, to find recursion
	private Vector stack = new Vector();
	/**
	 * dummy() hands out the value before adding 2, so labels run dummy1, dummy3, dummy5.
	 */
	private int dummyCounter = 1;
	private Hashtable annotations = new Hashtable();
	/**
	 * XSDQName to root type; of two roots with the same name the first is kept.
	 */
	AssociativeArray roots = new AssociativeArray();
	/**
	 * Key to the first record translated for it: "__%I%" plus the element name for an element's
	 * anonymous type, the local name for a named type.
	 */
	Hashtable types = new Hashtable();
	/**
	 * Every namespace used by a label, except xml, once each in order of first use.
	 */
	Vector namespaces = new Vector();
	/**
	 * The target namespace of the main document only.
	 */
	String targetNamespace;

	/**
	 * The xs:annotation elements of the element and attribute declarations, keyed by the real path
	 * of the declared node ("/doc/order/@id").
	 */
	public Hashtable getAnnotations()
	{
		return annotations;
	}

	/**
	 * Reads the schema document at location (URL or file name) with what it includes and imports,
	 * and translates its global elements.
	 */
	public void parse(String location) throws EngineException
	{
		// Everything is read before translating, so references may point forward or into other
		// documents.
		readSchema(location, null, true);
		translate();
	}

	/**
	 * Reads a schema element embedded in another document (a WSDL types section); prefixes are
	 * resolved through its ancestors and schema locations against baseURI.
	 */
	public void parse(Element schema, String baseURI) throws EngineException
	{
		// The base URI stands for the location, so includes resolve against it and it is not read
		// again.
		addSchema(schema, baseURI, null, true);
		// a types section may hold only named types, translated through namedType
		if (!globals.isEmpty())
			translate();
	}

	/**
	 * Translates the global type {ns}local (built-in, complex or simple) as met at path, such as
	 * the type of a WSDL message part.
	 */
	public Type namedType(String ns, String local, String path) throws EngineException
	{
		return typeRef(ns, local, null, path, local);
	}

	private void readSchema(String location, String tns, boolean main) throws EngineException
	{
		// Locations are compared as strings; the same document under two spellings is read twice,
		// and translate then keeps its first roots.
		if (locations.contains(location))
			return;
		Element schema;
		try {
			DOMParser parser = new DOMParser();
			// Namespace awareness is needed: without it getLocalName gives null and prefixes
			// cannot be looked up.
			parser.setFeature("http://xml.org/sax/features/namespaces", true);
			parser.parse(location);
			schema = parser.getDocument().getDocumentElement();
		} catch (Exception e) {
			throw error(EngineResources.get(EngineResources.ENG_PARSE_ERROR, new Object[] { location, e.getMessage() }),
					EngineResources.get(EngineResources.ENG_VALIDATE_SCHEMA_IN, location), EngineException.FATAL);
		}
		addSchema(schema, location, tns, main);
	}

	/**
	 * Registers the global declarations of a schema document. An included document without target
	 * namespace takes the includer's (tns).
	 */
	private void addSchema(Element schema, String location, String tns, boolean main) throws EngineException
	{
		CommonTrace trace = null;
		if (CommonTrace.isTrace())
			trace = CommonTrace.create("com.ibm.clio.nrengine.filters", "XSDFilter", this, "addSchema(Element, String, String, boolean)", new Object[] { location, tns });
		// Recorded before the includes are read, so a document including itself stops here.
		locations.add(location);
		Doc doc = new Doc();
		doc.tns = attr(schema, "targetNamespace");
		if (doc.tns == null)
			doc.tns = tns;
		doc.elemQualified = "qualified".equals(attr(schema, "elementFormDefault"));
		doc.attrQualified = "qualified".equals(attr(schema, "attributeFormDefault"));
		if (main)
			targetNamespace = doc.tns;
		Vector included = new Vector();
		for (Element e = DOMUtil.getFirstChildElement(schema); e != null; e = DOMUtil.getNextSiblingElement(e)) {
			// Children are told apart by local name only.
			String kind = e.getLocalName();
			if (kind.equals("include") || kind.equals("redefine") || kind.equals("import"))
				included.add(e);
			else if (attr(e, "name") != null) {
				// Key example with no target namespace: "complexType{null}Order". A later
				// declaration with the same key replaces the earlier one.
				components.put(kind + "{" + doc.tns + "}" + attr(e, "name"), new Object[] { e, doc });
				if (kind.equals("element"))
					globals.add(new Object[] { e, doc });
			}
		}
		// read after this document's declarations, so that its global elements are the first roots
		for (int i = 0; i < included.size(); i++) {
			Element e = (Element) included.elementAt(i);
			String kind = e.getLocalName(), loc = attr(e, "schemaLocation");
			if (loc != null)
				readSchema(resolve(location, loc), kind.equals("import") ? null : doc.tns, false);
			else if (!kind.equals("import"))
				error(EngineResources.get(EngineResources.ENG_NO_SCHEMALOCATION), EngineResources.get(EngineResources.ENG_IGNORED), EngineException.WARNING);
		}
		CommonTrace.exit(trace);
	}

	/** loc resolved against the document base (a URL or a file name). */
	private static String resolve(String base, String loc)
	{
		try {
			URL b;
			try {
				b = new URL(base);
			} catch (Exception e) {
				// A base that is not a URL is taken as a file name.
				b = new File(base).toURI().toURL();
			}
			return new URL(b, loc).toExternalForm();
		} catch (Exception e) {
			// Unresolvable: the location is used as written.
			return loc;
		}
	}

	private void translate() throws EngineException
	{
		// A schema without a global element gives no root, which is fatal.
		if (globals.isEmpty())
			throw error(EngineResources.get(EngineResources.ENG_NO_TOP_LEVEL), EngineResources.get(EngineResources.ENG_MUST_HAVE_TOP_LEVEL), EngineException.FATAL);
		for (int i = 0; i < globals.size(); i++) {
			Element e = (Element) ((Object[]) globals.elementAt(i))[0];
			Doc doc = (Doc) ((Object[]) globals.elementAt(i))[1];
			String name = attr(e, "name");
			annotate(e, "/" + name);
			// The same key that particle uses for a reference to this element, so recursion
			// through a ref becomes a TypeVariable.
			Type t = elementType(e, doc, "/" + name, "__%I%" + name);
			// Called only to record the namespace; the label itself is not used.
			label(name, doc.tns, false, false, false, null, null);
			try {
				roots.addElement(new XSDQName(doc.tns, name), t);
			} catch (DuplicateException ex) {
				// the same document read twice: keep the first
			}
		}
	}

	/** The type of an element declaration; key names an anonymous type that may recur. */
	private Type elementType(Element decl, Doc doc, String path, String key) throws EngineException
	{
		Element e = child(decl, "complexType");
		// A type attribute wins over an anonymous complex type.
		if (e != null && attr(decl, "type") == null)
			return complexType(e, doc, path, key, null);
		Type t = simpleOrRef(decl, "type", doc, path);
		// Neither a type attribute nor an anonymous type: the content is read as string.
		return t != null ? t : new AtomicType(TypeConstants.STRING);
	}

	/** The type that the attribute ref (type or base) of d names, else d's anonymous simple type; null when neither. */
	private Type simpleOrRef(Element d, String ref, Doc doc, String path) throws EngineException
	{
		String q = attr(d, ref);
		Element st = child(d, "simpleType");
		return q != null ? typeRef(d, q, doc, path) : st != null ? simpleType(st, doc, path, null) : null;
	}

	/** The type a QName in attribute of node at names: built-in, complex or simple. */
	private Type typeRef(Element at, String qname, Doc doc, String path) throws EngineException
	{
		// An unprefixed name takes the default namespace declared in scope, through
		// lookupNamespaceURI(null).
		return typeRef(namespace(at, qname), qname.substring(qname.indexOf(':') + 1), doc, path, qname);
	}

	/**
	 * doc is null when called from namedType, so the chameleon fallback of lookup does not apply.
	 */
	private Type typeRef(String ns, String local, Doc doc, String path, String qname) throws EngineException
	{
		if (XS.equals(ns)) {
			// The position in TypeConstants.NAMES is the type id; an XS name not listed falls
			// through to the error.
			for (int i = 0; i < TypeConstants.NAMES.length; i++)
				if (TypeConstants.NAMES[i].equals(local))
					return new AtomicType(i);
		} else {
			Object[] c = lookup("complexType", ns, local, doc);
			if (c != null)
				return complexType((Element) c[0], (Doc) c[1], path, local, local);
			c = lookup("simpleType", ns, local, doc);
			if (c != null)
				return simpleType((Element) c[0], (Doc) c[1], path, local);
		}
		throw error(EngineResources.get(EngineResources.ENG_UNKNOWN_TYPE, new Object[] { qname, path }),
				EngineResources.get(EngineResources.ENG_CHECK_SPELLING), EngineException.FATAL);
	}

	private Type complexType(Element ct, Doc doc, String path, String key, String name) throws EngineException
	{
		// Only a type met again while it is still being translated becomes a variable; a local
		// anonymous type (null key) never does.
		if (key != null && stack.contains(key))
			return new TypeVariable(key);
		if (key != null)
			stack.add(key);
		RecordType r = new RecordType(name);
		content(ct, r.getFields(), doc, path);
		if ("true".equals(attr(ct, "mixed")))
			add(r.getFields(), label(VALUE, null, true, false, false, null, null), new AtomicType(TypeConstants.STRING));
		if (key != null) {
			// Removed on the way out, so only ancestors count and a sibling use is translated
			// anew.
			stack.remove(key);
			if (!types.containsKey(key))
				types.put(key, r);
		}
		return r;
	}

	/** Adds the fields declared under a complex type, its content or an attribute group. */
	private void content(Element parent, AssociativeArray fields, Doc doc, String path) throws EngineException
	{
		for (Element e = DOMUtil.getFirstChildElement(parent); e != null; e = DOMUtil.getNextSiblingElement(e)) {
			String kind = e.getLocalName();
			if (kind.equals("sequence") || kind.equals("choice") || kind.equals("all") || kind.equals("group"))
				particle(e, fields, doc, path, false);
			else if (kind.equals("attribute"))
				attribute(e, fields, doc, path);
			else if (kind.equals("attributeGroup")) {
				String ref = attr(e, "ref");
				Object[] c = ref == null ? null : lookup("attributeGroup", namespace(e, ref), ref.substring(ref.indexOf(':') + 1), doc);
				if (c == null)
					throw error(EngineResources.get(EngineResources.ENG_NO_GROUP_DEF, ref), EngineResources.get(EngineResources.ENG_CHECK_SPELLING), EngineException.FATAL);
				content((Element) c[0], fields, (Doc) c[1], path);
			} else if (kind.equals("simpleContent") || kind.equals("complexContent")) {
				Element d = DOMUtil.getFirstChildElement(e);
				// Annotations are skipped to reach the restriction or extension.
				while (d != null && d.getLocalName().equals("annotation"))
					d = DOMUtil.getNextSiblingElement(d);
				boolean simple = kind.equals("simpleContent");
				// a complex restriction declares all its content again
				String base = d == null || !(simple || d.getLocalName().equals("extension")) ? null : attr(d, "base");
				Type b = base == null ? null : typeRef(d, base, doc, path);
				// Base fields come first, then the derived ones, in extension order.
				AssociativeArray bf = b instanceof RecordType ? ((RecordType) b).getFields() : new AssociativeArray();
				Type value = b instanceof AtomicType ? b : new AtomicType(TypeConstants.STRING);
				for (int i = 0; i < bf.size(); i++)
					if (simple && ((AtomicLabel) bf.keyAt(i)).getName().equals(VALUE))
						value = (Type) bf.elementAt(i);
					else
						add(fields, (AtomicLabel) bf.keyAt(i), (Type) bf.elementAt(i));
				if (d != null) {
					if (simple && d.getLocalName().equals("restriction") && value instanceof AtomicType)
						value = restrict(d, (AtomicType) value, null);
					// Adds the attributes and particles of the extension or restriction itself.
					content(d, fields, doc, path);
				}
				if (simple)
					add(fields, label(VALUE, null, false, false, false, null, null), value);
			}
		}
	}

	/**
	 * Adds a particle (element, group reference, sequence, all or choice) to the fields of a record
	 * or, when union is set, of a union.
	 */
	private void particle(Element p, AssociativeArray fields, Doc doc, String path, boolean union) throws EngineException
	{
		String min = attr(p, "minOccurs"), max = attr(p, "maxOccurs"), kind = p.getLocalName();
		// maxOccurs="0" means the particle cannot occur, so it is left out.
		if ("0".equals(max))
			return;
		// Absent or "1" is single; "unbounded" or any other value repeats. minOccurs only goes on
		// the label.
		boolean repeated = max != null && !max.equals("1");
		if (kind.equals("element")) {
			Element decl = p;
			String ref = attr(p, "ref"), name = attr(p, "name"), ns = null, key = null;
			if (ref != null) {
				Object[] c = lookup("element", namespace(p, ref), ref.substring(ref.indexOf(':') + 1), doc);
				if (c == null)
					throw error(EngineResources.get(EngineResources.ENG_COULD_NOT_FIND_ELEMENT, ref), EngineResources.get(EngineResources.ENG_CHECK_SPELLING), EngineException.FATAL);
				decl = (Element) c[0];
				doc = (Doc) c[1];
				name = attr(decl, "name");
				ns = doc.tns;
				key = "__%I%" + name;
			} else if (name == null) {
				error(EngineResources.get(EngineResources.ENG_FOUND_ANONYMOUS_ELEMENT, kind), EngineResources.get(EngineResources.ENG_IGNORED), EngineException.WARNING);
				return;
			} else if ("qualified".equals(attr(p, "form")) || (attr(p, "form") == null && doc.elemQualified))
				ns = doc.tns;
			// Both the reference and the declaration may carry an annotation; at the same path the
			// declaration's, put last, wins.
			annotate(p, path + "/" + name);
			annotate(decl, path + "/" + name);
			AtomicLabel l = label(name, ns, false, "true".equals(attr(decl, "nillable")), false, min, max);
			Type t = elementType(decl, doc, path + "/" + name, key);
			if (repeated) {
				// A repeated element becomes dummyN holding a set of records with the one field.
				RecordType r = new RecordType();
				add(r.getFields(), l, t);
				add(fields, dummy(min, max), new SetType(r));
			} else
				add(fields, l, t);
		} else if (kind.equals("group")) {
			String ref = attr(p, "ref");
			Object[] c = ref == null ? null : lookup("group", namespace(p, ref), ref.substring(ref.indexOf(':') + 1), doc);
			if (c == null)
				throw error(EngineResources.get(EngineResources.ENG_NO_GROUP_DEF, ref), EngineResources.get(EngineResources.ENG_CHECK_SPELLING), EngineException.FATAL);
			// The occurrence of the group reference is applied to the model group of its
			// definition.
			for (Element g = DOMUtil.getFirstChildElement((Element) c[0]); g != null; g = DOMUtil.getNextSiblingElement(g))
				if (!g.getLocalName().equals("annotation"))
					group(g, fields, (Doc) c[1], path, union, min, max);
		} else if (kind.equals("sequence") || kind.equals("all") || kind.equals("choice"))
			group(p, fields, doc, path, union, min, max);
		else if (kind.equals("any"))
			error(EngineResources.get(EngineResources.ENG_PARSE_ERROR, new Object[] { kind, path }), EngineResources.get(EngineResources.ENG_IGNORED), EngineException.WARNING);
	}

	/**
	 * A model group: a sequence or all that neither repeats nor is a choice alternative adds its
	 * particles to the enclosing fields; otherwise it becomes a dummy field.
	 */
	private void group(Element g, AssociativeArray fields, Doc doc, String path, boolean union, String min, String max) throws EngineException
	{
		// A group that repeats, is a choice or is an alternative of a choice gets a type of its
		// own; otherwise its particles go straight into the enclosing fields.
		boolean repeated = max != null && !max.equals("1"), choice = g.getLocalName().equals("choice");
		Type t = choice ? (Type) new UnionType() : new RecordType();
		AssociativeArray f = (repeated || choice || union) ? (choice ? ((UnionType) t).getFields() : ((RecordType) t).getFields()) : fields;
		boolean empty = true;
		for (Element e = DOMUtil.getFirstChildElement(g); e != null; e = DOMUtil.getNextSiblingElement(e))
			if (!e.getLocalName().equals("annotation")) {
				// The particles of a choice are passed union=true, so a sequence alternative keeps
				// its particles together in one record.
				particle(e, f, doc, path, choice);
				empty = false;
			}
		// An empty sequence adds nothing even when repeated; an empty choice or all still adds its
		// empty dummy field.
		if (empty && g.getLocalName().equals("sequence"))
			error(EngineResources.get(EngineResources.ENG_EMPTY_SEQUENCE, path), EngineResources.get(EngineResources.ENG_IGNORED), EngineException.WARNING);
		else if (f != fields)
			add(fields, dummy(min, max), repeated ? new SetType(t) : t);
	}

	private void attribute(Element a, AssociativeArray fields, Doc doc, String path) throws EngineException
	{
		String use = attr(a, "use"), ref = attr(a, "ref"), name = attr(a, "name"), ns = null;
		// A prohibited attribute is not in the model.
		if ("prohibited".equals(use))
			return;
		Element decl = a;
		if (ref != null) {
			ns = namespace(a, ref);
			name = ref.substring(ref.indexOf(':') + 1);
			Object[] c = lookup("attribute", ns, name, doc);
			// A reference into the xml namespace needs no declaration and is kept with that
			// namespace.
			if (c == null && !XML.equals(ns))
				throw error(EngineResources.get(EngineResources.ENG_COULD_NOT_FIND_ELEMENT, ref), EngineResources.get(EngineResources.ENG_CHECK_SPELLING), EngineException.FATAL);
			if (c != null) {
				decl = (Element) c[0];
				doc = (Doc) c[1];
				ns = doc.tns;
			}
		} else if (name == null) {
			error(EngineResources.get(EngineResources.ENG_FOUND_ANONYMOUS_ELEMENT, "attribute"), EngineResources.get(EngineResources.ENG_IGNORED), EngineException.WARNING);
			return;
		} else if ("qualified".equals(attr(a, "form")) || (attr(a, "form") == null && doc.attrQualified))
			ns = doc.tns;
		String p = path + "/@" + name;
		annotate(decl, p);
		Type t = simpleOrRef(decl, "type", doc, p);
		if (t == null) {
			// An attribute without a type is read as string; only an xml attribute referenced
			// without a declaration goes without a message.
			if (decl != a || !XML.equals(ns))
				error(EngineResources.get(EngineResources.ENG_NO_ATTR_TYPE_DEF, name), null, EngineException.MESSAGE);
			t = new AtomicType(TypeConstants.STRING);
		}
		// Optional unless use="required"; attributes carry no min or max.
		add(fields, label(name, ns, !"required".equals(use), false, true, null, null), t);
	}

	/** A simple type definition: a restriction, or a list or union (read as string). */
	private AtomicType simpleType(Element st, Doc doc, String path, String name) throws EngineException
	{
		Element r = child(st, "restriction");
		if (r != null) {
			Type b = simpleOrRef(r, "base", doc, path);
			if (b == null)
				throw error(EngineResources.get(EngineResources.ENG_NO_SIMPLE_DEF, name == null ? path : name), EngineResources.get(EngineResources.ENG_VALIDATE_SCHEMA), EngineException.FATAL);
			// A base that is not atomic is restricted as string.
			return restrict(r, b instanceof AtomicType ? (AtomicType) b : new AtomicType(TypeConstants.STRING), name);
		}
		// A list or a union is warned about and read as string; a simple type with none of the
		// three is fatal.
		int id = child(st, "list") != null ? EngineResources.ENG_LIST_NOT_SUPPORTED
				: child(st, "union") != null ? EngineResources.ENG_UNION_NOT_SUPPORTED : EngineResources.ENG_NO_DESCR_FOUND;
		if (id == EngineResources.ENG_NO_DESCR_FOUND)
			throw error(EngineResources.get(id, path), EngineResources.get(EngineResources.ENG_VALIDATE_SCHEMA), EngineException.FATAL);
		error(EngineResources.get(id), EngineResources.get(EngineResources.ENG_SEE_DECLARATION, path), EngineException.WARNING);
		return new AtomicType(TypeConstants.STRING);
	}

	/** The facets and enumeration of a restriction over base, which keeps base's other facets. */
	private static AtomicType restrict(Element r, AtomicType base, String name)
	{
		AssociativeArray facets = new AssociativeArray();
		Vector values = new Vector();
		if (base instanceof RestrictionSimpleAtomicType) {
			// Starts from the base's facets and enumeration values.
			facets = (AssociativeArray) ((RestrictionSimpleAtomicType) base).getProperties().clone();
			values.addAll(((RestrictionSimpleAtomicType) base).getValues());
		}
		boolean enumeration = false;
		for (Element e = DOMUtil.getFirstChildElement(r); e != null; e = DOMUtil.getNextSiblingElement(e)) {
			String facet = e.getLocalName(), value = attr(e, "value");
			if (facet.equals("enumeration")) {
				// The first enumeration of a restriction replaces the base's values, later ones
				// add: base {a, b} restricted to c, d gives {c, d}.
				if (!enumeration)
					values.clear();
				enumeration = true;
				values.add(value);
			} else if (FACETS.indexOf(" " + facet + " ") >= 0) {
				// Removed first so that a facet given again replaces the base's value instead of
				// raising DuplicateException.
				facets.removeElement(facet);
				try {
					facets.addElement(facet, value);
				} catch (DuplicateException ex) {
					// removed above
				}
			}
		}
		// The name is null for an anonymous simple type.
		return new RestrictionSimpleAtomicType(name, base.getTypeID(), facets, values);
	}

	private void add(AssociativeArray fields, AtomicLabel l, Type t)
	{
		try {
			// a second particle of the same name goes into a record of its own
			if (fields.containsKey(l)) {
				// For a sequence a, b, a the second a ends up as a fresh dummy field holding a
				// record with a.
				RecordType r = new RecordType();
				r.addField(l, t);
				l = dummy(null, null);
				t = r;
			}
			fields.addElement(l, t);
		} catch (DuplicateException e) {
			// checked above
		}
	}

	private AtomicLabel dummy(String min, String max)
	{
		// The value before adding is returned: the first call gives "dummy1".
		dummyCounter += 2;
		return label("dummy" + (dummyCounter - 2), null, false, false, false, min, max);
	}

	private AtomicLabel label(String name, String ns, boolean optional, boolean nullable, boolean attribute, String min, String max)
	{
		// The xml namespace is never recorded; others once each.
		if (ns != null && !XML.equals(ns) && !namespaces.contains(ns))
			namespaces.add(ns);
		AtomicLabel l = new AtomicLabel(name, ns, optional, nullable, attribute);
		l.setMinOccurs(min);
		l.setMaxOccurs(max);
		return l;
	}

	private void annotate(Element decl, String path)
	{
		Element a = child(decl, "annotation");
		// A later annotation for the same path replaces the earlier one.
		if (a != null)
			annotations.put(path, a);
	}

	private Object[] lookup(String kind, String ns, String local, Doc doc)
	{
		Object[] c = (Object[]) components.get(kind + "{" + ns + "}" + local);
		// a document included without target namespace refers to its includer's names
		if (c == null && ns == null && doc != null)
			c = (Object[]) components.get(kind + "{" + doc.tns + "}" + local);
		return c;
	}

	/** The namespace URI of the prefix of qname, as declared at node e or its ancestors. */
	private static String namespace(Element e, String qname)
	{
		int colon = qname.indexOf(':');
		// the xml prefix is bound without a declaration
		return qname.startsWith("xml:") ? XML : e.lookupNamespaceURI(colon < 0 ? null : qname.substring(0, colon));
	}

	private static Element child(Element e, String localName)
	{
		// Only children in the XML Schema namespace are found.
		return DOMUtil.getFirstChildElementNS(e, XS, localName);
	}

	private static String attr(Element e, String name)
	{
		return DOMUtil.getAttributeValue(name, e);
	}

	/** Logs a problem; the caller throws it when it is an error (severity 1). */
	private static EngineException error(String msg, String action, int severity) throws EngineException
	{
		// Logged whatever the severity; returned so that callers throw errors and ignore warnings.
		EngineException e = new EngineException(msg, action, severity);
		Engine.LOG(e);
		return e;
	}
}
