package com.ibm.clio.nrengine.filters;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * DOM helpers for reading schema documents.
 */
public class DOMUtil
{
	/**
	 * The value of the unprefixed attribute attrName of node, or null when node is not an element or
	 * has no such attribute.
	 */
	public static String getAttributeValue(String attrName, Node node)
	{
		if (!(node instanceof Element) || !((Element) node).hasAttribute(attrName))
			return null;
		return ((Element) node).getAttribute(attrName);
	}

	/** The first child element of node, or null. */
	public static Element getFirstChildElement(Node node)
	{
		Node n = node.getFirstChild();
		while (n != null && !(n instanceof Element))
			n = n.getNextSibling();
		return (Element) n;
	}

	/** The next sibling element of node, or null. */
	public static Element getNextSiblingElement(Node node)
	{
		Node n = node.getNextSibling();
		while (n != null && !(n instanceof Element))
			n = n.getNextSibling();
		return (Element) n;
	}

	/** The first child element of node with the given local name, or null. */
	public static Element getChildElement(Node node, String localName)
	{
		for (Element e = getFirstChildElement(node); e != null; e = getNextSiblingElement(e))
			if (localName.equals(e.getLocalName()))
				return e;
		return null;
	}
}
