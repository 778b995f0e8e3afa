/*
 * Supplies the Polish texts for message indexes 0 to 74, stored in the contents array that
 * ChocResources provides. getContents builds each entry the first time it is asked for and keeps
 * it in that shared array, so later calls for the same index return the stored array without
 * entering the switch again. Each entry is a three-slot String array: the display text, an
 * optional single letter, and a third slot that is null in every entry here. Several texts hold a
 * {0} marker for one substituted argument.
 */
package com.ibm.clio.chocolate.support;

public class ChocResources_no extends ChocResources
{
  private static final String copyright = "Licensed Materials - Property of IBM\n(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  /**
   * Added to the index before the switch. At 0 the case label equals the index, so index 13
   * selects case 13 and stores "Kildefil: {0}" in contents[13]. A nonzero value would move every
   * lookup onto a different case while still storing the result under the unshifted index.
   */
  private static final int baseOffset = 0;

  /**
   * Returns the entry for index, building and storing it first when its slot is still null. The
   * index must lie within the bounds of contents, or the array access throws
   * ArrayIndexOutOfBoundsException before the switch runs. A non-negative index with no matching
   * case leaves its slot null, so the method returns null and runs the switch again on every later
   * call for it.
   */
  @Override
  public Object[] getContents(int index)
  {
    // This null check is the only guard, so an entry is built at most once and every caller then
    // gets the same array object; writing into a returned array changes what all later callers
    // see.
    if (null == contents[index])
    {
      // There is no default branch, so a key outside 0 to 74 falls through the switch without
      // assigning anything.
      switch (index + baseOffset)
      {
        // Entries 0 to 2 hold only a text; their second and third slots stay null.
        case 0:
          contents[index] = new String[] {
            "OK", null, null
          };
          break;

        case 1:
          contents[index] = new String[] {
            "Avbryt", null, null
          };
          break;

        case 2:
          contents[index] = new String[] {
            "Hjelp", null, null
          };
          break;

        case 3:
          // Entries 3 and 4 are the first to fill the second slot. Every letter in this table is
          // uppercase, even where the text has it only in lowercase, as with "O" for "Flytt opp"
          // and "N" for "Flytt ned".
          contents[index] = new String[] {
            "Flytt opp", "O", null
          };
          break;

        case 4:
          contents[index] = new String[] {
            "Flytt ned", "N", null
          };
          break;

        case 5:
          // The product name in entry 5 is kept the same as in the Polish table.
          contents[index] = new String[] {
            "IBM XML Wrapper Generator", null, null
          };
          break;

        case 6:
          // Entries 6 to 9 carry their own number in the text, "1." to "4." with no space after
          // the dot; the digit belongs to the string and is not derived from the index.
          contents[index] = new String[] {
            "1.Last inn", null, null
          };
          break;

        case 7:
          contents[index] = new String[] {
            "2.Løs opp", null, null
          };
          break;

        case 8:
          contents[index] = new String[] {
            "3.Data", null, null
          };
          break;

        case 9:
          contents[index] = new String[] {
            "4.Ferdig", null, null
          };
          break;

        case 10:
          contents[index] = new String[] {
            "Skjemaredigeringsprogram", null, null
          };
          break;

        case 11:
          contents[index] = new String[] {
            "Setninger", null, null
          };
          break;

        case 12:
          contents[index] = new String[] {
            "Det er ikke oppgitt noe kildeskjema", null, null
          };
          break;

        case 13:
          // Entry 13 is the first with a {0} marker; the marker is stored as literal text, and no
          // substitution happens in this class.
          contents[index] = new String[] {
            "Kildefil: {0}", null, null
          };
          break;

        case 14:
          contents[index] = new String[] {
            "Verktøylinje for XML Wrapper Generator", null, null
          };
          break;

        case 15:
          contents[index] = new String[] {
            "Ingen kildefil", null, null
          };
          break;

        case 16:
          contents[index] = new String[] {
            "Det finnes ikke noe målskjema.", null, null
          };
          break;

        case 17:
          // Entries 17 and 21 each take one argument placed inside the sentence, before its final
          // period.
          contents[index] = new String[] {
            "Skjemaet ble lagret som {0}.", null, null
          };
          break;

        case 18:
          contents[index] = new String[] {
            "Du er i ferd med å slette målskjemaet. Ingen endringer blir lagret.", null, null
          };
          break;

        case 19:
          contents[index] = new String[] {
            "Laster inn...", null, null
          };
          break;

        case 20:
          contents[index] = new String[] {
            "Trekker ut skjema...", null, null
          };
          break;

        case 21:
          contents[index] = new String[] {
            "Filen {0} ble ikke funnet.", null, null
          };
          break;

        case 22:
          contents[index] = new String[] {
            "Filen ble lagret i en tidligere versjon av XML Wrapper Generator og kan ikke leses.", null, null
          };
          break;

        case 23:
          contents[index] = new String[] {
            "Velg et rotelement", null, null
          };
          break;

        case 24:
          contents[index] = new String[] {
            "Flere røtter oppdaget", null, null
          };
          break;

        case 25:
          contents[index] = new String[] {
            "Det finnes ikke noe kildeskjema å løse opp.", null, null
          };
          break;

        case 26:
          contents[index] = new String[] {
            "Last først inn et kildeskjema.", null, null
          };
          break;

        case 27:
          contents[index] = new String[] {
            "Det finnes allerede et målskjema.", null, null
          };
          break;

        case 28:
          contents[index] = new String[] {
            "Start på nytt.", null, null
          };
          break;

        case 29:
          contents[index] = new String[] {
            "Det finnes ikke noe kildeskjema å tilordne fra.", null, null
          };
          break;

        case 30:
          contents[index] = new String[] {
            "Det finnes ikke noe målskjema å tilordne til.", null, null
          };
          break;

        case 31:
          contents[index] = new String[] {
            "Last inn kildeskjema", null, null
          };
          break;

        case 32:
          contents[index] = new String[] {
            "Løs opp med full normalisering", null, null
          };
          break;

        case 33:
          // Entries 33 to 36 pair each text with a letter, K, T, L and S, all different within
          // this group.
          contents[index] = new String[] {
            "Tildel kildedata (valgfritt)", "K", null
          };
          break;

        case 34:
          contents[index] = new String[] {
            "Tildel XSL-transformering (valgfritt)", "T", null
          };
          break;

        case 35:
          contents[index] = new String[] {
            "Lagre målskjema", "L", null
          };
          break;

        case 36:
          contents[index] = new String[] {
            "Slett målskjema og start på nytt", "S", null
          };
          break;

        case 37:
          contents[index] = new String[] {
            "Gå til kallenavndefinisjoner", null, null
          };
          break;

        case 38:
          contents[index] = new String[] {
            "Vis mål som diagram", null, null
          };
          break;

        case 39:
          contents[index] = new String[] {
            "Åpne lagret sesjon", null, null
          };
          break;

        case 40:
          contents[index] = new String[] {
            "Lagre sesjon", null, null
          };
          break;

        case 41:
          // Entry 41 takes one argument at the end of its text, with no trailing period.
          contents[index] = new String[] {
            "Løs opp skjema ved hjelp av {0}", null, null
          };
          break;

        case 42:
          contents[index] = new String[] {
            "Vis alle tilordninger", null, null
          };
          break;

        case 43:
          contents[index] = new String[] {
            "Skjemaer", null, null
          };
          break;

        case 44:
          contents[index] = new String[] {
            "Ett enkelt kallenavn", null, null
          };
          break;

        case 45:
          contents[index] = new String[] {
            "Fremtidige strategier...", null, null
          };
          break;

        case 46:
          // Entries 46 to 48 again fill the second slot, with V, A and X.
          contents[index] = new String[] {
            "VARCHAR-lengde...", "V", null
          };
          break;

        case 47:
          contents[index] = new String[] {
            "Alternativer", "A", null
          };
          break;

        case 48:
          contents[index] = new String[] {
            "XML-kildealternativ", "X", null
          };
          break;

        case 49:
          contents[index] = new String[] {
            "Tildel suffikser...", null, null
          };
          break;

        case 50:
          contents[index] = new String[] {
            "Tildel DB2-skjema...", null, null
          };
          break;

        case 51:
          contents[index] = new String[] {
            "Innhold...", null, null
          };
          break;

        case 52:
          // Entry 52 has a single letter as its text, in the first slot, with the second slot left
          // null.
          contents[index] = new String[] {
            "I", null, null
          };
          break;

        case 53:
          // Entry 53 pairs its text with A in the second slot, the same letter as entry 47.
          contents[index] = new String[] {
            "Om IBM XML Wrapper Generator...", "A", null
          };
          break;

        case 54:
          // Entry 54 is the only entry whose text starts in lowercase.
          contents[index] = new String[] {
            "tabeller", null, null
          };
          break;

        case 55:
          contents[index] = new String[] {
            "UDFer for Web Service-inndata", null, null
          };
          break;

        case 56:
          contents[index] = new String[] {
            "Forny setning", null, null
          };
          break;

        case 57:
          contents[index] = new String[] {
            "Kopier til utklippstavlen", null, null
          };
          break;

        case 58:
          contents[index] = new String[] {
            "Lagre gjeldende SQL.", null, null
          };
          break;

        case 59:
          contents[index] = new String[] {
            "Lagre gjeldende SQL som...", null, null
          };
          break;

        case 60:
          // Entries 60 and 67 end with "{0}." so the argument is followed directly by a period.
          contents[index] = new String[] {
            "Det oppstod en XML-spaltingsfeil. Opplysninger om feilen: {0}.", null, null
          };
          break;

        case 61:
          contents[index] = new String[] {
            "Det ble ikke funnet noe SOAP-bindingsobjekt i WSDL-filen.", null, null
          };
          break;

        case 62:
          contents[index] = new String[] {
            "Det ble ikke funnet noe SOAP-adresseobjekt i WSDL-filen.", null, null
          };
          break;

        case 63:
          contents[index] = new String[] {
            "Det ble ikke funnet noe SOAP-operasjonsobjekt i WSDL-filen.", null, null
          };
          break;

        case 64:
          contents[index] = new String[] {
            "Kan ikke tolke elementet {0} i WSDL- eller skjemafilen.", null, null
          };
          break;

        case 65:
          contents[index] = new String[] {
            "Kan ikke laste inn eller analysere skjemaet {0}.", null, null
          };
          break;

        case 66:
          contents[index] = new String[] {
            "Umulig å behandle WSDL-filen {0}.", null, null
          };
          break;

        case 67:
          contents[index] = new String[] {
            "En intern behandlingsfeil oppstod da en søkefunksjon forsøkte å finne kallenavnobjekt. Opplysninger om feilen: {0}.", null, null
          };
          break;

        case 68:
          contents[index] = new String[] {
            "Setningen CREATE NICKNAME for rotkallenavnet inneholder ugyldige eller manglende parametere for kallenavn, {0}.", null, null
          };
          break;

        case 69:
          contents[index] = new String[] {
            "Mislykket forsøk på å lage fragmenter for XML-maldokument.", null, null
          };
          break;

        case 70:
          // Entry 70 takes an argument while entry 71 has the same kind of message with no marker,
          // so the two indexes are not interchangeable when an argument is meant to appear.
          contents[index] = new String[] {
            "En feil oppstod ved søk etter dokumentnode fra XPath, {0}.", null, null
          };
          break;

        case 71:
          contents[index] = new String[] {
            "En feil oppstod ved søk etter dokumentnode fra XPath.", null, null
          };
          break;

        case 72:
          contents[index] = new String[] {
            "En feil oppstod ved behandling av navneområdeprefikset eller ved forsøk på å finne navneområdene.", null, null
          };
          break;

        case 73:
          contents[index] = new String[] {
            "En feil oppstod ved opprettelse av TEMPLATE-parameteren for kallenavn.", null, null
          };
          break;

        case 74:
          // Entry 74 is the last case; an index of 75 or more that is still within the bounds of
          // contents yields null.
          contents[index] = new String[] {
            "En feil oppstod ved opprettelse av NAMESPACE-parameteren for kallenavn.", null, null
          };
          break;

      }
    }
    // Returns the stored array, or null when the index matched no case.
    return contents[index];
  }
}
