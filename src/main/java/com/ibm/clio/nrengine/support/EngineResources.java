/*
 * Supplies the engine's numbered message texts in the user's language. The static lookups (get,
 * getString and the mnemonic and accelerator accessors) first call init, which on first use picks
 * a locale through AssistManager and loads the matching bundle class with
 * ResourceBundle.getBundle. The loaded instance's getContents then builds each entry on demand
 * into a static array that this class shares with its language subclasses. Each entry is a
 * three-slot array of text, mnemonic and accelerator. Switching language replaces the bundle and
 * starts a new, empty array.
 */
package com.ibm.clio.nrengine.support;

import com.ibm.db2.tools.common.support.ArrayResourceBundle;
import com.ibm.db2.tools.common.support.AssistManager;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Localizable engine messages.
 */

public class EngineResources extends ArrayResourceBundle
{

  /**
   * Translators:  Do not change '{0}'  etc.  These are placeholders
   * that are substituted with the appropriate value at run time.
   */

  private static final String copyright =
  "Licensed Materials - Property of Northwind Systems\n" +
  "(c) Copyright Northwind Systems 1995, 2004. All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
	/**
	 * Message ids double as indexes into contents, so they must stay dense from 0 up to COUNT - 1.
	 * A new message needs the next id, a larger COUNT and a matching case in getContents here and
	 * in each language subclass, or its lookup finds a null entry.
	 */
	public static final int ENG_INTERNAL_ENGINE_ERROR               = 0;
	public static final int ENG_TOKENISATION_ERROR                  = 1;
	public static final int ENG_VC_NOT_FOUND                        = 2;
	public static final int ENG_ADD_VC_BATCH                        = 3;
	public static final int ENG_INVALID_VC                          = 4;
	public static final int ENG_NON_REPEATING_REASON                = 5;
	public static final int ENG_VALUE                               = 6;
	public static final int ENG_TYPE_DEF_NOT_FOUND                  = 7;
	public static final int ENG_NO_SCHEMALOCATION                   = 8;
	public static final int ENG_IGNORED                             = 9;
	public static final int ENG_KEY_IGNORED                         = 10;
	public static final int ENG_REF_CONSTRAINT_IGNORED              = 11;
	public static final int ENG_CONSTRAINT_IGNORED                  = 12;
	public static final int ENG_UNKNOWN_TYPE                        = 13;
	public static final int ENG_CHECK_SPELLING                      = 14;
	public static final int ENG_NO_TOP_LEVEL                        = 15;
	public static final int ENG_MUST_HAVE_TOP_LEVEL                 = 16;
	public static final int ENG_COULD_NOT_FIND_ELEMENT              = 17;
	public static final int ENG_REVIEW_SCHEMA                       = 18;
	public static final int ENG_FOUND_ANONYMOUS_ELEMENT             = 19;
	public static final int ENG_NO_GROUP_DEF                        = 20;
	public static final int ENG_NO_DESCR_FOUND                      = 21;
	public static final int ENG_UNION_NOT_SUPPORTED                 = 22;
	public static final int ENG_LIST_NOT_SUPPORTED                  = 23;
	public static final int ENG_SEE_DECLARATION                     = 24;
	public static final int ENG_NO_SIMPLE_DEF                       = 25;
	public static final int ENG_NO_ATTR_TYPE_DEF                    = 26;
	public static final int ENG_NO_KEY_NAME                         = 27;
	public static final int ENG_NO_REF_KEY_NAME                     = 28;
	public static final int ENG_NO_COMPLEX_DEF                      = 29;
	public static final int ENG_NO_TYPE_DEF                         = 30;
	public static final int ENG_EMPTY_SEQUENCE                      = 31;
	public static final int ENG_NONE                                = 32;
	public static final int ENG_PARSE_ERROR                         = 33;
	public static final int ENG_VERIFY_SYNTAX                       = 34;
	public static final int ENG_EMPTY_KEY                           = 35;
	public static final int ENG_NO_XPATH_KEY                        = 36;
	public static final int ENG_KEY_XPATH_NOT_FOUND                 = 37;
	public static final int ENG_UNRESOLVED_XPATH                    = 38;
	public static final int ENG_LOADING_SCHEMA                      = 39;
	public static final int ENG_NODE_NOT_SIMPLE                     = 40;
	public static final int ENG_NO_SELECTOR_FOUND                   = 41;
	public static final int ENG_VALIDATE_SCHEMA_IN                  = 42;
	public static final int ENG_VALIDATE_SCHEMA                     = 43;
	public static final int ENG_FATAL_ERROR                         = 44;
	public static final int ENG_WARNING                             = 45;
	public static final int ENG_ACTION                              = 46;
	/**
	 * Sizes the contents cache. With 47 ids, valid keys run from 0 to 46, and any other key fails
	 * on the array index.
	 */
	public static final int COUNT                                   = 47;

