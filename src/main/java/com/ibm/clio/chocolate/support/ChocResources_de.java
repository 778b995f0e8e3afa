/*
 * Supplies the German text for a fixed set of numbered UI and message keys by overriding
 * getContents from ChocResources, whose contents array it both reads and writes. A caller passes a
 * key id; the method returns the slot of contents for that id, first building a three-element
 * String array and storing it there if the slot is still null. Each entry is therefore built at
 * most once per contents array, and later calls get back the same array object. Ids 0 through 74
 * have a case here; any other in-range id leaves the slot null.
 */
package com.ibm.clio.chocolate.support;

public class ChocResources_de extends ChocResources {

	static private final String copyright =
		"Licensed Materials - Property of IBM\n" +
		"(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Added to every case label below, so the ids this class answers run from baseOffset to
	 * baseOffset + 74. Being a compile-time constant keeps each label a legal case constant, and
	 * changing it shifts every id at once: with 0, id 3 matches case (0 + 3).
	 */
	static private final int baseOffset = 0;

	/**
	 * Lazily fills and returns the entry for the given key id.
	 */
	public Object[] getContents( int index ) {
		// This null check is what makes filling lazy: a slot that is already filled skips the
		// switch and is returned as is. A caller that modifies the returned array therefore
		// changes what every later caller sees for that id. An index outside the bounds of
		// contents throws ArrayIndexOutOfBoundsException here, before the switch runs.
		if ( null == contents[index] ) {
			// The switch has no default branch, so an id with no matching case leaves
			// contents[index] null and the method returns null; the lookup repeats on every later
			// call for that id.
			switch (index) {
				// Note: the offsets of the contents array must map to the respective key ids.
				// Example:  the contents[0] has the key id of (baseOffset + 0).
				//
				// Each entry has the form { 'content', 'mnemonic', 'accelerator' }.
				case (baseOffset + 0):	contents[index] = new String[] { "OK", null, null }; 
					break;
				case (baseOffset + 1):	contents[index] = new String[] { "Abbruch", null, null };
					break;
				case (baseOffset + 2):	contents[index] = new String[] { "Hilfe", null, null };
					break;
				// The second element is the mnemonic; ids 3 and 4 carry "o" and "u", letters that
				// occur in "Nach oben" and "Nach unten", while ids 0 to 2 store null. The third
				// element is null in every entry of this class, so no accelerator is ever
				// supplied.
				case (baseOffset + 3):	contents[index] = new String[] { "Nach oben", "o", null };
					break;
				case (baseOffset + 4):	contents[index] = new String[] { "Nach unten", "u", null };
					break; 

				// Ids 6 to 9 are numbered step labels whose digit and period are part of the
				// stored text, e.g. id 7 returns { "2.Zerkleinern", null, null }.
				case (baseOffset + 5):	contents[index] = new String[] { "IBM XML Wrapper Generator", null, null };
					break;
				case (baseOffset + 6):	contents[index] = new String[] { "1.Laden", null, null };
					break;
				case (baseOffset + 7):	contents[index] = new String[] { "2.Zerkleinern", null, null };
					break;
				case (baseOffset + 8):	contents[index] = new String[] { "3.Daten", null, null };
					break;
				case (baseOffset + 9):	contents[index] = new String[] { "4.Fertig", null, null };
					break;

				case (baseOffset + 10):	contents[index] = new String[] { "Schema-Editor", null, null };
					break;
				case (baseOffset + 11):	contents[index] = new String[] { "Anweisungen", null, null };
					break;
				case (baseOffset + 12):	contents[index] = new String[] { "Kein Quellenschema angegeben", null, null };
					break;
				// A {0} placeholder is stored verbatim and this method does no substitution, so id
				// 13 returns the literal "Quellendatei: {0}" and any argument must be inserted by
				// whoever reads the entry.
				case (baseOffset + 13):	contents[index] = new String[] { "Quellendatei: {0}", null, null };
					break;
				case (baseOffset + 14):	contents[index] = new String[] { "Die Funktionsleiste von XML Wrapper Generator", null, null };
					break;
				case (baseOffset + 15):	contents[index] = new String[] { "Keine Quellendatei", null, null };
					break;

				// Ids 16 to 30 are status and error sentences; none of them carries a mnemonic.
				case (baseOffset + 16):	contents[index] = new String[] { "Es ist kein Zielschema vorhanden.", null, null };
					break;
				case (baseOffset + 17):	contents[index] = new String[] { "Das Schema wurde als {0} gespeichert.", null, null };
					break;
				case (baseOffset + 18):	contents[index] = new String[] { "Das Zielschema wird gelöscht. Alle Änderungen gehen verloren.", null, null };
					break;
				case (baseOffset + 19):	contents[index] = new String[] { "Wird geladen...", null, null };
					break;
				case (baseOffset + 20):	contents[index] = new String[] { "Das Schema wird extrahiert...", null, null };
					break;
				case (baseOffset + 21):	contents[index] = new String[] { "Die Datei {0} wurde nicht gefunden.", null, null };
					break;
				case (baseOffset + 22):	contents[index] = new String[] { "Die Datei wurde in einer früheren Version von XML Wrapper Generator gespeichert und kann nicht gelesen werden.", null, null };
					break;
				case (baseOffset + 23):	contents[index] = new String[] { "Wählen Sie ein Stammelement aus.", null, null };
					break;
				case (baseOffset + 24):	contents[index] = new String[] { "Es wurden mehrere Roots erkannt.", null, null };
					break;
				case (baseOffset + 25):	contents[index] = new String[] { "Es ist kein Quellenschema zum Zerkleinern vorhanden.", null, null };
					break;
				case (baseOffset + 26):	contents[index] = new String[] { "Laden Sie zuerst ein Quellenschema.", null, null };
					break;
				case (baseOffset + 27):	contents[index] = new String[] { "Es ist bereits ein Zielschema vorhanden.", null, null };
					break;
				case (baseOffset + 28):	contents[index] = new String[] { "Starten Sie erneut.", null, null };
					break;
				case (baseOffset + 29):	contents[index] = new String[] { "Es ist kein Quellenschema zum Zuordnen vorhanden.", null, null };
					break;
				case (baseOffset + 30):	contents[index] = new String[] { "Es ist kein Zielschema zum Zuordnen vorhanden.", null, null };
					break; 

				case (baseOffset + 31):	contents[index] = new String[] { "Quellenschema laden", null, null };
					break;
				case (baseOffset + 32):	contents[index] = new String[] { "Mit voller Normalisierung zerkleinern", null, null };
					break;
				// Ids 33 to 36 pair an action label with a mnemonic letter: for ids 33, 34 and 35
				// it is the first letter of the text ("Q", "X", "Z"), while id 36 uses lowercase
				// "l" from "löschen".
				case (baseOffset + 33):	contents[index] = new String[] { "Quellendaten zuordnen (optional)", "Q", null };
					break;
				case (baseOffset + 34):	contents[index] = new String[] { "XSL-Umsetzung zuordnen (optional)", "X", null };
					break;
				case (baseOffset + 35):	contents[index] = new String[] { "Zielschema speichern", "Z", null };
					break;
				case (baseOffset + 36):	contents[index] = new String[] { "Zielschema löschen und von vorne anfangen", "l", null };
					break; 

				case (baseOffset + 37):	contents[index] = new String[] { "Zu Kurznamendefinitionen wechseln", null, null };
					break;
				case (baseOffset + 38):	contents[index] = new String[] { "Ziel als Grafik anzeigen", null, null };
					break;
				case (baseOffset + 39):	contents[index] = new String[] { "Gespeicherte Sitzung öffnen", null, null };
					break;
				case (baseOffset + 40):	contents[index] = new String[] { "Sitzung speichern", null, null };
					break;
				case (baseOffset + 41):	contents[index] = new String[] { "Schema mit Hilfe von {0} zerkleinern", null, null };
					break;
				case (baseOffset + 42):	contents[index] = new String[] { "Alle Zuordnungen anzeigen", null, null };
					break; 

				case (baseOffset + 43):	contents[index] = new String[] { "Schemata", null, null };
					break;
				case (baseOffset + 44):	contents[index] = new String[] { "Einzelner Kurzname", null, null };
					break;
				case (baseOffset + 45):	contents[index] = new String[] { "Zukünftige Strategien...", null, null };
					break;
				// Ids 46, 47, 48 and 53 also carry mnemonics, stored with the case as written,
				// e.g. "V" for "VARCHAR-Länge..." and "M" for "XML-Quellenoption".
				case (baseOffset + 46):	contents[index] = new String[] { "VARCHAR-Länge...", "V", null };
					break;
				case (baseOffset + 47):	contents[index] = new String[] { "Optionen", "O", null };
					break;
				case (baseOffset + 48):	contents[index] = new String[] { "XML-Quellenoption", "M", null };
					break;
				case (baseOffset + 49):	contents[index] = new String[] { "Suffixe zuordnen...", null, null };
					break;
				case (baseOffset + 50):	contents[index] = new String[] { "DB2-Schema zuordnen...", null, null };
					break;
				case (baseOffset + 51):	contents[index] = new String[] { "Inhalt...", null, null };
					break;
				case (baseOffset + 52):	contents[index] = new String[] { "I", null, null };
					break;
				case (baseOffset + 53):	contents[index] = new String[] { "Produktinfo zu IBM XML Wrapper Generator...", "P", null };
					break;
				case (baseOffset + 54):	contents[index] = new String[] { "Tabellen", null, null };
					break;
				case (baseOffset + 55):	contents[index] = new String[] { "UDFs für Web Service-Eingabe", null, null };
					break; 

				case (baseOffset + 56):	contents[index] = new String[] { "Anweisung aktualisieren", null, null };
					break;
				case (baseOffset + 57):	contents[index] = new String[] { "In Zwischenablage kopieren", null, null };
					break;
				case (baseOffset + 58):	contents[index] = new String[] { "Aktuelles SQL speichern", null, null };
					break;
				case (baseOffset + 59):	contents[index] = new String[] { "Aktuelles SQL speichern als...", null, null };
					break; 

				// Id 60 takes one {0} argument for the parser's error detail, placed before the
				// closing period.
				case (baseOffset + 60):	contents[index] = new String[] { "Ein XML-Parsingfehler ist aufgetreten. Fehlerdetails: {0}.", null, null };
					break; 

				// Ids 61 to 63 differ only in the SOAP object they name and take no argument, so
				// their text is complete as returned.
				case (baseOffset + 61):	contents[index] = new String[] { "Es wurde kein SOAP-Binding-Objekt in der WSDL-Datei (Web Services Definition Language) gefunden.", null, null };
					break;
				case (baseOffset + 62):	contents[index] = new String[] { "Es wurde kein SOAP-Address-Objekt in der WSDL-Datei (Web Services Definition Language) gefunden.", null, null };
					break;
				case (baseOffset + 63):	contents[index] = new String[] { "Es wurde kein SOAP-Operation-Objekt in der WSDL-Datei (Web Services Definition Language) gefunden.", null, null };
					break;
				case (baseOffset + 64):	contents[index] = new String[] { "Das Element {0} in der WSDL- (Web Services Definition Language) oder Schemadatei kann nicht aufgelöst werden.", null, null };
					break;
				case (baseOffset + 65):	contents[index] = new String[] { "Das Schema {0} kann nicht geladen und syntaktisch analysiert werden.", null, null };
					break;
				case (baseOffset + 66):	contents[index] = new String[] { "Die WSDL-Datei (Web Services Definition Language) {0} kann nicht verarbeitet werden.", null, null };
					break;
				case (baseOffset + 67):	contents[index] = new String[] { "Ein interner Verarbeitungsfehler ist aufgetreten, als die Aufspürfunktion versucht hat, Kurznamenobjekte zu finden. Fehlerdetails: {0}.", null, null };
					break; 

				// Ids 68 to 74 report nickname and XPath construction errors; 68 and 70 take a {0}
				// argument, and 71 is the same message as 70 without it.
				case (baseOffset + 68):	contents[index] = new String[] { "Die Anweisung CREATE NICKNAME für den Rootkurznamen enthält entweder ungültige oder fehlende Kurznamenoptionen, {0}.", null, null };
					break;
				case (baseOffset + 69):	contents[index] = new String[] { "Das Erstellen von Dokumentfragmenten der XML-Schablone ist fehlgeschlagen.", null, null };
					break;
				case (baseOffset + 70):	contents[index] = new String[] { "Fehler beim Suchen des Dokumentknotens im XPath, {0}.", null, null };
					break;
				case (baseOffset + 71):	contents[index] = new String[] { "Fehler beim Suchen des Dokumentknotens im XPath.", null, null };
					break;
				case (baseOffset + 72):	contents[index] = new String[] { "Fehler beim Auflösen des Namensbereichspräfixes oder beim Suchen der Namensbereiche.", null, null };
					break;
				case (baseOffset + 73):	contents[index] = new String[] { "Fehler beim Erstellen der Kurznamenoption TEMPLATE.", null, null };
					break;
				// Id 74 is the highest id with a case; any larger in-range id falls through the
				// switch unmatched and stays null.
				case (baseOffset + 74):	contents[index] = new String[] { "Fehler beim Erstellen der Kurznamenoption NAMESPACE.", null, null };
					break;
			}
		}

		// Returns whatever the slot now holds: the entry just built, one built by an earlier call,
		// or null when the id had no case.
		return contents[index];
	}
}
