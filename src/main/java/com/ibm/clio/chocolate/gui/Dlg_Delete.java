/*
 * Modal confirmation dialog for deleting the node selected in the schema editor. The constructor
 * words the question by node kind and adds a whole-table warning for a record whose parent is a
 * set node. Confirming with OK or Enter on OK reads the selected node again and removes an atomic
 * node as a leaf, or a set, record or union node as a table. Any other kind is left in place, and
 * the dialog closes either way.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.schemaEditor.OperationListener;
import com.ibm.clio.gui.ClioGUI;
import com.ibm.clio.gui.NestedTreeNode;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Dlg_Delete extends JDialog implements ActionListener, KeyListener {

	ChocModel chocolateModel;

	Button CancelBtn = new Button();

	Button OkBtn = new Button();

	OperationListener opl;

	boolean frameSizeAdjusted = false;
	
	private final Color bgColor = ClioGUI.bgColor;
	private final String question = "Do you really want to delete the ";
	/**
	 * Shown only for a record whose parent is a set node; it ends in an HTML line break, so the
	 * question starts on a new line.
	 */
	private final String warning = "Warning: If you delete this Record the whole table "
			+ " will be deleted. <br> ";

	public Dlg_Delete(Frame f) {
		super(f);
		setModal(true);
		chocolateModel = ((ChocGUI) f).getChocModel();
		setBackground(bgColor);
		setTitle("Delete");
		getContentPane().setLayout(new BorderLayout());
		setSize(300, 150);
		setLocation(f.getX() + 100, f.getY() + 100);
		setVisible(false);

		JPanel nrPanel = new JPanel(new BorderLayout());
		nrPanel.setBackground(Color.lightGray);
		nrPanel.setBorder(BorderFactory.createTitledBorder("Delete"));
		
		JPanel buttonPanel = new JPanel();

		opl = chocolateModel.getSchemaEditor().getOpl();
		// The label describes the node selected when the dialog is built.
		NestedTreeNode selTrgNode = opl.getSelectedNode(2);
		JLabel labelParameter = new JLabel();
		// The checks run in order, so a node that reports several kinds gets the first matching
		// text; set nodes also show their type label.
		if (selTrgNode.isAtomicNode())
			labelParameter.setText("<html>" + question + " element <b>" + selTrgNode.toGUI() + "</b> ?</html>");
		else if (selTrgNode.isSetNode())
			labelParameter.setText("<html>" + question + " table <b>" + selTrgNode.toGUI() + " " + selTrgNode.getTypeLabel() + "</b> ?</html>");
		else if (selTrgNode.isRecordNode() && ((NestedTreeNode) selTrgNode.getParent()).isSetNode()) 
			labelParameter.setText("<html>" + warning + question + " Record <b>" + selTrgNode.toGUI() + "</b> ?</html>");
		else 
			labelParameter.setText("<html>" + question + " element <b>" + selTrgNode.toGUI() + "</b> ?</html>");
		labelParameter.setFont(new Font(null, Font.PLAIN, 12));
		
		nrPanel.add(labelParameter);

		OkBtn.setLabel("OK");
		OkBtn.setBounds(160, 228, 84, 24);
		OkBtn.addActionListener(this);
		OkBtn.addKeyListener(this);
		buttonPanel.add(OkBtn);

		CancelBtn.setLabel("Cancel");
		CancelBtn.setBounds(160, 228, 84, 24);
		CancelBtn.addActionListener(this);
		CancelBtn.addKeyListener(this);
		buttonPanel.add(CancelBtn);
		
		buttonPanel.setBackground(bgColor);

		getContentPane().add(nrPanel, BorderLayout.CENTER);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);


	}

	public void actionPerformed(ActionEvent event) {

		if (event.getSource() == CancelBtn) {
			this.dispose();
		} else if (event.getSource() == OkBtn) {
			// The node is fetched again at confirm time and dispatched on its kind.
			NestedTreeNode selTrgNode = opl.getSelectedNode(2);
			if (selTrgNode.isAtomicNode())
				chocolateModel.getSchemaState().removeLeaf(selTrgNode, false);
			else if( selTrgNode.isSetNode() || selTrgNode.isRecordNode() || selTrgNode.isUnionNode())
				chocolateModel.getSchemaState().removeTable(selTrgNode, false);
			// Disposed whether or not anything was removed.
			this.dispose();
		}
	}

	public void keyPressed(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			if (event.getSource().equals(CancelBtn)) {
				this.dispose();
			} else if (event.getSource().equals(OkBtn)) {
				// Same dispatch on node kind as the OK button path.
				NestedTreeNode selTrgNode = opl.getSelectedNode(2);
				if (selTrgNode.isAtomicNode())
					chocolateModel.getSchemaState().removeLeaf(selTrgNode, false);
				else if( selTrgNode.isSetNode() || selTrgNode.isRecordNode() || selTrgNode.isUnionNode())
					chocolateModel.getSchemaState().removeTable(selTrgNode, false);
				this.dispose();
			}
		}
	}

	public void keyReleased(KeyEvent event) {
	}

	public void keyTyped(KeyEvent event) {
	}

}
