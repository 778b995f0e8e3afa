package com.ibm.clio.nrengine.syntax.types;

import com.ibm.clio.nrengine.syntax.Visitor;
import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.clio.nrengine.util.DuplicateException;

/**
 * A sequence of labelled fields (AtomicLabel to Type) in declaration order.
 */
public class RecordType extends Type {
	protected AssociativeArray fields = new AssociativeArray();

	public RecordType() {
	}

	public RecordType(String name) {
		this.name = name;
	}

	/**
	 * The live field map: AtomicLabel keys, Type values.
	 */
	public AssociativeArray getFields() {
		return fields;
	}

	/**
	 * A label already present throws DuplicateException and leaves the fields unchanged.
	 */
	public void addField(AtomicLabel label, Type type) throws DuplicateException {
		fields.addElement(label, type);
	}

	public Object accept(Visitor v, Object info) {
		return v.visit(this, info);
	}

	/**
	 * Lists only the labels in declaration order, not their types.
	 */
	public String toString() {
		String s = super.toString() + "{";
		for (int i = 0; i < fields.size(); i++)
			s += (i > 0 ? ", " : "") + fields.keyAt(i);
		return s + "}";
	}
}
