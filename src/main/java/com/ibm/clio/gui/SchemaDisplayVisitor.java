package com.ibm.clio.gui;

import com.ibm.clio.nrengine.Engine;
import com.ibm.clio.nrengine.syntax.VisitorImpl;
import com.ibm.clio.nrengine.syntax.types.AnyType;
import com.ibm.clio.nrengine.syntax.types.AtomicLabel;
import com.ibm.clio.nrengine.syntax.types.AtomicType;
import com.ibm.clio.nrengine.syntax.types.FreshType;
import com.ibm.clio.nrengine.syntax.types.RecordType;
import com.ibm.clio.nrengine.syntax.types.SetType;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.syntax.types.TypeConstants;
import com.ibm.clio.nrengine.syntax.types.TypeVariable;
import com.ibm.clio.nrengine.syntax.types.UnionType;
import com.ibm.clio.nrengine.typecheck.typesVisitor;
import com.ibm.clio.nrengine.util.AssociativeArray;

import javax.swing.tree.DefaultTreeModel;

/**
 * Builds a schema tree of NestedTreeNodes from engine types. Each visit takes the six slots
 * {parent, node, xPath, seenTypes, nodeLabel, nodeTypeLabel}: the node is inserted under the
 * parent with the XPath. A set adds the step "*" and the fields of its record hang on the set
 * node; a union adds "#" and its members "#/label"; record fields add "/label"; a recursive type
 * shows as one "Recursion of" node; records and unions without members are dropped.
 */
public class SchemaDisplayVisitor extends VisitorImpl {
	protected Engine engine;
	protected DefaultTreeModel treeModel;

	/**
	 * rootXPath and root are not kept: each visit carries its parent and XPath.
	 */
	public SchemaDisplayVisitor(Engine engine, String rootXPath, NestedTreeNode root, DefaultTreeModel treeModel) {
		this.engine = engine;
		this.treeModel = treeModel;
	}

	/**
	 * Appends the child; the caller reloads the tree model when the tree is complete.
	 */
	protected void insertNode(DefaultTreeModel treeModel, NestedTreeNode parent, NestedTreeNode child) {
		parent.add(child);
	}

	protected void setNodeXPath(NestedTreeNode node, String xPath) {
		node.setXPath(xPath);
	}

	/**
	 * Inserts a leaf with the given type label; returns its XPath.
	 */
	private Object leaf(Object[] visitInfo, String typeLabel) {
		NestedTreeNode node = (NestedTreeNode) visitInfo[1];
		if (visitInfo[0] != null)
			insertNode(treeModel, (NestedTreeNode) visitInfo[0], node);
		node.setTypeLabel(typeLabel);
		setNodeXPath(node, (String) visitInfo[2]);
		// A non-null result tells visitFields that a node came out.
		return visitInfo[2];
	}

	public Object visit(AnyType t, Object info) {
		return leaf((Object[]) info, "any");
	}

	public Object visit(AtomicType t, Object info) {
		Object[] visitInfo = (Object[]) info;
		// A type label from slot 5 wins over the name looked up by type ID.
		return leaf(visitInfo, visitInfo[5] != null ? (String) visitInfo[5] : TypeConstants.NAMES[t.getTypeID()]);
	}

	public Object visit(FreshType t, Object info) {
		Object[] visitInfo = (Object[]) info;
		return leaf(visitInfo, visitInfo[5] != null ? (String) visitInfo[5] : t.getName());
	}

	public Object visit(TypeVariable t, Object info) {
		Object[] visitInfo = (Object[]) info;
		NestedTreeNode parent = (NestedTreeNode) visitInfo[0];
		String xPath = (String) visitInfo[2];
		String nodeLabel = (String) visitInfo[4];
		// each branch gets its own copy of the seen types for the cycle check
		AssociativeArray seenTypes = (AssociativeArray) ((AssociativeArray) visitInfo[3]).clone();
		// Expansion is bounded by the engine's maximum recursive depth. A result identical to t is
		// treated below as recursion.
		Type expandedType = typesVisitor.completelyExposeTypeVariableWithCycleDetection(t,
			engine.getInternalEngine().getContext(), seenTypes, engine.getOptions().getMaxRecursiveDepth());
		String typeName = t.getName();
		NestedTreeNode newN = new NestedTreeNode(nodeLabel == null ? typeName : nodeLabel, expandedType);
		setNodeXPath(newN, xPath);
		// A recursive type becomes a single leaf node with no subtree, which ends the cycle.
		if (typeName.endsWith("_ClioRecursiveType_") || expandedType == t) {
			String name = typeName;
			if (expandedType != t)
				name = typeName.substring(0, typeName.length() - "_ClioRecursiveType_".length());
			if (name.startsWith("__%I%"))
				name = name.substring("__%I%".length());
			newN.setTypeLabel("Recursion of " + name);
			insertNode(treeModel, parent, newN);
			// Returns the node, not an XPath; being non-null, it still counts as a node for
			// visitFields.
			return newN;
		}
		if (expandedType instanceof AtomicType) {
			// Atomic expansion: the variable's name, then the parent type name of the expansion.
			newN.setTypeLabel(typeName + " ! " + expandedType.getParentTypeName());
			insertNode(treeModel, parent, newN);
			return xPath;
		}
		newN.setTypeLabel(typeName);
		// The variable's name goes in slot 5, so the expanded type shows it instead of its own
		// name.
		return expandedType.accept(this, createVisitInfo(parent, newN, xPath, seenTypes, newN.getLabel(), typeName));
	}

