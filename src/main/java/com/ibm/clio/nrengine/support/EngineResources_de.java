/*
 * Holds the German texts for the engine's numbered messages. getContents turns an id into a
 * three-element array with the text in the first element and leaves the other two null. It fills
 * each entry lazily on the first call and stores it in the contents table inherited from
 * EngineResources, where later calls find it. The 47 ids, 0 to 46, carry the same meaning as in
 * the Danish and Spanish classes. For example, id 0 is the internal engine error and id 44 is the
 * fatal-error label.
 */
package com.ibm.clio.nrengine.support;

/**
 * Its only behaviour is the getContents override; the cache array it reads and writes belongs to
 * EngineResources.
 */
public class EngineResources_de extends EngineResources {
	private static final String copyright = "Licensed Materials - Property of Acme\n" + "(c) Copyright Acme Corp. 1995, 2004. All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
	private static final int baseOffset = 0;

	/**
	 * Looks up id in the cache and builds the German entry on a miss. Because contents[id] is read
	 * first, an id below zero or past the end of the table fails with
	 * ArrayIndexOutOfBoundsException whether or not this class knows that id.
	 */
	@Override
	public Object[] getContents(int id) {
		// Only an empty slot triggers construction. Once id 7 has been requested, every further
		// request returns that stored array without re-entering the switch.
		if (null == contents[id]) {
			switch (id) {
			case 0:
				// Every entry has the same shape: slot 0 holds the message pattern and slots 1 and
				// 2 stay null, so code expecting extra data in them gets null here.
				contents[id] = new String[] { "Interner Fehler der Steuerkomponente", null, null };
				break;
			case 1:
				contents[id] = new String[] { "Token-Aufbereitung ist fehlgeschlagen.", null, null };
				break;
			case 2:
				// The single placeholder {0} is replaced by a caller-supplied value, here the
				// value correspondence that could not be found.
				contents[id] = new String[] { "Die Wertentsprechnung {0} kann nicht gefunden werden.", null, null };
				break;
			case 3:
				contents[id] = new String[] { "Ein Stapel von {0}-Wertentsprechungen wird hinzugef\u00FCgt.", null, null };
				break;
			case 4:
				contents[id] = new String[] { "Ung\u00FCltige Entsprechung: {0}", null, null };
				break;
			case 5:
				contents[id] = new String[] { "Ein reproduzierbares Element kann keinem nicht reproduzierbaren Element zugeordnet werden.", null, null };
				break;
			case 6:
				contents[id] = new String[] { "Wert()", null, null };
				break;
			case 7:
				contents[id] = new String[] { "Eine Typendefinition f\u00FCr das Element <{0}> im Schema konnte nicht gefunden werden.", null, null };
				break;
			case 8:
				contents[id] = new String[] { "Das Element <include> wurde ohne 'schemaLocation' gefunden.", null, null };
				break;
			case 9:
				contents[id] = new String[] { "Ignoriert.", null, null };
				break;
			case 10:
				contents[id] = new String[] { "Integrit\u00E4tsbedingung f\u00FCr Schl\u00FCssel wurde ignoriert.", null, null };
				break;
			case 11:
				contents[id] = new String[] { "Referenzielle Integrit\u00E4tsbedingung wurde ignoriert.", null, null };
				break;
			case 12:
				contents[id] = new String[] { "Integrit\u00E4tsbedingung wurde ignoriert.", null, null };
				break;
			case 13:
				// The apostrophes are doubled so that java.text.MessageFormat prints one literal
				// quote on each side of the type name. Argument {1} gives the location, so ids 13
				// and 33 both need two arguments.
				contents[id] = new String[] { "Unbekannter Typ ''{0}'' wurde in {1} gefunden.", null, null };
				break;
			case 14:
				contents[id] = new String[] { "\u00DCberpr\u00FCfen Sie die Schreibweise des Namens oder die Spezifikation des Namensbereichs, falls vorhanden.", null, null };
				break;
			case 15:
				contents[id] = new String[] { "Ein Element der h\u00F6chsten Ebene konnte nicht gefunden werden.", null, null };
				break;
			case 16:
				contents[id] = new String[] { "Das Schema muss mindestens ein Element der h\u00F6chsten Ebene haben.", null, null };
				break;
			case 17:
				contents[id] = new String[] { "Es konnte kein Attribut oder Element <{0}> gefunden werden.", null, null };
				break;
			case 18:
				contents[id] = new String[] { "\u00DCberpr\u00FCfen Sie das Schema.", null, null };
				break;
			case 19:
				contents[id] = new String[] { "<{0}> wurde ohne einen Namen oder einen Verweis gefunden.\"", null, null };
				break;
			case 20:
				contents[id] = new String[] { "Gruppendefinition <{0}> wurde im Schema nicht gefunden.", null, null };
				break;
			case 21:
				contents[id] = new String[] { "Beschreibung f\u00FCr die simpleType-Definition wurde unter <{0}> nicht gefunden.", null, null };
				break;
			case 22:
				contents[id] = new String[] { "Union simpleTypes wird zurzeit nicht unterst\u00FCtzt.", null, null };
				break;
			case 23:
				contents[id] = new String[] { "List simpleTypes wird zurzeit nicht unterst\u00FCtzt.", null, null };
				break;
			case 24:
				contents[id] = new String[] { "Siehe Deklaration unter <{0}>.", null, null };
				break;
			case 25:
				contents[id] = new String[] { "Die simpleType-Definitionen f\u00FCr <{0}> k\u00F6nnen nicht gefunden werden.", null, null };
				break;
			case 26:
				contents[id] = new String[] { "Das Attribut ''{0}'' hat keinen Typ.", null, null };
				break;
			case 27:
				contents[id] = new String[] { "F\u00FCr <{0}> wurde kein Schl\u00FCsselname gefunden.", null, null };
				break;
			case 28:
				contents[id] = new String[] { "In <{0}> wurden keine angegebenen Schl\u00FCsselnamen gefunden.", null, null };
				break;
			case 29:
				contents[id] = new String[] { "F\u00FCr <{0}> wurde keine complexType-Definition gefunden.", null, null };
				break;
			case 30:
				contents[id] = new String[] { "In <{0}> wurde keine Typendefinition gefunden.", null, null };
				break;
			case 31:
				contents[id] = new String[] { "Unter <{0}> wurde eine leere Folge gefunden.", null, null };
				break;
			case 32:
				contents[id] = new String[] { "Keine.", null, null };
				break;
			case 33:
				contents[id] = new String[] { "Knoten <{0}> in <{1}> konnte nicht syntaktisch analysiert werden.", null, null };
				break;
			case 34:
				contents[id] = new String[] { "\u00DCberpr\u00FCfen Sie die Syntax.", null, null };
				break;
			case 35:
				contents[id] = new String[] { "Der Selektor des Schl\u00FCssels <{0}> kann nicht leer sein.", null, null };
				break;
			case 36:
				contents[id] = new String[] { "In der Schl\u00FCsseldefinition <{0}> ist keine xpath-Auswahl angegeben.", null, null };
				break;
			case 37:
				// The field name and the key definition fill {0} and {1} in that order, so callers
				// must pass them in the same sequence as for the other locales.
				contents[id] = new String[] { "Feld <{0}> f\u00FCr die Schl\u00FCsseldefinition <{1}> konnte nicht gefunden werden.", null, null };
				break;
			case 38:
				contents[id] = new String[] { "Selektor-xpath-Ausdruck ''{0}'' in Schl\u00FCssel <{1}> kann nicht aufgel\u00F6st werden.", null, null };
				break;
			case 39:
				contents[id] = new String[] { "Schema aus {0} wird geladen.", null, null };
				break;
			case 40:
				contents[id] = new String[] { "Der Knoten {0} ist kein einfacher Typ.", null, null };
				break;
			case 41:
				contents[id] = new String[] { "In der Fremdschl\u00FCsseldefinition wurde kein Selektor gefunden.", null, null };
				break;
			case 42:
				contents[id] = new String[] { "Pr\u00FCfen Sie das Schema in {0}.", null, null };
				break;
			case 43:
				contents[id] = new String[] { "Pr\u00FCfen Sie das Schema.", null, null };
				break;
			case 44:
				// Ids 44, 45 and 46 are colon-terminated prefixes for fatal error, warning and
				// action, and they contain no placeholders.
				contents[id] = new String[] { "Schwer wiegender Fehler:", null, null };
				break;
			case 45:
				contents[id] = new String[] { "Warnung:", null, null };
				break;
			case 46:
				contents[id] = new String[] { "Aktion:", null, null };
				break;
			// No text is assigned for ids past 46, so their slot remains null and that null is
			// what the method returns.
			default:
				break;
			}
		}
		// Returns the cached array rather than a copy, so any change a caller makes to its
		// elements persists in the shared cache.
		return contents[id];
	}
}
