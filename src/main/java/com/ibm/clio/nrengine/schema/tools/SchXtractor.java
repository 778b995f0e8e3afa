package com.ibm.clio.nrengine.schema.tools;

import com.ibm.db2.tools.common.CommonTrace;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Infers an XML Schema from an XML document. The document element is the only global element; every
 * other element gets a local declaration with an anonymous type. All occurrences of an element under
 * the same parent declaration are merged into one declaration: a child missing in some occurrence is
 * optional (minOccurs 0), one repeated in some occurrence is unbounded; likewise attributes are
 * required only when always present. Leaf types are integer, decimal, date, dateTime or boolean only
 * when every value fits, else string. The namespace of the document element becomes the target
 * namespace; elements of other namespaces are declared as if they belonged to it (not supported).
 */
public class SchXtractor {

	private Document doc;

	/** All occurrences of one element declaration. */
	private static class Decl {
		String name, ns, text;		// text: inferred type of the text of occurrences without children
		/**
		 * min starts at MAX_VALUE so the first Math.min takes the first real count.
		 */
		int count, min = Integer.MAX_VALUE, max;	// min/max: occurrences per parent occurrence (max 0 for the root)
		boolean hasText, ordered = true;	// ordered: children always follow one order, each in one run
		Vector kids = new Vector(), attrs = new Vector();
		Hashtable kidNames = new Hashtable(), attrCount = new Hashtable(), attrType = new Hashtable();
	}

	public SchXtractor(String xmlFilePath) throws IOException, ParserConfigurationException, SAXException {
		CommonTrace trace = null;
		if (CommonTrace.isTrace())
			trace = CommonTrace.create("com.ibm.clio.nrengine.schema.tools", "SchXtractor", this, "SchXtractor(String xmlFilePath)",
					new Object[]{ xmlFilePath });

		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		// Without namespace awareness, getLocalName returns null and every declaration would be
		// nameless.
		doc = f.newDocumentBuilder().parse(new File(xmlFilePath));

		CommonTrace.exit(trace);
	}

	/** Returns the schema text; its encoding declaration names the platform charset (the caller writes getBytes()). */
	public String produceXSD() {
		CommonTrace trace = null;
		if (CommonTrace.isTrace())
			trace = CommonTrace.create("com.ibm.clio.nrengine.schema.tools", "SchXtractor", this, "produceXSD()");

		Element root = doc.getDocumentElement();
		Decl d = new Decl();
		d.name = root.getLocalName();
		d.ns = root.getNamespaceURI();
		merge(d, root);
		StringBuffer b = new StringBuffer("<?xml version=\"1.0\" encoding=\"" + Charset.defaultCharset().name()
				+ "\"?>\n<xs:schema xmlns:xs=\"http://www.w3.org/2001/XMLSchema\"");
		if (d.ns != null)
			b.append(" targetNamespace=\"" + escape(d.ns) + "\" elementFormDefault=\"qualified\"");
		b.append(">\n");
		// The root has max 0, so it gets no form, minOccurs or maxOccurs.
		write(b, d, d.ns, "\t", true);
		b.append("</xs:schema>\n");

		CommonTrace.exit(trace, b);
		return b.toString();
	}