  /**
   * Bundle instance loaded for the current locale. The static lookups call its getContents, so the
   * subclass it was resolved to decides the language of every returned string.
   */
  public static ArrayResourceBundle bundle = null;
  /**
   * Lazily filled cache with one slot per id, shared through static inheritance by this class and
   * its language subclasses. Null means no language has been loaded yet, which is what init tests.
   */
  protected static String[][] contents = null;
  /**
   * Locale the bundle was last loaded for. It is null until the first load, and setLanguage
   * compares against it so that an unchanged locale keeps the existing cache.
   */
  private static Locale locale = null;

  /**
   * init loads the resource bundle unless loaded already.
   */

  protected static void init()
  {
    // Using contents rather than bundle as the load marker works because setLanguage assigns the
    // bundle and then creates contents in the same pass.
    if (contents == null)
      {
      setLanguage(AssistManager.getPreferredLanguage());
      }
  }

    /**
     * Stores the language choice as AssistManager's policy and then loads whatever locale
     * AssistManager now reports as preferred. The policy, not the raw string, therefore decides
     * the locale.
     */
    public static void setLanguage(String lang)
    {
      AssistManager.setLanguagePolicy(lang);
      setLanguage(AssistManager.getPreferredLanguage());
    }

    public static void setLanguage(Locale loc)
    {
      // English replaces the requested locale in two cases: when only server languages are allowed
      // and the current language is not one of them, or when the installed-locally check is in
      // force and the current language is not installed.
      if ((AssistManager.getSupportsServerLangsOnly() && !AssistManager.isServerLanguage())
          || (!AssistManager.isSkipsCurrentLangInstalledCheck() && !AssistManager.isCurrentLangInstalledLocally()))
      {
        // force English
        loc = new Locale("en", "US");
      }
      // Reloading only on a changed locale keeps the cached entries across repeated calls with the
      // same locale. A forced English locale takes part in this comparison too.
      if (locale == null || !locale.equals(loc))
      {
    	// temporarily force the default locale to be English so that the target
        // resource bundle for the requested locale can properly inherit from it
        Locale defaultBackup = Locale.getDefault();
        // ResourceBundle.getBundle tries the default locale's candidates when none exist for the
        // requested locale. Pinning the default to en_US makes that fallback land on English
        // instead of the machine's own locale. The default is global to the JVM, which is why it
        // is restored straight after.
        Locale.setDefault(new Locale("en", "US"));
        // Resolves a class by name, such as EngineResources_cs for a Czech locale, or this base
        // class when no closer match exists. The cast holds because each of these classes extends
        // ArrayResourceBundle through this class.
        bundle =  (ArrayResourceBundle)ResourceBundle.getBundle(EngineResources.class.getName(), loc);
        // reset to the original default locale
        Locale.setDefault(defaultBackup);
        // A fresh array discards the entries built for the previous language. Without it,
        // getContents would keep returning old-language text, since it only fills empty slots.
        contents = new String[COUNT][];
        locale = loc;
      }
    }

