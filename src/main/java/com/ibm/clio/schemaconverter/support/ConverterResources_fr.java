/*
 * Supplies the rows for the six message indices when ResourceBundle.getBundle resolves a locale
 * whose language is fr to this class. Only getContents is overridden. The rows go into the
 * contents cache shared with ConverterResources, so every static getter reads them while this
 * bundle is loaded.
 */
package com.ibm.clio.schemaconverter.support;

public class ConverterResources_fr extends com.ibm.clio.schemaconverter.support.ConverterResources {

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
		// Builds a row only on its first request after a language change; indices of COUNT or more
		// throw ArrayIndexOutOfBoundsException.
		if (null == contents[enumOffset]) {
			switch(enumOffset) {

				// This text has a {0} placeholder and is read through MessageFormat, so its
				// apostrophe is doubled to come out as one; a single quote would start quoted text
				// and swallow {0}.
				case CONV_MULTIPLE_SOURCES :
					contents[enumOffset] = new String[] {
						"Il existe plusieurs sch\u00E9mas source. J''utilise le premier sch\u00E9ma : {0}", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_INVALID_ALGO :
					// Texts without a placeholder are returned raw by getString(int), so their
					// single apostrophe stays as written; formatting one through get would drop
					// it.
					contents[enumOffset] = new String[] {
						"L'algorithme de s\u00E9paration s\u00E9lectionn\u00E9 est incorrect.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_CHOOSE_VALID_ALGORITHM :
					contents[enumOffset] = new String[] {
						"Choisissez un code d'algorithme admis.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_NO_REPEATING_ELEMENT :
					contents[enumOffset] = new String[] {
						"Le sch\u00E9ma source n'a aucun \u00E9l\u00E9ment r\u00E9current.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_CHOOSE_REPEATING :
					contents[enumOffset] = new String[] {
						"Choisissez un sch\u00E9ma XML dot\u00E9 d'au moins un \u00E9l\u00E9ment r\u00E9current.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_UNKNOWN_TYPE :
					contents[enumOffset] = new String[] {
						"Type inconnu d\u00E9tect\u00E9 au cours de la s\u00E9paration du document.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				// An index with no case leaves its row null.
				default: break;
			} // end switch
		} // end if
		// Returns the cached row, the same array until setLanguage resets the cache.
		return contents[enumOffset];
	} // end getContents

} // end resource
