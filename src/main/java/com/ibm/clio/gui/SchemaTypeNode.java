package com.ibm.clio.gui;

import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.nrengine.syntax.types.Type;

/**
 * The node of a schema (its root element) directly under the invisible root of a tree.
 */
public class SchemaTypeNode extends NestedTreeNode {
	protected SchemaWrapper wrapper;

	public SchemaTypeNode(String schemaName, Type type, SchemaWrapper wrapper) {
		super(schemaName, type);
		this.wrapper = wrapper;
		// Schema "po" gets "/po", the prefix the visitor extends for the XPaths of every node
		// below.
		setXPath("/" + schemaName);
	}

	/**
	 * Ends the upward getSchema walk of NestedTreeNode.
	 */
	public SchemaWrapper getSchema() {
		return wrapper;
	}

	public boolean isSchemaNode() {
		return true;
	}
}
