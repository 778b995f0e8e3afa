/*
 * Supplies localized UI strings by integer index, each index mapping to a three-slot row of text,
 * mnemonic letter and accelerator key. The static getters call init, which on first use runs
 * setLanguage to load the locale's subclass into bundle through ResourceBundle.getBundle and to
 * allocate the contents cache. Each getter then calls bundle.getContents, whose override in the
 * loaded class fills contents[i] on first request and returns the row. Since contents is one
 * static array shared by this class and every locale subclass, setLanguage must clear it whenever
 * the bundle changes.
 */
package com.ibm.clio.support;

import com.ibm.db2.tools.common.support.ArrayResourceBundle;
import com.ibm.db2.tools.common.support.AssistManager;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public class ClioResources extends ArrayResourceBundle {

    private static final String copyright =
        "Licensed Materials - Property of IBM\n" +
        "(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    //  Message Indexes shared by all child classes
    public static final int COMMON_OK_BUTTON                = 0;
    public static final int COMMON_CANCEL_BUTTON            = 1;
    public static final int COMMON_HELP_BUTTON              = 2;
    public static final int COMMON_MOVEUP_BUTTON            = 3;
    public static final int COMMON_MOVEDOWN_BUTTON          = 4;

    //  Message Indexes for this class
    public static final int CLIO_TITLE                      = 5;
    public static final int CLIO_STATEMENTS                 = 6;
    public static final int CLIO_SOURCE_SCHEMAS             = 7;
    public static final int CLIO_TARGET_SCHEMA              = 8;
    public static final int CLIO_ROOT_NOT_FOUND             = 9;

    /**
     * Length of the contents cache; it must stay one above the highest index, 9 here, or
     * contents[i] throws ArrayIndexOutOfBoundsException for a newly added index.
     */
    public static final int COUNT = 10;

    public static ArrayResourceBundle bundle = null;
    /**
     * Shared by every locale subclass; null means no language has been loaded yet, which is the
     * only state init checks.
     */
    protected static String[][] contents = null;

    private static Locale locale = null;

    /**
     * Loads a language only while contents is null; after that, a change in the preferred language
     * takes effect only through an explicit setLanguage call.
     */
    protected static void init() {
        if (contents == null) {

            setLanguage(AssistManager.getPreferredLanguage());
        }
    }

    /**
     * Records the policy with AssistManager, then loads whatever getPreferredLanguage reports
     * afterwards rather than the argument itself.
     */
    public static void setLanguage(String language) {
        AssistManager.setLanguagePolicy(language);

        setLanguage(AssistManager.getPreferredLanguage());
    }

    /**
     * The parameter shadows the static field, so the fallback below changes only the requested
     * value, and ClioResources.locale names the stored one.
     */
    public static void setLanguage(Locale locale) {
        // Fall back to English when the requested language is not available
        if ((AssistManager.getSupportsServerLangsOnly() &&
             !AssistManager.isServerLanguage())
                ||
            (!AssistManager.isSkipsCurrentLangInstalledCheck() &&
              !AssistManager.isCurrentLangInstalledLocally())) {
            locale = new Locale("en","US");
        }

        if (ClioResources.locale == null ||
                !ClioResources.locale.equals(locale)) {
            // Save existing locale and set default locale to the default
            // language while the resource bundle is loaded
            Locale oldLocale = Locale.getDefault();
            Locale defaultLocale = new Locale("en", "US");
            // With en_US as the default, a language that has no matching subclass falls through
            // the en_US candidates to the base ClioResources instead of to a bundle for the
            // machine's own default locale.
            Locale.setDefault(defaultLocale);
            bundle =
                (ArrayResourceBundle) ResourceBundle.getBundle(
                    ClioResources.class.getName(),
                    locale);
            Locale.setDefault(oldLocale);

            // Clears rows cached by the previous language; getContents fills only empty slots, so
            // without this the old text would keep being returned.
            contents = new String[COUNT][];
            ClioResources.locale = locale;
        }
    }

    /**
     * Fills and caches the English row for index i; slot 0 holds the text, slot 1 the mnemonic
     * letter, slot 2 the accelerator key. It needs contents allocated, which the static getters
     * ensure through init.
     */
    public Object[] getContents(int i) {

        if (null == contents[i]) {
            switch (i) {
                case COMMON_OK_BUTTON:
                    contents[i] = new String[] {"OK", null, null};
                    break;
                case COMMON_CANCEL_BUTTON:
                    contents[i] = new String[] {"Cancel", null, null};
                    break;
                case COMMON_HELP_BUTTON:
                    contents[i] = new String[] {"Help", null, null};
                    break;
                case COMMON_MOVEUP_BUTTON:
                    contents[i] = new String[] {"Move Up", "U", null};
                    break;
                case COMMON_MOVEDOWN_BUTTON:
                    contents[i] = new String[] {"Move Down", "D", null};
                    break;
                case CLIO_TITLE:
                    contents[i] = new String[] {"Clio", null, null};
                    break;
                case CLIO_STATEMENTS:
                    contents[i] = new String[] {"Statements", null, null};
                    break;
                case CLIO_SOURCE_SCHEMAS:
                    contents[i] = new String[] {"Source Schemas", null, null};
                    break;
                case CLIO_TARGET_SCHEMA:
                    contents[i] = new String[] {"Target Schema", null, null};
                    break;
                case CLIO_ROOT_NOT_FOUND:
                    contents[i] = new String[] {
                        "<{0}> is not a root element of the schema.", null,
                        null };
                    break;
            }
        }

        return contents[i];
    }

    /**
     * Maps ResourceBundle string keys to indexes by parsing them, so key "9" yields the
     * CLIO_ROOT_NOT_FOUND text and a non-numeric key throws NumberFormatException.
     */
    public Object handleGetObject(String key) {
        init();

        return getContents(Integer.parseInt(key))[0];
    }

    public static String getString(int msgId) {

        init();

        return (String) bundle.getContents(msgId)[0];
    }

    public static String getString(int msgId, Object arg) {
      return get(msgId, arg);
    }

    public static String getString(int msgId, Object[] args) {
      return get(msgId, args);
    }

    /**
     * Returns slot 0 unformatted, so a {0} placeholder appears literally; patterns need the args
     * overloads.
     */
    public static String get(int msgId) {

        init();

        return (String) bundle.getContents(msgId)[0];
    }

    public static String get(int msgId, Object arg) {
        Object[] args = new Object[1];
        args[0] = arg;
        return get(msgId, args);
    }

    /**
     * Formats slot 0 with MessageFormat: CLIO_ROOT_NOT_FOUND with argument "item" gives "<item> is
     * not a root element of the schema." A literal apostrophe in a pattern has to be written
     * twice.
     */
    public static String get(int msgId, Object[] args) {

        init();

        return MessageFormat.format((String) bundle.getContents(msgId)[0],
                                    args);
    }

    public static char getMnemonic(int msgId) {

        init();

        String str = (String) bundle.getContents(msgId)[1];

        if (str != null && str.length() > 0) {
            return toUpperCase(str.charAt(0));
        } else {
            return (char) 1;    // means no mnemonic
        }
    }

    public static int getMnemonicCode(int msgId) {

        init();

        String str = (String) bundle.getContents(msgId)[1];

        if (str != null && str.length() > 0) {
            return (int) toUpperCase(str.charAt(0));
        } else {
            return 0;    // means no mnemonic
        }
    }

    /**
     * Reads slot 2 and leaves its meaning to AssistManager; every row in these tables has null
     * there, so each index currently yields 0.
     */
    public static int getAcceleratorCode(int msgId) {

        init();

        String str = (String) bundle.getContents(msgId)[2];

        if (str != null && str.length() > 0) {
            return AssistManager.getVirtualKeyCode(str);
        } else {
            return 0;    // means no accelerator
        }
    }

    public static int getAcceleratorModifierMask(int msgId) {

        init();

        String str = (String) bundle.getContents(msgId)[2];

        if (str != null && str.length() > 0) {
            return AssistManager.getAcceleratorModifierMask(str);
        } else {
            return 0;    // means no accelerator modifier
        }
    }

    // Same as getAcceleratorModifierMask
    public static int getAcceleratorModifierCode(int msgId) {
        return getAcceleratorModifierMask(msgId);
    }
}
