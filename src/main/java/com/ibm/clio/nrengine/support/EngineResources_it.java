/*
 * Supplies Italian message patterns for the engine, indexed by ids 0 to 46 that carry the same
 * meanings as in the Finnish and French classes. A call to getContents first checks the inherited
 * contents array. Only when the slot for that id is empty does it build a three-element String
 * array, with the pattern in slot 0 and null in slots 1 and 2, then cache it and return it. Later
 * calls for the same id return the cached array without entering the switch.
 */
package com.ibm.clio.nrengine.support;

/**
 * Italian engine message resources.
 */
public class EngineResources_it extends EngineResources
{
    /**
     * Only literals are concatenated, so the compiler folds the notice into a single constant
     * string.
     */
    private static final String copyright = "Licensed Materials - Property of IBM\n"   //$NON-NLS-1$
                                    + "(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved." //$NON-NLS-1$
                                    + "\nUS Government Users Restricted Rights - Use, duplication or" //$NON-NLS-1$
                                    + "\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private static final int baseOffset = 0;

    /**
     * Gets the cached entry or creates it. Ids outside 0 to 46 that still fit the contents array
     * return null every time, since no case stores anything for them. An index outside the array
     * throws ArrayIndexOutOfBoundsException on the first read. The String array is returned as
     * Object[], which array covariance permits.
     */
    public Object[] getContents(int id)
    {
        // Skipping the switch for a filled slot is what keeps one stable array per id across
        // calls.
        if (null == contents[id])
        {
            switch(id)
            {
                case 0:
                    // Like every case below, this one stores the pattern first, followed by two
                    // nulls.
                    contents[id] = new String[] {"Errore interno Engine", null, null}; //$NON-NLS-1$
                    break;
                    
                case 1:
                    contents[id] = new String[] {"Impostazione token non riuscita.", null, null}; //$NON-NLS-1$
                    break;
                    
                case 2:
                    // A single slot, {0}, carries the only argument this pattern uses.
                    contents[id] = new String[] {"Impossibile trovare la corrispondenza di valori {0}.", null, null}; //$NON-NLS-1$
                    break;
                    
                case 3:
                    contents[id] = new String[] {"Aggiunta di un batch di {0} corrispondenze di valori.", null, null}; //$NON-NLS-1$
                    break;
                    
                case 4:
                    contents[id] = new String[] {"Corrispondenza non valida: {0}", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 5:
                    contents[id] = new String[] {"Impossibile associare un elemento ripetibile con un elemento non ripetibile.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;

                case 6:
                    contents[id] = new String[] {"valore()", null, null}; //$NON-NLS-1$
                    break;

                case 7:
                    // l''elemento doubles the apostrophe, the MessageFormat escape for one
                    // apostrophe. Left single, it would start a quoted span and <{0}> would not be
                    // replaced.
                    contents[id] = new String[] {"Impossibile trovare una definizione di tipo per l''elemento <{0}> nello schema.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 8:
                    contents[id] = new String[] {"Elemento <include> privo di 'schemaLocation'.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 9:
                    // Ids 9 to 12 are fixed status texts; with no slots, they read the same
                    // whatever is passed.
                    contents[id] = new String[] {"Ignorato.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 10:
                    contents[id] = new String[] {"Restrizione di chiave ignorata.", null, null}; 	//$NON-NLS-1$
                    break;
                                               
                case 11:
                    contents[id] = new String[] {"Restrizione referenziale ignorata.", null, null}; 	//$NON-NLS-1$
                    break;
                                               
                case 12:
                    contents[id] = new String[] {"Restrizione ignorata.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 13:
                    // ''{0}'' prints the unknown type between single apostrophes, and {1} names
                    // where it was found. The Finnish text places these two slots the other way
                    // round with the same arguments.
                    contents[id] = new String[] {"Trovato tipo ''{0}'' sconosciuto a {1}.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 14:
                    contents[id] = new String[] {"Verificare l'ortografia del nome oppure la specifica del namespace, se presente.", null, null}; 	//$NON-NLS-1$
                    break;
                                               
                case 15:
                    contents[id] = new String[] {"Impossibile trovare un elemento di livello principale.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 16:
                    contents[id] = new String[] {"Lo schema deve avere almeno un elemento di livello principale.", null, null}; 	//$NON-NLS-1$
                    break;
                                               
                case 17:
                    // The angle brackets around {0} are ordinary text, so an argument item shows
                    // as <item>.
                    contents[id] = new String[] {"Impossibile trovare l''attributo o elemento <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 18:
                    // Advice texts such as this one and id 34 carry no slots.
                    contents[id] = new String[] {"Esaminare schema.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 19:
                    contents[id] = new String[] {"Trovato elemento <{0}> privo di nome o riferimento.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 20:
                    contents[id] = new String[] {"Definizione di gruppo <{0}> non trovata nello schema.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 21:
                    contents[id] = new String[] {"Non trovata descrizione per simpleType sotto <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 22:
                    contents[id] = new String[] {"Union simpleTypes attualmente non supportati.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 23:
                    contents[id] = new String[] {"List simpleTypes attualmente non supportati.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 24:
                    contents[id] = new String[] {"Verificare la dichiarazione sotto <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 25:
                    contents[id] = new String[] {"Impossibile trovare le definizioni simpleType per <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 26:
                    // Doubled apostrophes cover both the elision in L''attributo and the quotes
                    // around the attribute name from argument 0.
                    contents[id] = new String[] {"L''attributo ''{0}'' non presenta un tipo.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 27:
                    contents[id] = new String[] {"Non trovato nome chiave per <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 28:
                    contents[id] = new String[] {"Non trovato nome chiave di riferimento a <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 29:
                    contents[id] = new String[] {"Non trovata definizione complexType per <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 30:
                    contents[id] = new String[] {"Non trovata definizione tipo a <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 31:
                    contents[id] = new String[] {"Trovata sequenza vuota sotto <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 32:
                    contents[id] = new String[] {"Nessuna.", null, null}; 	//$NON-NLS-1$
                    break;
             
                case 33:
                    // Two slots in argument order: the node in {0} and the place in {1}.
                    contents[id] = new String[] {"Impossibile eseguire analisi sintattica del nodo <{0}> a <{1}>.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                                               
                case 34:
                    contents[id] = new String[] {"Verificare la sintassi.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 35:
                    // The accented letter in può is written as a Unicode escape, so the source
                    // compiles to the same text regardless of the file's encoding.
                    contents[id] = new String[] {"Il selettore della chiave <{0}> non pu\u00f2 essere vuoto.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                                               
                case 36:
                    contents[id] = new String[] {"Nessuna selezione xpath fornita per la definizione di chiave <{0}>.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 37:
                    // {0} is the field and {1} the key definition, the same binding the Finnish
                    // text keeps while printing them in reverse order.
                    contents[id] = new String[] {"Impossibile trovare il campo <{0}> per la definizione di chiave <{1}>.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 38:
                    // Argument 0 is the selector expression, quoted with doubled apostrophes, and
                    // argument 1 is the key it belongs to.
                    contents[id] = new String[] {"Impossibile risolvere l''espressione del selettore xpath ''{0}''nella chiave <{1}>.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 39:
                    // The single slot gives the location the schema is loaded from.
                    contents[id] = new String[] {"Caricamento schema da {0}.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 40:
                    // The accented è is also written as a Unicode escape; the pattern has one
                    // slot, for the node.
                    contents[id] = new String[] {"Il nodo {0} non \u00e8 di tipo semplice.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 41:
                    contents[id] = new String[] {"Nessun selettore trovato nella definizione della chiave esterna.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                                                 
                case 42:
                    // Ids 42 and 43 differ only in that 42 names a location through {0}.
                    contents[id] = new String[] {"Convalida schema in {0}.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 43:
                    contents[id] = new String[] {"Convalida schema.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 44:
                    // Ids 44 to 46 are colon-terminated labels without slots.
                    contents[id] = new String[] {"Errore grave:", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 45:
                    contents[id] = new String[] {"Avvertenza:", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 46:
                    contents[id] = new String[] {"Azione:", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
            }
        }
        // Returns the cached array itself, so every caller for this id shares one object.
        return contents[id];
    }
}
