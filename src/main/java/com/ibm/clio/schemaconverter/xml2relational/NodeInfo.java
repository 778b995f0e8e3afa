package com.ibm.clio.schemaconverter.xml2relational;

import com.ibm.clio.nrengine.syntax.types.AtomicLabel;
import com.ibm.clio.nrengine.syntax.types.Type;

/**
 * A child node found while shredding: its path, its field label and its (expanded) type.
 */
class NodeInfo {
	String xpath;
	AtomicLabel label;
	Type type;

	NodeInfo(String xpath, AtomicLabel label, Type type) {
		// The given references are kept as they are; nothing is copied.
		this.xpath = xpath;
		this.label = label;
		this.type = type;
	}
}
