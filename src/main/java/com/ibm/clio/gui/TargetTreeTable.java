package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;
import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.nrengine.filters.XSDQName;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.util.AssociativeArray;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.TreeCellRenderer;

/**
 * The tree table of the target side: shows the target schemas of the model.
 */
public class TargetTreeTable extends ClioTreeTable {
	public TargetTreeTable(ClioModel model, TargetTreeTableModel ttm, TreeCellRenderer renderer, SchemaViewer viewer) {
		// Side 2 is the target side, as in the renderers.
		super(model, ttm, renderer, 2, viewer);
	}

	/**
	 * Replaces the tree by one schema node per target schema (its first root), with the subtree
	 * the SchemaDisplayVisitor builds from its type. A table set node gets its table name as type
	 * label, as the sets of inserted tables have.
	 */
	protected void initTreeFromModelAux(ClioModel model) {
		NestedTreeNode root = getTreeTableModel().getMyRoot();
		root.removeAllChildren();
		Vector schemas = model.getSchemaManager().getTargetSchemas();
		for (int i = 0; i < schemas.size(); i++) {
			SchemaWrapper wrapper = (SchemaWrapper) schemas.elementAt(i);
			AssociativeArray schemaElts = wrapper.getSchema();
			// Only the first element of each schema is shown.
			String schemaName = ((XSDQName) schemaElts.keyAt(0)).getName();
			Type value = (Type) schemaElts.elementAt(0);
			SchemaDisplayVisitor visitor = new SchemaDisplayVisitor(model.getEngine(), "/" + schemaName, root, getTreeTableModel());
			// Each schema starts with fresh seen types, so cycle detection does not carry over
			// between schemas. The root of the tree is the parent slot.
			value.accept(visitor, new Object[] {root, new SchemaTypeNode(schemaName, value, wrapper), "/" + schemaName, new AssociativeArray(), null, null});
		}
		// Runs after all schemas are built, so toChocolate can look at the children of a set.
		for (Enumeration e = root.preorderEnumeration(); e.hasMoreElements();) {
			NestedTreeNode node = (NestedTreeNode) e.nextElement();
			if (node.isSetNode() && node.getTypeLabel() == null)
				node.setTypeLabel(node.toChocolate());
		}
		// Needed because the visitor adds nodes without telling the model.
		getTreeTableModel().reload();
		updateMap(root);
	}
}
