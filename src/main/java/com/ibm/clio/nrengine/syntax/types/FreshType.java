package com.ibm.clio.nrengine.syntax.types;

import com.ibm.clio.nrengine.syntax.Visitor;

/**
 * Placeholder for a recursive dereference that is not expanded; its name is only a label.
 */
public class FreshType extends Type {
	/**
	 * This name is never looked up in a context; it is only shown.
	 */
	public FreshType(String name) {
		this.name = name;
	}

	public Object accept(Visitor v, Object info) {
		return v.visit(this, info);
	}
}
