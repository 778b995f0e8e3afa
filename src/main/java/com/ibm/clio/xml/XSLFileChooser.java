package com.ibm.clio.xml;

import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Modal chooser for an XSL stylesheet; getSelectedFile() is null when the user cancelled.
 */
public class XSLFileChooser extends XMLFileChooser {
	public XSLFileChooser(String startPath) {
		// Accepts both .xsl and .xslt; the dialog shows during construction.
		super(startPath, "Assign an XSL File", new FileNameExtensionFilter("XSL File (*.xsl, *.xslt)", new String[] {"xsl", "xslt"}));
	}
}
