package com.ibm.clio.gui;

import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.nrengine.syntax.types.AnyType;
import com.ibm.clio.nrengine.syntax.types.AtomicType;
import com.ibm.clio.nrengine.syntax.types.CollectionType;
import com.ibm.clio.nrengine.syntax.types.RecordType;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.syntax.types.UnionType;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * A node of the source and target trees: one element, attribute, set, choice or schema of a
 * nested type, with its (unreal) XPath. The kind comes from the type. Atomic nodes do not allow
 * children, so the tree models (which ask allowsChildren) show empty records as folders.
 */
public class NestedTreeNode extends DefaultMutableTreeNode {
	protected String path;
	protected String displayName;
	protected String label;
	protected Type type;
	protected String typeLabel;
	protected boolean optional;

	public NestedTreeNode() {
		// With a null type the node allows children, since null is neither atomic nor any.
		this(null, null);
	}

	public NestedTreeNode(String label, Type type) {
		super(label);
		this.label = label;
		this.type = type;
		// Adding a child to a node that does not allow children throws IllegalStateException.
		setAllowsChildren(!(type instanceof AtomicType || type instanceof AnyType));
	}

	/**
	 * @param flag not used by the display
	 */
	public NestedTreeNode(String label, Type type, boolean optional, boolean nullable, boolean flag, String minOccurs, String maxOccurs) {
		this(label, type);
		// A minOccurs of "0" also marks the node optional. nullable and maxOccurs are not kept.
		this.optional = optional || "0".equals(minOccurs);
	}

	public String getXPath() {
		return path;
	}

	public void setXPath(String xPath) {
		path = xPath;
	}

	public String getLabel() {
		return label;
	}

	public String getTypeLabel() {
		return typeLabel;
	}

	public void setTypeLabel(String typeLabel) {
		this.typeLabel = typeLabel;
	}

	/**
	 * The schema this node belongs to: that of the nearest schema node above.
	 */
	public SchemaWrapper getSchema() {
		NestedTreeNode parent = (NestedTreeNode) getParent();
		// The cast assumes all ancestors are NestedTreeNodes. SchemaTypeNode overrides this, which
		// ends the walk; null if no schema node is above.
		return parent == null ? null : parent.getSchema();
	}

	public boolean isSchemaNode() {
		return false;
	}

	public boolean isRecordNode() {
		// A schema node whose type is a record counts only as a schema node.
		return !isSchemaNode() && type instanceof RecordType;
	}

	public boolean isSetNode() {
		return !isSchemaNode() && type instanceof CollectionType;
	}

	public boolean isUnionNode() {
		return !isSchemaNode() && type instanceof UnionType;
	}

	public boolean isAtomicNode() {
		return type instanceof AtomicType || type instanceof AnyType;
	}

	public boolean isAttributeNode() {
		// Goes by getName, so the label decides where the last step is "*" or "#".
		return getName().startsWith("@");
	}

	public boolean isOptionalElement() {
		return optional;
	}

	public boolean isLeafNode() {
		// A node with no children counts as a leaf only if it is none of the container kinds; an
		// empty record does not.
		return isAtomicNode() || (getChildCount() == 0 && !isSchemaNode() && !isRecordNode() && !isSetNode() && !isUnionNode());
	}

	/**
	 * The name of the node: the last step of its XPath, or its label where that step is "*" or
	 * "#" or the node has no XPath yet.
	 */
	protected String getName() {
		// "/s/a/@id" gives "@id"; a path with no '/' gives the whole path.
		String step = path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
		if (step.length() == 0 || step.equals("*") || step.equals("#"))
			step = label == null ? "" : label;
		return step;
	}

	/**
	 * Display text: the name of a leaf or schema; "name: Rcd" for a record (the table name comes
	 * before the last ':'); "Set of" and "Choice of" for sets and unions, after the name unless it
	 * is an artificial "dummy" label.
	 */
	public String toGUI() {
		if (isRecordNode())
			return getName() + ": Rcd";
		if (isSetNode() || isUnionNode()) {
			String name = path == null ? label : path.replaceFirst("/[*#]$", "");
			name = name == null ? "" : name.substring(name.lastIndexOf('/') + 1);
			// For example "items: Set of"; an empty name or one starting with "dummy" gives just
			// "Set of".
			return (name.length() == 0 || name.startsWith("dummy") ? "" : name + ": ") + (isSetNode() ? "Set of" : "Choice of");
		}
		return getName();
	}

	/**
	 * Relational name: the table name of a record (its last XPath step), of a table set (its type
	 * label, else the name of its single record), the column name of a leaf.
	 */
	public String toChocolate() {
		if (isSetNode()) {
			if (typeLabel != null)
				return typeLabel;
			if (getChildCount() == 1 && ((NestedTreeNode) getChildAt(0)).isRecordNode())
				return ((NestedTreeNode) getChildAt(0)).toChocolate();
		}
		return isUnionNode() ? toGUI() : getName();
	}

	public String toDataViewer() {
		return toChocolate();
	}

	public String toString() {
		return toGUI();
	}
}
