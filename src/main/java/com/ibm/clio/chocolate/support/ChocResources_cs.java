/*
 * Supplies Czech interface text for a numbered resource table whose storage array, contents, is
 * inherited from ChocResources. Callers ask getContents for one entry by index. The first request
 * for an index builds a three-element String array and stores it in contents, and later requests
 * return that stored array. Indices 0 through 74 are defined, and each index carries the same
 * meaning as in ChocResources_da, so the numbering is what ties this table to its callers.
 */
package com.ibm.clio.chocolate.support;

/**
 * Overrides only getContents; the contents cache it fills comes from ChocResources.
 */
public class ChocResources_cs extends ChocResources {
	
	private static final String copyright = 
	
	"Licensed Materials - Property of IBM\n" +
	"(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Fixed at zero; the case labels below are used directly as array indices, and this value is
	 * not added to them.
	 */
	private static final int baseOffset =
	0;

	/**
	 * Returns the entry for index, building it on first use: the null test chooses between
	 * creating the array and reusing the cached one. For example, the first getContents(21) stores
	 * {"Soubor {0} nebyl nalezen.", null, null} in contents[21], and a second call returns that
	 * same array object.
	 */
	public Object[] getContents( int index )
	{
		// Non-null slots are returned as they are, so a caller that modifies a returned array
		// changes what every later call for that index sees.
		if( null == contents[index] )
		{
			// Only 0 through 74 have cases. Any other index that still fits the contents array
			// matches nothing, leaves the slot null and makes the method return null. A negative
			// or too-large index makes the contents[index] read above throw
			// ArrayIndexOutOfBoundsException.
			switch( index )
			{
				case 0 :  
				// Every entry has the same shape: the display text first, an optional one-letter
				// string second, and null third. Cases 0 to 2 show the plainest form, with both
				// trailing slots null.
				contents[index] = new String[] { "OK", null, null };
				break;
				
				case 1 :  
				contents[index] = new String[] { "Storno", null, null };
				break;
				
				case 2 :  
				// Non-ASCII letters are written as backslash-u escapes, which Java translates into
				// characters before parsing, so this source stays ASCII whatever encoding the
				// build reads it with.
				contents[index] = new String[] { "N\u00E1pov\u011Bda", null, null };
				break;
				
				case 3 :  
				// Entries 3 and 4 fill the second slot with a letter taken from the Czech text, N
				// from Nahoru and D from Dolů; the Danish table picks its own letters for the same
				// indices.
				contents[index] = new String[] { "Nahoru", "N", null };
				break;
				
				case 4 :  
				contents[index] = new String[] { "Dol\u016F", "D", null };
				break;
				
				case 5 :  
				// Entry 5 keeps its text untranslated and identical to entry 5 of the Danish
				// table.
				contents[index] = new String[] { "IBM XML Wrapper Generator", null, null };
				break;
				
				case 6 :  
				// Entries 6 to 9 are step labels numbered 1 to 4; the digits are part of the
				// literal text and are not added by this method.
				contents[index] = new String[] { "1.Na\u010Dten\u00ED", null, null };
				break;
				
				case 7 :  
				contents[index] = new String[] { "2.Anal\u00FDza", null, null };
				break;
				
				case 8 :  
				contents[index] = new String[] { "3.Data", null, null };
				break;
				
				case 9 :  
				contents[index] = new String[] { "4.Hotovo", null, null };
				break;
				
				case 10 :  
				contents[index] = new String[] { "Editor sch\u00E9mat", null, null };
				break;
				
				case 11 :  
				contents[index] = new String[] { "P\u0159\u00EDkazy", null, null };
				break;
				
				case 12 :  
				contents[index] = new String[] { "Nebylo ur\u010Deno \u017E\u00E1dn\u00E9 zdrojov\u00E9 sch\u00E9ma", null, null };
				break;
				
				case 13 :  
				// {0} marks a single argument slot for the caller to fill. Entries 17, 21, 41, 60,
				// 64 to 68 and 70 carry the same single placeholder, and the other entries are
				// complete text.
				contents[index] = new String[] { "Zdrojov\u00FD soubor: {0}", null, null };
				break;
				
				case 14 :  
				contents[index] = new String[] { "Panel n\u00E1stroj\u016F produktu XML Wrapper Generator", null, null };
				break;
				
				case 15 :  
				contents[index] = new String[] { "Chyb\u00ED zdrojov\u00FD soubor", null, null };
				break;
				
				case 16 :  
				contents[index] = new String[] { "Neexistuje \u017E\u00E1dn\u00E9 c\u00EDlov\u00E9 sch\u00E9ma.", null, null };
				break;
				
				case 17 :  
				contents[index] = new String[] { "Sch\u00E9ma bylo ulo\u017Eeno jako {0}.", null, null };
				break;
				
				case 18 :  
				contents[index] = new String[] { "Chyst\u00E1te se odstranit c\u00EDlov\u00E9 sch\u00E9ma. Zm\u011Bny nebudou ulo\u017Eeny.", null, null };
				break;
				
				case 19 :  
				contents[index] = new String[] { "Na\u010D\u00EDt\u00E1n\u00ED...", null, null };
				break;
				
				case 20 :  
				contents[index] = new String[] { "Extrakce sch\u00E9matu...", null, null };
				break;
				
				case 21 :  
				contents[index] = new String[] { "Soubor {0} nebyl nalezen.", null, null };
				break;
				
				case 22 :  
				contents[index] = new String[] { "Soubor byl ulo\u017Een ve star\u0161\u00ED verzi produktu XML Wrapper Generator a nelze jej na\u010D\u00EDst.", null, null };
				break;
				
				case 23 :  
				contents[index] = new String[] { "Vyberte ko\u0159enov\u00FD prvek.", null, null };
				break;
				
				case 24 :  
				contents[index] = new String[] { "Bylo zji\u0161t\u011Bno v\u00EDce ko\u0159enov\u00FDch prvk\u016F.", null, null };
				break;
				
				case 25 :  
				contents[index] = new String[] { "Neexistuje \u017E\u00E1dn\u00E9 zdrojov\u00E9 sch\u00E9ma pro anal\u00FDzu.", null, null };
				break;
				
				case 26 :  
				contents[index] = new String[] { "Nejprve na\u010Dt\u011Bte zdrojov\u00E9 sch\u00E9ma.", null, null };
				break;
				
				case 27 :  
				contents[index] = new String[] { "C\u00EDlov\u00E9 sch\u00E9ma ji\u017E existuje.", null, null };
				break;
				
				case 28 :  
				contents[index] = new String[] { "Prove\u010Fte restart.", null, null };
				break;
				
				case 29 :  
				contents[index] = new String[] { "Neexistuje zdrojov\u00E9 sch\u00E9ma, ze kter\u00E9ho by bylo mo\u017En\u00E9 mapovat.", null, null };
				break;
				
				case 30 :  
				contents[index] = new String[] { "Neexistuje c\u00EDlov\u00E9 sch\u00E9ma, do kter\u00E9ho by bylo mo\u017En\u00E9 mapovat.", null, null };
				break;
				
				case 31 :  
				contents[index] = new String[] { "Na\u010D\u00EDst zdrojov\u00E9 sch\u00E9ma", null, null };
				break;
				
				case 32 :  
				contents[index] = new String[] { "Analyzovat s \u00FAplnou normalizac\u00ED", null, null };
				break;
				
				case 33 :  
				// Entries 33 to 36, 46 to 48 and 53 also use the second slot. In entry 35, for
				// example, the letter U is the first letter of Uložit.
				contents[index] = new String[] { "P\u0159i\u0159adit zdrojov\u00E1 data (nepovinn\u00E9)", "D", null };
				break;
				
				case 34 :  
				contents[index] = new String[] { "P\u0159i\u0159adit transformace XSL (nepovinn\u00E9)", "X", null };
				break;
				
				case 35 :  
				contents[index] = new String[] { "Ulo\u017Eit c\u00EDlov\u00E9 sch\u00E9ma", "U", null };
				break;
				
				case 36 :  
				contents[index] = new String[] { "Odstranit c\u00EDlov\u00E9 sch\u00E9ma a za\u010D\u00EDt znovu", "O", null };
				break;
				
				case 37 :  
				contents[index] = new String[] { "P\u0159ej\u00EDt k definic\u00EDm p\u0159ezd\u00EDvek", null, null };
				break;
				
				case 38 :  
				contents[index] = new String[] { "Zobrazit c\u00EDl jako graf", null, null };
				break;
				
				case 39 :  
				contents[index] = new String[] { "Otev\u0159\u00EDt ulo\u017Eenou relaci", null, null };
				break;
				
				case 40 :  
				contents[index] = new String[] { "Ulo\u017Eit relaci", null, null };
				break;
				
				case 41 :  
				contents[index] = new String[] { "Analyzovat sch\u00E9ma pomoc\u00ED {0}", null, null };
				break;
				
				case 42 :  
				contents[index] = new String[] { "Zobrazit v\u0161echna mapov\u00E1n\u00ED", null, null };
				break;
				
				case 43 :  
				contents[index] = new String[] { "Sch\u00E9mata", null, null };
				break;
				
				case 44 :  
				contents[index] = new String[] { "Jedna p\u0159ezd\u00EDvka", null, null };
				break;
				
				case 45 :  
				contents[index] = new String[] { "Budouc\u00ED strategie...", null, null };
				break;
				
				case 46 :  
				contents[index] = new String[] { "D\u00E9lka VARCHAR...", "V", null };
				break;
				
				case 47 :  
				contents[index] = new String[] { "Volby", "O", null };
				break;
				
				case 48 :  
				contents[index] = new String[] { "Volba zdroje XML", "X", null };
				break;
				
				case 49 :  
				contents[index] = new String[] { "P\u0159i\u0159adit p\u0159\u00EDpony...", null, null };
				break;
				
				case 50 :  
				contents[index] = new String[] { "P\u0159i\u0159adit sch\u00E9ma DB2...", null, null };
				break;
				
				case 51 :  
				contents[index] = new String[] { "Obsah...", null, null };
				break;
				
				case 52 :  
				// Entry 52 holds a single letter in the first slot and leaves the second slot
				// null, unlike the letter entries above, which put their letter second.
				contents[index] = new String[] { "B", null, null };
				break;
				
				case 53 :  
				contents[index] = new String[] { "O programu IBM XML Wrapper Generator...", "G", null };
				break;
				
				case 54 :  
				contents[index] = new String[] { "Tabulky", null, null };
				break;
				
				case 55 :  
				contents[index] = new String[] { "U\u017Eivatelsk\u00E9 funkce pro vstup slu\u017Eby Web Service", null, null };
				break;
				
				case 56 :  
				contents[index] = new String[] { "Aktualizovat p\u0159\u00EDkaz", null, null };
				break;
				
				case 57 :  
				contents[index] = new String[] { "Kop\u00EDrovat do schr\u00E1nky", null, null };
				break;
				
				case 58 :  
				contents[index] = new String[] { "Ulo\u017Eit aktu\u00E1ln\u00ED p\u0159\u00EDkaz SQL", null, null };
				break;
				
				case 59 :  
				contents[index] = new String[] { "Ulo\u017Eit aktu\u00E1ln\u00ED p\u0159\u00EDkaz SQL jako...", null, null };
				break;
				
				case 60 :  
				// From entry 60 to the end, the texts are error reports; 60 and 67 place a detail
				// string at {0} just before the closing period.
				contents[index] = new String[] { "P\u0159i anal\u00FDze k\u00F3du XML do\u0161lo k chyb\u011B. Podrobnosti o chyb\u011B: {0}.", null, null };
				break;
				
				case 61 :  
				contents[index] = new String[] { "V souboru WSDL (soubor defini\u010Dn\u00EDho jazyka webov\u00FDch slu\u017Eeb) nebyl nalezen objekt vazby SOAP.", null, null };
				break;
				
				case 62 :  
				contents[index] = new String[] { "V souboru WSDL (soubor defini\u010Dn\u00EDho jazyka webov\u00FDch slu\u017Eeb) nebyl nalezen objekt adresy SOAP.", null, null };
				break;
				
				case 63 :  
				contents[index] = new String[] { "V souboru WSDL (soubor defini\u010Dn\u00EDho jazyka webov\u00FDch slu\u017Eeb) nebyl nalezen objekt operace SOAP.", null, null };
				break;
				
				case 64 :  
				contents[index] = new String[] { "V souboru WSDL (soubor defini\u010Dn\u00EDho jazyka webov\u00FDch slu\u017Eeb) nebo souboru sch\u00E9matu nelze vyhodnotit prvek {0}.", null, null };
				break;
				
				case 65 :  
				contents[index] = new String[] { "Nelze na\u010D\u00EDst a analyzovat sch\u00E9ma {0}.", null, null };
				break;
				
				case 66 :  
				contents[index] = new String[] { "Nelze zpracovat soubor WSDL (soubor defini\u010Dn\u00EDho jazyka webov\u00FDch slu\u017Eeb) {0}.", null, null };
				break;
				
				case 67 :  
				contents[index] = new String[] { "P\u0159i pokusu o vyhled\u00E1n\u00ED objekt\u016F p\u0159ezd\u00EDvek funkc\u00ED zji\u0161\u0165ov\u00E1n\u00ED do\u0161lo k intern\u00ED chyb\u011B zpracov\u00E1n\u00ED. Podrobnosti o chyb\u011B: {0}.", null, null };
				break;
				
				case 68 :  
				contents[index] = new String[] { "P\u0159\u00EDkaz CREATE NICKNAME pro p\u0159ezd\u00EDvku root obsahuje neplatn\u00E9 volby p\u0159ezd\u00EDvky nebo n\u011Bkter\u00E9 volby chyb\u00ED: {0}.", null, null };
				break;
				
				case 69 :  
				contents[index] = new String[] { "Vytvo\u0159en\u00ED jednoho \u010Di v\u00EDce fragment\u016F dokumentu \u0161ablony XML se nezda\u0159ilo.", null, null };
				break;
				
				case 70 :  
				contents[index] = new String[] { "P\u0159i hled\u00E1n\u00ED uzlu dokumentu pomoc\u00ED jazyka XPath do\u0161lo k chyb\u011B: {0}.", null, null };
				break;
				
				case 71 :  
				// Entry 71 is entry 70's text without the trailing {0} argument; a caller chooses
				// between them by index.
				contents[index] = new String[] { "P\u0159i hled\u00E1n\u00ED uzlu dokumentu pomoc\u00ED jazyka XPath do\u0161lo k chyb\u011B.", null, null };
				break;
				
				case 72 :  
				contents[index] = new String[] { "P\u0159i vyhodnocov\u00E1n\u00ED p\u0159edpony jmenn\u00E9ho prostoru nebo p\u0159i vyhled\u00E1v\u00E1n\u00ED jmenn\u00FDch prostor\u016F do\u0161lo k chyb\u011B.", null, null };
				break;
				
				case 73 :  
				contents[index] = new String[] { "P\u0159i vytv\u00E1\u0159en\u00ED volby TEMPLATE p\u0159ezd\u00EDvky do\u0161lo k chyb\u011B.", null, null };
				break;
				
				case 74 :  
				contents[index] = new String[] { "P\u0159i vytv\u00E1\u0159en\u00ED volby NAMESPACE p\u0159ezd\u00EDvky do\u0161lo k chyb\u011B.", null, null };
				break;
			}
		}
		// Returns the cached array: the one just built, one built by an earlier call, or null when
		// no case matched.
		return contents[index];
	}
}