  /**
   * getContents builds and caches the message entry for the given id.
   */

  public Object[] getContents(int id)
    {
      // Each entry is built once per id and reused until setLanguage replaces the array. An id
      // outside 0 to COUNT - 1 throws on this index, and a call made before any load throws
      // because contents is still null.
      if (null == contents[id])
        {
      // Each entry is {text, mnemonic, accelerator}. Every entry in this class leaves the last two
      // slots null, so the mnemonic and accelerator accessors return their fallback values.
      switch (id)
        {
        case ENG_INTERNAL_ENGINE_ERROR:
          contents[id] =
          new String[] { "Internal Engine Error", null, null };
          break;
        case ENG_TOKENISATION_ERROR:
          contents[id] =
          new String[] { "Tokenization failed.", null, null };
          break;
        case ENG_VC_NOT_FOUND:
          contents[id] =
          new String[] { "Cannot find the value correspondence {0}.", null, null };
          break;
        case ENG_ADD_VC_BATCH:
          contents[id] =
          new String[] { "Adding a batch of {0} value correspondences.", null, null };
          break;
        case ENG_INVALID_VC:
          contents[id] =
          new String[] { "Invalid correspondence: {0}", null, null };
          break;
        case ENG_NON_REPEATING_REASON:
          contents[id] =
          new String[] { "Cannot map a repeatable element into a non-repeatable element.", null, null };
          break;
        case ENG_VALUE:
          contents[id] =
          new String[] { "value()", null, null };
          break;
        case ENG_TYPE_DEF_NOT_FOUND:
          contents[id] =
          new String[] { "Could not find a type definition for element <{0}> in schema.", null, null };
          break;
        case ENG_NO_SCHEMALOCATION:
          contents[id] =
          new String[] { "<include> element with no 'schemaLocation' found.", null, null };
          break;
        case ENG_IGNORED:
          contents[id] =
          new String[] { "Ignored.", null, null };
          break;
        case ENG_KEY_IGNORED:
          contents[id] =
          new String[] { "Key constraint ignored.", null, null };
          break;
        case ENG_REF_CONSTRAINT_IGNORED:
          contents[id] =
          new String[] { "Referential constraint ignored.", null, null };
          break;
        case ENG_CONSTRAINT_IGNORED:
          contents[id] =
          new String[] { "Constraint ignored.", null, null };
          break;
        case ENG_UNKNOWN_TYPE:
          contents[id] =
          new String[] { "Unknown type ''{0}'' found at {1}.", null, null };
          break;
        case ENG_CHECK_SPELLING:
          contents[id] =
          new String[] { "Check name spelling or namespace specification, if any.", null, null };
          break;
        case ENG_NO_TOP_LEVEL:
          contents[id] =
          new String[] { "Could not find a top-level element.", null, null };
          break;
        case ENG_MUST_HAVE_TOP_LEVEL:
          contents[id] =
          new String[] { "Schema must have at least one top-level element.", null, null };
          break;
        case ENG_COULD_NOT_FIND_ELEMENT:
          contents[id] =
          new String[] { "No attribute or element <{0}> could be found.", null, null };
          break;
        case ENG_REVIEW_SCHEMA:
          contents[id] =
          new String[] { "Review schema.", null, null };
          break;
        case ENG_FOUND_ANONYMOUS_ELEMENT:
          contents[id] =
          new String[] { "Found <{0}> with no name or reference.\"", null, null };
          break;
        case ENG_NO_GROUP_DEF:
          contents[id] =
          new String[] { "Group definition <{0}> not found in schema.", null, null };
          break;
        case ENG_NO_DESCR_FOUND:
          contents[id] =
          new String[] { "No description found for simpleType definition under <{0}>.", null, null };
          break;
        case ENG_UNION_NOT_SUPPORTED:
          contents[id] =
          new String[] { "Union simpleTypes are currently not supported.", null, null };
          break;
        case ENG_LIST_NOT_SUPPORTED:
          contents[id] =
          new String[] { "List simpleTypes are currently not supported.", null, null };
          break;
        case ENG_SEE_DECLARATION:
          contents[id] =
          new String[] { "See declaration under <{0}>.", null, null };
          break;
        case ENG_NO_SIMPLE_DEF:
          contents[id] =
          new String[] { "Cannot find the simpleType definitions for <{0}>.", null, null };
          break;
        case ENG_NO_ATTR_TYPE_DEF:
          contents[id] =
          new String[] { "Attribute ''{0}'' has no type.", null, null };
          break;
        case ENG_NO_KEY_NAME:
          contents[id] =
          new String[] { "No key name found for <{0}>.", null, null };
          break;
        case ENG_NO_REF_KEY_NAME:
          contents[id] =
          new String[] { "No referenced key name found at <{0}>.", null, null };
          break;
        case ENG_NO_COMPLEX_DEF:
          contents[id] =
          new String[] { "No complexType definition found for <{0}>.", null, null };
          break;
        case ENG_NO_TYPE_DEF:
          contents[id] =
          new String[] { "No type definition found at <{0}>.", null, null };
          break;
        case ENG_EMPTY_SEQUENCE:
          contents[id] =
          new String[] { "Empty sequence found under <{0}>.", null, null };
          break;
        case ENG_NONE:
          contents[id] =
          new String[] { "None.", null, null };
          break;
        case ENG_PARSE_ERROR:
          contents[id] =
          new String[] { "Could not parse node <{0}> at <{1}>.", null, null };
          break;
        case ENG_VERIFY_SYNTAX:
          contents[id] =
          new String[] { "Verify syntax.", null, null };
          break;
        case ENG_EMPTY_KEY:
          contents[id] =
          new String[] { "Key <{0}>''s selector cannot be empty.", null, null };
          break;
        case ENG_NO_XPATH_KEY:
          contents[id] =
          new String[] { "No xpath selection given in key definition <{0}>.", null, null };
          break;
        case ENG_KEY_XPATH_NOT_FOUND:
          contents[id] =
          new String[] { "Could not find field <{0}> for key definition <{1}>.", null, null };
          break;
        case ENG_UNRESOLVED_XPATH:
          contents[id] =
          new String[] { "Selector xpath expression ''{0}'' in key <{1}> cannot be resolved.", null, null };
          break;
        case ENG_LOADING_SCHEMA:
          contents[id] =
          new String[] { "Loading schema from {0}.", null, null };
          break;
        case ENG_NODE_NOT_SIMPLE:
          contents[id] =
          new String[] { "Node {0} not a simple type.", null, null };
          break;
        case ENG_NO_SELECTOR_FOUND:
          contents[id] =
          new String[] { "No selector found in foreign key definition.", null, null };
          break;
        case ENG_VALIDATE_SCHEMA_IN:
          contents[id] =
          new String[] { "Validate schema in {0}.", null, null };
          break;
        case ENG_VALIDATE_SCHEMA:
          contents[id] =
          new String[] { "Validate schema.", null, null };
          break;
        case ENG_FATAL_ERROR:
          contents[id] =
          new String[] { "Fatal Error:", null, null };
          break;
        case ENG_WARNING:
          contents[id] =
          new String[] { "Warning:", null, null };
          break;
        case ENG_ACTION:
          contents[id] =
          new String[] { "Action:", null, null };
          break;
        }
    }
      // Returns the cached array itself, so a caller that writes into it changes the entry seen by
      // later lookups.
      return contents[id];
    }

