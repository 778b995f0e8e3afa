/*
 * Renders one header cell with the look-and-feel header font, colours and border. The text is the
 * header value, or, when that is null, the model's local label at the index fixed at construction.
 */
package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

/**
 * Header of a mapping column: the header value, else the local label of mapping index.
 */
public class HeaderRenderer extends JLabel implements TableCellRenderer {
	protected ClioModel clioModel;
	protected int index;

	public HeaderRenderer(ClioModel clioModel, int index) {
		this.clioModel = clioModel;
		this.index = index;
		setHorizontalAlignment(SwingConstants.CENTER);
		// A JLabel is transparent by default; without this, the header background would not be
		// painted.
		setOpaque(true);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		// Uses the stored index rather than the column argument, so the fallback label stays with
		// this renderer even when columns move.
		setText(value != null ? value.toString() : clioModel.getMappingState().getLocalLabelAt(index));
		setFont(UIManager.getFont("TableHeader.font"));
		setForeground(UIManager.getColor("TableHeader.foreground"));
		setBackground(UIManager.getColor("TableHeader.background"));
		setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		return this;
	}
}
