package com.ibm.clio.nrengine.syntax.types;

/**
 * A collection of values of one member type.
 */
public abstract class CollectionType extends Type {
	protected Type member;

	public CollectionType(Type member) {
		this.member = member;
	}

	/**
	 * Returns the member type, not the collection itself.
	 */
	public Type getCollectionType() {
		return member;
	}
}
