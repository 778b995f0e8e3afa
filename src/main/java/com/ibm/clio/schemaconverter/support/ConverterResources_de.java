/*
 * Supplies the rows for the six message indices when ResourceBundle.getBundle resolves a locale
 * whose language is de to this class. The class overrides only getContents. Its rows land in the
 * static contents array shared with ConverterResources, so after setLanguage loads this bundle
 * every static getter reads these texts.
 */
package com.ibm.clio.schemaconverter.support;

public class ConverterResources_de extends com.ibm.clio.schemaconverter.support.ConverterResources {

      	private static final String copyright = "Licensed Materials - Property of Northwind Software\n" + //$NON-NLS-1$
                        "(c) Copyright Northwind Software 1995, 2004. All Rights Reserved.\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
			"disclosure restricted by GSA ADP Schedule Contract with Northwind Software."; //$NON-NLS-1$

	private static final int baseOffset = 0; 
	
	/**
	 *  {@inheritDoc}
	 */
	@Override
	public Object[] getContents(int enumOffset) {
		// Leaves an already built row alone, so a row changes only after setLanguage swaps in a
		// fresh cache; an index of COUNT or more throws ArrayIndexOutOfBoundsException.
		if (null == contents[enumOffset]) {
			switch(enumOffset) {

				// The {0} placeholder is filled by MessageFormat when the message is read through
				// get with an argument.
				case CONV_MULTIPLE_SOURCES :
					contents[enumOffset] = new String[] {
						"Es gibt mehrere Quellenschemata. Das erste Schema wird verwendet: {0}", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_INVALID_ALGO :
					// Each row keeps null in the mnemonic and accelerator slots, which the base
					// getters report as (char)1 or 0.
					contents[enumOffset] = new String[] {
						"Der ausgew\u00e4hlte Zerkleinerungsalgorithmus ist ung\u00fcltig.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_CHOOSE_VALID_ALGORITHM :
					contents[enumOffset] = new String[] {
						"W\u00e4hlen Sie einen g\u00fcltigen Algorithmuscode aus.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_NO_REPEATING_ELEMENT :
					contents[enumOffset] = new String[] {
						"Das Quellenschema hat kein sich wiederholendes Element.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_CHOOSE_REPEATING :
					contents[enumOffset] = new String[] {
						"W\u00e4hlen Sie ein XML-Schema mit mindestens einem sich wiederholenden Element aus.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_UNKNOWN_TYPE :
					contents[enumOffset] = new String[] {
						"W\u00e4hrend der Dokumentzerkleinerung wurde ein unbekannter Typ gefunden.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				// Indices without a case fall through here with their row still null.
				default: break;
			} // end switch
		} // end if
		// Returns the row now held in the shared cache.
		return contents[enumOffset];
	} // end getContents

} // end resource
