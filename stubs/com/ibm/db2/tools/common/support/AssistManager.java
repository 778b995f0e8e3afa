// Stand-in for the language policy of the database tools library (com.ibm.db2.tools.common.support.AssistManager),
// which no package registry serves: it remembers the chosen language and otherwise follows the JVM's default locale.
package com.ibm.db2.tools.common.support;

import java.util.Locale;
import javax.swing.KeyStroke;

public class AssistManager {

    private static Locale policy = null;

    public static Locale getPreferredLanguage() {
        return policy != null ? policy : Locale.getDefault();
    }

    /** Accepts "de", "de_DE", "pt_BR" or "zh-TW"; null or "" means the JVM default. */
    public static void setLanguagePolicy(String lang) {
        if (lang == null || lang.length() == 0) {
            policy = null;
            return;
        }
        String[] parts = lang.split("[_-]");
        policy = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    public static boolean getSupportsServerLangsOnly() {
        return false;
    }

    public static boolean isServerLanguage() {
        return true;
    }

    public static boolean isSkipsCurrentLangInstalledCheck() {
        return true;
    }

    public static boolean isCurrentLangInstalledLocally() {
        return true;
    }

    public static int getVirtualKeyCode(String accel) {
        KeyStroke k = KeyStroke.getKeyStroke(accel);
        return k == null ? 0 : k.getKeyCode();
    }

    public static int getAcceleratorModifierMask(String accel) {
        KeyStroke k = KeyStroke.getKeyStroke(accel);
        return k == null ? 0 : k.getModifiers();
    }
}
