/*
 * Supplies the rows for the six message indices when ResourceBundle.getBundle resolves a locale
 * whose language is fi to this class. Only getContents is overridden. The row arrays go into the
 * contents cache that ConverterResources declares and resets, so these texts serve every static
 * getter while this bundle stays loaded.
 */
package com.ibm.clio.schemaconverter.support;

public class ConverterResources_fi extends com.ibm.clio.schemaconverter.support.ConverterResources {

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
		// Creates a row only while its slot is null; an index past the end of the cache throws
		// ArrayIndexOutOfBoundsException.
		if (null == contents[enumOffset]) {
			switch(enumOffset) {

				// {0} is replaced by the argument when the message goes through get(int, Object);
				// getString(int) leaves it as written.
				case CONV_MULTIPLE_SOURCES :
					contents[enumOffset] = new String[] {
						"L\u00E4hdeskeemoja on useita. J\u00E4rjestelm\u00E4 k\u00E4ytt\u00E4\u00E4 ensimm\u00E4ist\u00E4 skeemaa: {0}", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_INVALID_ALGO :
					// Null mnemonic and accelerator slots make the base getters answer (char)1 or
					// 0.
					contents[enumOffset] = new String[] {
						"Valittu purkualgoritmi ei kelpaa.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_CHOOSE_VALID_ALGORITHM :
					contents[enumOffset] = new String[] {
						"Valitse kelvollinen algoritmin koodi.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_NO_REPEATING_ELEMENT :
					contents[enumOffset] = new String[] {
						"L\u00E4hdeskeemassa ei ole toistuvaa elementti\u00E4.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_CHOOSE_REPEATING :
					contents[enumOffset] = new String[] {
						"Valitse XML-skeema, jossa on v\u00E4hint\u00E4\u00E4n yksi toistuva elementti.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_UNKNOWN_TYPE :
					contents[enumOffset] = new String[] {
						"J\u00E4rjestelm\u00E4 on havainnut tuntemattoman lajin asiakirjan purun aikana.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				// Unmatched indices keep a null row, which is returned unchanged.
				default: break;
			} // end switch
		} // end if
		// The stored row is shared by all callers until the next language change.
		return contents[enumOffset];
	} // end getContents

} // end resource
