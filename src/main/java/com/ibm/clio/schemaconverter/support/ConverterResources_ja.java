/*
 * Supplies the rows for the six message indices when ResourceBundle.getBundle resolves a locale
 * whose language is ja to this class. Only getContents is overridden. The texts are written as
 * Java Unicode escapes, which the compiler turns into the characters themselves, so the source
 * stays ASCII while the returned strings do not. Rows go into the static contents cache that
 * ConverterResources declares and resets on each language change.
 */
package com.ibm.clio.schemaconverter.support;

public class ConverterResources_ja extends com.ibm.clio.schemaconverter.support.ConverterResources {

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
		// A row is created only while its slot is null; an index at or above COUNT throws
		// ArrayIndexOutOfBoundsException.
		if (null == contents[enumOffset]) {
			switch(enumOffset) {

				// {0} sits inside the sentence rather than at its end, and MessageFormat fills it
				// wherever it stands when the text is read through get(int, Object).
				case CONV_MULTIPLE_SOURCES :
					contents[enumOffset] = new String[] {
						"\u30bd\u30fc\u30b9\u30fb\u30b9\u30ad\u30fc\u30de\u304c\u8907\u6570\u3042\u308a\u307e\u3059\u3002\u6700\u521d\u306e\u30b9\u30ad\u30fc\u30de {0} \u3092\u4f7f\u7528\u3057\u307e\u3059\u3002", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_INVALID_ALGO :
					// Mnemonic and accelerator are null here as in every row, so getMnemonic
					// returns (char)1 and the accelerator getters return 0.
					contents[enumOffset] = new String[] {
						"\u9078\u629e\u3055\u308c\u305f\u5206\u89e3\u30a2\u30eb\u30b4\u30ea\u30ba\u30e0\u306f\u7121\u52b9\u3067\u3059\u3002", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_CHOOSE_VALID_ALGORITHM :
					contents[enumOffset] = new String[] {
						"\u6709\u52b9\u306a\u30a2\u30eb\u30b4\u30ea\u30ba\u30e0\u30fb\u30b3\u30fc\u30c9\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_NO_REPEATING_ELEMENT :
					contents[enumOffset] = new String[] {
						"\u30bd\u30fc\u30b9\u30fb\u30b9\u30ad\u30fc\u30de\u306b\u7e70\u308a\u8fd4\u3057\u30a8\u30ec\u30e1\u30f3\u30c8\u304c\u3042\u308a\u307e\u305b\u3093\u3002", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_CHOOSE_REPEATING :
					// The digit and the letters between the escapes are literal text, and
					// MessageFormat changes nothing in them because the text has no braces or
					// quotes.
					contents[enumOffset] = new String[] {
						"\u7e70\u308a\u8fd4\u3057\u30a8\u30ec\u30e1\u30f3\u30c8\u304c\u5c11\u306a\u304f\u3068\u3082 1 \u3064\u3042\u308b XML \u30b9\u30ad\u30fc\u30de\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_UNKNOWN_TYPE :
					contents[enumOffset] = new String[] {
						"\u6587\u66f8\u306e\u5206\u89e3\u4e2d\u306b\u4e0d\u660e\u306a\u578b\u304c\u691c\u51fa\u3055\u308c\u307e\u3057\u305f\u3002", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				// Indices without a case keep a null row.
				default: break;
			} // end switch
		} // end if
		// Returns the cached row, reused until the next language change.
		return contents[enumOffset];
	} // end getContents

} // end resource
