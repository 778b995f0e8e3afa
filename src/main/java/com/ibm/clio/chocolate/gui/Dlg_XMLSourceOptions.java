/*
 * Modal dialog for choosing where the XML wrapper gets its data. It offers eight mutually
 * exclusive boxes, one per filepath option index 0 to 7, plus two independent boxes for streaming
 * and XSL transformation. The constructor loads the current option index, the streaming flag and
 * whether an XSL file is set from the owner frame's options object. OK, by click or by Enter,
 * writes all three back and closes; Cancel closes; Default only reselects the default option box.
 * The position of a box in the option array is the number stored as the filepath option, so the
 * order of possibleOptions fixes what each index means.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.ChocOptions;
import com.ibm.clio.gui.ClioGUI;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Dlg_XMLSourceOptions extends JDialog implements ActionListener,
		KeyListener {
	ChocOptions chocolateOptions;

	/**
	 * Putting the eight boxes in this group makes them behave as radio buttons, so selecting one
	 * clears the others.
	 */
	CheckboxGroup g;

	Button CancelBtn = new Button();

	Button DefaultBtn = new Button();

	Button OkBtn = new Button();

	/**
	 * Its length drives the creation loop, and possibleOptions needs at least this many entries.
	 */
	Checkbox[] option = new Checkbox[8];

	Checkbox streaming = new Checkbox(
			"Streaming (only for XML Wrapper fixpack 2)");
	Checkbox transformed = new Checkbox(
			"XSL transformed (only for XML Wrapper fixpack 2)");

	boolean frameSizeAdjusted = false;

	private final Color bgColor = ClioGUI.bgColor;

	private final String[] possibleOptions = { "none", "fixed FILE_PATH",
			"fixed DIRECTORY_PATH", "additional FILE column",
			"additional DIRECTORY column", "additional SOAP column",
			"additional URI column", "additonal COLUMN column" };

	private boolean alphaWorks;

	public Dlg_XMLSourceOptions(Frame frame) {
		super(frame);
		setModal(true);
		// When the chocolate.AlphaWorks system property is set, the streaming and transformed
		// boxes are never added; OK saves the states they were given, so both stay unchanged.
		alphaWorks = System.getProperty("chocolate.AlphaWorks") != null;
		chocolateOptions = ((ChocGUI) frame).getChocModel().getChocOptions();

		setBackground(bgColor);

		chocolateOptions.getFilepathOptions();
		setTitle("XML Source Option");
		getContentPane().setLayout(new BorderLayout());
		setSize(340, 500);
		setLocation(frame.getX() + 100, frame.getY() + 100);
		setVisible(false);

		JLabel[] label = {
				new JLabel("These options specify where the XML Wrapper will get"),
				new JLabel("its data."),
				new JLabel("Options 2 and 3 will add an OPTION to the root Nickname,"),
				new JLabel("which specifies a fixed file or directory."),
				new JLabel("Options 4-8 will add an additional column to the root"),
				new JLabel("Nickname. The column is called \"document\", and lets"),
				new JLabel("users specify the XML data source in the SQL query.") };

		// One grid row per explanatory line keeps each sentence fragment on its own row.
		JPanel dontTranslatePanel = new JPanel(new GridLayout(label.length, 1));
		dontTranslatePanel.setBackground(bgColor);

		for (int i = 0; i < label.length; i++)
			dontTranslatePanel.add(label[i]);

		// one row per source option plus the streaming and transformed boxes
		JPanel translatedTypeOptionsPanel = new JPanel(new GridLayout(
				8 + 2, 1));
		translatedTypeOptionsPanel.setBackground(Color.lightGray);
		translatedTypeOptionsPanel.setBorder(BorderFactory
				.createTitledBorder("XML Source Option"));

		g = new CheckboxGroup();

		if (option.length > 0) {

			for (int i = 0; i < option.length; i++) {
				// Every box starts unselected; the stored option is selected right after the loop.
				option[i] = new Checkbox(possibleOptions[i], g, false);
				translatedTypeOptionsPanel.add(option[i]);
			}

		}
		// The stored index must be in 0..7 or this throws ArrayIndexOutOfBoundsException;
		// selecting it through the group clears any other box.
		option[chocolateOptions.getFilepathOptions()].setState(true);

		streaming.setState(chocolateOptions.isStreaming());
		// Only the presence of an XSL file is shown, not which file.
		transformed.setState(chocolateOptions.getXSLTransformation() != null);
		if (!alphaWorks) {
			translatedTypeOptionsPanel.add(streaming);
			translatedTypeOptionsPanel.add(transformed);
		}
		JPanel btnPanel = new JPanel();

		OkBtn.setLabel("OK");
		OkBtn.setBounds(160, 228, 84, 24);
		OkBtn.addActionListener(this);
		OkBtn.addKeyListener(this);
		btnPanel.add(OkBtn);

		CancelBtn.setLabel("Cancel");
		CancelBtn.setBounds(160, 228, 84, 24);
		CancelBtn.addActionListener(this);
		CancelBtn.addKeyListener(this);
		btnPanel.add(CancelBtn);

		DefaultBtn.setLabel("Default");
		DefaultBtn.setBounds(160, 228, 84, 24);
		DefaultBtn.addActionListener(this);
		DefaultBtn.addKeyListener(this);
		btnPanel.add(DefaultBtn);

		btnPanel.setBackground(bgColor);

		getContentPane().add(dontTranslatePanel, BorderLayout.NORTH);
		getContentPane().add(translatedTypeOptionsPanel, BorderLayout.CENTER);
		getContentPane().add(btnPanel, BorderLayout.SOUTH);
	}

	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == CancelBtn)
			dispose();

		else if (event.getSource() == OkBtn) {
			// The group keeps one box selected, so this stores that box's index; picking
			// "additional SOAP column" stores 5.
			for (int i = 0; i < option.length; i++) {

				if (option[i].getState()) {

					chocolateOptions.setFilepathOption(i);

				}

			}
			chocolateOptions.setStreaming(streaming.getState());
			// A checked box keeps an existing XSL file. When none is set, an empty-path File is
			// stored so the option reads as set the next time the dialog opens. Unchecking clears
			// it to null.
			if (transformed.getState()) {
				if (chocolateOptions.getXSLTransformation() == null) {
					chocolateOptions.setXSLTransformation(new File(""));
				}
			} else {
				chocolateOptions.setXSLTransformation(null);
			}
			dispose();
		}

		else if (event.getSource() == DefaultBtn) {
			// Only the source option selection changes; the streaming and transformed boxes stay
			// as they are, and nothing is saved until OK.
			option[ChocOptions.DefaultFilepathOption].setState(true);
		}
	}

	public void keyReleased(KeyEvent keyEvent) {
	}

	/**
	 * Enter on the focused button repeats the click handling, including the same write-back on OK.
	 */
	public void keyPressed(KeyEvent keyEvent) {
		if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER) {
			if (keyEvent.getSource().equals(CancelBtn))
				dispose();

			else if (keyEvent.getSource().equals(OkBtn)) {
				for (int i = 0; i < option.length; i++) {

					if (option[i].getState()) {

						chocolateOptions.setFilepathOption(i);

					}

				}
				chocolateOptions.setStreaming(streaming.getState());
				if (transformed.getState()) {
					if (chocolateOptions.getXSLTransformation() == null) {
						chocolateOptions.setXSLTransformation(new File(""));
					}
				} else {
					chocolateOptions.setXSLTransformation(null);
				}
				dispose();
			}

			else if (keyEvent.getSource() == DefaultBtn) {
				option[ChocOptions.DefaultFilepathOption].setState(true);
			}
		}
	}

	public void keyTyped(KeyEvent keyEvent) {
	}
}