	/** Adds the occurrence e to d and its children to d's child declarations. */
	private void merge(Decl d, Element e) {
		d.count++;
		NamedNodeMap atts = e.getAttributes();
		for (int i = 0; i < atts.getLength(); i++) {
			Attr a = (Attr) atts.item(i);
			// namespace declarations and qualified attributes (xsi:, xml:) are not declared
			if (a.getNamespaceURI() != null)
				continue;
			String n = a.getLocalName();
			Integer c = (Integer) d.attrCount.get(n);
			if (c == null)
				d.attrs.addElement(n);
			d.attrCount.put(n, Integer.valueOf(c == null ? 1 : c.intValue() + 1));
			// The type is widened over every occurrence, e.g. "3" then "2.5" gives decimal.
			d.attrType.put(n, combine((String) d.attrType.get(n), a.getValue()));
		}
		Hashtable counts = new Hashtable();
		StringBuffer text = new StringBuffer();
		Decl last = null;
		// pos is the index in d.kids of the current run's declaration; -1 makes the first new
		// child go to index 0.
		int pos = -1;
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
				text.append(n.getNodeValue());
			else if (n.getNodeType() == Node.ELEMENT_NODE) {
				Decl k = (Decl) d.kidNames.get(n.getLocalName());
				if (k == null) {
					k = new Decl();
					k.name = n.getLocalName();
					k.ns = n.getNamespaceURI();
					d.kidNames.put(k.name, k);
					// A new child goes right after the current run. With kids [a, c] and an
					// occurrence a b c, b lands at index 1, giving [a, b, c].
					d.kids.insertElementAt(k, pos + 1);
				}
				if (k != last) {
					// a new run of siblings: it must come after the previous run and be the only run of k
					int i = d.kids.indexOf(k);
					if (i < pos || counts.get(k) != null)
						d.ordered = false;
					pos = i;
					last = k;
				}
				Integer c = (Integer) counts.get(k);
				counts.put(k, Integer.valueOf(c == null ? 1 : c.intValue() + 1));
				merge(k, (Element) n);
			}
		}
		// Every known child records this occurrence's count, 0 when absent, so min 0 later yields
		// minOccurs 0.
		for (Enumeration en = d.kids.elements(); en.hasMoreElements();) {
			Decl k = (Decl) en.nextElement();
			Integer c = (Integer) counts.get(k);
			k.min = Math.min(k.min, c == null ? 0 : c.intValue());
			k.max = Math.max(k.max, c == null ? 0 : c.intValue());
		}
		String t = text.toString().trim();
		d.hasText |= t.length() > 0;
		// Only occurrences without child elements add to d.text; text mixed with children affects
		// hasText alone.
		if (counts.isEmpty())
			d.text = combine(d.text, t);
	}

	/** Widens the type t (null: none yet) so that it also covers the value v. */
	private static String combine(String t, String v) {
		v = v.trim();
		// At most 18 digits, so every integer fits a long. "007" and ".5" fall through to string;
		// "+5" is integer and "1.50" is decimal.
		String u = v.matches("[+-]?(0|[1-9]\\d{0,17})") ? "integer"
				: v.matches("[+-]?(0|[1-9]\\d*)\\.\\d+") ? "decimal"
				: isDate(v) && v.length() == 10 ? "date"
				: isDate(v) && v.matches(".{10}T([01]\\d|2[0-3]):[0-5]\\d:[0-5]\\d(\\.\\d+)?(Z|[+-](0\\d|1[0-4]):[0-5]\\d)?") ? "dateTime"
				: v.equals("true") || v.equals("false") ? "boolean" : "string";
		if (t == null || t.equals(u))
			return u;
		// Only integer with decimal widens to decimal; every other mix, e.g. date with dateTime,
		// becomes string, and string never narrows.
		return (t + u).equals("integerdecimal") || (t + u).equals("decimalinteger") ? "decimal" : "string";
	}

	private static boolean isDate(String v) {
		try {
			// LocalDate.parse throws a RuntimeException for impossible days such as month 13; that
			// becomes false rather than an error.
			return v.matches("\\d{4}-\\d\\d-\\d\\d.*") && LocalDate.parse(v.substring(0, 10)) != null;
		} catch (RuntimeException e) {
			return false;
		}
	}

	/** Writes the declaration of d; occurs: whether d's own minOccurs/maxOccurs are written (not in a repeated choice). */
	private void write(StringBuffer b, Decl d, String tns, String in, boolean occurs) {
		b.append(in + "<xs:element name=\"" + d.name + "\"");
		// A target namespace makes elementFormDefault qualified, so local elements without a
		// namespace must opt out. max > 0 excludes the root.
		if (d.max > 0 && tns != null && d.ns == null)
			b.append(" form=\"unqualified\"");
		if (occurs && d.max > 0 && d.min == 0)
			b.append(" minOccurs=\"0\"");
		// Any repeat, even a maximum of 2, is written as unbounded rather than the observed count.
		if (occurs && d.max > 1)
			b.append(" maxOccurs=\"unbounded\"");
		boolean hasKids = !d.kids.isEmpty();
		if (!hasKids && d.attrs.isEmpty()) {
			// d.text is non-null here: every occurrence lacked children. Empty content trims to ""
			// and gives string.
			b.append(" type=\"xs:" + d.text + "\"/>\n");
			return;
		}
		b.append(">\n" + in + "\t<xs:complexType" + (hasKids && d.hasText ? " mixed=\"true\">\n" : ">\n"));
		String ai = in + "\t\t";
		if (hasKids) {
			// Children out of order or split into several runs become a repeated choice, and they
			// are then written without their own bounds.
			b.append(ai + (d.ordered ? "<xs:sequence>\n" : "<xs:choice minOccurs=\"0\" maxOccurs=\"unbounded\">\n"));
			for (Enumeration en = d.kids.elements(); en.hasMoreElements();)
				write(b, (Decl) en.nextElement(), tns, ai + "\t", d.ordered);
			b.append(ai + (d.ordered ? "</xs:sequence>\n" : "</xs:choice>\n"));
		} else if (d.hasText) {
			b.append(ai + "<xs:simpleContent>\n" + ai + "\t<xs:extension base=\"xs:" + d.text + "\">\n");
			// Attributes of simple content go inside the extension, so they are indented one level
			// deeper.
			ai += "\t\t";
		}
		for (Enumeration en = d.attrs.elements(); en.hasMoreElements();) {
			String a = (String) en.nextElement();
			// An attribute appears at most once per element, so a count equal to d.count means it
			// is present in every occurrence.
			b.append(ai + "<xs:attribute name=\"" + a + "\" type=\"xs:" + d.attrType.get(a) + "\""
					+ (((Integer) d.attrCount.get(a)).intValue() == d.count ? " use=\"required\"/>\n" : "/>\n"));
		}
		if (!hasKids && d.hasText)
			b.append(in + "\t\t\t</xs:extension>\n" + in + "\t\t</xs:simpleContent>\n");
		b.append(in + "\t</xs:complexType>\n" + in + "</xs:element>\n");
	}

	private static String escape(String s) {
		// & must be replaced first, or the & of the other entities would be escaped again.
		return s.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll("\"", "&quot;");
	}
}
