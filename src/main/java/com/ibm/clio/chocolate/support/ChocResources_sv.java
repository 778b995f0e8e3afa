/*
 * Supplies Swedish interface text under the same 75 indices, 0 to 74, that the Portuguese class
 * uses, each entry a three-slot String array. getContents builds an entry only while its slot in
 * the inherited contents array is null, stores it, and returns the stored array on every later
 * call. Slot 0 is the shown text. Slot 1 holds one uppercase letter for the same ten indices as in
 * the Portuguese class and is null otherwise. Slot 2 is always null.
 */
package com.ibm.clio.chocolate.support;

/**
 * Nothing here holds per-instance data. Lookups depend entirely on the contents array from
 * ChocResources, which has to be allocated with enough length before getContents runs.
 */
public class ChocResources_sv extends ChocResources {

	private final static String copyright = "Licensed Materials - Property of IBM\n"
			+ "(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private final static int baseOffset = 0;

	// Builds the entry for the given index on first access and caches it in contents.
	@Override
	public Object[] getContents(int index) {
		// The null check lets a filled slot bypass the switch and be returned as is. An index
		// below zero or beyond the array's length fails here with ArrayIndexOutOfBoundsException.
		if (null == contents[index]) {
			// No default branch exists. For an index past 74 the slot stays null, null is
			// returned, and the next request for that index goes through the empty switch again.
			switch (index) {
			case 0: {
				// Every case creates its own three-element String array. Only the first element is
				// filled for this entry.
				contents[index] = new String[] { "OK", null, null };
				break;
			}
			case 1: {
				contents[index] = new String[] { "Avbryt", null, null };
				break;
			}
			case 2: {
				contents[index] = new String[] { "Hjälp", null, null };
				break;
			}
			case 3: {
				// The letter U sits in the second element, and D follows at 4. The letters differ
				// from the Portuguese class, such as C and B there, but the same indices carry
				// one.
				contents[index] = new String[] { "Flytta upp", "U", null };
				break;
			}
			case 4: {
				contents[index] = new String[] { "Flytta ned", "D", null };
				break;
			}
			case 5: {
				contents[index] = new String[] { "IBM XML Wrapper Generator",
												 null, null};
				break;
			}
			case 6: {
				contents[index] = new String[] { "1. Läs in", null, null };
				break;
			}
			case 7: {
				contents[index] = new String[] { "2. Dela upp", null, null };
				break;
			}
			case 8: {
				contents[index] = new String[] { "3. Data", null, null };
				break;
			}
			case 9: {
				contents[index] = new String[] { "4. Slutför", null, null };
				break;
			}
			case 10: {
				contents[index] = new String[] { "Redigera schema",
												 null, null};
				break;
			}
			case 11: {
				contents[index] = new String[] { "Satser",
												null, null};
				break;
			}
			case 12: {
				contents[index] = new String[] { "Källschema har inte angetts", null, null };
				break;
			}
			case 13: {
				// {0} stands for one argument within this text. The placeholder appears at 13, 17,
				// 21, 41, 60, 64 to 68 and 70, matching the Portuguese entries index for index.
				contents[index] = new String[] { "Källfil: {0}", null, null };
				break;
			}
			case 14: {
				contents[index] = new String[] { "Verktygsfältet i XML Wrapper Generator", null, null };
				break;
			}
			case 15: {
				contents[index] = new String[] { "Ingen källfil", null, null };
				break;
			}
			case 16: {
				contents[index] = new String[] { "Det finns inget målschema.", null, null };
				break;
			}
			case 17: {
				contents[index] = new String[] { "Schemat lagrades med filnamnet {0}.", null, null };
				break;
			}
			case 18: {
				// Index 18 is the delete-target-schema warning in this class as in the Portuguese
				// one. Edits that shift numbering must be applied to both classes together.
				contents[index] = new String[] { "Du håller på att ta bort målschemat. Alla ändringar kommer inte att sparas.", null, null };
				break;
			}
			case 19: {
				contents[index] = new String[] { "Läser in...", null, null };
				break;
			}
			case 20: {
				contents[index] = new String[] { "Extraherar schema...", null, null };
				break;
			}
			case 21: {
				contents[index] = new String[] { "Det gick inte att hitta filen {0}.", null, null };
				break;
			}
			case 22: {
				contents[index] = new String[] { "Filen sparades med en tidigare version av XML Wrapper Generator och kan inte läsas.", null, null };
				break;
			}
			case 23: {
				contents[index] = new String[] { "Välj ett rotelement", null, null };
				break;
			}
			case 24: {
				contents[index] = new String[] { "Flera rötter har upptäckts", null, null };
				break;
			}
			case 25: {
				contents[index] = new String[] { "Det finns inget källschema att dela upp.", null, null };
				break;
			}
			case 26: {
				contents[index] = new String[] { "Läs in ett källschema först.", null, null };
				break;
			}
			case 27: {
				contents[index] = new String[] { "Det finns redan ett målschema.", null, null };
				break;
			}
			case 28: {
				contents[index] = new String[] { "Starta om.", null, null };
				break;
			}
			case 29: {
				contents[index] = new String[] { "Det finns inget källschema att avbilda från.", null, null };
				break;
			}
			case 30: {
				contents[index] = new String[] { "Det finns inget målschema att avbilda till.", null, null };
				break;
			}
			case 31: {
				contents[index] = new String[] { "Läs in källschema", null, null };
				break;
			}
			case 32: {
				contents[index] = new String[] { "Dela upp med fullständig normalisering", null, null };
				break;
			}
			case 33: {
				contents[index] = new String[] { "Tilldela källdata (valfritt)", "A", null };
				break;
			}
			case 34: {
				contents[index] = new String[] { "Tilldela XSL-omvandling (valfritt)", "T", null };
				break;
			}
			case 35: {
				contents[index] = new String[] { "Spara målschema", "S", null };
				break;
			}
			case 36: {
				contents[index] = new String[] { "Ta bort målschema och börja om", "B", null };
				break;
			}
			case 37: {
				contents[index] = new String[] { "Gå till kortnamnsdefinitioner", null, null };
				break;
			}
			case 38: {
				contents[index] = new String[] { "Visa mål som diagram", null, null };
				break;
			}
			case 39: {
				contents[index] = new String[] { "Öppna sparad session", null, null };
				break;
			}
			case 40: {
				contents[index] = new String[] { "Spara session", null, null };
				break;
			}
			case 41: {
				contents[index] = new String[] { "Dela upp schema med {0}", null, null };
				break;
			}
			case 42: {
				contents[index] = new String[] { "Visa alla avbildningar", null, null };
				break;
			}
			case 43: {
				contents[index] = new String[] { "Scheman", null, null };
				break;
			}
			case 44: {
				contents[index] = new String[] { "Enkelt kortnamn", null, null };
				break;
			}
			case 45: {
				contents[index] = new String[] { "Framtida strategier...", null, null };
				break;
			}
			case 46: {
				contents[index] = new String[] { "VARCHAR-längd...", "V", null };
				break;
			}
			case 47: {
				contents[index] = new String[] { "Alternativ", "A", null };
				break;
			}
			case 48: {
				contents[index] = new String[] { "Alternativ för XML-källa", "S", null };
				break;
			}
			case 49: {
				contents[index] = new String[] { "Tilldela suffix...", null, null };
				break;
			}
			case 50: {
				contents[index] = new String[] { "Tilldela DB2-schema...", null, null };
				break;
			}
			case 51: {
				contents[index] = new String[] { "Innehåll...", null, null };
				break;
			}
			case 52: {
				// Index 52 stores the single letter N as the displayed text, while the letters at
				// other indices occupy the second element.
				contents[index] = new String[] { "N", null, null };
				break;
			}
			case 53: {
				// O in the second slot here pairs with A at the same index in the Portuguese
				// class. Only the letter and the wording differ; the entry's shape stays the same.
				contents[index] = new String[] { "Om IBM XML Wrapper Generator...", "O", null };
				break;
			}
			case 54: {
				contents[index] = new String[] { "Tabeller", null, null };
				break;
			}
			case 55: {
				contents[index] = new String[] { "Användardefinierade funktioner för webbtjänsteindata", null, null };
				break;
			}
			case 56: {
				contents[index] = new String[] { "Uppdatera sats", null, null };
				break;
			}
			case 57: {
				contents[index] = new String[] { "Kopiera till Urklipp", null, null };
				break;
			}
			case 58: {
				contents[index] = new String[] { "Spara aktuell SQL-kod.", null, null };
				break;
			}
			case 59: {
				contents[index] = new String[] { "Spara aktuell SQL-kod som...", null, null };
				break;
			}
			case 60: {
				contents[index] = new String[] { "Ett XML-tolkfel har inträffat. Felinformation: {0}.", null, null };
				break;
			}
			case 61: {
				contents[index] = new String[] { "Hittade inget SOAP-bindningsobjekt i WSDL-filen (Web Services Definition Language).", null, null };
				break;
			}
			case 62: {
				contents[index] = new String[] { "Hittade inget SOAP-adressobjekt i WSDL-filen (Web Services Definition Language).", null, null };
				break;
			}
			case 63: {
				contents[index] = new String[] { "Hittade inget SOAP-åtgärdsobjekt i WSDL-filen (Web Services Definition Language).", null, null };
				break;
			}
			case 64: {
				contents[index] = new String[] { "Det gick inte att tolka elementet {0} i WSDL- (Web Services Definition Language) eller schemafilen.", null, null };
				break;
			}
			case 65: {
				contents[index] = new String[] { "Det gick inte att läsa in och tolka schemat {0}.", null, null };
				break;
			}
			case 66: {
				contents[index] = new String[] { "Det gick inte att bearbeta WSDL-filen (Web Services Definition Language) {0}.", null, null };
				break;
			}
			case 67: {
				contents[index] = new String[] { "Det inträffade ett internt bearbetningsfel vid försök att hämta kortnamnsobjekt med Discover-funktionen. Felinformation: {0}.", null, null };
				break;
			}	
			case 68: {
				contents[index] = new String[] { "CREATE NICKNAME-satsen för rotkortnamnet innehåller antingen ogiltiga kortnamnsalternativ eller så saknar den kortnamnsalternativ, {0}.", null, null };
				break;
			}
			case 69: {
				contents[index] = new String[] { "Det gick inte att konstruera dokumentfragment för XML-mall.", null, null };
				break;
			}
			case 70: {
				contents[index] = new String[] { "Fel vid försök att hitta dokumentnod från XPath, {0}.", null, null };
				break;
			}
			case 71: {
				contents[index] = new String[] { "Fel vid försök att hitta dokumentnod från XPath.", null, null };
				break;
			}
			case 72: {
				contents[index] = new String[] { "Fel vid försök att tolka namnområdesprefix eller hitta namnområdena.", null, null };
				break;
			}
			case 73: {
				contents[index] = new String[] { "Fel vid försök att konstruera kortnamnsalternativet TEMPLATE.", null, null };
				break;
			}
			case 74: {
				contents[index] = new String[] { "Fel vid försök att konstruera kortnamnsalternativet NAMESPACE.", null, null };
				// Index 74 closes the cases. Adding a message means a new case above it here, the
				// same number in the Portuguese class, and a contents array that reaches it.
				break;
			}
			}
		}
		// The method returns the freshly built array, the stored array from an earlier call, or
		// null when the index has no case. Callers get the stored object itself, so altering its
		// elements alters every later result for that index.
		return contents[index];
	}
}
