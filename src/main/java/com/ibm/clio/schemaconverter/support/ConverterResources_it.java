/*
 * Supplies the rows for the six message indices when ResourceBundle.getBundle resolves a locale
 * whose language is it to this class. Like the other language classes it overrides only
 * getContents. It fills the shared static cache that ConverterResources creates and empties on
 * each language change.
 */
package com.ibm.clio.schemaconverter.support;

public class ConverterResources_it extends com.ibm.clio.schemaconverter.support.ConverterResources {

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
		// Fills each slot once per loaded language; an index beyond COUNT - 1 throws
		// ArrayIndexOutOfBoundsException.
		if (null == contents[enumOffset]) {
			switch(enumOffset) {

				// MessageFormat puts the argument of get(int, Object) in place of {0}.
				case CONV_MULTIPLE_SOURCES :
					contents[enumOffset] = new String[] {
						"Esistono pi\u00F9 schemi di origine. Viene utilizzato il primo schema: {0}", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_INVALID_ALGO :
					// The single apostrophe survives only when the text is read raw through
					// getString(int); MessageFormat would treat it as an opening quote. The
					// mnemonic and accelerator slots are null, so their getters give (char)1 or 0.
					contents[enumOffset] = new String[] {
						"L'algoritmo di scomposizione selezionato non \u00E8 valido.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_CHOOSE_VALID_ALGORITHM :
					contents[enumOffset] = new String[] {
						"Scegliere un algoritmo di codifica valido.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_NO_REPEATING_ELEMENT :
					contents[enumOffset] = new String[] {
						"Lo schema di origine non presenta elementi ripetuti.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_CHOOSE_REPEATING :
					contents[enumOffset] = new String[] {
						"Scegliere uno schema XML con almeno un elemento ripetuto.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_UNKNOWN_TYPE :
					contents[enumOffset] = new String[] {
						"Rilevato un tipo sconosciuto durante la scomposizione del documento.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				// Indices without a case leave their row null.
				default: break;
			} // end switch
		} // end if
		// Later requests reuse this row.
		return contents[enumOffset];
	} // end getContents

} // end resource
