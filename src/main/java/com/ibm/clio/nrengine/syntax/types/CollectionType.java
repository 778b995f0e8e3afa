package com.ibm.clio.nrengine.syntax.types;

import com.ibm.clio.nrengine.syntax.Visitor;

/**
 * A collection of values of one member type.
 */
public abstract class CollectionType extends Type {
	protected Type member;

	public CollectionType(Type member) {
		this.member = member;
	}

	public Type getCollectionType() {
		return member;
	}

	public Object accept(Visitor v, Object info) {
		return v.visit(this, info);
	}

	public String toString() {
		return super.toString() + "(" + member + ")";
	}
}
