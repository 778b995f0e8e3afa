package com.ibm.clio.nrengine.syntax.types;

import com.ibm.clio.nrengine.syntax.Visitor;

/**
 * A simple value of one of the built-in XML Schema types.
 */
public class AtomicType extends Type {
	// index into TypeConstants.NAMES
	protected int typeID;

	public AtomicType(int typeID) {
		this.typeID = typeID;
		// An ID outside the bounds of NAMES throws ArrayIndexOutOfBoundsException here.
		this.name = TypeConstants.NAMES[typeID];
	}

	public int getTypeID() {
		return typeID;
	}

	/**
	 * This is the built-in name for the ID, so a restriction subclass reports its base type here.
	 */
	public String getParentTypeName() {
		return TypeConstants.NAMES[typeID];
	}

	public Object accept(Visitor v, Object info) {
		return v.visit(this, info);
	}
}
