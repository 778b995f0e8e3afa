/*
 * Routes the GUI's menu and button commands to the model and the main window. Each event's action
 * command is compared with the ChocGUI constants in a nested else-if chain, so at most one branch
 * runs and unknown commands do nothing. Loading a source first returns to the first panel.
 * Shredding runs on a new thread behind a spinning working dialog. Assigning XML or XSL data needs
 * a source schema and scratching needs a target schema; when it is missing, an error dialog titled
 * with the command is shown and the handler returns.
 */
package com.ibm.clio.chocolate.gui;

import com.ibm.clio.ClioModel;
import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.support.ChocResources;
import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.gui.JWorkingDialog;
import com.ibm.clio.xml.XMLFileChooser;
import com.ibm.clio.xml.XSLFileChooser;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JOptionPane;

/**
 * This class is used to handle action events for the GUI editor
 */
public class GuiActionListener implements java.awt.event.ActionListener {

	private static final transient boolean debug = false;

	ChocModel clioModel;

	ChocGUI chocoGui;

	public GuiActionListener(ClioModel model, ChocGUI gui) {
		// The model must be a ChocModel or this cast throws ClassCastException.
		this.clioModel = (ChocModel) model;
		this.chocoGui = gui;
	}

	/**
	 * error pane
	 */
	public void error(ActionEvent e, String msg) {
		// The dialog is parented to the schema editor and titled with the command that failed.
		javax.swing.JOptionPane.showMessageDialog(clioModel.getSchemaEditor(),
				msg, e.getActionCommand(), javax.swing.JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Dispatches the GUI menu and button commands.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals(ChocGUI.LOADSOURCE)) {
			chocoGui.gotoFirstPanel();
			chocoGui.loadSourceSchema();
		} else {
			if (e.getActionCommand().equals(ChocGUI.FULLNORMALIZATION)) {
				// Because shredding runs on its own thread, this handler returns at once. The
				// shred button is disabled and the done button enabled only after shred returns;
				// the working dialog is then stopped, hidden and disposed.
				new Thread() {
					public void run() {
						JWorkingDialog workingdialog = new JWorkingDialog(
								chocoGui);
						workingdialog.setLabel("Shredding...");
						workingdialog.setVisible(true);
						workingdialog.spinWheels();
						chocoGui.shred(workingdialog);
						chocoGui.shredButton.setEnabled(false);
						chocoGui.doneButton.setEnabled(true);
						workingdialog.stopWheels();
						workingdialog.setVisible(false);
						workingdialog.dispose();
					}
				}.start();
			} else {
				if (e.getActionCommand().equals(ChocGUI.ASSIGNDATA)) {
					if (clioModel.getSchemaManager().getSourceSchemas().size() < 1) {
						error(e, ChocResources.getString(26));
						return;
					}

					// Only the first source schema is used as the starting point for the chooser.
					File originalFile = ((SchemaWrapper) clioModel
							.getSchemaManager().getSourceSchemas()
							.elementAt(0)).getSchemaFile();
					// The first five characters of the path string are dropped, so "abcde/s/a.xsd"
					// becomes "/s/a.xsd". A path string shorter than five characters makes
					// substring throw.
					XMLFileChooser tempXMLPicker = new XMLFileChooser(
							originalFile.toString().substring(5,
									originalFile.toString().length()), "Assign an XML File");
					File xmlFileName = tempXMLPicker.getSelectedFile();
					// Nothing is assigned when the chooser returns no file.
					if (xmlFileName != null)
						clioModel.assignSourceData(xmlFileName);
				} else {
					if (e.getActionCommand().equals(ChocGUI.ASSIGNXSL)) {
						if (clioModel.getSchemaManager().getSourceSchemas()
								.size() < 1) {
							error(e, ChocResources.getString(26));
							return;
						}
						File originalFile = ((SchemaWrapper) clioModel
								.getSchemaManager().getSourceSchemas()
								.elementAt(0)).getSchemaFile();
						XSLFileChooser tempXMLPicker = new XSLFileChooser(
								originalFile.toString().substring(5,
										originalFile.toString().length()));
						File xslFileName = tempXMLPicker.getSelectedFile();
						if (xslFileName != null) {
							// Assigning an XSL file also sets filepath option 1, the second entry
							// in the source options dialog.
							clioModel.getChocOptions().setXSLTransformation(
									xslFileName);
							clioModel.getChocOptions().setFilepathOption(1);
							clioModel.getChocOptions().makeDirty();
						}
					} else {
						if (e.getActionCommand()
								.equals(ChocGUI.SAVETARGET)) {
							String schemaName = clioModel.getSchemaState()
									.saveTargetSchema();
							// A null name means nothing was saved, so the schema is not marked
							// clean and no message appears.
							if (schemaName == null)
								return;
							// Marks the schema clean once the save succeeds, so it is no longer
							// seen as unsaved.
							clioModel.getSchemaState().makeClean();
							message(ChocResources.getString(17, schemaName));
						} else {
							if (e
									.getActionCommand()
									.equals(ChocGUI.SCRATCHTARGET)) {
								if (clioModel.getSchemaManager()
										.getTargetSchemas().size() < 1) {
									error(e, ChocResources.getString(16));
									return;
								}

								// Only OK in the confirm dialog returns true; Cancel or closing
								// the dialog leaves the target untouched.
								if (warning(ChocResources.getString(18))) {
									// The target is scratched first, then its correspondences are
									// erased, and only then are panel 2 and the editor redrawn.
									clioModel.scratchTarget();
									clioModel.getSchemaEditor()
											.eraseCorrespondences();
									chocoGui.updateSchemas(2);
									clioModel.getSchemaEditor().repaint();
								}
							} else {
								if (e
										.getActionCommand()
										.equals(ChocGUI.GOTONICKNAMES)) {
									chocoGui.gotoNicknames();
								}
							}

						}
					}
				}
			}

		}
	}

	/**
	 * Shows an information message.
	 */
	private void message(String msg) {
		JOptionPane.showMessageDialog(chocoGui, msg);
	}

	/**
	 * Asks the user to confirm scratching the target.
	 */
	private boolean warning(String msg) {
		// The dialog title is the scratch command constant, and the result is true only for
		// OK_OPTION.
		return JOptionPane.showConfirmDialog(chocoGui, msg,
				ChocGUI.SCRATCHTARGET, JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION;
	}
}
