package com.ibm.clio.nrengine.syntax.types;

import com.ibm.clio.nrengine.syntax.Visitor;
import com.ibm.clio.nrengine.util.AssociativeArray;

/**
 * A choice: one labelled field (AtomicLabel to Type) per alternative, in declaration order.
 */
public class UnionType extends Type {
	protected AssociativeArray fields = new AssociativeArray();

	/**
	 * The live field map: AtomicLabel keys, Type values.
	 */
	public AssociativeArray getFields() {
		// Alternatives are added through this map, and AssociativeArray keeps their labels unique.
		return fields;
	}

	public Object accept(Visitor v, Object info) {
		return v.visit(this, info);
	}
}
