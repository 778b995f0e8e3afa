/*
 * Supplies Danish interface text for the same numbered table as ChocResources_cs, stored through
 * the contents array inherited from ChocResources. getContents creates an entry's three-element
 * String array only when it first finds that slot empty, and it returns the stored array after
 * that. Indices 0 to 74 mirror the Czech table one for one, so entry 13 is the source-file label
 * with {0} in both tables and entry 28 is the restart prompt in both. Adding or renumbering an
 * entry therefore means changing both locale classes together.
 */
package com.ibm.clio.chocolate.support;

/**
 * Adds no state of its own beyond two private constants; all per-call state sits in the inherited
 * contents array.
 */
public class ChocResources_da extends ChocResources {
	
	private static final String copyright = 
	
	"Licensed Materials - Property of IBM\n" +
	"(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Zero, as in the Czech table; the case labels below serve as array indices without any
	 * offset.
	 */
	private static final int baseOffset =
	0;

	/**
	 * Looks up one entry by number and caches it: the first call for an index runs the switch and
	 * stores the array, and later calls for that index return the same object. For instance,
	 * getContents(47) yields {"Parametre", "P", null}, where the Czech table gives {"Volby", "O",
	 * null}.
	 */
	public Object[] getContents( int index )
	{
		// The null test means the switch runs once per index. Because the stored array itself is
		// returned, any change a caller makes to it persists in contents.
		if( null == contents[index] )
		{
			// An index with no case, such as 75, passes through the switch unchanged and yields
			// null if contents has a slot for it. An index outside contents throws
			// ArrayIndexOutOfBoundsException at the null test above.
			switch( index )
			{
				case 0 :  
				// The third slot is null in every entry of this table; only the first slot and,
				// for some entries, the second slot carry text.
				contents[index] = new String[] { "OK", null, null };
				break;
				
				case 1 :  
				contents[index] = new String[] { "Annull\u00E9r", null, null };
				break;
				
				case 2 :  
				contents[index] = new String[] { "Hj\u00E6lp", null, null };
				break;
				
				case 3 :  
				// Second-slot letters are chosen per language: Y and D here, against N and D in
				// Czech entries 3 and 4, and T for entry 33, where Czech uses D.
				contents[index] = new String[] { "Flyt op", "Y", null };
				break;
				
				case 4 :  
				contents[index] = new String[] { "Flyt ned", "D", null };
				break;
				
				case 5 :  
				contents[index] = new String[] { "IBM XML Wrapper Generator", null, null };
				break;
				
				case 6 :  
				// Step labels 6 to 9 put a space after the number, as in "1. Indlæs", while the
				// Czech labels have none; the method returns the text exactly as written.
				contents[index] = new String[] { "1. Indl\u00E6s", null, null };
				break;
				
				case 7 :  
				contents[index] = new String[] { "2. Findel", null, null };
				break;
				
				case 8 :  
				contents[index] = new String[] { "3. Data", null, null };
				break;
				
				case 9 :  
				contents[index] = new String[] { "4. Udf\u00F8rt", null, null };
				break;
				
				case 10 :  
				contents[index] = new String[] { "Redig\u00E9r skema", null, null };
				break;
				
				case 11 :  
				contents[index] = new String[] { "S\u00E6tninger", null, null };
				break;
				
				case 12 :  
				contents[index] = new String[] { "Der er ikke angivet et kildeskema", null, null };
				break;
				
				case 13 :  
				// {0} is the single argument slot, also present in entries 17, 21, 41, 60, 64 to
				// 68 and 70. Entries without it, such as 15, are complete as they stand.
				contents[index] = new String[] { "Kildefil: {0}", null, null };
				break;
				
				case 14 :  
				contents[index] = new String[] { "V\u00E6rkt\u00F8jslinie til XML Wrapper Generator", null, null };
				break;
				
				case 15 :  
				contents[index] = new String[] { "Ingen kildefil", null, null };
				break;
				
				case 16 :  
				contents[index] = new String[] { "Der er ikke noget m\u00E5lskema.", null, null };
				break;
				
				case 17 :  
				contents[index] = new String[] { "Skemaet er gemt som {0}.", null, null };
				break;
				
				case 18 :  
				contents[index] = new String[] { "Du er ved at slette m\u00E5lskemaet. Alle \u00E6ndringerne gemmes ikke.", null, null };
				break;
				
				case 19 :  
				contents[index] = new String[] { "Indl\u00E6ser...", null, null };
				break;
				
				case 20 :  
				contents[index] = new String[] { "Pakker skemaet ud...", null, null };
				break;
				
				case 21 :  
				contents[index] = new String[] { "Filen {0} findes ikke.", null, null };
				break;
				
				case 22 :  
				contents[index] = new String[] { "Filen er gemt med en tidligere version af XML Wrapper Generator og kan ikke l\u00E6ses.", null, null };
				break;
				
				case 23 :  
				contents[index] = new String[] { "V\u00E6lg et root-element", null, null };
				break;
				
				case 24 :  
				contents[index] = new String[] { "Der er registreret flere root-elementer", null, null };
				break;
				
				case 25 :  
				contents[index] = new String[] { "Der er ikke noget kildeskema at findele.", null, null };
				break;
				
				case 26 :  
				contents[index] = new String[] { "Indl\u00E6s et kildeskema f\u00F8rst.", null, null };
				break;
				
				case 27 :  
				contents[index] = new String[] { "Der findes et m\u00E5lskema i forvejen.", null, null };
				break;
				
				case 28 :  
				contents[index] = new String[] { "Start igen.", null, null };
				break;
				
				case 29 :  
				contents[index] = new String[] { "Der er ikke noget kildeskema at konvertere fra.", null, null };
				break;
				
				case 30 :  
				contents[index] = new String[] { "Der er ikke noget m\u00E5lskema at konvertere til.", null, null };
				break;
				
				case 31 :  
				contents[index] = new String[] { "Indl\u00E6s kildeskema", null, null };
				break;
				
				case 32 :  
				contents[index] = new String[] { "Findel med fuld normalisering", null, null };
				break;
				
				case 33 :  
				contents[index] = new String[] { "Tilknyt kildedata (valgfrit)", "T", null };
				break;
				
				case 34 :  
				contents[index] = new String[] { "Tilknyt XSL-transformering (valgfrit)", "X", null };
				break;
				
				case 35 :  
				contents[index] = new String[] { "Gem m\u00E5lskema", "G", null };
				break;
				
				case 36 :  
				contents[index] = new String[] { "Slet m\u00E5lskema, og start igen", "S", null };
				break;
				
				case 37 :  
				contents[index] = new String[] { "Forts\u00E6t til kaldenavnsdefinitioner", null, null };
				break;
				
				case 38 :  
				contents[index] = new String[] { "Vis m\u00E5l som diagram", null, null };
				break;
				
				case 39 :  
				// The Å here is written as a backslash-u escape, which Java translates before
				// compiling, so the file stays ASCII.
				contents[index] = new String[] { "\u00C5bn gemt session", null, null };
				break;
				
				case 40 :  
				contents[index] = new String[] { "Gem session", null, null };
				break;
				
				case 41 :  
				contents[index] = new String[] { "Findel skema vha. {0}", null, null };
				break;
				
				case 42 :  
				contents[index] = new String[] { "Vis alle konverteringer", null, null };
				break;
				
				case 43 :  
				contents[index] = new String[] { "Skemaer", null, null };
				break;
				
				case 44 :  
				contents[index] = new String[] { "Enkelt kaldenavn", null, null };
				break;
				
				case 45 :  
				contents[index] = new String[] { "Fremtidige strategier...", null, null };
				break;
				
				case 46 :  
				contents[index] = new String[] { "VARCHAR-l\u00E6ngde...", "V", null };
				break;
				
				case 47 :  
				contents[index] = new String[] { "Parametre", "P", null };
				break;
				
				case 48 :  
				contents[index] = new String[] { "XML-kildeparameter", "K", null };
				break;
				
				case 49 :  
				contents[index] = new String[] { "Tilknyt suffikser...", null, null };
				break;
				
				case 50 :  
				contents[index] = new String[] { "Tilknyt DB2-skema...", null, null };
				break;
				
				case 51 :  
				contents[index] = new String[] { "Indhold...", null, null };
				break;
				
				case 52 :  
				contents[index] = new String[] { "I", null, null };
				break;
				
				case 53 :  
				// Entry 53 takes W as its second-slot letter, while Czech entry 53 uses G.
				contents[index] = new String[] { "Om IBM XML Wrapper Generator...", "W", null };
				break;
				
				case 54 :  
				contents[index] = new String[] { "Tabeller", null, null };
				break;
				
				case 55 :  
				contents[index] = new String[] { "UDF'er til Web Service-input", null, null };
				break;
				
				case 56 :  
				contents[index] = new String[] { "Opfrisk s\u00E6tning", null, null };
				break;
				
				case 57 :  
				contents[index] = new String[] { "Kopi\u00E9r til udklipsholder", null, null };
				break;
				
				case 58 :  
				contents[index] = new String[] { "Gem aktuel SQL", null, null };
				break;
				
				case 59 :  
				contents[index] = new String[] { "Gem aktuel SQL som...", null, null };
				break;
				
				case 60 :  
				// Entries 60 to 74 are error texts; of these, 69 and 71 to 74 carry no argument
				// slot.
				contents[index] = new String[] { "Der er opst\u00E5et en fejl i XML-analysen. Fejloplysninger: {0}.", null, null };
				break;
				
				case 61 :  
				contents[index] = new String[] { "Der er ikke noget bindingsobjekt af typen SOAP i WSDL-filen (Web Services Definition Language).", null, null };
				break;
				
				case 62 :  
				contents[index] = new String[] { "Der er ikke noget adresseobjekt af typen SOAP i WSDL-filen (Web Services Definition Language).", null, null };
				break;
				
				case 63 :  
				contents[index] = new String[] { "Der er ikke noget funktionsobjekt af typen SOAP i WSDL-filen (Web Services Definition Language).", null, null };
				break;
				
				case 64 :  
				contents[index] = new String[] { "Kan ikke afklare elementet {0} i WSDL- (Web Services Definition Language) eller skemafilen.", null, null };
				break;
				
				case 65 :  
				contents[index] = new String[] { "Kan ikke indl\u00E6se og analysere skemaet {0}.", null, null };
				break;
				
				case 66 :  
				contents[index] = new String[] { "Kan ikke behandle WSDL-filen (Web Services Definition Language) {0}.", null, null };
				break;
				
				case 67 :  
				contents[index] = new String[] { "Der er opst\u00E5et en intern fejl, da opsporingsfunktionen fors\u00F8ge at finde kaldenavnsobjekter. Fejloplysninger: {0}.", null, null };
				break;
				
				case 68 :  
				contents[index] = new String[] { "CREATE NICKNAME-s\u00E6tningen for root-kaldenavnet indeholder ugyldige eller manglende kaldenavnsparameteree: {0}.", null, null };
				break;
				
				case 69 :  
				contents[index] = new String[] { "Kan ikke konstruere dokumentfragment(er) i XML-skabelon.", null, null };
				break;
				
				case 70 :  
				contents[index] = new String[] { "Fejl under s\u00F8gning efter dokumentnode fra XPath: {0}.", null, null };
				break;
				
				case 71 :  
				// Entry 71 repeats entry 70's text minus the {0} detail argument.
				contents[index] = new String[] { "Fejl under s\u00F8gning efter dokumentnode fra XPath.", null, null };
				break;
				
				case 72 :  
				contents[index] = new String[] { "Fejl under afklaring af navneomr\u00E5depr\u00E6fiks eller s\u00F8gning efter navneomr\u00E5der.", null, null };
				break;
				
				case 73 :  
				contents[index] = new String[] { "Fejl under konstruktion af kaldenavnsparameteren TEMPLATE.", null, null };
				break;
				
				case 74 :  
				contents[index] = new String[] { "Fejl under konstruktion af kaldenavnsparameteren NAMESPACE.", null, null };
				break;
			}
		}
		// Returns the object held in contents[index], or null when the index matched no case.
		return contents[index];
	}
}
