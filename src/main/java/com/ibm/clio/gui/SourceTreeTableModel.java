/*
 * Source-side tree table model titled "Source"; its ClioModel argument is not stored.
 */
package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;

public class SourceTreeTableModel extends ClioTreeTableModel {
	public SourceTreeTableModel(ClioModel model) {
		super("Source");
	}
}
