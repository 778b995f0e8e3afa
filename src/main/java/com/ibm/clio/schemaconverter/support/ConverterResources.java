/*
 * Serves the schema converter's message texts by numeric index. Each text comes with an optional
 * mnemonic and accelerator, and a resource bundle is chosen per language. setLanguage picks a
 * locale, forcing en_US under the AssistManager policy checks, loads the matching bundle through
 * ResourceBundle.getBundle and resets the static contents cache; init does this on first use. The
 * static getters call getContents on the loaded bundle, which fills a cache row on first request,
 * and then format, uppercase or convert its fields. The language subclasses override only
 * getContents and write into the same static cache, so the last bundle loaded decides the text
 * every caller sees.
 */
package com.ibm.clio.schemaconverter.support;

import com.ibm.db2.tools.common.support.ArrayResourceBundle;
import com.ibm.db2.tools.common.support.AssistManager;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * <p>Translatable utility strings.</p>
 */
public class ConverterResources extends ArrayResourceBundle {

	private static final String copyright = "Licensed Materials - Property of Northwind Software\n" + //$NON-NLS-1$
	                "(c) Copyright Northwind Software 1995, 2004. All Rights Reserved.\n" + //$NON-NLS-1$
			"US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
			"disclosure restricted by GSA ADP Schedule Contract with Northwind Software."; //$NON-NLS-1$

	/**
	 * Indices run consecutively from 0 and double as cache rows. A new message needs a constant
	 * placed before COUNT and a matching case in every getContents override.
	 */
	public static final int CONV_MULTIPLE_SOURCES = 0;
	public static final int CONV_INVALID_ALGO = CONV_MULTIPLE_SOURCES + 1;
	public static final int CONV_CHOOSE_VALID_ALGORITHM = CONV_INVALID_ALGO + 1;
	public static final int CONV_NO_REPEATING_ELEMENT = CONV_CHOOSE_VALID_ALGORITHM + 1;
	public static final int CONV_CHOOSE_REPEATING = CONV_NO_REPEATING_ELEMENT + 1;
	public static final int CONV_UNKNOWN_TYPE = CONV_CHOOSE_REPEATING + 1;
	/**
	 * One past the last index, so it sizes the cache at 6 rows for indices 0 through 5.
	 */
	public static final int COUNT = CONV_UNKNOWN_TYPE + 1;
	/**
	 * Bundle loaded by the last setLanguage; the static getters go through it so that its class's
	 * getContents supplies the text.
	 */
	public static ArrayResourceBundle bundle = null;
	/**
	 * Shared by this class and every language subclass: row i holds {text, mnemonic, accelerator},
	 * stays null until first requested, and is replaced on each language change.
	 */
	protected static String[][] contents = null;
	/**
	 * Locale of the loaded bundle, compared in setLanguage to skip a reload.
	 */
	private static Locale locale = null;

	/**
	 * Loads the preferred language only while nothing is loaded; later calls do not re-read the
	 * preference.
	 */
	protected static void init() {
		if (contents == null)
			setLanguage(AssistManager.getPreferredLanguage());
	}

	/**
	 * The string becomes AssistManager's language policy, and the locale actually loaded is
	 * whatever AssistManager then reports as preferred.
	 */
	public static void setLanguage(String language) {
		AssistManager.setLanguagePolicy(language);
		setLanguage(AssistManager.getPreferredLanguage());
	}

