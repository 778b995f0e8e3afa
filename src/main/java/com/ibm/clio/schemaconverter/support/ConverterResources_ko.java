/*
 * Supplies the rows for the six message indices when ResourceBundle.getBundle resolves a locale
 * whose language is ko to this class. Only getContents is overridden. All texts are Java Unicode
 * escapes, turned into characters at compile time, so edits must keep valid escape sequences.
 * Loading, caching and field conversion stay in ConverterResources, which resets the shared cache
 * before this class refills it.
 */
package com.ibm.clio.schemaconverter.support;

public class ConverterResources_ko extends com.ibm.clio.schemaconverter.support.ConverterResources {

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
		// Fills a row on first request only; an index beyond the cache throws
		// ArrayIndexOutOfBoundsException.
		if (null == contents[enumOffset]) {
			switch(enumOffset) {

				// The placeholder {0} sits mid-sentence, followed directly by escaped text.
				// MessageFormat replaces the placeholder only, so nothing is inserted between the
				// argument and the text that follows it.
				case CONV_MULTIPLE_SOURCES :
					contents[enumOffset] = new String[] {
						"\ub2e4\uc911 \uc18c\uc2a4 \uc2a4\ud0a4\ub9c8\uac00 \uc788\uc2b5\ub2c8\ub2e4. \uccab \ubc88\uc9f8 \uc2a4\ud0a4\ub9c8 {0}\uc744(\ub97c) \uc0ac\uc6a9\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_INVALID_ALGO :
					// Null mnemonic and accelerator make the base getters answer (char)1 or 0 for
					// this row.
					contents[enumOffset] = new String[] {
						"\uc120\ud0dd\ub41c \uc81c\uac70 \uc54c\uace0\ub9ac\uc998\uc774 \uc720\ud6a8\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_CHOOSE_VALID_ALGORITHM :
					contents[enumOffset] = new String[] {
						"\uc720\ud6a8\ud55c \uc54c\uace0\ub9ac\uc998 \ucf54\ub4dc\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_NO_REPEATING_ELEMENT :
					contents[enumOffset] = new String[] {
						"\uc18c\uc2a4 \uc2a4\ud0a4\ub9c8\uc5d0 \ubc18\ubcf5 \uc694\uc18c\uac00 \uc5c6\uc2b5\ub2c8\ub2e4.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_CHOOSE_REPEATING :
					// The XML letters among the escapes are plain text; with no braces or quotes,
					// formatting leaves the string as written.
					contents[enumOffset] = new String[] {
						"\uc801\uc5b4\ub3c4 \ud558\ub098\uc758 \ubc18\ubcf5 \uc694\uc18c\uac00 \ud3ec\ud568\ub41c XML \uc2a4\ud0a4\ub9c8\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_UNKNOWN_TYPE :
					contents[enumOffset] = new String[] {
						"\ubb38\uc11c \uc81c\uac70 \uc911 \uc54c \uc218 \uc5c6\ub294 \uc720\ud615\uc774 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				// Any index not listed keeps a null row.
				default: break;
			} // end switch
		} // end if
		// The same cached row is returned to every caller until the cache is replaced.
		return contents[enumOffset];
	} // end getContents

} // end resource
