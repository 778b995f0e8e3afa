package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;

import javax.swing.JLabel;
import javax.swing.table.TableCellRenderer;

/**
 * Base of the renderers of the mapping columns of the target tree table. Opaque, so the cell
 * backgrounds set by subclasses show.
 */
public abstract class MappingCellRenderer extends JLabel implements TableCellRenderer {
	/**
	 * model and lockStatus are kept by the subclasses that need them.
	 */
	public MappingCellRenderer(ClioModel model, int lockStatus) {
		// A JLabel paints its background only when opaque.
		setOpaque(true);
		// This runs inside the base constructor, so subclass field initializers have not run yet
		// when setupImages is called.
		setupImages();
	}

	protected abstract void setupImages();
}
