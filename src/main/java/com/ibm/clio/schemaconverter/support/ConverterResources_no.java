/*
 * Supplies the rows for the six message indices when ResourceBundle.getBundle resolves a locale
 * whose language is no to this class. Only getContents is overridden. It fills the static contents
 * cache inherited from ConverterResources, so these texts serve every static getter while this
 * bundle is the loaded one.
 */
package com.ibm.clio.schemaconverter.support;

public class ConverterResources_no extends com.ibm.clio.schemaconverter.support.ConverterResources {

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
		// Builds each row once per language load; indices of COUNT or more throw
		// ArrayIndexOutOfBoundsException.
		if (null == contents[enumOffset]) {
			switch(enumOffset) {

				// {0} is filled with the argument when the message is read through get(int,
				// Object); getString(int) returns it with the braces intact.
				case CONV_MULTIPLE_SOURCES :
					contents[enumOffset] = new String[] {
						"Det finnes flere kildeskjemaer. Jeg bruker det f\u00F8rste skjemaet: {0}", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_INVALID_ALGO :
					// Null mnemonic and accelerator slots mean getMnemonicCode and
					// getAcceleratorModifierMask return 0.
					contents[enumOffset] = new String[] {
						"Den valgte algoritmen for oppl\u00F8sning er ikke gyldig.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_CHOOSE_VALID_ALGORITHM :
					contents[enumOffset] = new String[] {
						"Velg en gyldig algoritmekode.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_NO_REPEATING_ELEMENT :
					contents[enumOffset] = new String[] {
						"Kildeskjemaet har ikke noe repeterende element.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_CHOOSE_REPEATING :
					contents[enumOffset] = new String[] {
						"Velg et XML-skjema med minst ett repeterende element.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_UNKNOWN_TYPE :
					contents[enumOffset] = new String[] {
						"Oppdaget en ukjent type under dokumentoppl\u00F8sning.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				// An index with no case keeps its row null.
				default: break;
			} // end switch
		} // end if
		// Returns the row held in the shared cache.
		return contents[enumOffset];
	} // end getContents

} // end resource
