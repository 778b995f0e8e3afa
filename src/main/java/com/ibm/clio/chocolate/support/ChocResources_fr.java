/*
 * Supplies French text for the same keyed table of user-interface strings, filling the inherited
 * contents array lazily in the same way as the Finnish table. getContents checks the slot for the
 * key, builds a three-element String array on the first request and returns the stored array on
 * every later one. A key number names the same message in both tables. The same ten keys carry a
 * letter in slot 1, and the same eleven carry a {0} placeholder. Strings that contain {0} write
 * their apostrophes doubled, while strings without a placeholder keep single apostrophes.
 */
package com.ibm.clio.chocolate.support;

/**
 * Only the lookup is overridden here. The contents array comes from the superclass, so its length
 * bounds the keys that can be looked up without an exception.
 */
public class ChocResources_fr extends ChocResources {

    private static final String copyright =
            "Licensed Materials - Property of IBM\n" +
            "(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final int baseOffset = 0;

    /**
     * Builds the entry for key on first use and returns the cached array afterwards. Each array
     * created is a String[] returned as Object[], which Java's array covariance allows. Storing a
     * non-String element into the returned array throws ArrayStoreException. Because the cached
     * instance itself is returned, a successful write changes the entry for all later callers.
     */
    public Object[] getContents(int key) {
        // Out-of-range keys throw ArrayIndexOutOfBoundsException on this read. In-range filled
        // slots skip the switch entirely.
        if (null == contents[key]) {
            // There is no default branch. A key that is in range but has no case keeps a null
            // slot, and null is returned.
            switch (key) {

            case 0: 
                // Key 0 holds the same text as in the Finnish table. Slot 1 and slot 2 are null
                // here, as they are for most keys.
                contents[key] = new String[] { "OK", null, null }; 
                break;

            case 1: 
                contents[key] = new String[] { "Annulation", null, null }; 
                break;
                
            case 2: 
                contents[key] = new String[] { "Aide", null, null }; 
                break;

            case 3: 
                // The letters for keys 3 and 4 are H and B, where the Finnish table uses Y and A.
                // Each locale picks a letter that occurs in its own label.
                contents[key] = new String[] { "Vers le haut", "H", null }; 
                break;

            case 4: 
                contents[key] = new String[] { "Vers le bas", "B", null }; 
                break;

                
            case 5: 
                contents[key] = new String[] { "IBM XML Wrapper Generator", null, null };
                break;

            case 6: 
                // Unlike the Finnish labels, these step names have no space after the number
                // ("1.Charger" against "1. Lataus").
                contents[key] = new String[] { "1.Charger", null, null }; 
                break;
                
            case 7: 
                contents[key] = new String[] { "2.S\u00E9parer", null, null }; 
                break;
                
            case 8: 
                contents[key] = new String[] { "3.Donn\u00E9es", null, null }; 
                break;
                
            case 9: 
                contents[key] = new String[] { "4.Termin\u00E9", null, null }; 
                break;
                

            case 10: 
                contents[key] = new String[] { "Editeur de sch\u00E9mas", null, null };  
                break;
            
            case 11: 
                contents[key] = new String[] { "Instructions", null, null }; 
                break;
                
            case 12: 
                // This message has no placeholder, so its apostrophes stay single.
                contents[key] = new String[] { "Aucun sch\u00E9ma source n'a \u00E9t\u00E9 sp\u00E9cifi\u00E9", null, null }; 
                break;
                
            case 13: 
                // The space before the colon follows French punctuation. The {0} sits at the same
                // key as in the Finnish table.
                contents[key] = new String[] { "Fichier source : {0}", null, null }; 
                break;
                
            case 14: 
                contents[key] = new String[] { "Barre d'outils XML Wrapper Generator", null, null }; 
                break;
                
            case 15: 
                contents[key] = new String[] { "Aucun fichier source", null, null }; 
                break;               


            case 16: 
                contents[key] = new String[] { "Il n'y a aucun sch\u00E9ma cible.", null, null }; 
                break;
            
            case 17: 
                contents[key] = new String[] { "Le sch\u00E9ma a \u00E9t\u00E9 stock\u00E9 en tant que {0}.", null, null }; 
                break;
                
            case 18: 
                contents[key] = new String[] { "Vous allez supprimer le sch\u00E9ma cible. Toutes les modifications ne seront pas sauvegard\u00E9es.", null, null }; 
                break;
                
            case 19: 
                contents[key] = new String[] { "Chargement en cours...", null, null }; 
                break;
                
            case 20: 
                contents[key] = new String[] { "Extraction du sch\u00E9ma en cours...", null, null }; 
                break;  
                             

            case 21:
                contents[key] = new String[] { "Le fichier {0} est introuvable.", null, null }; 
                break;
                
            case 22: 
                // Key 22 uses " ; " with surrounding spaces and single apostrophes, since it has
                // no placeholder.
                contents[key] = new String[] { "Le fichier a \u00E9t\u00E9 sauvegard\u00E9 dans une version ant\u00E9rieure de XML Wrapper Generator ; il n'est pas accessible en lecture.", null, null }; 
                break;
                
            case 23: 
                contents[key] = new String[] { "Veuillez s\u00E9lectionner un \u00E9l\u00E9ment racine", null, null }; 
                break;
                
            case 24: 
                contents[key] = new String[] { "Plusieurs racines ont \u00E9t\u00E9 d\u00E9tect\u00E9es", null, null }; 
                break;
                
            case 25: 
                contents[key] = new String[] { "Il n'y a aucun sch\u00E9ma source \u00E0 s\u00E9parer.", null, null }; 
                break;


            case 26: 
                contents[key] = new String[] { "Chargez d'abord un sch\u00E9ma source.", null, null }; 
                break;
                
            case 27: 
                contents[key] = new String[] { "Il existe d\u00E9j\u00E0 un sch\u00E9ma cible.", null, null }; 
                break;
                
            case 28: 
                contents[key] = new String[] { "Red\u00E9marrez.", null, null }; 
                break;
            
            case 29: 
                contents[key] = new String[] { "Il n'y a aucun sch\u00E9ma source \u00E0 partir duquel effectuer le mappage.", null, null }; 
                break;

        
            case 30: 
                contents[key] = new String[] { "Il n'y a aucun sch\u00E9ma cible vers lequel effectuer le mappage.", null, null }; 
                break;
                
            case 31: 
                contents[key] = new String[] { "Charger le sch\u00E9ma source", null, null }; 
                break;
                
            case 32: 
                contents[key] = new String[] { "S\u00E9parer avec normalisation compl\u00E8te", null, null }; 
                break;
                
            case 33: 
                // Keys 33 to 36 take A, T, S and P. P comes from the middle of "Supprimer" rather
                // than from the first letter of a word.
                contents[key] = new String[] { "Affecter des donn\u00E9es source (facultatif)", "A", null }; 
                break;
                
            case 34: 
                contents[key] = new String[] { "Affecter la transformation XSL (facultatif)", "T", null }; 
                break;
            

            case 35: 
                contents[key] = new String[] { "Sauvegarder le sch\u00E9ma cible", "S", null }; 
                break;
                
            case 36: 
                contents[key] = new String[] { "Supprimer le sch\u00E9ma cible et recommencer", "P", null }; 
                break;
                
            case 37: 
                contents[key] = new String[] { "D\u00E9finitions d'alias de type nickname", null, null }; 
                break;
                
            case 38: 
                contents[key] = new String[] { "Visualiser la cible en tant que graphique", null, null }; 
                break;
                
            case 39: 
                contents[key] = new String[] { "Ouvrir la session sauvegard\u00E9e", null, null }; 
                break;
            

            case 40: 
                contents[key] = new String[] { "Sauvegarder la session", null, null }; 
                break;
                
            case 41: 
                contents[key] = new String[] { "S\u00E9parer le sch\u00E9ma via {0}", null, null }; 
                break;
                
            case 42: 
                contents[key] = new String[] { "Afficher tous les mappages", null, null }; 
                break;

            case 43: 
                contents[key] = new String[] { "Sch\u00E9mas", null, null }; 
                break;
                
            case 44: 
                contents[key] = new String[] { "alias de type nickname unique", null, null }; 
                break;

            case 45: 
                contents[key] = new String[] { "Strat\u00E9gies futures...", null, null }; 
                break;

        
            case 46: 
                // Here the letter is V, from VARCHAR, where the Finnish table uses C for the same
                // key.
                contents[key] = new String[] { "Longueur VARCHAR...", "V", null }; 
                break;
                
            case 47: 
                contents[key] = new String[] { "Options", "O", null }; 
                break;
                
            case 48: 
                contents[key] = new String[] { "Option source XML", "S", null }; 
                break;

            case 49: 
                contents[key] = new String[] { "Affecter des suffixes...", null, null }; 
                break;
                
            case 50: 
                contents[key] = new String[] { "Affecter un sch\u00E9ma DB2...", null, null }; 
                break;
            

            case 51: 
                contents[key] = new String[] { "Contenu...", null, null }; 
                break; 
            
            case 52: 
                // Key 52 holds a lone capital letter as its text with slot 1 null. The Finnish
                // table holds S at this key.
                contents[key] = new String[] { "C", null, null }; 
                break;
                
            case 53: 
                contents[key] = new String[] { "A propos de IBM XML Wrapper Generator...", "A", null }; 
                break;
                
            case 54: 
                contents[key] = new String[] { "Tables", null, null }; 
                break;

            case 55: 
                contents[key] = new String[] { "UDF pour l'entr\u00E9e Web Service", null, null }; 
                break;
                
            case 56: 
                contents[key] = new String[] { "Instruction Refresh", null, null }; 
                break;

            
            case 57: 
                contents[key] = new String[] { "Copier dans le presse-papiers", null, null }; 
                break;
            
            case 58: 
                // Keys 58 and 59 differ only by the trailing word and ellipsis, matching the
                // Finnish pair at the same keys.
                contents[key] = new String[] { "Sauvegarde du SQL en cours.", null, null }; 
                break;
            
            case 59: 
                contents[key] = new String[] { "Sauvegarde du SQL en cours sous...", null, null }; 
                break;

            case 60: 
                // Key 60 is the first string that has both {0} and apostrophes, and each
                // apostrophe is written twice. If these patterns go through
                // java.text.MessageFormat, a single apostrophe would open a quoted section and
                // suppress the {0}, while a doubled one prints a single apostrophe.
                contents[key] = new String[] { "Une erreur d''analyse syntaxique XML s''est produite. D\u00E9tails de l''erreur : {0}.", null, null }; 
                break;

            
            case 61: 
                // Keys 61 to 63 have no placeholder and keep single apostrophes, unlike the {0}
                // messages at keys 60 and 64 to 68.
                contents[key] = new String[] { "Aucun objet de d\u00E9finition des acc\u00E8s SOAP n'a \u00E9t\u00E9 d\u00E9tect\u00E9 dans le fichier WSDL.", null, null }; 
                break;

            case 62: 
                contents[key] = new String[] { "Aucun objet d'adresses SOAP n'a \u00E9t\u00E9 d\u00E9tect\u00E9 dans le fichier WSDL.", null, null }; 
                break;

            case 63: 
                contents[key] = new String[] { "Aucun objet d'op\u00E9ration SOAP n'a \u00E9t\u00E9 d\u00E9tect\u00E9 dans le fichier WSDL.", null, null }; 
                break;

            
            case 64: 
                contents[key] = new String[] { "Impossible de r\u00E9soudre l''\u00E9l\u00E9ment {0} dans le fichier WSDL ou dans le fichier sch\u00E9ma.", null, null }; 
                break;

            case 65: 
                contents[key] = new String[] { "Impossible de charger et d''analyser le sch\u00E9ma {0}.", null, null }; 
                break;

            
            case 66: 
                contents[key] = new String[] { "Impossible de traiter le fichier WSDL {0}.", null, null }; 
                break;

            case 67: 
                // Key 67 doubles every apostrophe in the sentence, including those in "d''alias",
                // because the string ends with {0}.
                contents[key] = new String[] { "Une erreur de traitement interne s''est produite lorsque la fonction de reconnaissance a tent\u00E9 de localiser les objets d''alias de type nickname. D\u00E9tails de l''erreur : {0}.", null, null }; 
                break;

            
            case 68: 
                contents[key] = new String[] { "L''instruction CREATE NICKNAME pour l''alias de type nickname racine contient des options d''alias de type nickname incorrectes ou elles sont manquantes, {0}.", null, null }; 
                break;

            
            case 69: 
                contents[key] = new String[] { "Echec de la construction de fragment(s) du mod\u00E8le de document XML.", null, null }; 
                break;

            case 70: 
                // Key 70 has {0} but no apostrophe, so nothing needs doubling. Key 71 repeats it
                // without the placeholder.
                contents[key] = new String[] { "Erreur lors de la localisation du noeud de document \u00E0 partir de XPath, {0}.", null, null }; 
                break;

            
            case 71: 
                contents[key] = new String[] { "Erreur lors de la localisation du noeud de document \u00E0 partir de XPath.", null, null }; 
                break;

            case 72: 
                // Key 72 has no placeholder and uses single apostrophes. If a {0} were added to
                // it, those apostrophes would need doubling to match the other placeholder
                // strings.
                contents[key] = new String[] { "Erreur lors de la r\u00E9solution du pr\u00E9fixe d'espace de nom ou de la localisation des espaces de noms.", null, null }; 
                break;

            
            case 73: 
                contents[key] = new String[] { "Erreur lors de la construction de l'option TEMPLATE de l'alias de type nickname.", null, null }; 
                break;

            case 74: 
                contents[key] = new String[] { "Erreur lors de la construction de l'option NAMESPACE de l'alias de type nickname.", null, null }; 
                // Key 74 is the last case here, matching the last case of the Finnish table.
                break;

            
            }
        }
        // Returns the slot as it stands. This is null for any in-range key that no case filled.
        return( contents[key] );
    }

}
