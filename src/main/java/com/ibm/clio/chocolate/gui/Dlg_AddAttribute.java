/*
 * Modal dialog that asks for the name and type of a new attribute and adds it to the target schema
 * under the node selected in the schema editor. The constructor builds the form. The OK button
 * (actionPerformed) and Enter on OK or in the name field (keyPressed) run the same checks: the
 * name is non-empty, it does not contain the configured nickname, and it is not already an
 * attribute of the table found at the selected node's XPath. A failed check shows an error and
 * keeps the dialog open; success calls addAttribute on the schema state and disposes.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.gui.ClioGUI;
import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.nrengine.syntax.types.TypeConstants;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalTable;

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
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class Dlg_AddAttribute extends JDialog implements ActionListener, KeyListener {

	ChocModel chocolateModel;

	Button CancelBtn = new Button();

	Button OkBtn = new Button();

	JTextField attributeName = new JTextField(30);

	private JComboBox typeBox;

	private final Color bgColor = ClioGUI.bgColor;

	/**
	 * Read once in the constructor from the model options; any attribute name containing it is
	 * rejected.
	 */
	private String NICKNAME;

	public Dlg_AddAttribute(Frame f) {
		super(f);
		setModal(true);
		// The owner frame must be a ChocGUI, or the cast throws ClassCastException; the model it
		// returns supplies options, editor and schema state.
		chocolateModel = ((ChocGUI) f).getChocModel();
		setBackground(bgColor);
		NICKNAME = chocolateModel.getChocOptions().getNickname();
		setTitle("Add Attribute");
		getContentPane().setLayout(new BorderLayout());
		setSize(300, 200);
		setLocation(f.getX() + 100, f.getY() + 100);
		setVisible(false);

		JPanel nrPanel = new JPanel(new GridLayout(4, 1));
		nrPanel.setBackground(Color.lightGray);
		nrPanel.setBorder(BorderFactory.createTitledBorder("Add Attribute"));

		JLabel labelParameter = new JLabel("name for the new attribute:");
		labelParameter.setFont(new Font(null, Font.BOLD, 12));
		// Starts with an empty name, so the emptiness check rejects OK until something is typed.
		attributeName.setText(null);
		// Enter in this field also fires an action event, but actionPerformed only matches the two
		// buttons, so keyPressed is what handles Enter here.
		attributeName.addActionListener(this);
		attributeName.addKeyListener(this);
		nrPanel.add(labelParameter);
		nrPanel.add(attributeName);

		// The combo box lists TypeConstants.NAMES in order, and its selected index is passed as
		// the type to addAttribute.
		typeBox = new JComboBox(TypeConstants.NAMES);
		JLabel labelType = new JLabel("type of the new attribute:");
		labelType.setFont(new Font(null, Font.BOLD, 12));
		nrPanel.add(labelType);
		nrPanel.add(typeBox);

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

	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == CancelBtn) {
			dispose();
		} else if (event.getSource() == OkBtn) {
			NestedTreeNode selTrgNode;
			// The selected target node is read when OK is pressed, so the attribute goes under
			// whatever is selected at that moment.
			selTrgNode = chocolateModel.getSchemaEditor().getOpl().getSelectedNode(2);
			if (attributeName.getText().length() == 0) {
				chocolateModel.getSchemaEditor().error("The name must contain at least 1 character.", "Error Creating Attribute");
				// Returning without dispose leaves the dialog open so the user can correct the
				// name.
				return;
			} else if (attributeName.getText().indexOf(NICKNAME) > -1) {
				chocolateModel.getSchemaEditor().error("<html> Please change the name. The attribute cannot contain <b>" + NICKNAME + "</b>.</html>",
						"Error Creating Attribute");
				return;
			} else {
				RelationalTable table;
				table = chocolateModel.getSchemaState().getTargetSchema().getRelationalTableByPath(selTrgNode.getXPath());
				// The attribute is added when no table matches the XPath, when the table has no
				// attributes yet, or when the name is new in it; only a name already present in a
				// matching table is refused.
				if (table == null || table.getNumAttributes() <= 0 || !table.containsAttributeName(attributeName.getText()))
					chocolateModel.getSchemaState().addAttribute(attributeName.getText(), selTrgNode, typeBox.getSelectedIndex(), false);
				else {
					chocolateModel.getSchemaEditor().error("Please change the name, there already exists an attribute with that name in this table. ",
							"Error Creating Attribute");
					return;
				}
				
			}
			dispose();
		}
	}

	public void keyPressed(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			if (event.getSource().equals(CancelBtn))
				dispose();
			else if (event.getSource().equals(OkBtn) || event.getSource().equals(attributeName)) {
				NestedTreeNode selTrgNode;
				// Same validation as the OK button path; here the add happens when no table
				// matches or the table does not already hold the name.
				selTrgNode = chocolateModel.getSchemaEditor().getOpl().getSelectedNode(2);
				if (attributeName.getText().length() == 0) {
					chocolateModel.getSchemaEditor().error("The name must contain at least 1 character.", "Error Creating Attribute");
					return;
				} else if (attributeName.getText().indexOf(NICKNAME) > -1) {
					chocolateModel.getSchemaEditor().error("<html> Please change the name. The attribute cannot contain <b>" + NICKNAME + "</b>.</html>",
							"Error Creating Attribute");
					return;
				} else {
					RelationalTable table = chocolateModel.getSchemaState().getTargetSchema().getRelationalTableByPath(selTrgNode.getXPath());
					if (table != null && table.containsAttributeName(attributeName.getText())) {
						chocolateModel.getSchemaEditor().error("Please change the name, there already exists an attribute with that name in this table. ",
								"Error Creating Attribute");
						return;
					} else
						chocolateModel.getSchemaState().addAttribute(attributeName.getText(), selTrgNode, typeBox.getSelectedIndex(), false);
				}
				// Reached only after a successful add, since each error branch returns first.
				dispose();
			}
		}
	}

	public void keyReleased(KeyEvent event) {
	}

	public void keyTyped(KeyEvent event) {
	}
}
