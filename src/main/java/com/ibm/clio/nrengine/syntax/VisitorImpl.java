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
 * Visitor whose visits do nothing and return null. A set falls back to the collection visit,
 * every other kind to the generic node visit, so subclasses override only what they handle.
 * Nothing is traversed.
 */
public class VisitorImpl implements Visitor {
	/**
	 * Every default ends here, so overriding this one method covers all kinds not overridden
	 * elsewhere.
	 */
	public Object visit(Node n, Object info) {
		return null;
	}

	public Object visit(AnyType t, Object info) {
		// The cast selects visit(Node); without it, this overload would call itself forever.
		return visit((Node) t, info);
	}

	public Object visit(AtomicType t, Object info) {
		return visit((Node) t, info);
	}

	public Object visit(CollectionType t, Object info) {
		return visit((Node) t, info);
	}

	public Object visit(SetType t, Object info) {
		// A set goes through visit(CollectionType) first, so an override there also sees sets
		// unless this one is overridden.
		return visit((CollectionType) t, info);
	}

	public Object visit(RecordType t, Object info) {
		return visit((Node) t, info);
	}

	public Object visit(UnionType t, Object info) {
		return visit((Node) t, info);
	}

	public Object visit(TypeVariable t, Object info) {
		return visit((Node) t, info);
	}

	public Object visit(FreshType t, Object info) {
		return visit((Node) t, info);
	}
}
