package com.ibm.clio.nrengine.syntax.types;

import com.ibm.clio.nrengine.parser.Node;
import com.ibm.clio.nrengine.syntax.Visitor;

/**
 * A type of the nested model. Types are compared by identity: a named type is one shared object.
 */
public abstract class Type implements Node {
	// XSD name of a named type, the variable name, or null for an anonymous type
	protected String name;

	public abstract Object accept(Visitor v, Object info);

	public String getName() {
		return name;
	}

	/**
	 * The built-in XML Schema type a simple type derives from; null for other types.
	 */
	public String getParentTypeName() {
		return null;
	}

	/**
	 * Drops the package, so a RecordType named "Order" prints as "RecordType Order".
	 */
	public String toString() {
		String s = getClass().getName();
		s = s.substring(s.lastIndexOf('.') + 1);
		return name == null ? s : s + " " + name;
	}
}
