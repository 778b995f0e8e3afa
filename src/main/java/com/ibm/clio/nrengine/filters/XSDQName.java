/*
 * Holds a schema component's namespace URI and local name, which are compared, hashed and printed
 * as a pair; a null namespace matches only another null.
 */
package com.ibm.clio.nrengine.filters;

/**
 * The qualified name of a schema component: namespace URI (null for none) and local name.
 */
public class XSDQName
{
	private String namespace;
	private String name;

	public XSDQName(String namespace, String name)
	{
		this.namespace = namespace;
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public String getNamespace()
	{
		return namespace;
	}

	public boolean equals(Object o)
	{
		if (!(o instanceof XSDQName))
			return false;
		XSDQName q = (XSDQName) o;
		return name.equals(q.name) && (namespace == null ? q.namespace == null : namespace.equals(q.namespace));
	}

	public int hashCode()
	{
		// A null namespace adds 0. The name must be non-null, or this method and equals throw.
		return name.hashCode() + (namespace == null ? 0 : namespace.hashCode());
	}

	public String toString()
	{
		// Prints the namespace-qualified form {urn:a}b, or just b when there is no namespace.
		return namespace == null ? name : "{" + namespace + "}" + name;
	}
}
