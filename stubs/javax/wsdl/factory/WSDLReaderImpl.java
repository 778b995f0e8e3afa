// Stand-in for the reader implementation behind javax.wsdl.factory.WSDLFactory: reads a
// WSDL 1.1 document (and, with importDocuments on, the WSDL documents it imports) with the JDK's
// namespace-aware DOM parser and serves the javax.wsdl views of it. Only SOAP 1.1 elements
// become extensibility elements. QName-valued attributes resolve through the namespace
// declarations in scope at their element; references are looked up in the document, then in
// the documents it imports.
package javax.wsdl.factory;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.wsdl.*;
import javax.wsdl.extensions.soap.*;
import javax.wsdl.xml.WSDLReader;
import javax.xml.XMLConstants;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

class WSDLReaderImpl implements WSDLReader {
	static final String WSDL = "http://schemas.xmlsoap.org/wsdl/", SOAP = "http://schemas.xmlsoap.org/wsdl/soap/";

	private boolean verbose = true, importDocuments = true;
	private Map<String, Def> read = new Hashtable<>(); // by URL; ends import cycles

	/**
	 * Names other than the two handled here are ignored, whereas WSDL4J's reader throws
	 * IllegalArgumentException for a feature name it does not recognize.
	 */
	public void setFeature(String name, boolean value) {
		if (name.equals("javax.wsdl.verbose")) {
			verbose = value;
		} else if (name.equals("javax.wsdl.importDocuments")) {
			importDocuments = value;
		}
	}

	/** A location with a scheme of two or more letters is a URL; anything else (C:\x too) a file path. */
	public Definition readWSDL(String wsdlURI) throws WSDLException {
		try {
			return read(wsdlURI.matches("[A-Za-z][A-Za-z0-9+.-]+:.*") ? new URL(wsdlURI) : new File(wsdlURI).toURI().toURL(), true);
		} catch (WSDLException e) {
			throw e;
		} catch (Exception e) {
			throw new WSDLException("Cannot read the WSDL document '" + wsdlURI + "': " + e, e);
		}
	}

	/** Reads one document; an imported one that is not a WSDL definitions element gives null. */
	private Def read(URL url, boolean top) throws Exception {
		Def d = read.get(url.toString());
		if (d != null) {
			return d;
		}
		if (verbose) {
			System.out.println("Retrieving document at '" + url + "'.");
		}
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		Element root = dbf.newDocumentBuilder().parse(url.toString()).getDocumentElement();
		if (!WSDL.equals(root.getNamespaceURI()) || !root.getLocalName().equals("definitions")) {
			if (top) {
				throw new WSDLException("The root of '" + url + "' is not a WSDL 1.1 definitions element.");
			}
			return null;
		}
		d = new Def(root);
		read.put(url.toString(), d);
		for (Element el : kids(root, WSDL, "import")) {
			Imp imp = new Imp(el, d);
			if (importDocuments && imp.getLocationURI() != null) {
				imp.imported = read(new URL(url, imp.getLocationURI()), false);
			}
			d.imports.computeIfAbsent(imp.getNamespaceURI(), k -> new Vector<>()).add(imp);
		}
		return d;
	}

