// Stand-in for com.ibm.wsdl.util.xml.DOMUtils: the two DOM helpers WSDLSchema calls.
package com.ibm.wsdl.util.xml;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DOMUtils {
	/** The first child of el that is an element, or null. */
	public static Element getFirstChildElement(Element el) {
		return next(el.getFirstChild());
	}

	/** The next sibling of el that is an element, or null. */
	public static Element getNextSiblingElement(Element el) {
		return next(el.getNextSibling());
	}

	private static Element next(Node n) {
		while (n != null && n.getNodeType() != Node.ELEMENT_NODE) {
			n = n.getNextSibling();
		}
		return (Element) n;
	}
}
