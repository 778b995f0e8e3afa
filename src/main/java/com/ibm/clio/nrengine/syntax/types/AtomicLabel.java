package com.ibm.clio.nrengine.syntax.types;

/**
 * Label of a record or union field: the local name of an element, "@" plus the local name of an
 * attribute, or "dummyN" for a generated repeat wrapper. Labels are equal when name and
 * namespace URI are.
 */
public class AtomicLabel {
	protected String name;
	// namespace URI, null when unqualified
	protected String namespace;
	protected boolean optional, nullable, attribute;
	// XSD occurrence texts, null when unspecified
	protected String minOccurs, maxOccurs;

	public AtomicLabel(String name, String namespace, boolean isOptional, boolean isNullable, boolean isAttribute) {
		// Attribute names gain one "@"; a name that already starts with "@" is kept as is.
		this.name = (isAttribute && !name.startsWith("@")) ? "@" + name : name;
		this.namespace = namespace;
		this.optional = isOptional;
		this.nullable = isNullable;
		this.attribute = isAttribute;
	}

	public String getName() {
		return name;
	}

	public String getNamespace() {
		return namespace;
	}

	/**
	 * True when declared optional, or when minOccurs is "0".
	 */
	public boolean isOptional() {
		// minOccurs "0" makes the label optional even when the constructor flag was false; no
		// other value clears the flag.
		return optional || "0".equals(minOccurs);
	}

	public boolean isNullable() {
		return nullable;
	}

	public boolean isAttribute() {
		return attribute;
	}

	public String getMinOccurs() {
		return minOccurs;
	}

	public void setMinOccurs(String minOccurs) {
		this.minOccurs = minOccurs;
	}

	public String getMaxOccurs() {
		return maxOccurs;
	}

	public void setMaxOccurs(String maxOccurs) {
		this.maxOccurs = maxOccurs;
	}

	public boolean equals(Object o) {
		if (!(o instanceof AtomicLabel))
			return false;
		AtomicLabel l = (AtomicLabel) o;
		// name must not be null; namespaces compare with null equal only to null.
		return name.equals(l.name) && (namespace == null ? l.namespace == null : namespace.equals(l.namespace));
	}

	/**
	 * Only the name is hashed, which is consistent with equals; labels differing only by namespace
	 * share a bucket.
	 */
	public int hashCode() {
		return name.hashCode();
	}

	public String toString() {
		return name;
	}
}
