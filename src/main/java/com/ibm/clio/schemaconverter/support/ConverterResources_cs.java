/*
 * Supplies the rows for the six message indices when ResourceBundle.getBundle resolves a locale
 * whose language is cs to this class. Only getContents is overridden. The static getters, the
 * language choice and the shared contents cache all come from ConverterResources, whose
 * setLanguage empties the cache before this override fills it.
 */
package com.ibm.clio.schemaconverter.support;

public class ConverterResources_cs extends com.ibm.clio.schemaconverter.support.ConverterResources {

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
		// Fills a row only while it is still null, writing into the array inherited from the base
		// class; an index at or above COUNT throws ArrayIndexOutOfBoundsException.
		if (null == contents[enumOffset]) {
			switch(enumOffset) {

				// Rows keep the base layout {text, mnemonic, accelerator}, and {0} is replaced by
				// the argument when read through get(int, Object).
				case CONV_MULTIPLE_SOURCES :
					contents[enumOffset] = new String[] {
						"Existuje n\u011bkolik zdrojov\u00fdch sch\u00e9mat. Pou\u017eito je prvn\u00ed sch\u00e9ma: {0}", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_INVALID_ALGO :
					// Mnemonic and accelerator stay null, so getMnemonic answers (char)1 and the
					// accelerator getters answer 0.
					contents[enumOffset] = new String[] {
						"Vybran\u00fd algoritmus skartace je neplatn\u00fd.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_CHOOSE_VALID_ALGORITHM :
					contents[enumOffset] = new String[] {
						"Vyberte platn\u00fd k\u00f3d algoritmu.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_NO_REPEATING_ELEMENT :
					contents[enumOffset] = new String[] {
						"Zdrojov\u00e9 sch\u00e9ma neobsahuje \u017e\u00e1dn\u00fd opakuj\u00edc\u00ed se prvek.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_CHOOSE_REPEATING :
					contents[enumOffset] = new String[] {
						"Vyberte sch\u00e9ma XML obsahuj\u00edc\u00ed alespo\u0148 jeden opakuj\u00edc\u00ed se prvek.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_UNKNOWN_TYPE :
					contents[enumOffset] = new String[] {
						"B\u011bhem skartace dokumentu byl nalezen nezn\u00e1m\u00fd typ.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				// An index without a case keeps a null row, and callers that take element 0 of the
				// result throw NullPointerException.
				default: break;
			} // end switch
		} // end if
		// The same row array is returned on every later call until setLanguage replaces the cache.
		return contents[enumOffset];
	} // end getContents

} // end resource