	public Object visit(SetType t, Object info) {
		Object[] visitInfo = (Object[]) info;
		NestedTreeNode node = (NestedTreeNode) visitInfo[1];
		// A null parent means this set is the root of the walk and stays unattached.
		if (visitInfo[0] != null)
			insertNode(treeModel, (NestedTreeNode) visitInfo[0], node);
		Type elemType = t.getCollectionType();
		String xPath = visitInfo[2] + "/*";
		setNodeXPath(node, xPath);
		// The label and type-label slots pass through to the element.
		elemType.accept(this, createVisitInfo(node, new NestedTreeNode(elemType.getName(), elemType), xPath,
			(AssociativeArray) visitInfo[3], (String) visitInfo[4], (String) visitInfo[5]));
		return xPath;
	}

	public Object visit(UnionType u, Object info) {
		Object[] visitInfo = (Object[]) info;
		NestedTreeNode node = (NestedTreeNode) visitInfo[1];
		String xPath = (String) visitInfo[2];
		// Slot 0 is used without a null check, so a union cannot be the root of a walk.
		insertNode(treeModel, (NestedTreeNode) visitInfo[0], node);
		setNodeXPath(node, xPath + "/#");
		if (visitInfo[5] != null)
			node.setTypeLabel((String) visitInfo[5]);
		else if (u.getName() != null && u.getName().length() > 0)
			node.setTypeLabel(u.getName());
		// Members get "xPath/#/label". If no member gave a node, the union node is taken out
		// again.
		if (!visitFields(u.getFields(), node, xPath + "/#/", (AssociativeArray) visitInfo[3]))
			node.removeFromParent();
		return xPath;
	}

	public Object visit(RecordType r, Object info) {
		Object[] visitInfo = (Object[]) info;
		NestedTreeNode parent = (NestedTreeNode) visitInfo[0];
		NestedTreeNode newN = (NestedTreeNode) visitInfo[1];
		String xPath = (String) visitInfo[2];
		// a record right under a set is not shown: its fields hang on the set node
		if (parent != null && !xPath.endsWith("/*")) {
			insertNode(treeModel, parent, newN);
			// The fields then hang on the record node rather than the parent.
			parent = newN;
		}
		setNodeXPath(newN, xPath);
		if (visitInfo[5] != null)
			newN.setTypeLabel((String) visitInfo[5]);
		else if (r.getName() != null && r.getName().length() > 0)
			newN.setTypeLabel(r.getName());
		// With no fields shown, the record node is removed, or the set node when the record was
		// hidden under it. A null parent removes nothing.
		if (!visitFields(r.getFields(), parent, xPath + "/", (AssociativeArray) visitInfo[3]) && parent != null)
			parent.removeFromParent();
		return xPath;
	}

	/**
	 * Visits the fields of a record or union under parent, each with the XPath prefix plus its
	 * label; false if none of them gave a node.
	 */
	private boolean visitFields(AssociativeArray fields, NestedTreeNode parent, String prefix, AssociativeArray seenTypes) {
		boolean atLeastOneNode = false;
		for (int i = 0; i < fields.size(); i++) {
			AtomicLabel l = (AtomicLabel) fields.keyAt(i);
			Type t = (Type) fields.elementAt(i);
			// Seen types are shared by sibling fields; only a TypeVariable visit clones them for
			// its own branch.
			NestedTreeNode n = new NestedTreeNode(l.getName(), t, l.isOptional(), l.isNullable(), true, l.getMinOccurs(), l.getMaxOccurs());
			if (t.accept(this, createVisitInfo(parent, n, prefix + l.getName(), seenTypes, l.getName(), null)) != null)
				atLeastOneNode = true;
		}
		return atLeastOneNode;
	}

	protected Object[] createVisitInfo(NestedTreeNode parent, NestedTreeNode node, String xPath, AssociativeArray seenTypes, String nodeLabel, String nodeTypeLabel) {
		// The order must match the slot indexes the visit methods read.
		return new Object[] {parent, node, xPath, seenTypes, nodeLabel, nodeTypeLabel};
	}
}
