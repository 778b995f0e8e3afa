/*
 * Supplies Danish message texts through getContents, which maps a numeric message id to a
 * three-slot array whose first slot holds the text. Each array is built only on the first request
 * for its id and is then cached in the inherited contents table, so later calls skip the switch.
 * Ids 0 through 46 each have a text. Any other id that still indexes the table returns whatever
 * that slot already holds. The ids match the German and Spanish classes, so id 45 is the warning
 * label in all three.
 */
package com.ibm.clio.nrengine.support;

/**
 * Overrides only getContents and relies on EngineResources for the contents table that it fills.
 */
public class EngineResources_da extends EngineResources {
	private static final String copyright = "Licensed Materials - Property of Acme\n" + "(c) Copyright Acme Corp. 1995, 2004. All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
	private static final int baseOffset = 0;

	/**
	 * Returns the entry for id and creates it first if the slot is empty. The id must be a valid
	 * index into contents; otherwise the null check throws ArrayIndexOutOfBoundsException before
	 * the switch is reached.
	 */
	@Override
	public Object[] getContents(int id) {
		// A non-null slot skips the switch entirely, so a second call for id 2 returns the same
		// array object built by the first call rather than a fresh one.
		if (null == contents[id]) {
			switch (id) {
			case 0:
				// The text goes in slot 0, while slots 1 and 2 are null for every id in this
				// class.
				contents[id] = new String[] { "Intern fejl i kerne (engine)", null, null };
				break;
			case 1:
				contents[id] = new String[] { "Nedbrydning i elementer er ikke udf\u00F8rt.", null, null };
				break;
			case 2:
				// {0} marks where a caller-supplied argument is inserted. This text takes one
				// argument, while ids 13, 33, 37 and 38 take two, numbered {0} and {1}.
				contents[id] = new String[] { "Kan ikke finde v\u00E6rdikorrespondancen {0}.", null, null };
				break;
			case 3:
				contents[id] = new String[] { "Tilf\u00F8jer et bundt af {0} v\u00E6rdikorrespondancer.", null, null };
				break;
			case 4:
				contents[id] = new String[] { "Ugyldig korrespondance: {0}", null, null };
				break;
			case 5:
				contents[id] = new String[] { "Kan ikke konvertere et gentagelseselement til et ikke-gentagelseselement.", null, null };
				break;
			case 6:
				contents[id] = new String[] { "v\u00E6rdi()", null, null };
				break;
			case 7:
				contents[id] = new String[] { "Kan ikke finde en typedefinition for element <{0}> i skema.", null, null };
				break;
			case 8:
				contents[id] = new String[] { "<include> element uden 'schemaLocation' fundet.", null, null };
				break;
			case 9:
				contents[id] = new String[] { "Ignoreret.", null, null };
				break;
			case 10:
				contents[id] = new String[] { "N\u00F8glebetingelse ignoreret.", null, null };
				break;
			case 11:
				contents[id] = new String[] { "Referencebetingelse ignoreret.", null, null };
				break;
			case 12:
				contents[id] = new String[] { "Betingelse ignoreret.", null, null };
				break;
			case 13:
				// A doubled apostrophe around {0} is the java.text.MessageFormat way of writing
				// one literal quote, so an argument xs:foo would appear as 'xs:foo' if the text is
				// formatted that way.
				contents[id] = new String[] { "Ukendt type ''{0}'' fundet ved {1}.", null, null };
				break;
			case 14:
				contents[id] = new String[] { "Kontroll\u00E9r stavningen af navnet eller eventuel specifikation af navneomr\u00E5de.", null, null };
				break;
			case 15:
				contents[id] = new String[] { "Kan ikke finde element p\u00E5 \u00F8verste niveau.", null, null };
				break;
			case 16:
				contents[id] = new String[] { "Skemaet skal indeholde mindst et element p\u00E5 \u00F8verste niveau.", null, null };
				break;
			case 17:
				contents[id] = new String[] { "Attribut eller element <{0}> er ikke fundet.", null, null };
				break;
			case 18:
				contents[id] = new String[] { "Gennemse skema.", null, null };
				break;
			case 19:
				contents[id] = new String[] { "Fundet <{0}> uden navn eller henvisning.\"", null, null };
				break;
			case 20:
				contents[id] = new String[] { "Gruppedefinition {0}> findes ikke i skemaet.", null, null };
				break;
			case 21:
				contents[id] = new String[] { "Der er ingen beskrivelse af simpleType-definitionen under <{0}>.", null, null };
				break;
			case 22:
				contents[id] = new String[] { "Union simpleTypes underst\u00F8ttes ikke.", null, null };
				break;
			case 23:
				contents[id] = new String[] { "List simpleTypes underst\u00F8ttes ikke.", null, null };
				break;
			case 24:
				contents[id] = new String[] { "Se erkl\u00E6ring under <{0}>.", null, null };
				break;
			case 25:
				contents[id] = new String[] { "Kan ikke finde simpleType-definitioner til <{0}>.", null, null };
				break;
			case 26:
				contents[id] = new String[] { "Attributten ''{0}'' har ingen type.", null, null };
				break;
			case 27:
				contents[id] = new String[] { "Der er intet n\u00F8glenavn til <{0}>.", null, null };
				break;
			case 28:
				contents[id] = new String[] { "Der er intet refereret n\u00F8glenavn ved <{0}>.", null, null };
				break;
			case 29:
				contents[id] = new String[] { "Der er ingen complexType-definition til <{0}>.", null, null };
				break;
			case 30:
				contents[id] = new String[] { "Der er ingen typedefinition ved <{0}>.", null, null };
				break;
			case 31:
				contents[id] = new String[] { "Tom sekvens fundet under <{0}>.", null, null };
				break;
			case 32:
				contents[id] = new String[] { "Ingen.", null, null };
				break;
			case 33:
				contents[id] = new String[] { "Kan ikke analysere node <{0}> ved <{1}>.", null, null };
				break;
			case 34:
				contents[id] = new String[] { "Kontroll\u00E9r syntaks.", null, null };
				break;
			case 35:
				contents[id] = new String[] { "Udv\u00E6lgelse af n\u00F8gle <{0}> kan ikke v\u00E6re tom.", null, null };
				break;
			case 36:
				contents[id] = new String[] { "Der er intet xpath-valg i n\u00F8gledefinitionen <{0}>.", null, null };
				break;
			case 37:
				contents[id] = new String[] { "Kan ikke finde feltet <{0}> til n\u00F8gledefinition <{1}>.", null, null };
				break;
			case 38:
				contents[id] = new String[] { "Udv\u00E6lgelse af xpath-udtryk ''{0}'' i n\u00F8gle <{1}> kan ikke afklares.", null, null };
				break;
			case 39:
				contents[id] = new String[] { "Indl\u00E6ser skema fra {0}.", null, null };
				break;
			case 40:
				contents[id] = new String[] { "Node {0} er ikke en simpel type.", null, null };
				break;
			case 41:
				contents[id] = new String[] { "Der er ingen udv\u00E6lgelse i definitionen af fremmedn\u00F8gle.", null, null };
				break;
			case 42:
				contents[id] = new String[] { "Valid\u00E9r skema i {0}.", null, null };
				break;
			case 43:
				contents[id] = new String[] { "Valid\u00E9r skema.", null, null };
				break;
			case 44:
				// Ids 44 to 46 are short labels ending in a colon, for fatal error, warning and
				// action, and they take no arguments.
				contents[id] = new String[] { "Uoprettelig fejl:", null, null };
				break;
			case 45:
				contents[id] = new String[] { "Advarsel:", null, null };
				break;
			case 46:
				contents[id] = new String[] { "Funktion:", null, null };
				break;
			// Ids outside 0 to 46 leave the slot as it was, so a first call for id 47, if the
			// table has that index, returns null.
			default:
				break;
			}
		}
		// Hands back the cached array itself, so a caller that writes into it changes what every
		// later call for this id returns.
		return contents[id];
	}
}
