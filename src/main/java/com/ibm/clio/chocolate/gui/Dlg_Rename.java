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
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This class implements a Dialog Box that can be used to change the name of the selected element.
 * 
 */

public class Dlg_Rename extends JDialog
                               implements ActionListener, KeyListener,
                               WindowListener {

	ChocModel chocolateModel;
	OperationListener opl;
	NestedTreeNode selTrgNode;

	Button CancelBtn = new Button();
	Button OkBtn = new Button();
	JTextField oldName = new JTextField(30);
	JTextField newName = new JTextField(30);
	JTextField finalTableName = new JTextField(30);
	private final Color bgColor = ClioGUI.bgColor;
	private String NICKNAME;

	/**
	 * The constructor.
	 * 
	 * @param frame
	 *            The parent frame of this Dialog.
	 */
	public Dlg_Rename(Frame frame) {
		super(frame);
		setModal(true);

		chocolateModel = ((ChocGUI) frame).getChocModel();
		this.setBackground(this.bgColor);
		// The dialog listens to its own window events so windowOpened can move focus.
		this.addWindowListener(this);
		// The nickname is read once; later changes in the options are not seen by an open dialog.
		NICKNAME = chocolateModel.getChocOptions().getNickname();
		this.setTitle("Rename");
		this.getContentPane().setLayout(new BorderLayout());

		this.setLocation(frame.getX() + 100, frame.getY() + 100);
		this.setVisible(false);

		JPanel centerPanel = new JPanel();
		centerPanel.setBackground(Color.lightGray);
		centerPanel.setBorder(BorderFactory.createTitledBorder("Rename"));

		opl = chocolateModel.getSchemaEditor().getOpl();
		selTrgNode = opl.getSelectedNode(2);
		JLabel label = new JLabel();

		// Record nodes get an extra "final name" row and a taller window; the toGUI() text is cut
		// at its last ":" for the old name.
		if (selTrgNode.isRecordNode()) {
			this.setSize(300, 230);
			centerPanel.setLayout(new GridLayout(6, 1));
			label.setText("old name of this Record");
			label.setFont(new Font(null, Font.BOLD, 12));
			// the nick name is not included.
			oldName.setText(selTrgNode.toGUI().substring(0,
			                                             selTrgNode.toGUI().lastIndexOf(":")));
		}

		else if (selTrgNode.isAtomicNode()) {
			this.setSize(300, 190);
			centerPanel.setLayout(new GridLayout(4, 1));
			label.setText("old name of this attribute");
			label.setFont(new Font(null, Font.BOLD, 12));

			oldName.setText(selTrgNode.toGUI());
		}

		else
			this.dispose();

		oldName.addActionListener(this);
		oldName.setEditable(false);
		centerPanel.add(label);
		centerPanel.add(oldName);

		JLabel label_newName = new JLabel("new name");
		label_newName.setFont(new Font(null, Font.BOLD, 12));
		newName.setText(null);
		newName.addKeyListener(this);
		centerPanel.add(label_newName);
		centerPanel.add(newName);

		if (selTrgNode.isRecordNode()) {
			JLabel label_table = new JLabel("the final name");
			label_table.setFont(new Font(null, Font.BOLD, 12));
			// The final table name is always the typed name followed by the nickname string;
			// keyReleased keeps it in sync.
			finalTableName.setText(newName.getText() + NICKNAME);
			finalTableName.setEditable(false);
			finalTableName.addKeyListener(this);
			centerPanel.add(label_table);
			centerPanel.add(finalTableName);
		}

		JPanel southPanel = new JPanel();
		OkBtn.setLabel("OK");
		OkBtn.addActionListener(this);
		OkBtn.addKeyListener(this);
		southPanel.add(OkBtn);

		CancelBtn.setLabel("Cancel");
		CancelBtn.addActionListener(this);
		CancelBtn.addKeyListener(this);
		southPanel.add(CancelBtn);
		southPanel.setBackground(this.bgColor);

		this.getContentPane().add(centerPanel, BorderLayout.NORTH);
		this.getContentPane().add(southPanel, BorderLayout.SOUTH);
	}

	// ////////////////////////////////////////////////////////////////////////

	/**
	 * If the event is a mouse click, then the follow actions are taken:
	 * <p>
	 * If the <code>CancelBtn</code> of the dialog box is clicked, then the <code>Dlg_Rename</code> is disposed.
	 * <p>
	 * If the <code>OkBtn</code> of the dialog box is clicked, then the name is changed in the dialog box, and the <code>Dlg_Rename</code> is disposed.
	 * <p>
	 * If an error is found, then a dialog saying errors found is launched. The Dlg_Rename is not disposed.
	 */
	public void actionPerformed(ActionEvent e) {

		if (e.getSource() == CancelBtn) {// The Cancel button is pressed.
			this.dispose(); // Window of the dialog is closed.
		}

		else if (e.getSource() == OkBtn) {
			// the OK button is pressed.

			NestedTreeNode selectedNode = chocolateModel.getSchemaEditor().getOpl().getSelectedNode(2);
			boolean result = false; // indicates whether renaming succeeded

			// If it starts to change the alias name.

			if (newName.getText().length() == 0) {
				// If the name is of zero lengths.

				chocolateModel.getSchemaEditor().error("The name must contain at least 1 character.",
				                                   "Error Renaming");
				return;
			}

			// the name must not contain the nickname string
			if (newName.getText().indexOf(NICKNAME) > -1) {
				chocolateModel.getSchemaEditor().error("<html> Please change the name. The name cannot contain <b>"+ NICKNAME + "</b>.</html>", "Error Renaming");
				return;
			}

			// if it is an attribute
			if (selectedNode.isAtomicNode()) {
				// if there already exists an attribute with that name
				// in this table
				// permit the user to do rename in the same name
				String xPath = ((NestedTreeNode) selectedNode.getParent()).getXPath();
				// Keeping the same name is allowed: the duplicate check fails only when the name
				// differs from the old one.
				if (chocolateModel.getSchemaState().getTargetSchema().getRelationalTableByPath(xPath).containsAttributeName(newName.getText())
				        && !oldName.getText().equals(newName.getText())) {
					chocolateModel.getSchemaEditor().error("Please change the name, there already exists an attribute with that name in this table. ",
					                                   "Error Renaming");
					return;
				}

				result = chocolateModel.getSchemaState().rename(selectedNode, newName.getText());
			}
			// This must be a record
			else if (selectedNode.isRecordNode()) {
				// Records are checked against the full table name including the nickname, not the
				// typed name.
				if (chocolateModel.getSchemaState().getTargetSchema().containsTable(finalTableName.getText())) {
					chocolateModel.getSchemaEditor().error("Please change the name, there already exists a table with that name. ",
					                                   "Error Renaming");
					return;
				}

				result = chocolateModel.getSchemaState().rename(selectedNode, finalTableName.getText());
			}
			// we don't expect other possibilities

			if (!result) {
				// A failed rename still closes the dialog after the error is shown.
				chocolateModel.getSchemaEditor().error("Renaming failed. ", "Error Renaming");
			}

			this.dispose(); // The window of the Dialog is closed.
		}
	}

	// ////////////////////////////////////////////////////////////////////////

	/**
	 * If the ENTER key is pressed, then the follow actions are taken. <br>
	 * See the comments in the <code>actionPerformed</code> method for detail.
	 */
	public void keyPressed(KeyEvent e) {

		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			if (e.getSource() == CancelBtn) {
				this.dispose(); // The Dlg_Rename is disposed.
			} else if (e.getSource() == OkBtn) {
				NestedTreeNode selectedNode = chocolateModel.getSchemaEditor().getOpl().getSelectedNode(2);
				// If it starts to change the alias name.
				if (newName.getText().length() == 0) {
					// If the name is of zero lengths.

					chocolateModel.getSchemaEditor().error("The name must contain at least 1 character.",
					                                   "Error Renaming");
					return;
				}

				// the name must not contain the nickname string
				if (newName.getText().indexOf(NICKNAME) > -1) {
					chocolateModel.getSchemaEditor().error("<html> Please change the name. The name cannot contain <b>"+ NICKNAME + "</b>.</html>",
					                                   "Error Renaming");
					return;
				}

				// if there already exists an attribute with that name in
				// this table
				// permit the user to do rename in the same name
				String xPath = selectedNode.isAtomicNode() ? ((NestedTreeNode) selectedNode.getParent()).getXPath() : null;
				if (selectedNode.isAtomicNode()
				        && chocolateModel.getSchemaState().getTargetSchema().getRelationalTableByPath(xPath).containsAttributeName(newName.getText())
				        && (!oldName.getText().equals(newName.getText()))) {
					chocolateModel.getSchemaEditor().error("Please change the name, there already exists an attribute with that name in this table. ",
					                                   "Error Renaming");
					return;
				}

				// Records are checked against the full table name including the nickname.
				if (selectedNode.isRecordNode()
				        && chocolateModel.getSchemaState().getTargetSchema().containsTable(finalTableName.getText())) {
					chocolateModel.getSchemaEditor().error("Please change the name, there already exists a table with that name. ",
					                                   "Error Renaming");
					return;
				}

				boolean result = false;
				if (selectedNode.isAtomicNode()) {
					result = chocolateModel.getSchemaState().rename(selectedNode, newName.getText());
				} else if (selectedNode.isRecordNode()) {
					// Records are renamed to the final name, the typed name plus the nickname
					// string.
					result = chocolateModel.getSchemaState().rename(selectedNode, finalTableName.getText());
				}
				// we don't expect other possibilities

				if (!result) {
					chocolateModel.getSchemaEditor().error("Renaming failed. ", "Error Renaming");
				}

				this.dispose(); // The window of the Dialog is closed.
			}
		}
	}

	// ///////////////////////////////////////////////////////////////////////
	/** Keeps the final table name in sync with the new name. */
	public void keyReleased(KeyEvent e) {
		// Called on every key release in the new name field, so the final name matches after each
		// keystroke.
		if (selTrgNode.isRecordNode()) {
			finalTableName.setText(newName.getText() + NICKNAME);
		}
	}

	// ///////////////////////////////////////////////////////////////////////
	/** Do nothing. */
	public void keyTyped(KeyEvent e) {
	}

	// ////////////////////////////////////////////////////////////////////////
	public void windowActivated(WindowEvent e) {
	}

	// ////////////////////////////////////////////////////////////////////////
	public void windowClosed(WindowEvent e) {
	}

	// ////////////////////////////////////////////////////////////////////////
	public void windowClosing(WindowEvent e) {
	}

	// ////////////////////////////////////////////////////////////////////////
	public void windowDeactivated(WindowEvent e) {
	}

	// ////////////////////////////////////////////////////////////////////////
	public void windowDeiconified(WindowEvent e) {
	}

	// ////////////////////////////////////////////////////////////////////////
	public void windowIconified(WindowEvent e) {
	}

	// /////////////////////////////////////////////////////////////////////
	public void windowOpened(WindowEvent e) {
		// Focus goes to the new name field once the window opens, so typing can begin at once.
		newName.requestFocus();
	}
}
