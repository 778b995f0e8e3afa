/*
 * Shared behaviour of the main window: the constructor stores the model, has the subclass build
 * the window through initWith, then sets exit-on-close. The session commands share saveFile and
 * rememberDir. Save asks for a file only while saveFile is null, Save As clears it first, and Open
 * sets it to the chosen file. File menu items dispatch by number to these commands, and error
 * shows a modal dialog from any thread.
 */
package com.ibm.clio.gui;

import com.ibm.clio.ClioModel;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeListener;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * The main window. The constructor builds it through initWith(model), which subclasses implement;
 * it offers saving and loading of the session, the File menu, image buttons and error dialogs.
 */
public abstract class ClioGUI extends JFrame implements ClioFrame, ChangeListener {
	public static Color bgColor = new Color(230, 230, 230);
	public static Font FIXED_FONT_BOLD = new Font("Monospaced", Font.BOLD, 12);

	protected ClioModel clioModel;
	protected Container cPane;
	public ClioTabbedPane mainTabPane;
	protected JLabel connStatus;
	protected File rememberDir;
	protected String SAVE_FILE_ENDING = ".clio";
	private File saveFile;
	/**
	 * Viewer ID to viewer; registering a second viewer under the same ID replaces the first.
	 */
	private Hashtable viewers = new Hashtable();

	public ClioGUI(ClioModel model) {
		super();
		clioModel = model;
		// Runs before any subclass constructor body or field initialiser, so a subclass field with
		// an initialiser would overwrite what initWith stored in it.
		initWith(model);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
	}

	protected abstract void initWith(ClioModel model);

	public abstract void queryButtonPressed(ClioModel model);

	public abstract void loadFrom(File file);

	protected abstract void loadSourceSchema();

	protected abstract void displayEngineMessages();

	public void registerViewer(SchemaViewer viewer, String id) {
		viewers.put(id, viewer);
	}

	/**
	 * Recomputes the query shown in the query tab.
	 */
	protected boolean calculateQuery() {
		// False tells the caller that nothing was computed because there is no model.
		if (clioModel == null)
			return false;
		queryButtonPressed(clioModel);
		return true;
	}

	private JFileChooser createSessionChooser() {
		// Starts in the last session location, else the working directory.
		JFileChooser chooser = new JFileChooser(rememberDir != null ? rememberDir : new File("."));
		// substring(1) drops the dot, because the extension filter wants bare extensions: ".clio"
		// gives "clio".
		chooser.setFileFilter(new FileNameExtensionFilter("Session (*" + SAVE_FILE_ENDING + ")", new String[] {SAVE_FILE_ENDING.substring(1)}));
		return chooser;
	}

	/**
	 * Saves the model state to the current session file, asking for one first if there is none.
	 */
	protected boolean save() {
		if (saveFile == null) {
			JFileChooser chooser = createSessionChooser();
			if (chooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION)
				return false;
			saveFile = chooser.getSelectedFile();
			// Keeps the file itself, not its directory; a JFileChooser given a non-directory opens
			// in its parent.
			rememberDir = saveFile.getAbsoluteFile();
			// Appends the ending when it is missing: "work" becomes "work.clio", while "work.clio"
			// stays as it is.
			if (!saveFile.getName().endsWith(SAVE_FILE_ENDING))
				saveFile = new File(saveFile.getPath() + SAVE_FILE_ENDING);
		}
		try {
			// If this fails, saveFile stays set, so the next Save writes to the same file without
			// asking again.
			clioModel.saveState(saveFile);
			return true;
		} catch (Exception e) {
			error(e);
			return false;
		}
	}

	protected boolean saveAs() {
		// Forces the chooser; if it is cancelled, saveFile stays null and the next Save asks
		// again.
		saveFile = null;
		return save();
	}

	protected void load() {
		JFileChooser chooser = createSessionChooser();
		if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
			return;
		// Set before loading, so a later Save writes back to the opened file.
		saveFile = chooser.getSelectedFile();
		rememberDir = saveFile.getAbsoluteFile();
		loadFrom(saveFile);
	}

	/**
	 * The File menu: Open, Save, Save As, Load Source Schema, Engine Messages and Exit (with two
	 * separators, eight entries).
	 */
	protected JMenu setupFileMenu() {
		JMenu fileMenu = new JMenu("File");
		fileMenu.add(menuItem("Open...", 1));
		fileMenu.add(menuItem("Save", 2));
		fileMenu.add(menuItem("Save As...", 3));
		fileMenu.add(menuItem("Load Source Schema...", 4));
		fileMenu.addSeparator();
		fileMenu.add(menuItem("Engine Messages...", 5));
		fileMenu.addSeparator();
		fileMenu.add(menuItem("Exit", 6));
		return fileMenu;
	}

	/**
	 * The number picks the command when the item fires; action is final so the anonymous listener
	 * can read it.
	 */
	private JMenuItem menuItem(String text, final int action) {
		JMenuItem item = new JMenuItem(text);
		item.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				switch (action) {
					case 1: load(); break;
					case 2: save(); break;
					case 3: saveAs(); break;
					case 4: loadSourceSchema(); break;
					case 5: displayEngineMessages(); break;
					// Reached for 6 and any number not listed above, and ends the whole JVM.
					default: System.exit(0);
				}
			}
		});
		return item;
	}

	protected JButton createImageButton(Icon icon) {
		JButton button = new JButton(icon);
		button.setBackground(bgColor);
		button.setBorder(BorderFactory.createEtchedBorder());
		return button;
	}

	/**
	 * Shows an error dialog; may be called from worker threads.
	 */
	public void error(final String message) {
		Runnable show = new Runnable() {
			public void run() {
				JOptionPane.showMessageDialog(ClioGUI.this, message, getTitle(), JOptionPane.ERROR_MESSAGE);
			}
		};
		// invokeAndWait throws when called on the event thread itself, so there the dialog is
		// shown directly.
		if (SwingUtilities.isEventDispatchThread()) {
			show.run();
			return;
		}
		try {
			// Blocks the calling worker until the user dismisses the modal dialog.
			SwingUtilities.invokeAndWait(show);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void error(Exception e) {
		e.printStackTrace();
		// getMessage can be null, as for a bare NullPointerException; toString then gives at least
		// the exception class.
		error(e.getMessage() != null ? e.getMessage() : e.toString());
	}
}
