/*
 * Maps an integer message key to a Polish message entry and keeps each entry once it has been
 * built. getContents checks the slot contents[key] in the array it inherits, fills an empty slot
 * from a switch over keys 0 to 46, and hands back whatever the slot then holds. Each entry is a
 * String array whose first element is the text, with {0} and {1} marking where arguments go. Most
 * non-ASCII Polish letters are written as Unicode escapes, so most of the text does not depend on
 * the encoding used to read this source.
 */
package com.ibm.clio.nrengine.support;

/**
 * This class stores Polish translations of the engine messages and strings.
 */
public class EngineResources_pl extends EngineResources
{
    private static final String copyright = "Licensed Materials - Property of Northwind Systems\n" +
            "(c) Copyright Northwind Systems 1995, 2004. All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";

    /**
     * Starting offset value for messages
     */
    private static final int baseOffset = 0;

    /**
     * Returns the message entry for the given key, building it on first
     * request.
     *
     * @param key index of the message
     * @return A three-element array holding the message text followed by two
     *         nulls, or null for an unknown key.
     */
    @Override
    public Object[] getContents(int key)
    {
        // The null test runs the switch only while the slot is empty. Once a case has stored an
        // array, later calls with the same key go straight to the return and get that array, as
        // long as nothing else replaces the slot. A key with no case never gets stored, so each
        // request for it runs the switch again and still finds nothing. A key below zero, or one
        // not below the length of contents, throws ArrayIndexOutOfBoundsException here before any
        // case is tried.
        if (null == contents[key])
            switch (key - baseOffset)
            {
            // The switch subtracts baseOffset, which is 0, so the case labels equal the keys: key
            // 3 gives 3 - 0 = 3 and selects case 3. A nonzero baseOffset would shift every label
            // away from the array index, while contents is still indexed by the raw key.
            case 0:
                // Adjacent string literals joined by + form a constant expression that javac folds
                // into one string at compile time, so the split costs nothing at run time. The
                // compiler turns each Unicode escape into its character before parsing, so the
                // pieces only separate ASCII runs from escaped letters. The two nulls after the
                // text fill the second and third slots of the entry.
                contents[key] = new String[]{"Wewn"
                                        + "\u0119"
                                        + "trzny b"
                                        + "\u0142"
                                        + "\u0105d mechanizmu", null, null};
                // Each case ends with break. Without this one, key 0 would fall into case 1 and be
                // stored with the text of key 1.
                break;
            case 1:
                contents[key] = new String[]{"Tokenizacja zako"
                                        + "\u0144"
                                        + "czy"
                                        + "\u0142"
                                        + "a si"
                                        + "\u0119"
                                        + " niepowodzeniem.", null, null};
                break;
            case 2:
                // {0} marks the slot for the first argument by index, in the notation of
                // java.text.MessageFormat.
                contents[key] = new String[]{"Nie mo"
                                        + "\u017c"
                                        + "na znale"
                                        + "\u017a\u0107"
                                        + " zgodno"
                                        + "\u015b"
                                        + "ci warto"
                                        + "\u015b"
                                        + "ci {0}.", null, null};
                break;
            case 3:
                contents[key] = new String[]{"Dodawanie zespo"
                                        + "\u0142"
                                        + "u zgodno"
                                        + "\u015b"
                                        + "ci warto"
                                        + "\u015b"
                                        + "ci {0}.", null, null};
                break;
            case 4:
                // One literal can hold several escapes in a row, as the second piece does here;
                // they become two adjacent characters of the same string.
                contents[key] = new String[]{"Niepoprawna zgodno"
                                        + "\u015b\u0107"
                                        + ": {0}", null, null};
                break;
            case 5:
                contents[key] = new String[]{"Nie mo"
                                        + "\u017c"
                                        + "na odwzorowa"
                                        + "\u0107"
                                        + " elementu powtarzalnego na niepowtarzalny.", null, null};
                break;
            case 6:
                contents[key] = new String[]{"warto"
                                        + "\u015b\u0107"
                                        + "()", null, null};
                break;
            case 7:
                contents[key] = new String[]{"Nie mo"
                                        + "\u017c"
                                        + "na znale"
                                        + "\u017a\u0107 definicji typu dla elementu <{0}> schematu.", null, null};
                break;
            case 8:
                contents[key] = new String[]{"Znaleziono element <include> bez atrybutu 'schemaLocation'.", null, null};
                break;
            case 9:
                // A text that needs no Polish letter has no escapes and is written as a single
                // literal.
                contents[key] = new String[]{"Zignorowano.", null, null};
                break;
            case 10:
                contents[key] = new String[]{"Zignorowano ograniczenie klucza.", null, null};
                break;
            case 11:
                contents[key] = new String[]{"Zignorowano ograniczenie referencyjne.", null, null};
                break;
            case 12:
                contents[key] = new String[]{"Zignorowano ograniczenie.", null, null};
                break;
            case 13:
                // Placeholders are chosen by index, not by position. Here {1} comes before {0}, so
                // the sentence can name the element first while the argument order stays the same
                // as in the Brazilian Portuguese text, which names {0} first. In MessageFormat
                // notation a doubled '' stands for one literal apostrophe, so the type name is
                // printed between single quotes.
                contents[key] = new String[]{"W elemencie {1} znaleziono nieznany typ ''{0}''.", null, null};
                break;
            case 14:
                contents[key] = new String[]{"Sprawd"
                                        + "\u017a"
                                        + " pisowni"
                                        + "\u0119"
                                        + " nazwy lub specyfikacj"
                                        + "\u0119"
                                        + " przestrzeni nazw, je"
                                        + "\u015b"
                                        + "li wyst"
                                        + "\u0119"
                                        + "puje.", null, null};
                break;
            case 15:
                contents[key] = new String[]{"Nie mo"
                                        + "\u017c"
                                        + "na znale"
                                        + "\u017a\u0107"
                                        + " elementu najwy"
                                        + "\u017c"
                                        + "szego poziomu.", null, null};
                break;
            case 16:
                contents[key] = new String[]{"Schemat musi zawiera"
                                        + "\u0107"
                                        + " przynajmniej jeden element najwy"
                                        + "\u017c"
                                        + "szego poziomu.", null, null};
                break;
            case 17:
                contents[key] = new String[]{"Nie mo"
                                        + "\u017c"
                                        + "na znale"
                                        + "\u017a\u0107"
                                        + " atrybutu ani elementu <{0}>.", null, null};
                break;
            case 18:
                contents[key] = new String[]{"Przegl"
                                        + "\u0105"
                                        + "d schematu.", null, null};
                break;
            case 19:
                contents[key] = new String[]{"Znaleziono element <{0}> bez nazwy lub odwo"
                                        + "\u0142"
                                        + "ania.", null, null};
                break;
            case 20:
                contents[key] = new String[]{"Definicja grupy <{0}> nie zosta"
                                        + "\u0142"
                                        + "a odnaleziona w schemacie.", null, null};
                break;
            case 21:
                contents[key] = new String[]{"Nie znaleziono opisu dla elementu simpleType w elemencie <{0}>.", null, null};
                break;
            case 22:
                contents[key] = new String[]{"Elementy simpleType typu Union nie s"
                                        + "\u0105"
                                        + " obecnie obs"
                                        + "\u0142"
                                        + "ugiwane.", null, null};
                break;
            case 23:
                contents[key] = new String[]{"Elementy simpleType typu List nie s"
                                        + "\u0105"
                                        + " obecnie obs"
                                        + "\u0142"
                                        + "ugiwane.", null, null};
                break;
            case 24:
                contents[key] = new String[]{"Zobacz deklaracj"
                                        + "\u0119"
                                        + " w elemencie <{0}>.", null, null};
                break;
            case 25:
                contents[key] = new String[]{"Nie mo"
                                        + "\u017c"
                                        + "na znale"
                                        + "\u017a\u0107"
                                        + " definicji simpleType dla elementu <{0}>.", null, null};
                break;
            case 26:
                contents[key] = new String[]{"Atrybut ''{0}'' nie ma typu.", null, null};
                break;
            case 27:
                contents[key] = new String[]{"Nie odnaleziono nazwy klucza dla elementu <{0}>.", null, null};
                break;
            case 28:
                // Unlike the other entries, this text holds a non-ASCII letter written directly
                // rather than as a Unicode escape. It only compiles to the intended character when
                // javac reads this file with the encoding it was saved in.
                contents[key] = new String[]{"Nie odnaleziono nazwy klucza, do którego istnieje odniesienie, w elemencie <{0}>.", null, null};
                break;
            case 29:
                contents[key] = new String[]{"Nie odnaleziono definicji complexType dla elementu <{0}>.", null, null};
                break;
            case 30:
                contents[key] = new String[]{"Nie odnaleziono definicji typu w elemencie <{0}>.", null, null};
                break;
            case 31:
                contents[key] = new String[]{"W elemencie <{0}> znaleziono pust"
                                        + "\u0105"
                                        + " sekwencj"
                                        + "\u0119"
                                        + ".", null, null};
                break;
            case 32:
                contents[key] = new String[]{"\u017b"
                                        + "adne.", null, null};
                break;
            case 33:
                contents[key] = new String[]{"Nie mo"
                                        + "\u017c"
                                        + "na zanalizowa"
                                        + "\u0107"
                                        + " w"
                                        + "\u0119"
                                        + "z"
                                        + "\u0142"
                                        + "a <{0}> z elementu <{1}>.", null, null};
                break;
            case 34:
                contents[key] = new String[]{"Sprawd"
                                        + "\u017a"
                                        + " sk"
                                        + "\u0142"
                                        + "adni"
                                        + "\u0119"
                                        + ".", null, null};
                break;
            case 35:
                contents[key] = new String[]{"Selektor klucza <{0}> nie mo"
                                        + "\u017c"
                                        + "e by"
                                        + "\u0107"
                                        + " pusty.", null, null};
                break;
            case 36:
                contents[key] = new String[]{"W definicji klucza <{0}> nie podano wyra"
                                        + "\u017c"
                                        + "enia selekcji xpath.", null, null};
                break;
            case 37:
                contents[key] = new String[]{"Nie mo"
                                        + "\u017c"
                                        + "na znale"
                                        + "\u017a\u0107"
                                        + " pola <{0}> dla definicji klucza <{1}>.", null, null};
                // Both {0} and {1} appear, so this text is filled from two arguments in index
                // order.
                break;
            case 38:
                // The initializer opens on its own line but builds the same shape as the other
                // entries: one folded constant followed by two nulls.
                contents[key] = new String[]{
                        "Nie mo"
                                + "\u017c"
                                + "na okre"
                                + "\u015b"
                                + "li"
                                + "\u0107"
                                + " warto"
                                + "\u015b"
                                + "ci wyra"
                                + "\u017c"
                                + "enia xpath selektora ''{0}'' z klucza <{1}>.", null, null};
                break;
            case 39:
                contents[key] = new String[]{"\u0141"
                                        + "adowanie schematu z elementu {0}.", null, null};
                break;
            case 40:
                contents[key] = new String[]{"W"
                                        + "\u0119"
                                        + "ze"
                                        + "\u0142 {0} nie jest typu prostego.", null, null};
                break;
            case 41:
                contents[key] = new String[]{"Nie znaleziono selektora w definicji klucza obcego.", null, null};
                break;
            case 42:
                contents[key] = new String[]{"Sprawd"
                                        + "\u017a"
                                        + " poprawno"
                                        + "\u015b\u0107"
                                        + " schematu z pliku {0}.", null, null};
                break;
            case 43:
                contents[key] = new String[]{"Sprawd"
                                        + "\u017a"
                                        + " poprawno"
                                        + "\u015b\u0107"
                                        + " schematu.", null, null};
                break;
            case 44:
                // Cases 44 to 46 contain no placeholder, so their texts take no arguments.
                contents[key] = new String[]{"B"
                                        + "\u0142"
                                        + "\u0105"
                                        + "d krytyczny:", null, null};
                break;
            case 45:
                contents[key] = new String[]{"Ostrze"
                                        + "\u017c"
                                        + "enie:", null, null};
                break;
            case 46:
                contents[key] = new String[]{"Czynno"
                                        + "\u015b\u0107"
                                        + ":", null, null};
                // Case 46 is the highest key handled. For any key from 47 up to the end of
                // contents the switch matches nothing and the slot stays null.
                break;
            }
        // The slot itself is returned rather than a copy, so a caller that changes an element
        // alters the cached entry for every later request of this key. The entry is a String[]
        // typed as Object[], so storing a non-String into it throws ArrayStoreException.
        return contents[key];
    }
}
