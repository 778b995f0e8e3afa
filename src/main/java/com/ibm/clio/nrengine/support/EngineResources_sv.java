/*
 * Supplies the Swedish message texts by index, as a subclass of EngineResources that overrides
 * getContents. A call with index i checks the shared contents slot for i. Only when that slot is
 * still null does it build the entry for that index and store it, so later calls return the stored
 * array without rebuilding it. Each built entry is a three-element String array. Its first element
 * is the message text, some with numbered placeholders such as {0} and {1}, and its other two
 * elements are null.
 */
package com.ibm.clio.nrengine.support;

public class EngineResources_sv extends EngineResources { 

	private static final String copyright = "Licensed Materials - Property of Examplesoft\n" 
		         + "(c) Copyright Examplesoft 1995, 2004. All Rights Reserved.\n"
		         + "US Government Users Restricted Rights - Use, duplication or\n"
		         + "disclosure restricted by GSA ADP Schedule Contract with Examplesoft.";

	private static final int baseOffset = 0;
	
	// Entries are created on first request and cached in contents.
	@Override
	public Object[] getContents(int i) {
		// The null test means the switch runs at most once for each index that has a case. For an
		// index with no case the slot stays null, so every later call runs the switch again and
		// still ends with null.
		if (null == contents[i]) {
			switch (i) {
				case 0:
					// Every case uses this entry layout: element 0 is the text and elements 1 and
					// 2 are null. Index 0 holds a plain text with no placeholders.
					contents[i] = new String[]{"Internt motorfel", null, null};
					break;
				case 1:
					contents[i] = new String[]{"Elementiseringen misslyckades.", null, null};
					break;
				case 2:
					// {0} is a placeholder for an argument supplied by the caller; this text takes
					// exactly one argument.
					contents[i] = new String[]{"Hittade inte värdemotsvarigheten {0}.", null, null};
					break;
				case 3:
					// {0} here stands for a number placed inside the sentence, for example 3 gives
					// a batch of 3 value correspondences.
					contents[i] = new String[]{"En sats med {0} värdemotsvarigheter läggs till.", null, null};
					break;
				case 4:
					contents[i] = new String[]{"Ogiltig motsvarighet: {0}", null, null};
					break;
				case 5:
					contents[i] = new String[]{"Det går inte att avbilda ett upprepat element till ett element som inte upprepas.", null, null};
					break;
				case 6:
					// This entry holds no placeholder, so it reads the same whatever arguments a
					// caller passes.
					contents[i] = new String[]{"värde()", null, null};
					break;
				case 7:
					contents[i] = new String[]{"Hittade ingen typdefinition för elementet <{0}> i schemat.", null, null};
					break;
				case 8:
					contents[i] = new String[]{"Hittade ett <include>-element utan schemaLocation.", null, null};
					break;
				case 9:
					contents[i] = new String[]{"Ignoreras.", null, null};
					break;
				case 10:
					contents[i] = new String[]{"Nyckelregel ignoreras.", null, null};
					break;
				case 11:
					contents[i] = new String[]{"Referensregel ignoreras.", null, null};
					break;
				case 12:
					contents[i] = new String[]{"Regel ignoreras.", null, null};
					break;
				case 13:
					// This text takes two arguments: {0} appears first in the sentence and {1}
					// second.
					contents[i] = new String[]{"Hittade en okänd typ ({0}) vid {1}.", null, null};
					break;
				case 14:
					contents[i] = new String[]{"Kontrollera stavningen för namnet eller eventuell specifikation av namnområde.", null, null};
					break;
				case 15:
					contents[i] = new String[]{"Hittade inget toppnivåelement.", null, null};
					break;
				case 16:
					contents[i] = new String[]{"Schemat måste ha minst ett toppnivåelement.", null, null};
					break;
				case 17:
					contents[i] = new String[]{"Hittade inget attribut eller <{0}>-element.", null, null};
					break;
				case 18:
					contents[i] = new String[]{"Granska schemat.", null, null};
					break;
				case 19:
					contents[i] = new String[]{"Hittade <{0}> utan namn eller referens.\"", null, null};
					break;
				case 20:
					contents[i] = new String[]{"Hittade inte gruppdefinitionen <{0}> i schemat.", null, null};
					break;
				case 21:
					contents[i] = new String[]{"Hittade ingen beskrivning för simpleType-definitionen under <{0}>.", null, null};
					break;
				case 22:
					contents[i] = new String[]{"Det finns för närvarande inga funktioner för Union simpleTypes.", null, null};
					break;
				case 23:
					contents[i] = new String[]{"Det finns för närvarande inga funktioner för List simpleTypes.", null, null};
					break;
				case 24:
					contents[i] = new String[]{"Kontrollera deklarationen under <{0}>.", null, null};
					break;
				case 25:
					contents[i] = new String[]{"Hittade inte simpleType-definitionerna för <{0}>.", null, null};
					break;
				case 26:
					contents[i] = new String[]{"Attributet {0} har ingen typ.", null, null};
					break;
				case 27:
					contents[i] = new String[]{"Hittade inget nyckelnamn för <{0}>.", null, null};
					break;
				case 28:
					contents[i] = new String[]{"Hittade inte de nyckelnamn det finns referenser till vid <{0}>.", null, null};
					break;
				case 29:
					contents[i] = new String[]{"Hittade ingen complexType-definition för <{0}>.", null, null};
					break;
				case 30:
					contents[i] = new String[]{"Hittade ingen typdefinition vid <{0}>.", null, null};
					break;
				case 31:
					contents[i] = new String[]{"Hittade tom sekvens under <{0}>.", null, null};
					break;
				case 32:
					contents[i] = new String[]{"Inga.", null, null};
					break;
				case 33:
					// Two placeholders again, {0} for the node and {1} for the place it was found;
					// each number keeps its role even where another locale orders them
					// differently.
					contents[i] = new String[]{"Det gick inte att tolka noden <{0}> vid <{1}>.", null, null};
					break;
				case 34:
					contents[i] = new String[]{"Verifiera syntax.", null, null};
					break;
				case 35:
					contents[i] = new String[]{"Väljaren för nyckeln <{0}> får inte vara tom.", null, null};
					break;
				case 36:
					contents[i] = new String[]{"Inget xpath-alternativ angavs i nyckeldefinitionen <{0}>.", null, null};
					break;
				case 37:
					// {0} is the field and {1} the key definition. The Chinese entry for this
					// index names {1} first but keeps the same numbers, so callers pass the
					// arguments in one order.
					contents[i] = new String[]{"Hittade inte fältet <{0}> för nyckeldefinitionen <{1}>.", null, null};
					break;
				case 38:
					contents[i] = new String[]{"Det går inte att lösa xpath-väljaruttrycket {0} för nyckeln <{1}>.", null, null};
					break;
				case 39:
					contents[i] = new String[]{"Läser in schema från {0}.", null, null};
					break;
				case 40:
					contents[i] = new String[]{"Noden {0} är inte en enkel typ.", null, null};
					break;
				case 41:
					contents[i] = new String[]{"Hittade ingen väljare i definitionen för den främmande nyckeln.", null, null};
					break;
				case 42:
					contents[i] = new String[]{"Validera schemat i {0}.", null, null};
					break;
				case 43:
					contents[i] = new String[]{"Validera schema.", null, null};
					break;
				case 44:
					// Cases 44 to 46 hold short labels that end in a colon and take no arguments.
					contents[i] = new String[]{"Allvarligt fel:", null, null};
					break;
				case 45:
					contents[i] = new String[]{"Varning:", null, null};
					break;
				case 46:
					contents[i] = new String[]{"Åtgärd:", null, null};
					break;
				// An index with no case, such as 47, lands here and leaves the slot unset.
				default:
					break;
			}
		}
		// Returns the cached array, or null when i has no case, so callers must handle a null
		// result.
		return contents[i];
	}
}
