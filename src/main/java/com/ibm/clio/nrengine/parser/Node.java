package com.ibm.clio.nrengine.parser;

import com.ibm.clio.nrengine.syntax.Visitor;

/**
 * Root of the syntax tree. Every node hands itself to a visitor, which picks the visit for the
 * node's class.
 */
public interface Node {
	/**
	 * Returns what the chosen visit returns; info is passed on as given.
	 */
	public Object accept(Visitor v, Object info);
}
