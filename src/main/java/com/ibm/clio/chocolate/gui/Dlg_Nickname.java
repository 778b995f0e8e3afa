package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.ChocOptions;
import com.ibm.clio.gui.ClioGUI;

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

/**
 * This class implements a Dialog for changing the Strings for Nickname and IDs.
 * 
 * 
 * @see com.ibm.clio.chocolate.ChocOptions
 */
public class Dlg_Nickname extends JDialog implements ActionListener,
                                                     KeyListener {

	ChocOptions chocolateOptions;
	ChocModel chocolateModel;
	Button CancelBtn = new Button();
	Button DefaultBtn = new Button();
	Button OkBtn = new Button();
	JTextField nicknameField = new JTextField(30);
	JTextField IDField = new JTextField(30);
	JTextField FIDField = new JTextField(30);
	boolean editable;
	private final Color bgColor = ClioGUI.bgColor;
	private String NICKNAME;
	private String ID;
	private String FID;

	/**
	 * The constructor.
	 * 
	 * @param frame
	 *            The parent frame of this Dialog.
	 */
	public Dlg_Nickname(Frame frame, int mode) {
		super(frame);
		setModal(true);

		this.editable = true;
		// The parent frame must be a ChocGUI, otherwise this cast throws ClassCastException.
		chocolateModel = ((ChocGUI) frame).getChocModel();
		chocolateOptions = ((ChocGUI) frame).getChocModel().getChocOptions();
		this.setBackground(this.bgColor);
		// The current strings are read once here, so the fields show the option values as they
		// were when the dialog was built.
		NICKNAME = chocolateOptions.getNickname();
		ID = chocolateOptions.getID();
		FID = chocolateOptions.getFID();

		this.setTitle("Nickname");
		this.getContentPane().setLayout(new BorderLayout());
		this.setSize(300, 320);
		this.setLocation(frame.getX() + 100, frame.getY() + 100);
		this.setVisible(false);

		// Eight rows: three label and field pairs, a spacer and the note.
		JPanel centerPanel = new JPanel(new GridLayout(8, 1));
		centerPanel.setBackground(Color.lightGray);
		centerPanel.setBorder(BorderFactory.createTitledBorder("Nickname"));

		JLabel label1 = new JLabel("String for Nickname objects:");
		label1.setFont(new Font(null, Font.BOLD, 12));
		nicknameField.setText(NICKNAME);
		nicknameField.addActionListener(this);
		nicknameField.setEditable(this.editable);
		centerPanel.add(label1);
		centerPanel.add(nicknameField);

		JLabel label2 = new JLabel("String for artificial created primary keys:");
		label2.setFont(new Font(null, Font.BOLD, 12));
		IDField.setText(ID);
		IDField.addActionListener(this);
		IDField.setEditable(this.editable);
		centerPanel.add(label2);
		centerPanel.add(IDField);

		JLabel label3 = new JLabel("String for artificial created foreign keys:");
		label3.setFont(new Font(null, Font.BOLD, 12));
		FIDField.setText(FID);
		FIDField.addActionListener(this);
		FIDField.setEditable(this.editable);
		centerPanel.add(label3);
		centerPanel.add(FIDField);

		// to format before the last line
		centerPanel.add(new JLabel(""));

		JLabel label4 = new JLabel("<html>Changing these strings can take a while for large schemata.</html>");
		label4.setFont(new Font(null, Font.ITALIC, 11));
		centerPanel.add(label4);

		JPanel southPanel = new JPanel();
		OkBtn.setLabel("OK");
		OkBtn.addActionListener(this);
		OkBtn.addKeyListener(this);
		southPanel.add(OkBtn);

		CancelBtn.setLabel("Cancel");
		CancelBtn.addActionListener(this);
		CancelBtn.addKeyListener(this);
		southPanel.add(CancelBtn);

		DefaultBtn.setLabel("Default");
		DefaultBtn.addActionListener(this);
		DefaultBtn.addKeyListener(this);
		southPanel.add(DefaultBtn);

		southPanel.setBackground(this.bgColor);

		this.getContentPane().add(centerPanel, BorderLayout.NORTH);
		this.getContentPane().add(southPanel, BorderLayout.SOUTH);
	}

	// ///////////////////////////////////////////////////////////////////////
	/**
	 * If the event is a mouse click, then the follow actions are taken:
	 * <p>
	 * If the <code>CancelBtn</code> of the dialog box is clicked, then the
	 * <code>Dlg_Nickname</code> is disposed.
	 * <p>
	 * If the <code>OkBtn</code> of the dialog box is clicked, then the Strings
	 * for Nickname and IDs are changed<br>
	 * in the dialog box, and the <code>Dlg_Nickname</code> is disposed.
	 * <p>
	 * If the <code>DefaultBtn</code> of the dialog box is clicked, then the
	 * Strings for Nickname and IDs are set to default<br>
	 * in the dialog box.
	 * <p>
	 * If an error is found, then a dialog saying errors found is launched.
	 * The Dlg_Nickname is not disposed.
	 */
	public void actionPerformed(ActionEvent e) {

		if (e.getSource() == CancelBtn) { // The Cancel button is pressed.
			this.dispose(); // Window of the dialog is closed.
		}

		else if (e.getSource() == OkBtn) { // The OK button is pressed.
			// if it starts to change the Strings
			if (nicknameField.getText().length() == 0 || IDField.getText().length() == 0
					|| FIDField.getText().length() == 0) {
				// If at least one string is of zero length.
				chocolateModel.getSchemaEditor().error("Each string must contain at least 1 character.", "Error");
				// The dialog stays open so the user can correct the empty field; nothing has been
				// written to the options yet.
				return;
			}

			// ID and FID must be different
			if (IDField.getText().equals(FIDField.getText())) {
				// Equal ID and FID strings would make primary and foreign key aliases
				// indistinguishable, so the dialog stays open.
				chocolateModel.getSchemaEditor().error("ID and FID must be different.", "Error");
				return;
			}

			// The schema aliases are updated before each option is stored, because the update
			// takes the current option value as the old string to replace.
			if (this.editable) {
				// An unchanged string skips the alias update, which can take a while for large
				// schemata.
				if (!chocolateOptions.getNickname().equals(nicknameField.getText())) {
					// only if changed
					chocolateModel.getSchemaState().updateNickNameAliases(chocolateOptions.getNickname(),
							nicknameField.getText());
					// Set after the update so that getNickname() still returned the old string
					// while aliases were being rewritten.
					chocolateOptions.setNickname(nicknameField.getText());
				}
				if (!chocolateOptions.getID().equals(IDField.getText())) {
					// only if changed
					chocolateModel.getSchemaState().updateIDAliases(chocolateOptions.getID(), IDField.getText());
					chocolateOptions.setID(IDField.getText());
				}
				if (!chocolateOptions.getFID().equals(FIDField.getText())) {
					// only if changed
					chocolateModel.getSchemaState().updateFIDAliases(chocolateOptions.getFID(), FIDField.getText());
					chocolateOptions.setFID(FIDField.getText());
				}
			}
			// Reached only after both checks pass; a dialog that is not editable closes without
			// writing anything.
			dispose(); // The window of the Dialog is closed.
		}

		else if (e.getSource() == DefaultBtn) { // The DefaultBtn button is
			// pressed.
			if (this.editable) {
				// Only the fields change here; the defaults reach the options and schema only when
				// OK is pressed.
				nicknameField.setText(ChocOptions.getDefaultNickname());
				IDField.setText(ChocOptions.getDefaultID());
				FIDField.setText(ChocOptions.getDefaultFID());
			}
		}
	}

	// ///////////////////////////////////////////////////////////////////////
	/**
	 * If the ENTER key is pressed, then the follow actions are taken. <br>
	 * See the comments in the <code>actionPerformed</code> method for detail.
	 */
	public void keyPressed(KeyEvent e) {

		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
			if (e.getSource() == CancelBtn) {
				this.dispose(); // The Dlg_Nickname is disposed.
			} else if (e.getSource() == OkBtn) {
				if (nicknameField.getText().length() == 0 || IDField.getText().length() == 0
						|| FIDField.getText().length() == 0) {
					// If at least one string is of zero length.
					chocolateModel.getSchemaEditor().error("Each string must contain at least 1 character.", "Error");
					// The Enter path checks only for empty strings; it has no ID versus FID check.
					return;
				}

				// Like the click path, Enter updates the schema aliases of each changed string
				// before storing it in the options.
				if (this.editable) {
					if (!chocolateOptions.getNickname().equals(nicknameField.getText())) {
						chocolateModel.getSchemaState().updateNickNameAliases(chocolateOptions.getNickname(),
								nicknameField.getText());
						chocolateOptions.setNickname(nicknameField.getText());
					}
					if (!chocolateOptions.getID().equals(IDField.getText())) {
						chocolateModel.getSchemaState().updateIDAliases(chocolateOptions.getID(), IDField.getText());
						chocolateOptions.setID(IDField.getText());
					}
					if (!chocolateOptions.getFID().equals(FIDField.getText())) {
						chocolateModel.getSchemaState().updateFIDAliases(chocolateOptions.getFID(), FIDField.getText());
						chocolateOptions.setFID(FIDField.getText());
					}
				}

				dispose(); // The window of the dialog is closed.
			} else if (e.getSource() == DefaultBtn) { // The DefaultBtn is
				// pressed
				if (this.editable) {
					nicknameField.setText(ChocOptions.getDefaultNickname());
					IDField.setText(ChocOptions.getDefaultID());
					FIDField.setText(ChocOptions.getDefaultFID());
				}
			}
		}
	}

	/** Do nothing. */
	public void keyReleased(KeyEvent e) {
	}

	/** Do nothing. */
	public void keyTyped(KeyEvent e) {
	}

}