  /**
   * handleGetObject retrieves messages from the cached contents.
   */

  public Object handleGetObject(String key)
    {
    // init runs first so that contents exists before getContents indexes it when ResourceBundle
    // calls this method directly.
    init();
    // Keys are the decimal form of the ids, so "14" yields the spelling hint. A non-numeric key
    // throws NumberFormatException rather than returning null.
    int keyID = Integer.parseInt(key);
    
    // getContents builds the entry when no lookup has filled its slot yet.
    return getContents(keyID)[0];
    }

  /**
   * getString retrieves messages from the resource bundle.
   */

	public static String getString(int key)
	{
        // Returns the raw pattern without formatting, so placeholders and doubled apostrophes come
        // back as written, for example: Unknown type ''{0}'' found at {1}.
        init();
        // Calling getContents on the loaded bundle instance dispatches to the language subclass's
        // override, which is how the right translation is chosen.
        return (String) bundle.getContents(key)[0];
	}

	/**
	 * Delegates to get, so the one-argument form is formatted exactly as in get(int, Object).
	 */
	public static String getString(int key, Object parm)
	{
		return get(key, parm);
	}

	public static String getString(int key, Object[] aparm)
	{
		return get(key, aparm);
	}

  /**
   * get retrieves messages from the resource bundle.
   */

