/*
 * Supplies Finnish message patterns for the engine, keyed by a numeric id from 0 to 46.
 * getContents fills the inherited contents array lazily. The first request for an id creates a
 * three-element String array, with the pattern in the first slot and null in the other two, then
 * stores it and returns it. Later requests for that id return the stored array. The ids line up
 * entry for entry with the French and Italian classes, so id 45 is the warning label in each.
 * Patterns mark their arguments with numbered slots such as {0} and {1}.
 */
package com.ibm.clio.nrengine.support;

/**
 * Finnish engine message resources.
 */
public class EngineResources_fi extends EngineResources
{
    /**
     * The notice is made only of concatenated string literals, so the whole of it is one
     * compile-time constant. The NON-NLS markers tell string-externalization checks to leave these
     * English lines alone.
     */
    private static final String copyright = "Licensed Materials - Property of IBM\n"   //$NON-NLS-1$
                                    + "(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved." //$NON-NLS-1$
                                    + "\nUS Government Users Restricted Rights - Use, duplication or" //$NON-NLS-1$
                                    + "\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private static final int baseOffset = 0;

    /**
     * Returns the entry for id, building it on the first call. An id inside the bounds of contents
     * that has no case leaves its slot null, so null is returned and the next call runs the switch
     * again. A negative id, or one at or past the length of contents, throws
     * ArrayIndexOutOfBoundsException at the null test before any case is reached. The method
     * returns a String array as Object[], which array covariance permits.
     */
    public Object[] getContents(int id)
    {
        // The null test is the cache: an entry built once is never rebuilt. Without the test,
        // every call would allocate a new array and hand back a different object for the same id.
        if (null == contents[id])
        {
            // The switch has no default branch, so an id with no case stores nothing and its slot
            // stays null.
            switch(id)
            {
                case 0:
                    // Every case stores the same shape, the pattern followed by two nulls. A new
                    // id added in that shape matches its neighbours here and in the other language
                    // classes.
                    contents[id] = new String[] {"Perusosan sis\u00e4inen virhe", null, null}; //$NON-NLS-1$
                    break;
                    
                case 1:
                    contents[id] = new String[] {"Sanakevastaavuuden m\u00e4\u00e4ritys on ep\u00e4onnistunut.", null, null}; //$NON-NLS-1$
                    break;
                    
                case 2:
                    // {0} is the only slot here, so a second argument would have nowhere to appear
                    // in this text.
                    contents[id] = new String[] {"Ohjelma ei ole l\u00f6yt\u00e4nyt arvovastaavuutta {0}.", null, null}; //$NON-NLS-1$
                    break;
                    
                case 3:
                    // The slot opens the sentence in Finnish, while the French and Italian texts
                    // for id 3 place it mid-sentence. Arguments bind by slot number, not by
                    // position in the text, so the same argument array fits every language's
                    // version.
                    contents[id] = new String[] {"{0} arvovastaavuuden lis\u00e4ys on meneill\u00e4\u00e4n.", null, null}; //$NON-NLS-1$
                    break;
                    
                case 4:
                    contents[id] = new String[] {"Virheellinen vastaavuus: {0}", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 5:
                    // The literal is spread over extra lines only by layout; the array still has
                    // exactly three elements, with nulls in the second and third.
                    contents[id] = new String[] {"Toistettavissa olevan elementin ja muun kuin toistettavissa olevan elementin v\u00e4list\u00e4 vastaavuutta ei voi m\u00e4\u00e4ritt\u00e4\u00e4.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;

                case 6:
                    // This is a fixed text with no argument slots; the function-style parentheses
                    // are ordinary characters in the pattern.
                    contents[id] = new String[] {"value()", null, null}; //$NON-NLS-1$
                    break;

                case 7:
                    // The angle brackets around {0} are plain characters, so an argument such as
                    // item is printed as <item> inside the sentence.
                    contents[id] = new String[] {"Skeemasta ei ole l\u00f6ytynyt lajin m\u00e4\u00e4rityst\u00e4 elementille <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 8:
                    contents[id] = new String[] {"Ohjelma on l\u00f6yt\u00e4nyt elementin <include>, jolle ei ole m\u00e4\u00e4ritetty avainsanaa 'schemaLocation'.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 9:
                    // Ids 9 to 12 are short fixed texts with no slots, so the same string comes
                    // out whatever arguments are passed.
                    contents[id] = new String[] {"Ohitettu.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 10:
                    contents[id] = new String[] {"Avainrajoite on ohitettu.", null, null}; 	//$NON-NLS-1$
                    break;
                                               
                case 11:
                    contents[id] = new String[] {"Viiterajoite on ohitettu.", null, null}; 	//$NON-NLS-1$
                    break;
                                               
                case 12:
                    contents[id] = new String[] {"Rajoite on ohitettu.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 13:
                    // Finnish word order puts {1} ahead of {0}. Because slots bind by number,
                    // argument 0 still lands inside the quotes and argument 1 at the front, so
                    // arguments (a, b) yield text that starts with b and quotes a. In
                    // MessageFormat syntax each doubled apostrophe stands for one literal
                    // apostrophe, which is why the name appears in single quotes rather than
                    // opening a quoted span.
                    contents[id] = new String[] {"Kohdasta {1} on l\u00f6ytynyt tuntematon laji ''{0}''.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 14:
                    contents[id] = new String[] {"Tarkista, ett\u00e4 nimi on kirjoitettu oikein, tai nimitilan m\u00e4\u00e4ritys, jos nimitila on m\u00e4\u00e4ritetty.", null, null}; 	//$NON-NLS-1$
                    break;
                                               
                case 15:
                    contents[id] = new String[] {"Ylimm\u00e4n tason elementti\u00e4 ei ole l\u00f6ytynyt.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 16:
                    contents[id] = new String[] {"Skeeman tulee sis\u00e4lt\u00e4\u00e4 v\u00e4hint\u00e4\u00e4n yksi ylimm\u00e4n tason elementti.", null, null}; 	//$NON-NLS-1$
                    break;
                                               
                case 17:
                    contents[id] = new String[] {"M\u00e4\u00e4ritett\u00e4 tai elementti\u00e4 <{0}> ei ole l\u00f6ytynyt.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 18:
                    contents[id] = new String[] {"Skeeman tarkastelu.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 19:
                    contents[id] = new String[] {"Ohjelma on l\u00f6yt\u00e4nyt elementin <{0}>, jolla ei ole nime\u00e4 tai johon ei viitata.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 20:
                    contents[id] = new String[] {"Skeemasta ei ole l\u00f6ytynyt ryhm\u00e4m\u00e4\u00e4rityst\u00e4 <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 21:
                    contents[id] = new String[] {"Elementist\u00e4 <{0}> ei ole l\u00f6ytynyt kuvausta simpleType-m\u00e4\u00e4ritykselle.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 22:
                    contents[id] = new String[] {"Union simpleTypes -avainsana ei ole tuettu.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 23:
                    contents[id] = new String[] {"List simpleTypes -avainsana ei ole tuettu.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 24:
                    contents[id] = new String[] {"Katso elementin <{0}> sis\u00e4lt\u00e4m\u00e4 m\u00e4\u00e4ritys.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 25:
                    contents[id] = new String[] {"Ohjelma ei ole l\u00f6yt\u00e4nyt simpleType-m\u00e4\u00e4rityksi\u00e4 elementille <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 26:
                    // The same doubled-apostrophe quoting as in id 13 wraps the attribute name
                    // taken from argument 0.
                    contents[id] = new String[] {"M\u00e4\u00e4ritteell\u00e4 ''{0}'' ei ole lajia.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 27:
                    contents[id] = new String[] {"Ohjelma ei ole l\u00f6yt\u00e4nyt avaimen nime\u00e4 elementille <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                
                case 28:
                    contents[id] = new String[] {"Ohjelma ei ole l\u00f6yt\u00e4nyt viitatun avaimen nime\u00e4 elementist\u00e4 <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 29:
                    contents[id] = new String[] {"Ohjelma ei ole l\u00f6yt\u00e4nyt complexType-m\u00e4\u00e4rityst\u00e4 elementille <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 30:
                    contents[id] = new String[] {"Ohjelma ei ole l\u00f6yt\u00e4nyt lajin m\u00e4\u00e4rityst\u00e4 elementist\u00e4 <{0}>.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 31:
                    contents[id] = new String[] {"Elementist\u00e4 <{0}> on l\u00f6ytynyt tyhj\u00e4 jakso.", null, null}; 	//$NON-NLS-1$
                    break;
                    
                case 32:
                    contents[id] = new String[] {"Ei mit\u00e4\u00e4n.", null, null}; 	//$NON-NLS-1$
                    break;
             
                case 33:
                    // Two slots: {0} names the node and {1} the element containing it, each
                    // printed within angle brackets.
                    contents[id] = new String[] {"Solmun <{0}> j\u00e4sennys elementiss\u00e4 <{1}> ei ole onnistunut.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                                               
                case 34:
                    contents[id] = new String[] {"Tarkista syntaksi.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 35:
                    contents[id] = new String[] {"Avaimen <{0}> valitsin ei voi olla tyhj\u00e4.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                                               
                case 36:
                    contents[id] = new String[] {"Xpath-valinta ei sis\u00e4lly avainm\u00e4\u00e4ritykseen <{0}>.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 37:
                    // Here too {1} comes before {0}, so the key definition is named first and the
                    // field second. Argument 0 remains the field and argument 1 the key
                    // definition, matching the French and Italian texts for id 37.
                    contents[id] = new String[] {"Avainm\u00e4\u00e4ritykselle <{1}> ei ole l\u00f6ytynyt kentt\u00e4\u00e4 <{0}>.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 38:
                    contents[id] = new String[] {"Valitsimen xpath-lauseketta ''{0}'' ei voi tulkita avaimessa <{1}>.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 39:
                    contents[id] = new String[] {"Skeeman lataus kohteesta {0} on meneill\u00e4\u00e4n.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 40:
                    contents[id] = new String[] {"Solmu {0} ei ole lajiltaan yksinkertainen.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 41:
                    contents[id] = new String[] {"Viiteavainm\u00e4\u00e4rityksest\u00e4 ei ole l\u00f6ytynyt valitsinta.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                                                 
                case 42:
                    contents[id] = new String[] {"Tarkista tiedostossa {0} oleva skeema.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 43:
                    contents[id] = new String[] {"Tarkista skeema.", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 44:
                    // Ids 44 to 46 are bare labels ending in a colon and carry no slots.
                    contents[id] = new String[] {"Vakava virhe:", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 45:
                    contents[id] = new String[] {"Varoitus:", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
                case 46:
                    contents[id] = new String[] {"Toimi:", 	//$NON-NLS-1$
                                                 null, 
                                                 null};
                    break;
                    
            }
        }
        // Returns the stored array itself, not a copy. Every later call for this id gets the same
        // object, so a write into its elements is seen by all later callers.
        return contents[id];
    }
}
