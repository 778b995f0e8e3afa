package com.ibm.clio.nrengine.syntax.types;

import com.ibm.clio.nrengine.syntax.Visitor;

/**
 * A repeated value. The member is a record, a union, a type variable or a fresh type, never an
 * atomic type directly: a repeated element E is the member record { E : type of E }.
 */
public class SetType extends CollectionType {
	/**
	 * The member-kind rule is not checked here; callers wrap an atomic element in a record.
	 */
	public SetType(Type member) {
		super(member);
	}

	public Object accept(Visitor v, Object info) {
		return v.visit(this, info);
	}
}
