package com.ibm.clio.nrengine.syntax.types;

import com.ibm.clio.nrengine.syntax.Visitor;

/**
 * Content of any form (xs:any, xs:anyType, content the model does not support).
 */
public class AnyType extends Type {
	/**
	 * this has static type AnyType here, which selects visit(AnyType, Object).
	 */
	public Object accept(Visitor v, Object info) {
		return v.visit(this, info);
	}
}
