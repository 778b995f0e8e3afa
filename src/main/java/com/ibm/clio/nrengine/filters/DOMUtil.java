package com.ibm.clio.nrengine.filters;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * DOM helpers for reading schema documents: those of the parser's own DOMUtil, and attribute values.
 */
public class DOMUtil extends org.apache.xerces.util.DOMUtil
{
	/**
	 * The value of the unprefixed attribute attrName of node, or null when node is not an element or
	 * has no such attribute.
	 */
	public static String getAttributeValue(String attrName, Node node)
	{
		// DOM getAttribute gives "" for a missing attribute, so hasAttribute is what tells absent
		// (null) from empty.
		if (!(node instanceof Element) || !((Element) node).hasAttribute(attrName))
			return null;
		return ((Element) node).getAttribute(attrName);
	}
}
