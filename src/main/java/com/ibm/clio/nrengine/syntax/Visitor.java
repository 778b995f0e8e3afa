package com.ibm.clio.nrengine.syntax;

import com.ibm.clio.nrengine.parser.Node;
import com.ibm.clio.nrengine.syntax.types.AnyType;
import com.ibm.clio.nrengine.syntax.types.AtomicType;
import com.ibm.clio.nrengine.syntax.types.CollectionType;
import com.ibm.clio.nrengine.syntax.types.FreshType;
import com.ibm.clio.nrengine.syntax.types.RecordType;
import com.ibm.clio.nrengine.syntax.types.SetType;
import com.ibm.clio.nrengine.syntax.types.TypeVariable;
import com.ibm.clio.nrengine.syntax.types.UnionType;

/**
 * Double dispatch over the nested types: each type's accept calls the visit for its own class.
 * The info argument and the result are free for the visitor to use.
 */
public interface Visitor {
	/**
	 * Overloads are chosen by the static type of the argument, so each accept must pass this from
	 * its own class to reach the specific visit.
	 */
	public Object visit(Node n, Object info);
	public Object visit(AnyType t, Object info);
	public Object visit(AtomicType t, Object info);
	public Object visit(CollectionType t, Object info);
	public Object visit(SetType t, Object info);
	public Object visit(RecordType t, Object info);
	public Object visit(UnionType t, Object info);
	public Object visit(TypeVariable t, Object info);
	public Object visit(FreshType t, Object info);
}
