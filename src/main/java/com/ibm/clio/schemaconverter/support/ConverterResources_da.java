/*
 * Supplies the rows for the six message indices when ResourceBundle.getBundle resolves a locale
 * whose language is da to this class. Only getContents is overridden. Loading, caching and the
 * static getters stay in ConverterResources, and the cache this method writes is the one the base
 * class resets on every language change.
 */
package com.ibm.clio.schemaconverter.support;

public class ConverterResources_da extends com.ibm.clio.schemaconverter.support.ConverterResources {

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
		// Builds an entry only on its first request after a language change; any index outside 0
		// to COUNT - 1 throws ArrayIndexOutOfBoundsException.
		if (null == contents[enumOffset]) {
			switch(enumOffset) {

				// {0} receives the argument passed to get(int, Object); the getString(int) path
				// would return the braces unformatted.
				case CONV_MULTIPLE_SOURCES :
					contents[enumOffset] = new String[] {
						"Der er flere kildeskemaer. Det f\u00f8rste skema bruges: {0}", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_INVALID_ALGO :
					// Null mnemonic and accelerator make getMnemonicCode and getAcceleratorCode
					// return 0.
					contents[enumOffset] = new String[] {
						"Den valgte findelingsalgoritme er ugyldig.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_CHOOSE_VALID_ALGORITHM :
					contents[enumOffset] = new String[] {
						"V\u00e6lg en gyldig algoritme.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_NO_REPEATING_ELEMENT :
					contents[enumOffset] = new String[] {
						"Kildeskemaet indeholder ikke et gentagelseselement.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_CHOOSE_REPEATING :
					contents[enumOffset] = new String[] {
						"V\u00e6lg et XML-skema med mindst \u00e9t gentagelseselement.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_UNKNOWN_TYPE :
					contents[enumOffset] = new String[] {
						"Der er registreret en ukendt type under dokumentfindelingen.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				// Unknown indices leave their slot null, and null is what gets returned.
				default: break;
			} // end switch
		} // end if
		// Later calls hand back this same cached row.
		return contents[enumOffset];
	} // end getContents

} // end resource
