/*
 * Maps an integer message key to a Brazilian Portuguese message entry and keeps each entry once it
 * has been built. getContents looks at contents[key] in the inherited array, fills an empty slot
 * from a switch over keys 0 to 46, and returns whatever the slot then holds. Each entry is a
 * String array with the text first, where {0} and {1} mark argument positions. Accented letters
 * are written directly in the literals rather than as Unicode escapes, so this file must be
 * compiled with the encoding it was saved in.
 */
package com.ibm.clio.nrengine.support;

/**
 * This class stores Brazilian Portuguese translations of the engine messages
 * and strings.
 */
public class EngineResources_pt_BR extends EngineResources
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
        // The switch runs only for an empty slot; a filled slot is returned as it is. A key that
        // matches no case is never stored, so each request for it repeats the switch and again
        // yields null. An index below zero, or not below the length of contents, throws
        // ArrayIndexOutOfBoundsException at this check.
        if (null == contents[key])
            switch (key - baseOffset)
            {
            // Because baseOffset is 0, each label equals its key. Key 0 selects this case and
            // writes the array into contents[0].
            case 0:
                contents[key] = new String[]{"Erro Interno de Mecanismo", null, null};
                // This break stops fall-through. Without it, key 0 would continue into case 1 and
                // end up stored with that case's text.
                break;
            case 1:
                // The pieces form a constant expression that javac joins into one string at
                // compile time. Putting each accented letter in its own piece changes nothing in
                // the result. If the compiler reads the source with a different encoding than the
                // one it was saved in, letters such as ç and ã become different characters in the
                // compiled text.
                contents[key] = new String[]{"Falha na simboliza"
                                        + "ç"
                                        + "ão.", null, null};
                break;
            case 2:
                contents[key] = new String[]{"Imposs"
                                        + "í"
                                        + "vel localizar a correspond"
                                        + "ê"
                                        + "ncia de valor {0}.", null, null};
                break;
            case 3:
                contents[key] = new String[]{"Incluindo um batch de {0} correspond"
                                        + "ê"
                                        + "ncia(s) de valor.", null, null};
                break;
            case 4:
                contents[key] = new String[]{"Correspond"
                                        + "ê"
                                        + "ncia inv"
                                        + "á"
                                        + "lida: {0}", null, null};
                break;
            case 5:
                contents[key] = new String[]{"Imposs"
                                        + "í"
                                        + "vel mapear um elemento repet"
                                        + "í"
                                        + "vel em um elemento n"
                                        + "ã"
                                        + "o-repet"
                                        + "í"
                                        + "vel.", null, null};
                break;
            case 6:
                contents[key] = new String[]{"value()", null, null};
                break;
            case 7:
                contents[key] = new String[]{"Imposs"
                                        + "í"
                                        + "vel encontrar uma defini"
                                        + "ç"
                                        + "ão de tipo para o elemento <{0}> no esquema.", null, null};
                break;
            case 8:
                contents[key] = new String[]{"Elemento <include> sem 'schemaLocation' encontrada.", null, null};
                break;
            case 9:
                // A text with no accented letter is written as a single literal.
                contents[key] = new String[]{"Ignorado.", null, null};
                break;
            case 10:
                contents[key] = new String[]{"Restri"
                                        + "ç"
                                        + "ão de chave ignorada.", null, null};
                break;
            case 11:
                contents[key] = new String[]{"Restri"
                                        + "ç"
                                        + "ão referencial ignorada.", null, null};
                break;
            case 12:
                contents[key] = new String[]{"Restri"
                                        + "ç"
                                        + "ão ignorada.", null, null};
                break;
            case 13:
                // Here {0} comes before {1}. Placeholders are picked by index, so the arguments
                // keep one order while each language places them as its grammar needs. In
                // java.text.MessageFormat notation the doubled '' prints as one apostrophe around
                // the type name.
                contents[key] = new String[]{"Tipo desconhecido ''{0}'' encontrado em {1}.", null, null};
                break;
            case 14:
                contents[key] = new String[]{"Verifique a ortografia do nome ou a especifica"
                                        + "ç"
                                        + "ão do espa"
                                        + "ç"
                                        + "o de nomes, caso haja algum.", null, null};
                break;
            case 15:
                contents[key] = new String[]{"Imposs"
                                        + "í"
                                        + "vel encontrar um elemento de n"
                                        + "í"
                                        + "vel superior.", null, null};
                break;
            case 16:
                contents[key] = new String[]{"O esquema deve ter ao menos um elemento de n"
                                        + "í"
                                        + "vel superior.", null, null};
                break;
            case 17:
                contents[key] = new String[]{"Nenhum atributo ou elemento <{0}> p"
                                        + "ô"
                                        + "de ser encontrado.", null, null};
                break;
            case 18:
                contents[key] = new String[]{"Revisar esquema.", null, null};
                break;
            case 19:
                contents[key] = new String[]{"<{0}> encontrado sem nome ou refer"
                                        + "ê"
                                        + "ncia.\"", null, null};
                break;
            case 20:
                contents[key] = new String[]{"Defini"
                                        + "ç"
                                        + "ão de grupo <{0}> n"
                                        + "ã"
                                        + "o encontrado no esquema.", null, null};
                break;
            case 21:
                contents[key] = new String[]{"Nenhuma descri"
                                        + "ç"
                                        + "ão encontrada para defini"
                                        + "ç"
                                        + "ão simpleType em <{0}>.", null, null};
                break;
            case 22:
                contents[key] = new String[]{"Union simpleTypes n"
                                        + "ã"
                                        + "o s"
                                        + "ã"
                                        + "o suportados atualmente.", null, null};
                break;
            case 23:
                contents[key] = new String[]{"List simpleTypes n"
                                        + "ã"
                                        + "o s"
                                        + "ã"
                                        + "o suportados atualmente.", null, null};
                break;
            case 24:
                contents[key] = new String[]{"Consulte a declara"
                                        + "ç"
                                        + "ão em <{0}>.", null, null};
                break;
            case 25:
                contents[key] = new String[]{"Imposs"
                                        + "í"
                                        + "vel encontrar as defini"
                                        + "ç"
                                        + "ões de simpleType para <{0}>.", null, null};
                break;
            case 26:
                contents[key] = new String[]{"O atributo ''{0}'' n"
                                        + "ã"
                                        + "o possui tipo.", null, null};
                break;
            case 27:
                contents[key] = new String[]{"Nenhum nome de chave encontrado para <{0}>.", null, null};
                break;
            case 28:
                contents[key] = new String[]{"Nenhum nome de chave com refer"
                                        + "ê"
                                        + "ncia encontrado em <{0}>.", null, null};
                break;
            case 29:
                contents[key] = new String[]{"Nenhuma defini"
                                        + "ç"
                                        + "ão complexType encontrada para <{0}>.", null, null};
                break;
            case 30:
                contents[key] = new String[]{"Nenhuma defini"
                                        + "ç"
                                        + "ão de tipo encontrada em <{0}>.", null, null};
                break;
            case 31:
                // The ü sits in its own piece, while the following ê stays inside the next piece.
                // Splitting is therefore not needed for an accented letter to compile, and both
                // forms give the same constant.
                contents[key] = new String[]{"Seq"
                                        + "ü"
                                        + "ência vazia encontrada em <{0}>.", null, null};
                break;
            case 32:
                contents[key] = new String[]{"Nenhum.", null, null};
                break;
            case 33:
                contents[key] = new String[]{"Imposs"
                                        + "í"
                                        + "vel analisar n"
                                        + "ó"
                                        + " <{0}> em <{1}>.", null, null};
                break;
            case 34:
                contents[key] = new String[]{"Verificar sintaxe.", null, null};
                break;
            case 35:
                contents[key] = new String[]{"Seletor da chave <{0}> n"
                                        + "ã"
                                        + "o pode estar vazio.", null, null};
                break;
            case 36:
                contents[key] = new String[]{"Nenhuma sele"
                                        + "ç"
                                        + "ão xpath dada na defini"
                                        + "ç"
                                        + "ão de chave <{0}>.", null, null};
                break;
            case 37:
                contents[key] = new String[]{"Imposs"
                                        + "í"
                                        + "vel encontrar campo <{0}> para defini"
                                        + "ç"
                                        + "ão de chave <{1}>.", null, null};
                // Two placeholders appear, so this text is filled from two arguments in index
                // order.
                break;
            case 38:
                contents[key] = new String[]{"Express"
                                        + "ã"
                                        + "o ''{0}'' de xpath do seletor na chave <{1}> n"
                                        + "ã"
                                        + "o pode ser resolvida.", null, null};
                break;
            case 39:
                contents[key] = new String[]{"Carregando esquema de {0}.", null, null};
                break;
            case 40:
                // {0} sits inside a piece that also holds an accented letter. Placeholders are
                // ordinary characters in the constant and are only acted on when the text is
                // formatted.
                contents[key] = new String[]{"N"
                                        + "ó {0} n"
                                        + "ã"
                                        + "o é um tipo simples.", null, null};
                break;
            case 41:
                contents[key] = new String[]{"Nenhum seletor encontrado na defini"
                                        + "ç"
                                        + "ão de chave externa.", null, null};
                break;
            case 42:
                // Case 42 takes one argument for {0}, while the otherwise similar case 43 takes
                // none.
                contents[key] = new String[]{"Validar esquema em {0}.", null, null};
                break;
            case 43:
                contents[key] = new String[]{"Validar esquema.", null, null};
                break;
            // Cases 44 to 46 carry no placeholder, so their texts are complete without arguments.
            case 44:
                contents[key] = new String[]{"Erro Fatal:", null, null};
                break;
            case 45:
                contents[key] = new String[]{"Aviso:", null, null};
                break;
            case 46:
                contents[key] = new String[]{"A"
                                        + "ç"
                                        + "ão:", null, null};
                // Case 46 is the last label. A key from 47 up to the end of contents matches no
                // case, so its slot remains null.
                break;
            }
        // The cached array itself is returned, not a copy, so changing one of its elements changes
        // what every later call for this key receives. Its runtime type is String[] behind the
        // Object[] return type, so putting a non-String element into it throws
        // ArrayStoreException.
        return contents[key];
    }
}