	public static void setLanguage(Locale pickedLocale) {

		// Falls back to en_US when only server languages are supported and the current one is not
		// one of them, or when the installed-language check applies and the language is not
		// installed locally.
		if (  (AssistManager.getSupportsServerLangsOnly() && !AssistManager.isServerLanguage())
		      ||
		      (!AssistManager.isSkipsCurrentLangInstalledCheck() && !AssistManager.isCurrentLangInstalledLocally())
		   ) {
			pickedLocale = new Locale("en", "US"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// A repeat request for the loaded locale keeps the bundle and its cached rows.
		if (locale != null && locale.equals(pickedLocale)) {
			return;
		}
		// getBundle tries the requested locale's candidates and then the default locale's. The
		// default is set to en_US for the call and restored after it, so a language without its
		// own class ends at the en_US candidates and then this base class. Example: de_DE resolves
		// to ConverterResources_de.
		Locale defaultLocale = Locale.getDefault();
		Locale.setDefault(new Locale("en", "US")); //$NON-NLS-1$ //$NON-NLS-2$
		bundle = (ArrayResourceBundle ) ResourceBundle.getBundle(ConverterResources.class.getName(), pickedLocale);
		Locale.setDefault(defaultLocale);
		// Replaced after loading because getContents fills only null rows; the old array would
		// keep serving the previous language.
		contents = new String[COUNT][];
		locale = pickedLocale;
	}
	
	/**
	 *  {@inheritDoc}
	 */
	@Override
	public Object[] getContents(int enumOffset) {
		// An index at or above COUNT throws ArrayIndexOutOfBoundsException.
		if (null == contents[enumOffset]) {
			switch(enumOffset) {

				case CONV_MULTIPLE_SOURCES :
					contents[enumOffset] = new String[] {
						"There are multiple source schemas. I am using the first schema: {0}", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_INVALID_ALGO :
					contents[enumOffset] = new String[] {
						"The selected shredding algorithm is not valid.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_CHOOSE_VALID_ALGORITHM :
					contents[enumOffset] = new String[] {
						"Choose a valid algorithm code.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_NO_REPEATING_ELEMENT :
					contents[enumOffset] = new String[] {
						"The source schema has no repeating element.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_CHOOSE_REPEATING :
					contents[enumOffset] = new String[] {
						"Choose an XML schema with at least one repeating element.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				case CONV_UNKNOWN_TYPE :
					contents[enumOffset] = new String[] {
						"Encountered an unknown type during document shredding.", //$NON-NLS-1$
						null, // Mnemonic
						null, // Accelerator
					};
					break; 
				// An index without a case leaves its row null and returns null.
				default: break;
			} // end switch
		} // end if
		return contents[enumOffset];
	} // end getContents



	/*
	 *  {@inheritDoc}
	 */
	public Object handleGetObject(String enumOffset) {
		// Creates the cache array if needed before getContents indexes it. The key must be an
		// index in decimal, such as "2" for CONV_CHOOSE_VALID_ALGORITHM; any other key makes
		// Integer.parseInt throw NumberFormatException.
		init();
		// getContents builds the entry when no lookup has filled its slot yet.
		return getContents(Integer.parseInt(enumOffset))[0];

	} // end handleGetObject

	/* (non-Javadoc)
	 * @see com.ibm.db2.tools.common.support.ArrayResourceBundle#getString(int)
	 */
	public static String getString(int enumOffset) {
		// Returns the text raw, without MessageFormat, so quotes and braces come back as written.
		init();
		return
			(String)
			bundle.getContents(enumOffset)
                              [0]; // message text
	}
	
	public static String getString(int enumOffset, Object arg1) {
		return get(enumOffset, arg1);
	}

	public static String getString(int enumOffset, Object[] args ) {
		return get(enumOffset, args);
	}


	public static String get(int enumOffset) {
		init();
		return
			(String)
			bundle.getContents(enumOffset)
                              [0]; // message text
	}
	public static String get(int enumOffset, Object arg1) {
                  Object[] args = new Object[1];
                  args[0] = arg1;
		  return get(enumOffset, args);
	}
	public static String get(int enumOffset, Object[] args ) {
		// MessageFormat reads a single quote as the start of quoted text, so a literal apostrophe
		// in text read here must be doubled.
		init();
		return
			MessageFormat.format(
			(String)
			bundle.getContents(enumOffset)
                              [0], // message text
			args);

	}



	/**
	 * Upper-cases the first mnemonic character, or returns (char)1 when there is none; every row
	 * built in these bundles stores null, so the result is currently (char)1.
	 */
	public static char getMnemonic(int enumOffset) {
		init();
		String _tempMnemonic = (String)
			bundle.getContents(enumOffset)
				[1]; // mnemonic
		if (_tempMnemonic != null && _tempMnemonic.length()>0) {
			return toUpperCase(_tempMnemonic.charAt(0));
		}
		return (char)1; // no mnemonic

	}

	/**
	 * Same lookup as getMnemonic, but answers 0 rather than (char)1 when the mnemonic is absent.
	 */
	public static int  getMnemonicCode(int enumOffset) {
		init();
		String _tempMnemonic = (String)
			bundle.getContents(enumOffset)
				[1]; // mnemonic
		if (_tempMnemonic != null && _tempMnemonic.length()>0) {
			return toUpperCase(_tempMnemonic.charAt(0));
		}
		return 0; // no mnemonic

	}
	/**
	 * AssistManager turns the accelerator text into a key code; the result is 0 when the row has
	 * none.
	 */
	public static int getAcceleratorCode(int enumOffset) {
		init();
		String _tempAccelerator = (String)
			bundle.getContents(enumOffset)
				[2]; // accelerator
		if (_tempAccelerator != null && _tempAccelerator.length()>0) {

			return
				AssistManager.getVirtualKeyCode(_tempAccelerator);
		}
		return 0; // no accelerator

	}
	/**
	 * Reads the same accelerator text but asks AssistManager for its modifier mask, giving 0 when
	 * it is absent.
	 */
	public static int  getAcceleratorModifierMask(int enumOffset) {
		init();
		String _tempAccelerator = (String)
			bundle.getContents(enumOffset)
                              [2]; // accelerator
		if (_tempAccelerator != null && _tempAccelerator.length()>0) {

			return
				AssistManager.getAcceleratorModifierMask(_tempAccelerator);
		}
		return 0; // no modifiers

	}


	public static int getAcceleratorModifierCode(int enumOffset) {  // same as mask
		return getAcceleratorModifierMask(enumOffset);
	}

}
