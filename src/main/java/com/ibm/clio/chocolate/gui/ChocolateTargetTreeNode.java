package com.ibm.clio.chocolate.gui;

import com.ibm.clio.gui.NestedTreeNode;

public class ChocolateTargetTreeNode extends NestedTreeNode {
	/**
	 * Handles the special virtual display names needed by the choc targets.
	 * Should never be called on an attribute node.
	 */
	public void setXPath(String xpath) {
		// The path is kept as given; only the display name is derived from its last step.
		path = new String(xpath);
		int ix = xpath.lastIndexOf("/");
		displayName = xpath.substring(ix + 1);
		if (displayName.equals("*")) {
			// A set located under the current root.
			// Display the root name. Special case here.
			displayName = xpath.substring(0, ix);
			int ix2 = displayName.lastIndexOf("/");
			displayName = displayName.substring(ix2 + 1);
			// For the case of a set whose parent is the record container
			// need to display the generic record type name.
			if (displayName.equals("*") ||
			    (displayName.startsWith("dummy") &&
				!displayName.endsWith("#")))
				displayName = "Nickname";
			else {
				if (isUnionNode())
					// Everything underneath the set is a union.
					displayName = new String("Choice of");
				else
					displayName = displayName + ": Set";
			}
		} else if (displayName.equals("#")) {
			// A union member.
			displayName = new String("Choice of");
		} else if (displayName.startsWith("dummy")) {
			// A child of the record container.
			if (isUnionNode())
				displayName = new String("Choice of");
			// Checks run in order, so a node that is both record and set ends up as "Nickname".
			if (isRecordNode())
				displayName = new String("Record");
			if (isSetNode()) {
				displayName = new String("Nickname");
			}
		} else {
			if (isRecordNode())
				displayName = "Nickname: " + displayName;
			if (isUnionNode())
				displayName = displayName + ": Choice of";
		}
	}
}
