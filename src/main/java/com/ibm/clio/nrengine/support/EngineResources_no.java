/*
 * Supplies Norwegian text for the same numbered engine and schema messages, 0 through 46.
 * getContents fills a slot of the inherited contents array only when that slot is still null. It
 * then returns whatever the slot holds, so repeat calls get the stored array back. Each filled
 * entry is a String array of length three whose first element is the text and whose other two
 * elements are null. Numbers in braces such as {0} and {1} mark where arguments go.
 */
package com.ibm.clio.nrengine.support;

public class EngineResources_no extends EngineResources {

    private static final String copyright = "Licensed Materials - Property of Example Corp\n" + //$NON-NLS-1$
            "(c) Copyright Example Corp. 1995, 2004. All Rights Reserved.\n" + //$NON-NLS-1$
            "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
            "disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    private static final int baseOffset = 0;
    
    // Builds the message entry for the given id on first request.
    @Override
    public Object[] getContents(int i) 
    {
      // Skipping the switch for a filled slot keeps each entry from being rebuilt. An index with
      // no case leaves the slot null and is returned as null, and the switch is re-entered on each
      // such call. An index past the array's end throws ArrayIndexOutOfBoundsException here.
      if (null == contents[i]) 
      {
        switch(i) 
        {
        
        case 0:
          // A String[] can be stored and returned as Object[] because Java arrays are covariant.
          // Only element 0 is set; elements 1 and 2 stay null for all 47 cases.
          contents[i] = new String[] { "Intern programfeil", null, null };
          break;
        
        case 1:
          contents[i] = new String[] { "Symbolbehandling mislyktes.", null, null };
          break;
          
        case 2:
          contents[i] = new String[] { "Finner ikke verdisamsvar {0}.", null, null };
          break;
          
        case 3:
          contents[i] = new String[] { "Tilf\u00f8yer en gruppe med {0} verdisamsvar.", null, null };
          break;
          
        case 4:
          contents[i] = new String[] { "Ugyldig samsvar: {0}", null, null };
          break;
          
        case 5:
          contents[i] = new String[] { "Kan ikke tilordne et gjentakende element til et ikke-gjentakende element.", null, null };
          break;
        
        case 6:
          // This entry has no argument slot.
          contents[i] = new String[] { "verdi()", null, null };
          break;
          
        case 7:
          contents[i] = new String[] { "Finner ikke en typedefinisjon for elementet <{0}> i skjemaet.", null, null };
          break;
          
        case 8:
          contents[i] = new String[] { "<include>-element uten 'schemaLocation' funnet.", null, null };
          break;
          
        case 9:
          contents[i] = new String[] { "Oversett.", null, null };
          break;
          
        case 10:
          contents[i] = new String[] { "N\u00f8kkelbegrensning oversett.", null, null };
          break;
          
        case 11:
          contents[i] = new String[] { "Referansebegrensning oversett.", null, null };
          break;
          
        case 12:
          contents[i] = new String[] { "Begrensning oversett.", null, null };
          break;
          
        case 13:
          // Two slots: {0} is the unknown type, wrapped in doubled single quotes, and {1} is where
          // it was found.
          contents[i] = new String[] { "Ukjent type ''{0}'' funnet ved {1}.", null, null };
          break;
        
        case 14:
          contents[i] = new String[] { "Kontroller staving av navn eller eventuell navneomr\u00e5despesifikasjon.", null, null };
          break;
          
        case 15:
          contents[i] = new String[] { "Finner ikke et element p\u00e5 \u00f8verste niv\u00e5.", null, null };
          break;
          
        case 16:
          contents[i] = new String[] { "Skjemaet m\u00e5 ha minst ett element p\u00e5 \u00f8verste niv\u00e5.", null, null };
          break;
          
        case 17:
          contents[i] = new String[] { "Fant ingen attributter eller elementer <{0}>.", null, null };
          break;
          
        case 18:
          contents[i] = new String[] { "Se gjennom skjema.", null, null };
          break;
          
        case 19:
          contents[i] = new String[] { "Fant <{0}> uten navn eller referanse.", null, null };
          break;
          
        case 20:
          contents[i] = new String[] { "Gruppedefinisjonen <{0}> ikke funnet i skjemaet.", null, null };
          break;
          
        case 21:
          contents[i] = new String[] { "Ingen beskrivelse funnet for simpleType-definisjon under <{0}>.", null, null };
          break;
          
        case 22:
          contents[i] = new String[] { "Union simpleTypes st\u00f8ttes ikke.", null, null };
          break;
          
        case 23:
          contents[i] = new String[] { "List simpleTypes st\u00f8ttes ikke.", null, null };
          break;
            
        case 24:
          contents[i] = new String[] { "Se deklarasjon under <{0}>.", null, null };
          break;
          
        case 25:
          contents[i] = new String[] { "Finner ikke simpleType-definisjoner for <{0}>.", null, null };
          break;
          
        case 26:
          contents[i] = new String[] { "Attributtet ''{0}'' har ingen type.", null, null };
          break;
          
        case 27:
          contents[i] = new String[] { "Ingen n\u00f8kkelnavn funnet for <{0}>.", null, null };
          break;
          
        case 28:
          contents[i] = new String[] { "Ingen refererte n\u00f8kkelnavn funnet ved <{0}>.", null, null };
          break;
          
        case 29:
          contents[i] = new String[] { "Ingen complexType-definisjon funnet for <{0}>.", null, null };
          break;
          
        case 30:
          contents[i] = new String[] { "Ingen typedefinisjon funnet ved <{0}>.", null, null };
          break;
          
        case 31:
          contents[i] = new String[] { "Tom sekvens funnet under <{0}>.", null, null };
          break;
          
        case 32:
          contents[i] = new String[] { "Ingen.", null, null };
          break;
          
        case 33:
          // {0} names the node and {1} its location; both appear in the same order as their
          // numbers.
          contents[i] = new String[] { "Kunne ikkeanalysere node <{0}> ved <{1}>.", null, null };
          break;
          
        case 34:
          contents[i] = new String[] { "Kontroller syntaks.", null, null };
          break;
          
        case 35:
          contents[i] = new String[] { "<{0}>-n\u00f8kkelens velger kan ikke v\u00e6re tom.", null, null };
          break;
        
        case 36:
          contents[i] = new String[] { "Ingen xpath-valg oppgitt i n\u00f8kkeldefinisjonen <{0}>.", null, null };
          break;
          
        case 37:
          // Here {0} is the field and {1} the key definition. Arguments are matched to braces by
          // their numbers, so swapping the digits would swap which value appears in which place.
          contents[i] = new String[] { "Finner ikke feltet <{0}> for n\u00f8kkeldefinisjonen <{1}>.", null, null };
          break;
          
        case 38:
          // {0} is the XPath expression, wrapped in doubled single quotes like the other quoted
          // slots, and {1} is the key it belongs to.
          contents[i] = new String[] { "Xpath-uttrykket ''{0}'' for velger i n\u00f8kkelen <{1}> kan ikke behandles.", null, null };
          break;
          
        case 39:
          contents[i] = new String[] { "Laster inn skjema fra {0}.", null, null };
          break;
          
        case 40:
          contents[i] = new String[] { "Noden {0} er ikke en enkel type.", null, null };
          break;
          
        case 41:
          contents[i] = new String[] { "Ingen velger funnet i fremmedn\u00f8kkeldefinisjon.", null, null };
          break;
          
        case 42:
          // {0} is the place whose schema should be checked; case 43 is the same advice with no
          // slot.
          contents[i] = new String[] { "Valider skjema i {0}.", null, null };
          break;
          
        case 43:
          contents[i] = new String[] { "Valider skjema.", null, null };
          break;
        
        case 44:
          // Cases 44 to 46 are bare labels ending in a colon, with no argument slots.
          contents[i] = new String[] { "Alvorlig feil:", null, null };
          break;
          
        case 45:
          contents[i] = new String[] { "Advarsel:", null, null };
          break;
        
        case 46:
          contents[i] = new String[] { "Handling:", null, null };
          break;
        
        }
      }
      // Returns the entry built now or on an earlier call, or null when no case matched.
      return contents[i];
    }
}
