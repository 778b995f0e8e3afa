package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.ChocOptions;
import com.ibm.clio.gui.ClioGUI;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * This class implements a Dialog illustrating the Schema Tag (if any), and with which the user can decide whether to use a tag or not.
 * 
 * 
 * @see com.ibm.clio.chocolate.ChocOptions
 */
public class Dlg_SchemaTag extends JDialog implements ActionListener,
                                                      KeyListener {

	ChocOptions chocolateOptions;
	CheckboxGroup g;
	Button CancelBtn = new Button();
	Button OkBtn = new Button();

	ButtonGroup group = new ButtonGroup();
	JTextField schemaTag = new JTextField(30);
	JRadioButton none;
	JRadioButton schema;

	boolean frameSizeAdjusted = false;
	private final Color bgColor = ClioGUI.bgColor;

	private final String[] possibleOptions = { "none" };

	// ///////////////////////////////////////////////////////////////////////
	/**
	 * The constructor.
	 * 
	 * @param frame
	 *            The parent frame of this Dialog.
	 */
	public Dlg_SchemaTag(Frame frame) {
		super(frame);
		setModal(true);

		chocolateOptions = ((ChocGUI) frame).getChocModel().getChocOptions();
		this.setBackground(this.bgColor);

		this.setTitle("Schema Tag");
		this.getContentPane().setLayout(new BorderLayout());
		this.setSize(300, 180);
		this.setLocation(frame.getX() + 100, frame.getY() + 100);

		this.setVisible(false);

		JPanel centerPanel = new JPanel(new GridLayout(8, 1));
		centerPanel.setBackground(Color.lightGray);
		centerPanel.setBorder(BorderFactory.createTitledBorder("Schema Tag"));

		none = new JRadioButton("none");
		none.addActionListener(this);
		centerPanel.add(none);
		group.add(none);

		schema = new JRadioButton("use the following schema tag :");
		schema.addActionListener(this);
		centerPanel.add(schema);
		group.add(schema);

		schemaTag.addActionListener(this);
		centerPanel.add(schemaTag);

		// set enabled or not
		if (chocolateOptions.getSchemaTag() != null) {
			// set as enabled
			schema.setSelected(true);
			// assign the name
			schemaTag.setText(chocolateOptions.getSchemaTag());
			schemaTag.setEditable(true);
		} else {
			none.setSelected(true);
			// assign the name
			schemaTag.setText(null);
			// set not enabled
			schemaTag.setEditable(false);
		}

		JPanel southPanel = new JPanel();

		OkBtn.setLabel("OK");
		// Both buttons get the same bounds, but the panel's layout manager positions them anyway.
		OkBtn.setBounds(160, 228, 84, 24);
		OkBtn.addActionListener(this);
		OkBtn.addKeyListener(this);
		southPanel.add(OkBtn);

		CancelBtn.setLabel("Cancel");
		CancelBtn.setBounds(160, 228, 84, 24);
		CancelBtn.addActionListener(this);
		CancelBtn.addKeyListener(this);
		southPanel.add(CancelBtn);

		southPanel.setBackground(this.bgColor);

		this.getContentPane().add(centerPanel, BorderLayout.CENTER);
		this.getContentPane().add(southPanel, BorderLayout.SOUTH);
	}

	private void error(String msg, String title) {
		// A null parent shows the message centred on screen rather than over this dialog.
		JOptionPane.showMessageDialog(null, msg, title, JOptionPane.ERROR_MESSAGE);
	}

	public void actionPerformed(ActionEvent e) {
		// Radio buttons are matched by action command, which defaults to the button text, so
		// renaming a button label changes which branch runs.
		if (e.getActionCommand().equals(none.getText())) {// if none
			// is checked
			schemaTag.setEditable(false);
			// Choosing "none" clears the tag in the options only when OK is pressed, so Cancel keeps
			// it.
		}

		else if (e.getActionCommand().equals(schema.getText())) {
			// if a tag is to be used
			schemaTag.setEditable(true);
		}

		else if (e.getSource() == CancelBtn) {
			this.dispose();
		}

		else if (e.getSource() == OkBtn) {

			// With "none" selected OK clears the tag in the options.
			if (schema.isSelected()) {
				// An empty tag with the schema option selected keeps the dialog open for
				// correction.
				if (schemaTag.getText().length() == 0) {
					error("The schema tag must contain at least 1 character.", "Error");
					return;
				}
				chocolateOptions.setSchemaTag(schemaTag.getText());
			} else {
				chocolateOptions.setSchemaTag(null);
			}
			this.dispose();
		}
	}

	// ///////////////////////////////////////////////////////////////////////
	// ///////////////////////////////////////////////////////////////////////
	/**
	 * If the ENTER key is pressed, then the follow actions are taken. <br>
	 * <p>
	 * If it is pressed on the <code>CancelBtn</code> of the dialog box, then the <code>Dlg_SchemaTag</code> is disposed.
	 * <p>
	 * If it is pressed on the <code>OkBtn</code> of the dialog box, then the Schema Tag is changed in the dialog box, and the <code>
	 * Dlg_SchemaTag</code> is disposed. <br>
	 */
	public void keyPressed(KeyEvent e) {

		if (e.getKeyCode() == KeyEvent.VK_ENTER) {

			if (e.getSource() == CancelBtn) {
				this.dispose(); // The dialog window is closed.
			}

			else if (e.getSource() == OkBtn) {

				if (schema.isSelected()) {
					if (schemaTag.getText().length() == 0) {
						error("The schema tag must contain at least 1 character.", "Error");
						return;
					}
					chocolateOptions.setSchemaTag(schemaTag.getText());
				} else {
					chocolateOptions.setSchemaTag(null);
				}
				this.dispose();
			}

		}
	}

	// ///////////////////////////////////////////////////////////////////////
	/** Do nothing. */
	public void keyReleased(KeyEvent e) {
	}

	// ///////////////////////////////////////////////////////////////////////
	/** Do nothing. */
	public void keyTyped(KeyEvent e) {
	}

}
