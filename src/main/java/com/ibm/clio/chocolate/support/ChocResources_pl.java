/*
 * Supplies the Polish texts for message indexes 0 to 74, in the same layout as the Norwegian
 * table: getContents builds an entry on its first request, stores it in the shared contents array
 * inherited from ChocResources, and returns that stored array from then on. Each entry is a
 * three-slot String array holding the text, an optional single letter that appears in the text
 * with the same case, and a third slot that is null in every entry. Texts with a {0} marker take
 * one substituted argument.
 */
package com.ibm.clio.chocolate.support;

public class ChocResources_pl extends ChocResources
{
  private static final String copyright = "Licensed Materials - Property of IBM\n(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  /**
   * Added to the index before the switch. At 0 the case label equals the index, so index 6 selects
   * case 6 and stores "1. Ładowanie" in contents[6]. Any other value would move each lookup to a
   * different case while the result is still stored under the unshifted index.
   */
  private static final int baseOffset = 0;

  /**
   * Returns the entry for index, building and storing it first when its slot is null. An index
   * outside the bounds of contents makes the first array access throw
   * ArrayIndexOutOfBoundsException. An in-range index with no case leaves the slot null, so the
   * method returns null and repeats the switch on each later call for that index.
   */
  @Override
  public Object[] getContents(int index)
  {
    // Because only a null slot triggers the switch, each entry is built once and then shared:
    // every caller receives the same array object, so writing into it changes the entry for all
    // later callers.
    if (null == contents[index])
    {
      // With no default branch, a key outside 0 to 74 leaves the slot untouched.
      switch (index + baseOffset)
      {
        // Entries 0 to 2 hold only a text; both other slots stay null.
        case 0:
          contents[index] = new String[] {
            "OK", null, null
          };
          break;

        case 1:
          contents[index] = new String[] {
            "Anuluj", null, null
          };
          break;

        case 2:
          contents[index] = new String[] {
            "Pomoc", null, null
          };
          break;

        case 3:
          // The letter in the second slot keeps the case it has in the text, "w" from "wyżej" and
          // "n" from "niżej". This holds for every lettered entry here, unlike the Norwegian
          // table, which uses uppercase throughout.
          contents[index] = new String[] {
            "Przenieś wyżej", "w", null
          };
          break;

        case 4:
          contents[index] = new String[] {
            "Przenieś niżej", "n", null
          };
          break;

        case 5:
          contents[index] = new String[] {
            "IBM XML Wrapper Generator", null, null
          };
          break;

        case 6:
          // Entries 6 to 9 include their number in the text as "1. " to "4.", with a space after
          // the dot; the digit is not derived from the index.
          contents[index] = new String[] {
            "1. Ładowanie", null, null
          };
          break;

        case 7:
          contents[index] = new String[] {
            "2. Przekształcanie", null, null
          };
          break;

        case 8:
          contents[index] = new String[] {
            "3. Dane", null, null
          };
          break;

        case 9:
          contents[index] = new String[] {
            "4. Gotowe", null, null
          };
          break;

        case 10:
          contents[index] = new String[] {
            "Edytor schematów", null, null
          };
          break;

        case 11:
          contents[index] = new String[] {
            "Instrukcje", null, null
          };
          break;

        case 12:
          contents[index] = new String[] {
            "Nie określono schematu źródłowego", null, null
          };
          break;

        case 13:
          // Entry 13 is the first with a {0} marker, which is stored as literal text; this class
          // does no substitution.
          contents[index] = new String[] {
            "Plik źródłowy: {0}", null, null
          };
          break;

        case 14:
          contents[index] = new String[] {
            "Pasek narzędzi programu XML Wrapper Generator", null, null
          };
          break;

        case 15:
          contents[index] = new String[] {
            "Brak pliku źródłowego", null, null
          };
          break;

        case 16:
          contents[index] = new String[] {
            "Brak schematu docelowego.", null, null
          };
          break;

        case 17:
          // Entries 17 and 21 place their one argument inside the sentence, ahead of the final
          // period.
          contents[index] = new String[] {
            "Schemat został zapisany jako {0}.", null, null
          };
          break;

        case 18:
          contents[index] = new String[] {
            "Chcesz usunąć schemat docelowy. Żadne zmiany nie zostaną zapisane.", null, null
          };
          break;

        case 19:
          contents[index] = new String[] {
            "Ładowanie...", null, null
          };
          break;

        case 20:
          contents[index] = new String[] {
            "Wyodrębnianie schematu...", null, null
          };
          break;

        case 21:
          contents[index] = new String[] {
            "Nie znaleziono pliku {0}.", null, null
          };
          break;

        case 22:
          contents[index] = new String[] {
            "Plik został zapisany w formacie wcześniejszej wersji programu XML Wrapper Generator i nie można go odczytać.", null, null
          };
          break;

        case 23:
          contents[index] = new String[] {
            "Wybierz element główny", null, null
          };
          break;

        case 24:
          contents[index] = new String[] {
            "Wykryto wiele elementów głównych", null, null
          };
          break;

        case 25:
          contents[index] = new String[] {
            "Brak schematu źródłowego do przekształcenia.", null, null
          };
          break;

        case 26:
          contents[index] = new String[] {
            "Załaduj najpierw schemat źródłowy.", null, null
          };
          break;

        case 27:
          contents[index] = new String[] {
            "Schemat docelowy już istnieje.", null, null
          };
          break;

        case 28:
          contents[index] = new String[] {
            "Zrestartuj.", null, null
          };
          break;

        case 29:
          contents[index] = new String[] {
            "Brak schematu źródłowego dla odwzorowania.", null, null
          };
          break;

        case 30:
          contents[index] = new String[] {
            "Brak schematu docelowego dla odwzorowania.", null, null
          };
          break;

        case 31:
          contents[index] = new String[] {
            "Załaduj schemat źródłowy", null, null
          };
          break;

        case 32:
          contents[index] = new String[] {
            "Przekształć z pełną normalizacją", null, null
          };
          break;

        case 33:
          // Entries 33 to 36 use P, t, a and U, each taken from its own text, so "a" comes from
          // "Zapisz" rather than from the first letter.
          contents[index] = new String[] {
            "Przypisz dane źródłowe (opcjonalnie)", "P", null
          };
          break;

        case 34:
          contents[index] = new String[] {
            "Przypisz transformację XSL (opcjonalnie)", "t", null
          };
          break;

        case 35:
          contents[index] = new String[] {
            "Zapisz schemat docelowy", "a", null
          };
          break;

        case 36:
          contents[index] = new String[] {
            "Usuń schemat docelowy i rozpocznij od początku", "U", null
          };
          break;

        case 37:
          contents[index] = new String[] {
            "Przejdź do definicji pseudonimu", null, null
          };
          break;

        case 38:
          contents[index] = new String[] {
            "Wyświetl cel w postaci wykresu", null, null
          };
          break;

        case 39:
          contents[index] = new String[] {
            "Otwórz zapisaną sesję", null, null
          };
          break;

        case 40:
          contents[index] = new String[] {
            "Zapisz sesję", null, null
          };
          break;

        case 41:
          // Entry 41 takes one argument as the last word of its text, with no closing period.
          contents[index] = new String[] {
            "Przekształć schemat przy użyciu metody {0}", null, null
          };
          break;

        case 42:
          contents[index] = new String[] {
            "Pokaż wszystkie odwzorowania", null, null
          };
          break;

        case 43:
          contents[index] = new String[] {
            "Schematy", null, null
          };
          break;

        case 44:
          contents[index] = new String[] {
            "Pojedynczy pseudonim", null, null
          };
          break;

        case 45:
          contents[index] = new String[] {
            "Przyszłe strategie...", null, null
          };
          break;

        case 46:
          // Entries 46 to 48 use V, O and r; "r" is lowercase because it comes from inside
          // "źródła".
          contents[index] = new String[] {
            "Długość danych VARCHAR...", "V", null
          };
          break;

        case 47:
          contents[index] = new String[] {
            "Opcje", "O", null
          };
          break;

        case 48:
          contents[index] = new String[] {
            "Opcja źródła XML", "r", null
          };
          break;

        case 49:
          contents[index] = new String[] {
            "Przypisz przyrostki...", null, null
          };
          break;

        case 50:
          contents[index] = new String[] {
            "Przypisz schemat DB2...", null, null
          };
          break;

        case 51:
          contents[index] = new String[] {
            "Zawartość...", null, null
          };
          break;

        case 52:
          // Entry 52 has a single letter, "Z", as its text in the first slot, and its second slot
          // is null.
          contents[index] = new String[] {
            "Z", null, null
          };
          break;

        case 53:
          // Entry 53 uses "I", matching the capital of "IBM" at the start of its text.
          contents[index] = new String[] {
            "IBM XML Wrapper Generator - informacje...", "I", null
          };
          break;

        case 54:
          // Entry 54 starts with a capital, unlike the Norwegian entry 54.
          contents[index] = new String[] {
            "Tabele", null, null
          };
          break;

        case 55:
          contents[index] = new String[] {
            "Wejściowe funkcje UDF dla usługi Web Service", null, null
          };
          break;

        case 56:
          contents[index] = new String[] {
            "Odśwież instrukcję", null, null
          };
          break;

        case 57:
          contents[index] = new String[] {
            "Kopiuj do schowka", null, null
          };
          break;

        case 58:
          contents[index] = new String[] {
            "Zapisz bieżący kod SQL.", null, null
          };
          break;

        case 59:
          contents[index] = new String[] {
            "Zapisz bieżący kod SQL jako...", null, null
          };
          break;

        case 60:
          // Entries 60 and 67 end with "{0}." so the argument is followed directly by a period.
          contents[index] = new String[] {
            "Wystąpił błąd analizatora składni XML. Szczegóły dotyczące błędu: {0}.", null, null
          };
          break;

        case 61:
          contents[index] = new String[] {
            "W pliku języka definicji usług WWW (WSDL) nie znaleziono obiektu wiązania SOAP.", null, null
          };
          break;

        case 62:
          contents[index] = new String[] {
            "W pliku języka definicji usług WWW (WSDL) nie znaleziono obiektu adresu SOAP.", null, null
          };
          break;

        case 63:
          contents[index] = new String[] {
            "W pliku języka definicji usług WWW (WSDL) nie znaleziono obiektu operacji SOAP.", null, null
          };
          break;

        case 64:
          // Entries 61 to 66 spell out the expansion of WSDL in the text; entries 64 to 66 also
          // take one argument.
          contents[index] = new String[] {
            "W pliku języka definicji usług WWW (WSDL) lub w pliku schematu nie można dokonać translacji elementu {0}.", null, null
          };
          break;

        case 65:
          contents[index] = new String[] {
            "Nie można załadować i dokonać analizy składniowej schematu {0}.", null, null
          };
          break;

        case 66:
          contents[index] = new String[] {
            "Nie można przetworzyć pliku języka definicji usług WWW (WSDL) {0}.", null, null
          };
          break;

        case 67:
          contents[index] = new String[] {
            "Wystąpił wewnętrzny błąd przetwarzania, gdy opcja wykrywania próbowała znaleźć obiekty pseudonimów. Szczegóły dotyczące błędu: {0}.", null, null
          };
          break;

        case 68:
          contents[index] = new String[] {
            "Instrukcja CREATE NICKNAME dla pseudonimu elementu głównego nie zawiera opcji lub zawiera nieprawidłowe opcje pseudonimu {0}.", null, null
          };
          break;

        case 69:
          contents[index] = new String[] {
            "Skonstruowanie fragmentów dokumentu szablonu XML nie powiodło się.", null, null
          };
          break;

        case 70:
          // Entry 70 takes an argument and entry 71 does not, so a caller that needs the argument
          // shown must use 70.
          contents[index] = new String[] {
            "Błąd podczas wyszukiwania węzła dokumentu w wyrażeniu XPath, {0}.", null, null
          };
          break;

        case 71:
          contents[index] = new String[] {
            "Błąd podczas znajdowania dokumentu w wyrażeniu XPath.", null, null
          };
          break;

        case 72:
          contents[index] = new String[] {
            "Błąd podczas tłumaczenia przedrostka przestrzeni nazw lub znajdowania przestrzeni nazw.", null, null
          };
          break;

        case 73:
          contents[index] = new String[] {
            "Błąd podczas konstruowania opcji pseudonimu TEMPLATE.", null, null
          };
          break;

        case 74:
          // Entry 74 is the last case; an index from 75 upward that is within the bounds of
          // contents yields null.
          contents[index] = new String[] {
            "Błąd podczas konstruowania opcji pseudonimu NAMESPACE.", null, null
          };
          break;

      }
    }
    // Returns the stored array, or null when no case matched.
    return contents[index];
  }
}
