package com.ibm.clio.nrengine.filters;

import com.ibm.clio.nrengine.EngineException;
import com.ibm.clio.nrengine.util.AssociativeArray;

import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Element;

/**
 * A loaded XML Schema: the XSDFilter run that read it and the type model it produced.
 */
public class XSDSchemaImpl
{
	/**
	 * Each instance owns one filter, filled once by the constructor; the getters read its fields
	 * directly.
	 */
	private XSDFilter filter = new XSDFilter();

	/** Loads the schema at location, a URL or a file name. */
	public XSDSchemaImpl(String location) throws EngineException
	{
		// If parsing fails, the EngineException propagates and no instance is made.
		filter.parse(location);
	}

	/** Loads a schema element embedded in another document, such as a WSDL types section. */
	public XSDSchemaImpl(Element schema, String baseURI) throws EngineException
	{
		filter.parse(schema, baseURI);
	}

	public XSDFilter getFilter()
	{
		return filter;
	}

	/** The global elements, XSDQName to the type of the element, in document order. */
	public AssociativeArray getRoots()
	{
		// This is the filter's own table, not a copy.
		return filter.roots;
	}

	/** The types that TypeVariables of the roots name, name to Type. */
	public Hashtable getTypes()
	{
		return filter.types;
	}

	/** The target namespace of the schema document read first, or null. */
	public String getTargetNamespace()
	{
		return filter.targetNamespace;
	}

	/** Every namespace URI that an element or attribute of the model is qualified with. */
	public Vector getAllTargetNamespaces()
	{
		return filter.namespaces;
	}
}
