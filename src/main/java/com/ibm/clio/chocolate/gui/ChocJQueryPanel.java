/*
 * Shows statement text produced by the model's engine for one of four kinds, chosen with radio
 * buttons, and lets the user regenerate, copy or save it. The queryType field holds the current
 * kind: the radio listener sets it and fetches new text, the refresh button fetches again for it,
 * and showQuery writes the text and reselects the matching radio button. Saving goes through save
 * and saveAs, which share the file field: save writes to the remembered file or hands over to
 * saveAs, which picks a file and calls save back.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.support.ChocResources;
import com.ibm.clio.db.Dlg_DataDisplay;
import com.ibm.clio.gui.ClioGUI;
import com.ibm.db2.tools.wrapperTools.model.DiscoveryException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileFilter;

/**
 * Panel showing the generated statements of a selectable type, with buttons
 * to refresh, copy and save them.
 */
public class ChocJQueryPanel extends JPanel implements ActionListener {
	private static final transient boolean debug = false;
	private boolean phase2Mode;
	private boolean alphaWorks;

	// Query panel
	JTextArea queryTextArea;

	JButton copyButton;

	JButton refreshButton;

	JButton saveButton;

	JButton saveAsButton;

	JScrollPane scrollPane = new JScrollPane();

	JPanel topPanel;

	ButtonGroup buttonGroup;

	JLabel titleLabel;

	Dlg_DataDisplay dataPreviewer;

	/**
	 * Holds one of the four kind codes below; refresh uses it to pick the engine method and
	 * showQuery uses it to pick the radio button.
	 */
	int queryType;

	JRadioButton NicknameButton;

	JRadioButton ContextViewButton;

	JRadioButton CreateTableButton;

	JRadioButton UDFButton;

	/**
	 * The codes are compared with == only, so all that matters here is that they are distinct.
	 */
	public static final int NICKNAME = 3;

	public static final int CREATETABLE = 4;

	public static final int UDF = 5;

	public static final int CONTEXTVIEW = 6;

	ChocModel clioModel;

	/**
	 * Target of save; null until saveAs picks a file, and set back to null after a write failure
	 * or an unusable choice.
	 */
	private File file;

