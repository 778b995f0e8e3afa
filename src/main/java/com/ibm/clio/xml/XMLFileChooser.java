package com.ibm.clio.xml;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Modal chooser for an XML document, shown by the constructor in the directory of startPath.
 * getSelectedFile() then gives the chosen file, or null when the user cancelled.
 */
public class XMLFileChooser extends JFileChooser {
	public XMLFileChooser(String startPath, String title) {
		this(startPath, title, new FileNameExtensionFilter("XML File (*.xml)", new String[] {"xml"}));
	}

	protected XMLFileChooser(String startPath, String title, FileNameExtensionFilter filter) {
		// Opens in the parent of startPath resolved against the working directory, so a bare file
		// name still gets a directory.
		super(new File(startPath).getAbsoluteFile().getParentFile());
		setDialogTitle(title);
		setFileFilter(filter);
		// Blocks until the dialog closes; cancel or error leaves no selection.
		if (showOpenDialog(null) != APPROVE_OPTION)
			setSelectedFile(null);
	}
}
