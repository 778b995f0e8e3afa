/*
 * A message bundle indexed by integer ids. setLanguage picks the bundle class for a locale through
 * ResourceBundle.getBundle and resets a static cache. getContents then fills each cache entry the
 * first time it is asked for. The static get and getString methods call init and then read through
 * the chosen bundle. handleGetObject turns ResourceBundle string keys into ids, so getString("13")
 * on a bundle resolves like get(13).
 */
package com.ibm.clio.chocolate.support;

import com.ibm.db2.tools.common.support.ArrayResourceBundle;
import com.ibm.db2.tools.common.support.AssistManager;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Base English bundle for the wizard and the web-service tools. Callers look messages up by
 * number, 0 to COUNT - 1; each ChocResources_xx class fills the same ids with the same meaning.
 * Each entry is { text, mnemonic, accelerator }.
 */
public class ChocResources extends ArrayResourceBundle {

	/**
	 * This sets the cache size. Valid ids are 0 to 74, one per case below, so adding a message
	 * needs a new case and a larger COUNT; any other id throws ArrayIndexOutOfBoundsException in
	 * getContents.
	 */
	public static final int COUNT = 75;

	/**
	 * The instance for the current locale, which may be a locale subclass. get reads through it,
	 * so the translated text is used rather than this class's English.
	 */
	public static ArrayResourceBundle bundle = null;
	/**
	 * Cache shared by this class and every locale subclass; replaced when the locale changes.
	 */
	protected static String[][] contents = null;
	/**
	 * The locale last resolved. It is null until the first setLanguage, so that first call always
	 * loads a bundle.
	 */
	private static Locale locale = null;

	/**
	 * This only loads when the cache is null, so the preferred language is applied once and later
	 * calls keep whatever setLanguage chose.
	 */
	protected static void init() {
		if (contents == null)
			setLanguage(AssistManager.getPreferredLanguage());
	}

	public static void setLanguage(Locale pickedLocale) {
		// Falls back to en_US when the policy does not allow the requested language.
		if (  (AssistManager.getSupportsServerLangsOnly() && !AssistManager.isServerLanguage())
		      ||
		      (!AssistManager.isSkipsCurrentLangInstalledCheck() && !AssistManager.isCurrentLangInstalledLocally())
		   ) {
			// The policy check runs before the equality test below, so a blocked request for the
			// language already loaded still compares as en_US.
			pickedLocale = new Locale("en", "US");
		}
		// With the same locale the old bundle and filled cache are kept; going on would throw the
		// filled entries away.
		if (locale != null && locale.equals(pickedLocale)) {
			return;
		}
		// getBundle tries the default locale's candidates before the base bundle. With en_US as
		// default, a missing translation such as fr ends at this English class rather than at a
		// bundle for the machine's own locale.
		Locale defaultLocale = Locale.getDefault();
		// en_US as default during lookup, so a missing translation falls back to this class.
		Locale.setDefault(new Locale("en", "US"));
		bundle = (ArrayResourceBundle) ResourceBundle.getBundle(ChocResources.class.getName(), pickedLocale);
		// The caller's default locale is put back, so the swap only affects this lookup.
		Locale.setDefault(defaultLocale);
		// A fresh, empty cache for the new language. Entries are filled again on demand, so no
		// text from the earlier language survives.
		contents = new String[COUNT][];
		locale = pickedLocale;
	}