	public static String get(int key)
		{
        // Behaves the same as getString(int): both read slot 0 of the loaded bundle's entry with
        // no MessageFormat pass.
        init();
        return (String) bundle.getContents(key)[0];
		}

	public static String get(int key, Object parm)
		{
		// Wraps the single argument as element {0}. A pattern that also has {1} keeps that
		// placeholder as literal text, because MessageFormat writes out any index that has no
		// argument.
		Object aparm[] = new Object[1];
		aparm[0] = parm;
		return get(key, aparm);
		}

	public static String get(int key, Object aparm[])
		{
        init();
        // MessageFormat substitutes arguments by index and turns each doubled apostrophe into one.
        // For ENG_ADD_VC_BATCH with {12}, the result is "Adding a batch of 12 value
        // correspondences." Numbers follow the default locale, so 1200 may gain a grouping
        // separator.
        return MessageFormat.format(
        		(String) bundle.getContents(key)[0],
        		aparm);
		}

  /**
   * getMnemonic retrieves mnemonic keys from the resource bundle.
   */

	public static char getMnemonic(int key)
	{
        init();
        // Slot 1 holds the mnemonic. Only its first character is used, upper-cased, and a null or
        // empty slot yields 0x0001 rather than 0.
        String sMnemonic = (String) bundle.getContents(key)[1];
		if (sMnemonic != null && sMnemonic.length() > 0)
			return toUpperCase(sMnemonic.charAt(0));
		else
			return 0x0001;
	}
	
	public static int getMnemonicCode(int key)
	{
        init();
        // Reads the same slot 1 as getMnemonic, but the fallback is 0 and the character is
        // returned widened to int.
        String sMnemonic = (String) bundle.getContents(key)[1];
		if (sMnemonic != null && sMnemonic.length() > 0)
			return toUpperCase(sMnemonic.charAt(0));
		else
			return 0;
	}
	
    public static int getAcceleratorCode(int key)
    {
        init();
        // Slot 2 holds an accelerator string, which AssistManager converts to a key code. A null
        // or empty slot gives 0.
        String accelerator = (String) bundle.getContents(key)[2];
        if (accelerator != null && accelerator.length() > 0)
            return AssistManager.getVirtualKeyCode(accelerator);
        else
            return 0;
    }
    
    public static int getAcceleratorModifierMask(int key)
    {
        init();
        // Reads the same slot 2 string but asks AssistManager for its modifier mask instead.
        // Returns 0 when no accelerator is set.
        String accelerator = (String) bundle.getContents(key)[2];
        if (accelerator != null && accelerator.length() > 0)
            return AssistManager.getAcceleratorModifierMask(accelerator);
        else
            return 0;   
    }
    
    public static int getAcceleratorModifierCode(int key)
    {
        // Alias that returns exactly the mask from getAcceleratorModifierMask.
        return getAcceleratorModifierMask(key);
    }
}
