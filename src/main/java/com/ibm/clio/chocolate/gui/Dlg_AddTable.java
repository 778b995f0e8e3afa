/*
 * Modal dialog that creates a new table in the target schema, named by the user's text with the
 * configured nickname appended. A read-only field previews the final name and is refreshed on
 * every key release. OK or Enter checks that the text is non-empty and that no table with the
 * suffixed name exists. It then calls addTable under the selected editor node, keeps the returned
 * node in tableNode and sets ok. showDialog blocks on the modal dialog and reports ok afterwards.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.gui.ClioGUI;
import com.ibm.clio.gui.NestedTreeNode;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Dlg_AddTable extends JDialog implements ActionListener, KeyListener {

	ChocModel chocolateModel;

	Button CancelBtn = new Button();

	Button OkBtn = new Button();

	JTextField tableNameField = new JTextField(30);

	JTextField finalTableName = new JTextField(30);

	private final Color bgColor = ClioGUI.bgColor;

	/**
	 * Suffix appended to every table name created here, read from the model options.
	 */
	private String NICKNAME;

	/**
	 * Set by showDialog after a successful add; it holds the typed text without the nickname.
	 */
	String tableName;

	/**
	 * Tree node returned by addTable for the new table; it stays unset if the dialog is cancelled.
	 */
	NestedTreeNode tableNode;
	/**
	 * Reset to false by showDialog and set to true only after addTable has been called.
	 */
	private boolean ok;

	public Dlg_AddTable(Frame f) {
		super(f);
		setModal(true);
		chocolateModel = ((ChocGUI) f).getChocModel();
		setBackground(bgColor);
		NICKNAME = chocolateModel.getChocOptions().getNickname();
		setTitle("Add Table");
		getContentPane().setLayout(new BorderLayout());
		setSize(300, 180);
		setLocation(f.getX() + 100, f.getY() + 100);
		setVisible(false);

		JPanel nrPanel = new JPanel(new GridLayout(4, 1));
		nrPanel.setBackground(Color.lightGray);
		nrPanel.setBorder(BorderFactory.createTitledBorder("Add Table"));

		JLabel labelParameter = new JLabel("please enter a name:");
		labelParameter.setFont(new Font(null, Font.BOLD, 12));
		tableNameField.setText(null);
		tableNameField.addActionListener(this);
		tableNameField.addKeyListener(this);
		nrPanel.add(labelParameter);
		nrPanel.add(tableNameField);

		JLabel labelType = new JLabel("the final name of the table is:");
		labelType.setFont(new Font(null, Font.BOLD, 12));
		// The field was just cleared, so at first the preview shows only the nickname.
		finalTableName.setText(tableNameField.getText() + NICKNAME);
		finalTableName.setEditable(false);
		nrPanel.add(labelType);
		nrPanel.add(finalTableName);

		JPanel buttonPanel = new JPanel();
		OkBtn.setLabel("OK");
		OkBtn.addActionListener(this);
		OkBtn.addKeyListener(this);
		buttonPanel.add(OkBtn);

		CancelBtn.setLabel("Cancel");
		CancelBtn.addActionListener(this);
		CancelBtn.addKeyListener(this);
		buttonPanel.add(CancelBtn);

		buttonPanel.setBackground(bgColor);

		getContentPane().add(nrPanel, BorderLayout.NORTH);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
	}

	public boolean showDialog(String name, NestedTreeNode node) {
		// Reset so that a cancelled or closed dialog reports false even if an earlier showing
		// succeeded.
		ok = false;

	    // show() on a modal dialog blocks until one of the handlers calls dispose, so ok is
	    // settled by the next line.
	    show();

	    if(ok) {
	    	tableName = tableNameField.getText();
	    	
	    }

		return ok;
	}

	public void actionPerformed(ActionEvent event) {

		if (event.getSource() == CancelBtn) {
			dispose();
		} else if (event.getSource() == OkBtn) {
			NestedTreeNode selTrgNode;
			if (tableNameField.getText().length() == 0) {
				chocolateModel.getSchemaEditor().error("The name must contain at least 1 character.", "Error Creating Table");
				return;
			} else if (chocolateModel.getSchemaState().getTargetSchema().containsTable(tableNameField.getText() + NICKNAME)) {
				chocolateModel.getSchemaEditor().error("Please change the name, there already exists a table with that name. ", "Error Creating Table");
				return;
			}
			// The parent node is fetched only after both checks pass.
			selTrgNode = chocolateModel.getSchemaEditor().getOpl().getSelectedNode(2);
			tableNode = chocolateModel.getSchemaState().addTable(tableNameField.getText() + NICKNAME, selTrgNode);
			ok = true;
			dispose();
		}
	}

	public void keyPressed(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			if (event.getSource().equals(CancelBtn))
				dispose();
			else if (event.getSource().equals(OkBtn) || event.getSource().equals(tableNameField)) {
				NestedTreeNode selTrgNode;
				if (tableNameField.getText().length() == 0) {
					chocolateModel.getSchemaEditor().error("The name must contain at least 1 character.", "Error Creating Table");
					return;
				} else if (chocolateModel.getSchemaState().getTargetSchema().containsTable(tableNameField.getText() + NICKNAME)) {
					chocolateModel.getSchemaEditor().error("Please change the name, there already exists a table with that name. ", "Error Creating Table");
					return;
				}
				selTrgNode = chocolateModel.getSchemaEditor().getOpl().getSelectedNode(2);
				tableNode = chocolateModel.getSchemaState().addTable(tableNameField.getText() + NICKNAME, selTrgNode);
				ok = true;
				dispose();
			}
		}
	}

	public void keyReleased(KeyEvent event) {
		// Keeps the preview in step with the name field; the buttons register this listener too,
		// so key releases on them also refresh it.
		finalTableName.setText(tableNameField.getText() + NICKNAME);
	}

	public void keyTyped(KeyEvent event) {
	}

}
