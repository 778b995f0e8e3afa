package com.ibm.clio.nrengine.syntax.types;

import com.ibm.clio.nrengine.util.AssociativeArray;

import java.util.Vector;

/**
 * A simple type restricting a built-in type. It keeps the built-in type's ID, the facets (facet
 * name such as "maxLength" to its value) and the enumeration values. Visitors see it as an
 * AtomicType.
 */
public class RestrictionSimpleAtomicType extends AtomicType {
	protected AssociativeArray properties;
	protected Vector values;

	public RestrictionSimpleAtomicType(String name, int baseTypeID, AssociativeArray facets, Vector enums) {
		// The base ID sets the inherited name first; the restriction's own name then replaces it.
		super(baseTypeID);
		this.name = name;
		// Null facets or enumerations become empty collections, so the getters give empty
		// collections rather than null.
		properties = facets == null ? new AssociativeArray() : facets;
		values = enums == null ? new Vector() : enums;
	}

	public AssociativeArray getProperties() {
		return properties;
	}

	public Vector getValues() {
		return values;
	}
}