	public ChocJQueryPanel(ChocModel cm) {
		// Both flags depend only on whether the system property is defined, not on its value.
		phase2Mode = System.getProperty("chocolate.Phase2") != null;
		alphaWorks = System.getProperty("chocolate.AlphaWorks") != null;

		// Some initialization
		clioModel = cm;

		// Top panel for GUI widgets
		topPanel = new JPanel();

		NicknameButton = new JRadioButton("Nicknames & Views");
		NicknameButton.setSelected(true);

		ContextViewButton = new JRadioButton("Context-Views");

		CreateTableButton = new JRadioButton(ChocResources
				.getString(54));

		UDFButton = new JRadioButton(ChocResources
				.getString(55));

		// radio button group
		buttonGroup = new ButtonGroup();
		buttonGroup.add(NicknameButton);

		buttonGroup.add(ContextViewButton);
		buttonGroup.add(CreateTableButton);
		buttonGroup.add(UDFButton);
		topPanel.add(NicknameButton);
		topPanel.add(ContextViewButton);
		// Hiding the Create-Table button keeps it in the group with its listener, so only its
		// visibility changes.
		if (!alphaWorks)
			topPanel.add(CreateTableButton);
		topPanel.add(UDFButton);

		setLayout(new BorderLayout(5, 5));

		// Empty query text area
		titleLabel = new JLabel("", SwingConstants.CENTER);
		queryTextArea = new JTextArea();
		queryTextArea.setBackground(Color.white);
		queryTextArea.setForeground(Color.black);
		queryTextArea.setFont(ClioGUI.FIXED_FONT_BOLD);
		queryTextArea.setEditable(false);

		queryTextArea.setWrapStyleWord(true);

		// scrollPane will eventually hold the queryTextArea
		scrollPane = new JScrollPane(queryTextArea);
		scrollPane.setBorder(BorderFactory.createMatteBorder(2, 2, 2, 2,
				Color.black));

		// ButtonPanel at bottom
		JPanel buttonPanel = new JPanel();
		refreshButton = new JButton(ChocResources
				.getString(56));
		refreshButton.setEnabled(true);
		buttonPanel.add(refreshButton);
		refreshButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					// When queryType is UDF no branch matches and the text stays as it is.
					if (queryType == NICKNAME) {
						String q = clioModel.getChocolateEngine()
								.getNicknameQueries(clioModel);
						showQuery(q);
					} else if (queryType == CONTEXTVIEW) {
						String q = clioModel.getChocolateEngine()
								.getContextViewStmts(clioModel);
						showQuery(q);
					} else if (queryType == CREATETABLE) {
						String q = clioModel.getChocolateEngine()
								.getCreateTableStmts(clioModel);
						showQuery(q);
					}

				} catch (DiscoveryException ex) {
					System.out.println(ex);
				}
			}
		});

		copyButton = new JButton(ChocResources.getString(57));
		copyButton.setEnabled(true);
		buttonPanel.add(copyButton);
		copyButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Clipboard clipboard = Toolkit.getDefaultToolkit()
						.getSystemClipboard();
				// Copies the whole text, not just a selection; the null owner means there is no
				// callback when the clipboard is later overwritten.
				StringSelection sel = new StringSelection(queryTextArea
						.getText());

				clipboard.setContents(sel, null);
			}
		});

		saveButton = new JButton(ChocResources.getString(58));
		saveButton.setEnabled(true);
		buttonPanel.add(saveButton);
		saveButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				save();
			}
		});

		saveAsButton = new JButton(ChocResources
				.getString(59));
		saveAsButton.setEnabled(true);
		buttonPanel.add(saveAsButton);
		saveAsButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				saveAs();
			}
		});

		add(topPanel, BorderLayout.NORTH);
		add(scrollPane, BorderLayout.CENTER);
		add(buttonPanel, BorderLayout.SOUTH);

		// Matches the preselected radio button; the area stays empty until a radio button or
		// refresh is used.
		queryType = NICKNAME;
		NicknameButton.addActionListener(this);
		ContextViewButton.addActionListener(this);
		CreateTableButton.addActionListener(this);
		UDFButton.addActionListener(this);

	}

	public void actionPerformed(ActionEvent e) {
		// clear previous text
		queryTextArea.setText("");
		try {
			if (e.getSource() == NicknameButton) {
				// Each branch sets queryType before the engine call so that showQuery reselects
				// the same button.
				queryType = NICKNAME;
				String q3 = clioModel.getChocolateEngine().getNicknameQueries(
						clioModel);
				showQuery(q3);
			}

			else if (e.getSource() == ContextViewButton) {
				queryType = CONTEXTVIEW;
				String q2 = clioModel.getChocolateEngine().getContextViewStmts(
						clioModel);
				showQuery(q2);
			}

			else if (e.getSource() == CreateTableButton) {
				queryType = CREATETABLE;
				String q1 = clioModel.getChocolateEngine()
						.getCreateTableStmts(clioModel);
				showQuery(q1);
			}

			else if (e.getSource() == UDFButton) {
				queryType = UDF;
				String q4 = clioModel.getChocolateEngine().getUDFStatement(
						clioModel);
				showQuery(q4);
			}

		} catch (DiscoveryException ex) {
			System.out.println(ex);
		}

	}

	/**
	 * Display a query in the query panel.
	 */
	public void showQuery(String qString) {
		queryTextArea.setText(qString);

		// Any previous data previewer is dropped whenever new text is shown.
		dataPreviewer = null;

		// select the radio button
		if (queryType == NICKNAME)
			NicknameButton.setSelected(true);
		else if (queryType == CONTEXTVIEW)
			ContextViewButton.setSelected(true);
		else if (queryType == CREATETABLE)
			CreateTableButton.setSelected(true);
		else if (queryType == UDF)
			UDFButton.setSelected(true);

		// Moves the caret to the start so the view scrolls back to the first line.
		queryTextArea.setCaretPosition(0);
		repaint();

	}

	protected boolean save() {
		// With no file yet, saveAs picks one and calls save again with file set, so this recursion
		// ends after one round.
		if (file == null)
			return saveAs();
		try {
			FileOutputStream fo = new FileOutputStream(file);
			PrintWriter fp = new PrintWriter(fo);
			fp.print(queryTextArea.getText());
			fp.close();
			return true;
		} catch (Exception e) {
			// Reached when the file cannot be opened; PrintWriter reports write errors through
			// checkError rather than by throwing.
			JOptionPane.showMessageDialog(this, "Could not write to file "
					+ file.toString(), "Operation failed",
					JOptionPane.ERROR_MESSAGE);
			// Clearing file makes the next save ask for a location again.
			file = null;
		}
		return false;
	}

	protected boolean saveAs() {
		// The chooser starts in the working directory.
		JFileChooser dialog = new JFileChooser(new File("."));
		dialog.setFileSelectionMode(JFileChooser.FILES_ONLY);

		FileFilter filter = new FileFilter() {
			public boolean accept(File f) {
				// Directories stay visible for navigation; other files pass only with a .sql
				// suffix in any letter case.
				if (f.isDirectory())
					return true;
				else
					return (f.getName().toLowerCase().endsWith(".sql"));
			}

			public String getDescription() {
				return new String("Wrapper DDL (*.sql)");
			}
		};

		dialog.addChoosableFileFilter(filter);
		if (dialog.showSaveDialog(this) == JFileChooser.CANCEL_OPTION) {
			// Operation canceled. Do nothing.
			return false;
		}
		File f = dialog.getSelectedFile();
		if (f == null || f.isDirectory()) {
			file = null;
			return false;
		}

		// Check if file type was explicitly specified. If not use .sql
		// as default.
		if (f.getName().indexOf(".") < 0) {
			f = new File(f.getPath() + ".sql");
		}

		file = f;
		return save();
	}

	/**
	 * Writes the given text to nicknames.sql in the working directory only when the nickname kind
	 * is current; other kinds do nothing, a null query gives an empty file, and I/O errors are
	 * ignored.
	 */
	private void writeQueryToFile(String query) {
		if (queryType == NICKNAME) {
			File out = new File("nicknames.sql");
			try {
				FileWriter fw = new FileWriter(out);
				if (query != null)
					fw.write(query);
				fw.close();
			} catch (IOException ioe) {
			}
			return;
		}
	}
}
