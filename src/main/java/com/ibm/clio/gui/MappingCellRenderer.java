package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;

import javax.swing.JLabel;
import javax.swing.table.TableCellRenderer;

/**
 * Base of the renderers of the mapping columns of the target tree table. Opaque, so the cell
 * backgrounds set by subclasses show.
 */
public abstract class MappingCellRenderer extends JLabel implements TableCellRenderer {
	protected ClioModel model;
	protected int lockStatus;

	public MappingCellRenderer(ClioModel model, int lockStatus) {
		this.model = model;
		this.lockStatus = lockStatus;
		setOpaque(true);
		setupImages();
	}

	protected abstract void setupImages();
}