	/** Child elements of el in namespace ns with that local name (any name when null). */
	static List<Element> kids(Element el, String ns, String local) {
		Vector<Element> v = new Vector<>();
		for (Node n = el == null ? null : el.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && ns.equals(n.getNamespaceURI()) && (local == null || local.equals(n.getLocalName()))) {
				v.add((Element) n);
			}
		}
		return v;
	}

	/** One WSDL element of a document; el is null for a placeholder of an unresolved reference. */
	static class WSDLElement {
		Element el;
		Def def;
		QName q;

		WSDLElement(Element el, Def def, QName q) {
			this.el = el;
			this.def = def;
			this.q = q;
		}

		WSDLElement(Element el, Def def) {
			this(el, def, new QName(def.tns, el.getAttribute("name")));
		}

		String attribute(String name, String dflt) {
			return el != null && el.hasAttribute(name) ? el.getAttribute(name) : dflt;
		}

		/** A QName-valued attribute, resolved at its element; null when absent. */
		QName qnameAttribute(String name) {
			String v = attribute(name, null);
			if (v == null) {
				return null;
			}
			int i = v.indexOf(':');
			String ns = el.lookupNamespaceURI(i < 0 ? null : v.substring(0, i));
			return new QName(ns == null ? "" : ns, v.substring(i + 1));
		}

		List<Element> kids(String local) {
			return WSDLReaderImpl.kids(el, WSDL, local);
		}

		public QName getQName() {
			return q;
		}

		public String getName() {
			return attribute("name", null);
		}

		public String getNamespaceURI() {
			return attribute("namespace", null);
		}

		public String getUse() {
			// A missing use attribute gives literal here, but WSDL4J's SOAPBody and SOAPHeader
			// return null when the attribute is absent.
			return attribute("use", "literal");
		}

		public List getEncodingStyles() {
			// Without an encodingStyle attribute this gives an empty list, where WSDL4J returns
			// null.
			String s = attribute("encodingStyle", "").trim();
			return s.length() == 0 ? new Vector() : new Vector(Arrays.asList(s.split("\\s+")));
		}

		public List getExtensibilityElements() {
			// Each call builds new wrapper objects in a fresh list, unlike WSDL4J, which returns
			// the element's stored list. Additions to it are therefore lost, and two calls do not
			// give the same instances.
			Vector v = new Vector();
			for (Element c : WSDLReaderImpl.kids(el, SOAP, null)) {
				switch (c.getLocalName()) {
					case "address": v.add(new SAddress(c, def)); break;
					case "binding": v.add(new SBinding(c, def)); break;
					case "operation": v.add(new SOperation(c, def)); break;
					case "body": v.add(new SBody(c, def)); break;
					case "header": v.add(new SHeader(c, def)); break;
					// Elements of any other namespace, such as HTTP or MIME bindings, are dropped
					// here. WSDL4J returns those too, falling back to UnknownExtensibilityElement
					// for unregistered ones.
					default: break;
				}
			}
			return v;
		}
	}

	static class Def extends WSDLElement implements Definition {
		String tns;
		Map<String, List> imports = new LinkedHashMap<>();

		Def(Element el) {
			super(el, null, null);
			def = this;
			tns = el.getAttribute("targetNamespace");
		}

		public String getTargetNamespace() {
			return tns;
		}

		/** prefix -> URI of the declarations on definitions; the default namespace under "". */
		public Map getNamespaces() {
			Hashtable m = new Hashtable();
			NamedNodeMap at = el.getAttributes();
			for (int i = 0; i < at.getLength(); i++) {
				Attr x = (Attr) at.item(i);
				if (XMLConstants.XMLNS_ATTRIBUTE_NS_URI.equals(x.getNamespaceURI())) {
					m.put("xmlns".equals(x.getPrefix()) ? x.getLocalName() : "", x.getValue());
				}
			}
			return m;
		}

		public String getNamespace(String prefix) {
			return (String) getNamespaces().get(prefix);
		}

		public String getPrefix(String namespaceURI) {
			for (Object e : getNamespaces().entrySet()) {
				if (((Map.Entry) e).getValue().equals(namespaceURI)) {
					return (String) ((Map.Entry) e).getKey();
				}
			}
			return null;
		}

		public Map getImports() {
			return imports;
		}

		public List getImports(String namespaceURI) {
			return imports.get(namespaceURI);
		}

		public Types getTypes() {
			return kids("types").isEmpty() ? null : new Types() {};
		}

		public Message getMessage(QName name) {
			return (Message) find("message", name, new HashSet<>());
		}

		public Map getBindings() {
			// New Bind objects are made on every call and by find, so one binding read twice gives
			// two distinct objects that do not override equals. WSDL4J keeps one instance per
			// binding.
			Hashtable m = new Hashtable();
			for (Element c : kids("binding")) {
				Binding b = new Bind(c, this);
				m.put(b.getQName(), b);
			}
			return m;
		}

		public Map getServices() {
			Hashtable m = new Hashtable();
			for (Element c : kids("service")) {
				m.put(new QName(tns, c.getAttribute("name")), new Svc(c, this));
			}
			return m;
		}

		/** The message, portType or binding of that QName here or in an imported document, or null. */
		WSDLElement find(String kind, QName name, Set<Def> seen) {
			if (!seen.add(this)) {
				return null;
			}
			if (tns.equals(name.getNamespaceURI())) {
				for (Element c : kids(kind)) {
					if (c.getAttribute("name").equals(name.getLocalPart())) {
						return kind.equals("message") ? new Msg(c, this) : kind.equals("portType") ? new PType(c, this) : new Bind(c, this);
					}
				}
			}
			for (List l : imports.values()) {
				for (Object i : l) {
					WSDLElement e = ((Imp) i).imported == null ? null : ((Imp) i).imported.find(kind, name, seen);
					if (e != null) {
						return e;
					}
				}
			}
			return null;
		}
	}

	static class Imp extends WSDLElement implements Import {
		Def imported;

		Imp(Element el, Def def) {
			super(el, def, null);
		}

		public String getLocationURI() {
			return attribute("location", null);
		}

		public Definition getDefinition() {
			return imported;
		}
	}

	static class Msg extends WSDLElement implements Message {
		Msg(Element el, Def def) {
			super(el, def);
		}

		Msg(QName q, Def def) {
			super(null, def, q);
		}

		public Map getParts() {
			Hashtable m = new Hashtable();
			for (Element c : kids("part")) {
				m.put(c.getAttribute("name"), new PartI(c, def));
			}
			return m;
		}

		public Part getPart(String name) {
			return (Part) getParts().get(name);
		}

		/** All parts in document order, or the named ones in the order given. */
		public List getOrderedParts(List partOrder) {
			Vector v = new Vector();
			for (Element c : kids("part")) {
				v.add(new PartI(c, def));
			}
			if (partOrder == null) {
				return v;
			}
			Vector r = new Vector();
			for (Object n : partOrder) {
				for (Object p : v) {
					if (((Part) p).getName().equals(n)) {
						r.add(p);
					}
				}
			}
			return r;
		}
	}

	static class PartI extends WSDLElement implements Part {
		PartI(Element el, Def def) {
			super(el, def);
		}

		public QName getElementName() {
			return qnameAttribute("element");
		}

		public QName getTypeName() {
			return qnameAttribute("type");
		}
	}

	static class PType extends WSDLElement implements PortType {
		PType(Element el, Def def) {
			super(el, def);
		}

		PType(QName q, Def def) {
			super(null, def, q);
		}

		/** Unnamed input/output take the WSDL 1.1 defaults; a null name matches any. */
		public Operation getOperation(String name, String inputName, String outputName) {
			for (Element c : kids("operation")) {
				List<Element> in = WSDLReaderImpl.kids(c, WSDL, "input"), out = WSDLReaderImpl.kids(c, WSDL, "output");
				String n = c.getAttribute("name");
				String i = in.isEmpty() ? null : in.get(0).hasAttribute("name") ? in.get(0).getAttribute("name") : out.isEmpty() ? n : n + "Request";
				String o = out.isEmpty() ? null : out.get(0).hasAttribute("name") ? out.get(0).getAttribute("name") : in.isEmpty() ? n : n + "Response";
				if (n.equals(name) && (inputName == null || inputName.equals(i)) && (outputName == null || outputName.equals(o))) {
					return new Op(c, def);
				}
			}
			return null;
		}
	}

	static class Op extends WSDLElement implements Operation {
		Op(Element el, Def def) {
			super(el, def);
		}

		public Input getInput() {
			List<Element> l = kids("input");
			return l.isEmpty() ? null : new IO(l.get(0), def);
		}

		public Output getOutput() {
			List<Element> l = kids("output");
			return l.isEmpty() ? null : new IO(l.get(0), def);
		}

		public List getParameterOrdering() {
			String s = attribute("parameterOrder", null);
			return s == null ? null : new Vector(Arrays.asList(s.trim().split("\\s+")));
		}
	}

	static class IO extends WSDLElement implements Input, Output {
		IO(Element el, Def def) {
			super(el, def);
		}

		/** Never null: an unresolved message is an empty one with the referenced QName. */
		public Message getMessage() {
			QName r = qnameAttribute("message");
			Message m = def.getMessage(r);
			return m != null ? m : new Msg(r, def);
		}
	}

	static class Bind extends WSDLElement implements Binding {
		Bind(Element el, Def def) {
			super(el, def);
		}

		Bind(QName q, Def def) {
			super(null, def, q);
		}

		/** Never null: an unresolved portType is an empty one with the referenced QName. */
		public PortType getPortType() {
			QName r = qnameAttribute("type");
			WSDLElement p = r == null ? null : def.find("portType", r, new HashSet<>());
			// A binding without a type attribute still gets a placeholder here, with a null QName,
			// whereas WSDL4J leaves its port type null.
			return p != null ? (PortType) p : new PType(r, def);
		}

		public List getBindingOperations() {
			Vector v = new Vector();
			for (Element c : kids("operation")) {
				v.add(new BOp(c, def));
			}
			return v;
		}
	}

	static class BOp extends WSDLElement implements BindingOperation {
		BOp(Element el, Def def) {
			super(el, def);
		}

		public Operation getOperation() {
			BindingInput i = getBindingInput();
			BindingOutput o = getBindingOutput();
			return new Bind((Element) el.getParentNode(), def).getPortType().getOperation(getName(), i == null ? null : i.getName(), o == null ? null : o.getName());
		}

		public BindingInput getBindingInput() {
			List<Element> l = kids("input");
			return l.isEmpty() ? null : new BIO(l.get(0), def);
		}

		public BindingOutput getBindingOutput() {
			List<Element> l = kids("output");
			return l.isEmpty() ? null : new BIO(l.get(0), def);
		}
	}

	static class BIO extends WSDLElement implements BindingInput, BindingOutput {
		BIO(Element el, Def def) {
			super(el, def);
		}
	}

	static class Svc extends WSDLElement implements Service {
		Svc(Element el, Def def) {
			super(el, def);
		}

		public Map getPorts() {
			Hashtable m = new Hashtable();
			for (Element c : kids("port")) {
				m.put(c.getAttribute("name"), new PortI(c, def));
			}
			return m;
		}
	}

	static class PortI extends WSDLElement implements Port {
		PortI(Element el, Def def) {
			super(el, def);
		}

		/** Never null: an unresolved binding is an empty one with the referenced QName. */
		public Binding getBinding() {
			QName r = qnameAttribute("binding");
			WSDLElement b = def.find("binding", r, new HashSet<>());
			return b != null ? (Binding) b : new Bind(r, def);
		}
	}

	static class SAddress extends WSDLElement implements SOAPAddress {
		SAddress(Element el, Def def) {
			super(el, def);
		}

		public String getLocationURI() {
			// An absent location gives an empty string here, where WSDL4J returns null.
			return attribute("location", "");
		}
	}

	static class SBinding extends WSDLElement implements SOAPBinding {
		SBinding(Element el, Def def) {
			super(el, def);
		}

		public String getStyle() {
			// An absent style gives document here, but WSDL4J's SOAPBinding returns null and
			// leaves that default to the caller.
			return attribute("style", "document");
		}

		public String getTransportURI() {
			return attribute("transport", null);
		}
	}

	static class SOperation extends WSDLElement implements SOAPOperation {
		SOperation(Element el, Def def) {
			super(el, def);
		}

		public String getStyle() {
			return attribute("style", null);
		}

		public String getSoapActionURI() {
			return attribute("soapAction", null);
		}
	}

	static class SBody extends WSDLElement implements SOAPBody {
		SBody(Element el, Def def) {
			super(el, def);
		}
	}

	static class SHeader extends WSDLElement implements SOAPHeader {
		SHeader(Element el, Def def) {
			super(el, def);
		}

		public QName getMessage() {
			return qnameAttribute("message");
		}

		public String getPart() {
			return attribute("part", null);
		}
	}
}
