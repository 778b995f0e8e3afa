package com.ibm.clio.nrengine.util;

/**
 * String helpers.
 */
public class StringUtil {

    /** Replaces the first literal occurrence of old; the string is returned unchanged without one. */
    public static String replaceFirst(String s, String old, String with) {
        int i = s.indexOf(old);
        // Only the first match is replaced, so ("a.b.c", ".", "/") gives "a/b.c".
        return i < 0 ? s : s.substring(0, i) + with + s.substring(i + old.length());
    }
}
