package com.ibm.clio.nrengine.syntax.types;

import com.ibm.clio.nrengine.syntax.Visitor;

/**
 * A reference by name to a type defined in the engine's context. A name ending in
 * "_ClioRecursiveType_" marks a recursive reference; a name starting with "__%I%" is internal.
 */
public class TypeVariable extends Type {
	/**
	 * The name is resolved later through the context, as typesVisitor does.
	 */
	public TypeVariable(String name) {
		this.name = name;
	}

	public Object accept(Visitor v, Object info) {
		return v.visit(this, info);
	}
}