	/**
	 * This writes into the shared static array, so contents must already exist: init or
	 * setLanguage has to run first, as handleGetObject and get make sure. A negative id or one of
	 * 75 or more throws.
	 */
	public Object[] getContents(int i) {
		if (null == contents[i]) {
			// Each entry is {text, mnemonic, accelerator}. For example, 3 gives "Move Up" with
			// mnemonic "U" and no accelerator.
			switch (i) {
				case 0: contents[i] = new String[] {"OK", null, null}; break;
				case 1: contents[i] = new String[] {"Cancel", null, null}; break;
				case 2: contents[i] = new String[] {"Help", null, null}; break;
				case 3: contents[i] = new String[] {"Move Up", "U", null}; break;
				case 4: contents[i] = new String[] {"Move Down", "D", null}; break;
				case 5: contents[i] = new String[] {"IBM XML Wrapper Generator", null, null}; break;
				case 6: contents[i] = new String[] {"1.Load", null, null}; break;
				case 7: contents[i] = new String[] {"2.Shred", null, null}; break;
				case 8: contents[i] = new String[] {"3.Data", null, null}; break;
				case 9: contents[i] = new String[] {"4.Done", null, null}; break;
				case 10: contents[i] = new String[] {"Schema Editor", null, null}; break;
				case 11: contents[i] = new String[] {"Statements", null, null}; break;
				case 12: contents[i] = new String[] {"No source schema specified", null, null}; break;
				case 13: contents[i] = new String[] {"Source file: {0}", null, null}; break;
				case 14: contents[i] = new String[] {"XML Wrapper Generator toolbar", null, null}; break;
				case 15: contents[i] = new String[] {"No source file", null, null}; break;
				case 16: contents[i] = new String[] {"There is no target schema.", null, null}; break;
				case 17: contents[i] = new String[] {"The schema has been stored as {0}.", null, null}; break;
				case 18: contents[i] = new String[] {"You are about to delete the target schema. All changes will be lost.", null, null}; break;
				case 19: contents[i] = new String[] {"Loading...", null, null}; break;
				case 20: contents[i] = new String[] {"Extracting schema...", null, null}; break;
				case 21: contents[i] = new String[] {"File {0} not found.", null, null}; break;
				case 22: contents[i] = new String[] {"The file was saved with an earlier version of XML Wrapper Generator and cannot be read.", null, null}; break;
				case 23: contents[i] = new String[] {"Please select a root element", null, null}; break;
				case 24: contents[i] = new String[] {"Multiple roots detected", null, null}; break;
				case 25: contents[i] = new String[] {"There is no source schema to shred.", null, null}; break;
				case 26: contents[i] = new String[] {"Load a source schema first.", null, null}; break;
				case 27: contents[i] = new String[] {"There is already a target schema.", null, null}; break;
				case 28: contents[i] = new String[] {"Start again.", null, null}; break;
				case 29: contents[i] = new String[] {"There is no source schema to map from.", null, null}; break;
				case 30: contents[i] = new String[] {"There is no target schema to map to.", null, null}; break;
				case 31: contents[i] = new String[] {"Load Source Schema", null, null}; break;
				case 32: contents[i] = new String[] {"Shred with Full Normalization", null, null}; break;
				case 33: contents[i] = new String[] {"Assign Source Data (optional)", "A", null}; break;
				case 34: contents[i] = new String[] {"Assign XSL Transformation (optional)", "T", null}; break;
				case 35: contents[i] = new String[] {"Save Target Schema", "S", null}; break;
				case 36: contents[i] = new String[] {"Delete Target Schema and Start Over", "D", null}; break;
				case 37: contents[i] = new String[] {"Go to Nickname Definitions", null, null}; break;
				case 38: contents[i] = new String[] {"View Target as Graph", null, null}; break;
				case 39: contents[i] = new String[] {"Open Saved Session", null, null}; break;
				case 40: contents[i] = new String[] {"Save Session", null, null}; break;
				case 41: contents[i] = new String[] {"Shred Schema Using {0}", null, null}; break;
				case 42: contents[i] = new String[] {"Show All Mappings", null, null}; break;
				case 43: contents[i] = new String[] {"Schemas", null, null}; break;
				case 44: contents[i] = new String[] {"Single Nickname", null, null}; break;
				case 45: contents[i] = new String[] {"Future Strategies...", null, null}; break;
				case 46: contents[i] = new String[] {"VARCHAR Length...", "V", null}; break;
				case 47: contents[i] = new String[] {"Options", "O", null}; break;
				case 48: contents[i] = new String[] {"XML Source Option", "S", null}; break;
				case 49: contents[i] = new String[] {"Assign Suffixes...", null, null}; break;
				case 50: contents[i] = new String[] {"Assign DB2 Schema...", null, null}; break;
				case 51: contents[i] = new String[] {"Contents...", null, null}; break;
				case 52: contents[i] = new String[] {"C", null, null}; break;
				case 53: contents[i] = new String[] {"About IBM XML Wrapper Generator...", "A", null}; break;
				case 54: contents[i] = new String[] {"Tables", null, null}; break;
				case 55: contents[i] = new String[] {"UDFs for Web Service Input", null, null}; break;
				case 56: contents[i] = new String[] {"Refresh Statement", null, null}; break;
				case 57: contents[i] = new String[] {"Copy to Clipboard", null, null}; break;
				case 58: contents[i] = new String[] {"Save Current SQL", null, null}; break;
				case 59: contents[i] = new String[] {"Save Current SQL As...", null, null}; break;
				case 60: contents[i] = new String[] {"An XML parsing error occurred. Error details: {0}.", null, null}; break;
				case 61: contents[i] = new String[] {"No SOAP binding object was found in the Web Services Definition Language (WSDL) file.", null, null}; break;
				case 62: contents[i] = new String[] {"No SOAP address object was found in the WSDL file.", null, null}; break;
				case 63: contents[i] = new String[] {"No SOAP operation object was found in the WSDL file.", null, null}; break;
				case 64: contents[i] = new String[] {"Cannot resolve the element {0} in the WSDL or schema file.", null, null}; break;
				case 65: contents[i] = new String[] {"Cannot load and parse the schema {0}.", null, null}; break;
				case 66: contents[i] = new String[] {"Cannot process the WSDL file {0}.", null, null}; break;
				case 67: contents[i] = new String[] {"An internal processing error occurred when the discovery function tried to locate nickname objects. Error details: {0}.", null, null}; break;
				case 68: contents[i] = new String[] {"The CREATE NICKNAME statement for the root nickname contains invalid or missing nickname options, {0}.", null, null}; break;
				case 69: contents[i] = new String[] {"Failed to construct the XML template document fragment(s).", null, null}; break;
				case 70: contents[i] = new String[] {"Error locating the document node from XPath, {0}.", null, null}; break;
				case 71: contents[i] = new String[] {"Error locating the document node from XPath.", null, null}; break;
				case 72: contents[i] = new String[] {"Error resolving the namespace prefix or locating namespaces.", null, null}; break;
				case 73: contents[i] = new String[] {"Error constructing the nickname TEMPLATE option.", null, null}; break;
				case 74: contents[i] = new String[] {"Error constructing the nickname NAMESPACE option.", null, null}; break;
				default: break;
			}
		}
		return contents[i];
	}

	public Object handleGetObject(String key) {
		init();
		// The key must be a decimal id. "13" gives "Source file: {0}", while a key that is not a
		// number throws NumberFormatException. Only the text element is returned, never the
		// mnemonic.
		return getContents(Integer.parseInt(key))[0];
	}

	public static String getString(int msgId) {
		return get(msgId);
	}

	public static String getString(int msgId, Object arg) {
		// The text goes through MessageFormat with one argument: getString(13, "a.xsd") gives
		// "Source file: a.xsd", and a null argument prints as "null".
		return MessageFormat.format(get(msgId), new Object[] { arg });
	}

	/**
	 * The raw text, not run through MessageFormat.
	 */
	public static String get(int msgId) {
		init();
		// This reads through bundle rather than this class, so the translation for the chosen
		// locale answers. Index 0 is the display text.
		return (String) bundle.getContents(msgId)[0];
	}
}
