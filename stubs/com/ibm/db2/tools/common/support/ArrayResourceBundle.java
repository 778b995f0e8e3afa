// Stand-in for the array-based resource bundle of the database tools library
// (com.ibm.db2.tools.common.support.ArrayResourceBundle), which no package registry serves.
// Subclasses hand out their entries by number through getContents(int); each entry is {text, mnemonic, accelerator}.
package com.ibm.db2.tools.common.support;

import java.util.Collections;
import java.util.Enumeration;
import java.util.ResourceBundle;

public abstract class ArrayResourceBundle extends ResourceBundle {

    public abstract Object[] getContents(int id);

    public Enumeration<String> getKeys() {
        return Collections.emptyEnumeration();
    }

    protected static char toUpperCase(char c) {
        return Character.toUpperCase(c);
    }
}
