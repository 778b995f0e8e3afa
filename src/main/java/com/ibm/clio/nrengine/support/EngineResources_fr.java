/*
 * Supplies French message patterns for the engine under numeric ids 0 to 46, with the same ids and
 * meanings as the Finnish and Italian classes. getContents fills the inherited contents array on
 * demand. The first request for an id creates a three-element String array with the pattern first
 * and two nulls, caches it in contents and returns it; every later request returns that cached
 * array. Apostrophes inside patterns that also use slots such as {0} are written doubled, as in
 * d''un.
 */
package com.ibm.clio.nrengine.support;

/**
 * French engine message resources.
 */
public class EngineResources_fr extends EngineResources
{
    /**
     * The notice is a compile-time constant because every part of it is a literal. The NON-NLS
     * markers keep externalization checks off these lines.
     */
    private static final String copyright = "Licensed Materials - Property of IBM\n"   //$NON-NLS-1$
                                    + "(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved." //$NON-NLS-1$
                                    + "\nUS Government Users Restricted Rights - Use, duplication or" //$NON-NLS-1$
                                    + "\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private static final int baseOffset = 0;

    /**
     * Looks up or builds the entry for id. Only ids 0 to 46 have cases. Any other id within the
     * bounds of contents returns null and is looked up again on each call. A negative id, or one
     * past the array's end, throws ArrayIndexOutOfBoundsException from the first access to
     * contents.
     */
    public Object[] getContents(int id)
    {
        // Once an entry is stored, this test fails and the switch is skipped. Later calls for that
        // id then reuse the stored array instead of allocating another.
        if (null == contents[id])
        {
            // An id without a matching case passes through the switch untouched because there is
            // no default, and its slot stays null.
            switch(id)
            {
                case 0:
                    // The second and third elements are left null in this entry and in every other
                    // one.
                    contents[id] = new String[] {"Erreur du moteur interne", null, null}; //$NON-NLS-1$
                    break;
                    
                case 1:
                    contents[id] = new String[] {"Echec de la tokenisation.", null, null}; //$NON-NLS-1$
                    break;
                    
                case 2:
                    contents[id] = new String[] {"Correspondance de valeur introuvable {0}.", null, null}; //$NON-NLS-1$
                    break;
                    
                case 3:
                    // The doubled apostrophe in d''un is MessageFormat's escape for one
                    // apostrophe. A single one there would begin a quoted span, and {0} would
                    // print literally instead of taking the count.
                    contents[id] = new String[] {"Ajout d''un lot de {0} correspondances de valeurs.", null, null}; //$NON-NLS-1$
                    break;
                    
                case 4:
                    contents[id] = new String[] {"Correspondance incorrecte : {0}", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 5:
                    // The pattern alone occupies the first line; the two nulls on the following
                    // lines complete the usual three-element array.
                    contents[id] = new String[] {"Impossible de mapper un \u00e9l\u00e9ment reproductible dans un \u00e9l\u00e9ment non reproductible.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;

                case 6:
                    // This is the French text for the function-style entry that id 6 holds in the
                    // other classes. It has no slots, so it is always the same fixed text.
                    contents[id] = new String[] {"valeur()", null, null}; //$NON-NLS-1$
                    break;

                case 7:
                    // Here l''élément again uses a doubled apostrophe, and <{0}> prints the
                    // argument between angle brackets, so an element named item appears as <item>.
                    contents[id] = new String[] {"Impossible de trouver une d\u00e9finition de type pour l''\u00e9l\u00e9ment <{0}> dans le sch\u00e9ma.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 8:
                    contents[id] = new String[] {"L'\u00e9l\u00e9ment <include> sans 'schemaLocation' introuvable.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 9:
                    contents[id] = new String[] {"Ignor\u00e9.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 10:
                    contents[id] = new String[] {"Contrainte de cl\u00e9 ignor\u00e9e.", null, null}; 	//$NON-NLS-1$
                    break;
                                               
                case 11:
                    contents[id] = new String[] {"Contrainte de r\u00e9f\u00e9rence ignor\u00e9e.", null, null}; 	//$NON-NLS-1$
                    break;
                                               
                case 12:
                    contents[id] = new String[] {"Contrainte ignor\u00e9e.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 13:
                    // The slots appear in numeric order. The unknown type from argument 0 is
                    // quoted by the doubled apostrophes, and argument 1 gives the place where it
                    // was met. The Finnish text for id 13 uses the reverse order with the same
                    // arguments.
                    contents[id] = new String[] {"Type ''{0}'' inconnu d\u00e9tect\u00e9 \u00e0 {1}.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 14:
                    contents[id] = new String[] {"V\u00e9rifiez l'orthographe du nom ou la sp\u00e9cification de l'espace table, le cas \u00e9ch\u00e9ant.", null, null}; 	//$NON-NLS-1$
                    break;
                                               
                case 15:
                    contents[id] = new String[] {"El\u00e9ment de niveau sup\u00e9rieur introuvable.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 16:
                    contents[id] = new String[] {"Le sch\u00e9ma doit poss\u00e9der au moins un \u00e9l\u00e9ment de niveau sup\u00e9rieur.", null, null}; 	//$NON-NLS-1$
                    break;
                                               
                case 17:
                    contents[id] = new String[] {"Aucun attribut ou \u00e9l\u00e9ment <{0}> n''a \u00e9t\u00e9 d\u00e9tect\u00e9.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 18:
                    contents[id] = new String[] {"Examinez le sch\u00e9ma.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 19:
                    contents[id] = new String[] {"<{0}> d\u00e9tect\u00e9 sans nom ni r\u00e9f\u00e9rence.\"", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 20:
                    contents[id] = new String[] {"D\u00e9finition de groupe <{0}> introuvable dans le sch\u00e9ma.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 21:
                    contents[id] = new String[] {"Aucune description d\u00e9tect\u00e9e pour la d\u00e9finition de simpleType sous <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 22:
                    contents[id] = new String[] {"Union simpleTypes ne sont actuellement pas pris en charge.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 23:
                    contents[id] = new String[] {"List simpleTypes ne sont actuellement pas pris en charge.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 24:
                    contents[id] = new String[] {"Voir d\u00e9claration sous <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 25:
                    contents[id] = new String[] {"Impossible de trouver les d\u00e9finitions de simpleType pour <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 26:
                    // This pattern holds three escapes: l''attribut, the quotes around {0}, and
                    // n''a. In MessageFormat output each of them comes out as a single apostrophe.
                    contents[id] = new String[] {"l''attribut ''{0}'' n''a aucun type.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 27:
                    contents[id] = new String[] {"Aucun nom de cl\u00e9 d\u00e9tect\u00e9 pour <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 28:
                    contents[id] = new String[] {"Aucun nom de cl\u00e9 r\u00e9f\u00e9renc\u00e9e d\u00e9tect\u00e9 \u00e0 <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 29:
                    contents[id] = new String[] {"Aucune d\u00e9finition de complexType d\u00e9tect\u00e9e pour <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 30:
                    contents[id] = new String[] {"Aucune d\u00e9finition de type d\u00e9tect\u00e9e \u00e0 <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 31:
                    contents[id] = new String[] {"S\u00e9quence vide d\u00e9tect\u00e9e sous <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 32:
                    contents[id] = new String[] {"Aucune.", null, null}; 	//$NON-NLS-1$
                    break;
             
                case 33:
                    // Two slots, the node in {0} and the location in {1}; the same two arguments
                    // serve every language's version of id 33.
                    contents[id] = new String[] {"Impossible d''analyser le noeud <{0}> \u00e0 <{1}>.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                                               
                case 34:
                    contents[id] = new String[] {"V\u00e9rifier la syntaxe.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 35:
                    contents[id] = new String[] {"Impossible de vider la cl\u00e9 du s\u00e9lecteur de <{0}>.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                                               
                case 36:
                    contents[id] = new String[] {"Aucune s\u00e9lection de xpath donn\u00e9e dans la d\u00e9finition de cl\u00e9 <{0}>.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 37:
                    // The slot order here is field, then key definition, which matches the
                    // argument order. The Finnish text reverses the two slots yet takes the same
                    // arguments.
                    contents[id] = new String[] {"Zone <{0}> introuvable pour la d\u00e9finition de cl\u00e9 <{1}>.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 38:
                    // Argument 0 is the selector expression, quoted by doubled apostrophes, and
                    // argument 1 names the key.
                    contents[id] = new String[] {"Impossible de r\u00e9soudre l''expression du s\u00e9lecteur xpath ''{0}'' dans la cl\u00e9 <{1}>.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 39:
                    contents[id] = new String[] {"Charger le sch\u00e9ma pour {0}.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 40:
                    contents[id] = new String[] {"Le noeud {0} n''est pas un type simple.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 41:
                    contents[id] = new String[] {"Aucune s\u00e9lecteur d\u00e9tect\u00e9 dans la d\u00e9finition de cl\u00e9 associ\u00e9e.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                                                 
                case 42:
                    contents[id] = new String[] {"Validation du sch\u00e9ma dans {0}.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 43:
                    contents[id] = new String[] {"Validation du sch\u00e9ma.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 44:
                    // Ids 44 to 46 are labels with no slots. The space that French typography puts
                    // before the colon is kept inside the literal.
                    contents[id] = new String[] {"Erreur bloquante :", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 45:
                    contents[id] = new String[] {"Avertissement :", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 46:
                    contents[id] = new String[] {"Action :", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
            }
        }
        // The cached array is returned by reference, so callers share one object per id, and a
        // change to its elements would show in every later call.
        return contents[id];
    }
}
