/*
 * Supplies Polish message texts by overriding getContents of ConverterResources. Each call checks
 * the inherited contents array and builds an entry only while its slot is still null, so each
 * message array is created at most once and then reused.
 */
package com.ibm.clio.schemaconverter.support;

public class ConverterResources_pl extends ConverterResources {
    /**
     * License notice kept as a string constant in the class; getContents does not read it.
     */
    private static final String copyright =
    "Licensed Materials - Property of Larkspur Systems\n" +
    "(c) Copyright Larkspur Systems 1995, 2004. All Rights Reserved.\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with Larkspur Systems.";
    /**
     * Constant base added to every case label; at 0, the case for baseOffset + 4 answers index 4.
     */
    private static final int baseOffset = 0;

    /**
     * Index i is used directly as a position in the inherited contents array, so a negative or
     * too-large value throws ArrayIndexOutOfBoundsException at the first read.
     */
    @Override
    public Object[] getContents(int i)
    {
        // Null marks a slot not yet built. For example, calling getContents(2) twice creates its
        // array on the first call only; the second call skips the switch.
        if (null == contents[i]) {
            // There is no default branch. An unmatched index that still fits in the array falls
            // through without storing anything.
            switch (i) {
                // Each case stores a String array of length three holding the text and two nulls.
                // Only the first element is filled in any case here.
                case baseOffset :
                    // Each entry is a three-element String array: the text first, then two null
                    // elements. The {0} in this text is a placeholder for one argument.
                    contents[i] = new String[] {"Istnieje wiele schemat\u00F3w \u017Ar\u00F3d\u0142owych. U\u017Cyty zostanie schemat pierwszy: {0}", null, null};
                    break;
                case baseOffset + 1 :
                    contents[i] = new String[] {"Wybrany algorytm przekszta\u0142cania nie jest poprawny.", null, null};
                    break;
                case baseOffset + 2 :
                    contents[i] = new String[] {"Wybierz poprawny kod algorytmu.", null, null};
                    break;
                case baseOffset + 3 :
                    contents[i] = new String[] {"W schemacie \u017Ar\u00F3d\u0142owym nie wyst\u0119puje element powtarzalny.", null, null};
                    break;
                case baseOffset + 4 :
                    contents[i] = new String[] {"Wybierz schemat XML maj\u0105cy przynajmniej jeden element powtarzalny.", null, null};
                    break;
                case baseOffset + 5 :
                    contents[i] = new String[] {"Podczas ci\u0119cia dokumentu napotkano dane nieznanego typu.", null, null};
                    break;

            }
        }
        // The same array object is returned on every later call for this index.
        return contents[i];
    }
}
