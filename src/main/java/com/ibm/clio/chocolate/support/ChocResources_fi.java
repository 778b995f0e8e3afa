/*
 * Supplies Finnish text for a keyed table of user-interface strings, filling the inherited
 * contents array one slot at a time as keys are requested. getContents is the only method. On the
 * first request for a key it builds a three-element String array and stores it in that slot. Later
 * requests find the slot filled and return the stored array without rebuilding it. Keys 0 through
 * 74 have cases, covering button and menu labels, numbered step names, status lines and error
 * messages, and some texts carry a {0} placeholder.
 */
package com.ibm.clio.chocolate.support;

/**
 * Overrides only the lookup. The contents array it fills is inherited, so that array's length, not
 * the case list below, decides which keys can be asked for without an exception.
 */
public class ChocResources_fi extends ChocResources {

    private static final String copyright =
      "Licensed Materials - Property of IBM\n" +
      "(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final int baseOffset = 0;

    /**
     * Returns the entry for key, building it on first use. A negative key, or one at or past the
     * inherited array's length, throws ArrayIndexOutOfBoundsException at the null check before any
     * case runs. A key inside the bounds that has no case leaves its slot null, so the method
     * returns null. The returned array is the cached instance itself, so writing into it changes
     * what every later caller receives for that key.
     */
    public Object[] getContents(int key) {
        // This null test is what makes the cache work. Once a slot holds an array, the switch is
        // skipped, so later calls cost one array read. Clearing a slot to null makes the next call
        // build it again.
        if (null == contents[key]) {
            // Each case writes exactly one slot and then breaks. There is no default branch, so an
            // unmatched key falls through to the return with its slot still null.
            switch (key) {

            case 0: 
                // Every entry has the same shape. Slot 0 holds the text. Slot 1 holds a single
                // capital letter on keys 3, 4, 33 to 36, 46 to 48 and 53, and is null elsewhere.
                // Slot 2 is null in every case in this file.
                contents[key] = new String[] { "OK", null, null }; 
                break;

            case 1: 
                contents[key] = new String[] { "Peruutus", null, null }; 
                break;
                
            case 2: 
                contents[key] = new String[] { "Ohje", null, null }; 
                break;

            case 3: 
                contents[key] = new String[] { "Siirto yl\u00F6sp\u00E4in", "Y", null }; 
                break;

            case 4: 
                contents[key] = new String[] { "Siirto alasp\u00E4in", "A", null }; 
                break;
                

            case 5: 
                // Key 5 has exactly the same text in the French table, so this entry is left
                // untranslated.
                contents[key] = new String[] { "IBM XML Wrapper Generator", null, null };
                break;

            case 6: 
                // Keys 6 to 9 carry their step numbers inside the strings ("1." to "4.").
                // Renumbering the keys would not change the numbers shown in the text.
                contents[key] = new String[] { "1. Lataus", null, null }; 
                break;
                
            case 7: 
                contents[key] = new String[] { "2. Purku", null, null }; 
                break;
                
            case 8: 
                contents[key] = new String[] { "3. Tiedot", null, null }; 
                break;
                
            case 9: 
                contents[key] = new String[] { "4. Valmis", null, null }; 
                break;
                

            case 10: 
                contents[key] = new String[] { "Skeemojen muokkausohjelma", null, null };  
                break;
            
            case 11: 
                contents[key] = new String[] { "K\u00E4skyt", null, null }; 
                break;
                
            case 12: 
                contents[key] = new String[] { "L\u00E4hdeskeemaa ei ole m\u00E4\u00E4ritetty", null, null }; 
                break;
                
            case 13: 
                // Key 13 is the first entry with a {0} placeholder. The French table puts {0} in
                // the same eleven keys (13, 17, 21, 41, 60, 64 to 68 and 70), so a placeholder
                // added or removed here should be matched there.
                contents[key] = new String[] { "L\u00E4hdetiedosto: {0}", null, null }; 
                break;
                
            case 14: 
                contents[key] = new String[] { "XML Wrapper Generator -ty\u00F6kalurivi", null, null }; 
                break;
                
            case 15: 
                contents[key] = new String[] { "L\u00E4hdetiedostoa ei ole", null, null }; 
                break;               


            case 16: 
                contents[key] = new String[] { "Kohdeskeemaa ei ole.", null, null }; 
                break;
            
            case 17: 
                contents[key] = new String[] { "Skeema on tallennettu nimell\u00E4 {0}.", null, null }; 
                break;
                
            case 18: 
                // Key 18 warns before the target schema is removed, and key 36 labels the action
                // that removes it and starts over.
                contents[key] = new String[] { "Olet poistamassa kohdeskeemaa. Kaikki muutokset eiv\u00E4t tallennu.", null, null }; 
                break;
                
            case 19: 
                contents[key] = new String[] { "Lataus on meneill\u00E4\u00E4n...", null, null }; 
                break;
                
            case 20: 
                contents[key] = new String[] { "Skeeman poiminta on meneill\u00E4\u00E4n...", null, null }; 
                break;  
                             

            case 21:
                contents[key] = new String[] { "Tiedostoa {0} ei l\u00F6ydy.", null, null }; 
                break;
                
            case 22: 
                // Long messages such as this one stay on one source line. There is no string
                // concatenation anywhere in the switch, so each case is a single literal per slot.
                contents[key] = new String[] { "Tiedosto on tallennettu XML Wrapper Generator -ohjelman aiemmassa versiossa, eik\u00E4 sit\u00E4 voi lukea.", null, null }; 
                break;
                
            case 23: 
                contents[key] = new String[] { "Valitse p\u00E4\u00E4elementti", null, null }; 
                break;
                
            case 24: 
                contents[key] = new String[] { "J\u00E4rjestelm\u00E4 on havainnut useita p\u00E4\u00E4elementtej\u00E4", null, null }; 
                break;
                
            case 25: 
                contents[key] = new String[] { "Purettavaa l\u00E4hdeskeemaa ei ole.", null, null }; 
                break;


            case 26: 
                contents[key] = new String[] { "Lataa ensin l\u00E4hdeskeema.", null, null }; 
                break;
                
            case 27: 
                contents[key] = new String[] { "J\u00E4rjestelm\u00E4ss\u00E4 on jo kohdeskeema.", null, null }; 
                break;
                
            case 28: 
                contents[key] = new String[] { "Uudelleenaloitus.", null, null }; 
                break;
            
            case 29: 
                contents[key] = new String[] { "Vastaavuuden luonnin l\u00E4hdeskeemaa ei ole.", null, null }; 
                break;

        
            case 30: 
                contents[key] = new String[] { "Vastaavuuden luonnin kohdeskeemaa ei ole.", null, null }; 
                break;
                
            case 31: 
                contents[key] = new String[] { "L\u00E4hdeskeeman lataus", null, null }; 
                break;
                
            case 32: 
                contents[key] = new String[] { "Purku ja t\u00E4ysi normalisointi", null, null }; 
                break;
                
            case 33: 
                // From key 33 to key 36 each label has its own letter (L, M, T, P), and each is a
                // letter that occurs in its label, case aside.
                contents[key] = new String[] { "L\u00E4hdetietojen m\u00E4\u00E4ritys (valinnainen)", "L", null }; 
                break;
                
            case 34: 
                contents[key] = new String[] { "XSL-muunnon m\u00E4\u00E4ritys (valinnainen)", "M", null }; 
                break;
            

            case 35: 
                contents[key] = new String[] { "Kohdeskeeman tallennus", "T", null }; 
                break;
                
            case 36: 
                contents[key] = new String[] { "Kohdeskeeman poisto ja aloitus alusta", "P", null }; 
                break;
                
            case 37: 
                contents[key] = new String[] { "Siirtyminen kutsumanimien m\u00E4\u00E4rityksiin", null, null }; 
                break;
                
            case 38: 
                contents[key] = new String[] { "Kohteen tarkastelu kaaviona", null, null }; 
                break;
                
            case 39: 
                contents[key] = new String[] { "Tallennetun istunnon avaus", null, null }; 
                break;
            

            case 40: 
                contents[key] = new String[] { "Istunnon tallennus", null, null }; 
                break;
                
            case 41: 
                contents[key] = new String[] { "Skeeman purku menetelm\u00E4ll\u00E4 {0}", null, null }; 
                break;
                
            case 42: 
                contents[key] = new String[] { "Kaikkien vastaavuuksien n\u00E4ytt\u00F6", null, null }; 
                break;

            case 43: 
                contents[key] = new String[] { "Skeemat", null, null }; 
                break;
                
            case 44: 
                contents[key] = new String[] { "Yksitt\u00E4inen kutsumanimi", null, null }; 
                break;

            case 45: 
                contents[key] = new String[] { "Tulevat strategiat...", null, null }; 
                break;

        
            case 46: 
                // Here the letter C is taken from the embedded word VARCHAR rather than a Finnish
                // word. It is still a letter that occurs in the label.
                contents[key] = new String[] { "VARCHAR-tietolajin pituus...", "C", null }; 
                break;
                
            case 47: 
                contents[key] = new String[] { "Valinnat", "V", null }; 
                break;
                
            case 48: 
                contents[key] = new String[] { "XML-l\u00E4hdevalinta", "X", null }; 
                break;

            case 49: 
                contents[key] = new String[] { "Loppuliitteiden m\u00E4\u00E4ritys...", null, null }; 
                break;
                
            case 50: 
                contents[key] = new String[] { "DB2-skeeman m\u00E4\u00E4ritys...", null, null }; 
                break;
            

            case 51: 
                contents[key] = new String[] { "Sis\u00E4lt\u00F6...", null, null }; 
                break; 
            
            case 52: 
                // Key 52 is the reverse of the lettered entries. Its text is a lone capital letter
                // and slot 1 is null. The French table holds C at this key.
                contents[key] = new String[] { "S", null, null }; 
                break;
                
            case 53: 
                contents[key] = new String[] { "Tietoja IBM XML Wrapper Generator -ohjelmasta...", "T", null }; 
                break;
                
            case 54: 
                contents[key] = new String[] { "Taulukot", null, null }; 
                break;

            case 55: 
                contents[key] = new String[] { "Web Service -sy\u00F6tteen UDF-funktiot", null, null }; 
                break;
                
            case 56: 
                // The SQL-related labels run from key 56 to key 59. Key 59 differs from key 58 by
                // the trailing ellipsis and the extra word for saving under a name.
                contents[key] = new String[] { "K\u00E4skyn verestys", null, null }; 
                break;

            
            case 57: 
                contents[key] = new String[] { "Kopiointi leikep\u00F6yd\u00E4lle", null, null }; 
                break;
            
            case 58: 
                contents[key] = new String[] { "Nykyisen SQL-k\u00E4skyn tallennus", null, null }; 
                break;
            
            case 59: 
                contents[key] = new String[] { "Nykyisen SQL-k\u00E4skyn tallennus nimell\u00E4...", null, null }; 
                break;

            case 60: 
                contents[key] = new String[] { "On ilmennyt XML-j\u00E4sennysvirhe. Virheen tiedot: {0}.", null, null }; 
                break;

            
            case 61: 
                contents[key] = new String[] { "WSDL (Web Services Definition Language) -tiedostosta ei l\u00f6ytynyt SOAP-sidontaobjektia.", null, null }; 
                break;

            case 62: 
                contents[key] = new String[] { "WSDL (Web Services Definition Language) -tiedostosta ei l\u00f6ytynyt SOAP-osoiteobjektia.", null, null }; 
                break;

            case 63: 
                contents[key] = new String[] { "WSDL (Web Services Definition Language) -tiedostosta ei l\u00f6ytynyt SOAP-toiminto-objektia.", null, null }; 
                break;

            
            case 64: 
                contents[key] = new String[] { "WSDL (Web Services Definition Language)- tai skeematiedoston elementin {0} ratkaisu ei onnistu.", null, null }; 
                break;

            case 65: 
                contents[key] = new String[] { "Skeeman {0} lataus ja j\u00e4sennys ei onnistu.", null, null }; 
                break;

            
            case 66: 
                contents[key] = new String[] { "WSDL (Web Services Definition Language) -tiedoston {0} k\u00e4sittely ei onnistu.", null, null }; 
                break;

            case 67: 
                // Key 67 ends with a {0} placeholder after the word for error details, the same
                // layout as key 60.
                contents[key] = new String[] { "On ilmennyt sis\u00e4inen k\u00e4sittelyvirhe l\u00f6yt\u00f6toiminnon etsiess\u00e4 kutsumanimiobjekteja. Virheen tiedot: {0}.", null, null }; 
                break;

            
            case 68: 
                contents[key] = new String[] { "P\u00e4\u00e4kutsumanimen CREATE NICKNAME -k\u00e4sky sis\u00e4lt\u00e4\u00e4 virheellisi\u00e4 tai siit\u00e4 puuttuu kutsumanimivalintoja, {0}.", null, null }; 
                break;

            
            case 69: 
                contents[key] = new String[] { "XML-asiakirjan osien muodostus ei onnistunut.", null, null }; 
                break;

            case 70: 
                contents[key] = new String[] { "On ilmennyt virhe paikannettaessa XPath-asiakirjasolmua, {0}.", null, null }; 
                break;

            
            case 71: 
                // Keys 70 and 71 hold the same message, except that key 70 adds ", {0}" before the
                // full stop. The French table pairs them the same way.
                contents[key] = new String[] { "On ilmennyt virhe paikannettaessa XPath-asiakirjasolmua.", null, null }; 
                break;

            case 72: 
                contents[key] = new String[] { "On ilmennyt virhe ratkaistaessa nimitilan etuliitett\u00e4 tai paikannettaessa nimitiloja.", null, null }; 
                break;

            
            case 73: 
                contents[key] = new String[] { "On ilmennyt virhe muodostettaessa kutsumanimen TEMPLATE-valintaa.", null, null }; 
                break;

            case 74: 
                contents[key] = new String[] { "On ilmennyt virhe muodostettaessa kutsumanimen NAMESPACE-valintaa.", null, null }; 
                // Key 74 is the last case. A request for 75 or higher either throws or returns
                // null, depending on the inherited array's length.
                break;

            
            }
        }
        // Returns the slot whether or not a case filled it. An unmatched in-range key therefore
        // returns null rather than an empty array.
        return( contents[key] );
    }

}
