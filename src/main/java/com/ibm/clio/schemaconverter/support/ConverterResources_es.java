/*
 * Supplies the rows for the six message indices when ResourceBundle.getBundle resolves a locale
 * whose language is es to this class. Only getContents is replaced. ConverterResources still
 * chooses the locale, owns the static contents cache and formats or converts each field, and this
 * class fills cache rows on demand once it is the loaded bundle.
 */
package com.ibm.clio.schemaconverter.support;

public class ConverterResources_es extends com.ibm.clio.schemaconverter.support.ConverterResources {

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
		// Fills the slot only on first request; indices from COUNT upward throw
		// ArrayIndexOutOfBoundsException because the cache has exactly COUNT rows.
		if (null == contents[enumOffset]) {
			switch(enumOffset) {

				// Rows follow the base order {text, mnemonic, accelerator}; {0} takes the argument
				// given to get(int, Object).
				case CONV_MULTIPLE_SOURCES :
					contents[enumOffset] = new String[] {
						"Hay varios esquemas de origen. Se est\u00E1 utilizando el primer esquema: {0}", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_INVALID_ALGO :
					// With no mnemonic or accelerator text, getMnemonic returns (char)1 and
					// getAcceleratorModifierMask returns 0.
					contents[enumOffset] = new String[] {
						"El algoritmo de troceamiento seleccionado no es v\u00E1lido.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_CHOOSE_VALID_ALGORITHM :
					contents[enumOffset] = new String[] {
						"Elegir un c\u00F3digo de algoritmo v\u00E1lido.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_NO_REPEATING_ELEMENT :
					contents[enumOffset] = new String[] {
						"El esquema fuente no tiene ning\u00FAn elemento repetitivo.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_CHOOSE_REPEATING :
					contents[enumOffset] = new String[] {
						"Elegir un esquema de XML con un elemento repetitivo como m\u00EDnimo.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_UNKNOWN_TYPE :
					contents[enumOffset] = new String[] {
						"Se ha encontrado un tipo desconocido durante el troceamiento del documento.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				// Any index not handled above keeps a null row.
				default: break;
			} // end switch
		} // end if
		// Hands back the cached row, reused until the cache is reset.
		return contents[enumOffset];
	} // end getContents

} // end resource
