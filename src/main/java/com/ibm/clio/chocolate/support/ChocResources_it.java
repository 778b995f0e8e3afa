/*
 * Supplies Italian text for the chocolate package by number: getContents fills the inherited
 * contents slot for an index the first time that index is asked for, picking the entry with a
 * switch, and later returns the stored array without rebuilding it. Each entry is a three-element
 * String array. The first element is the shown text, the second is a single letter or null, and
 * the third is null in every entry here. Indexes 0 through 74 have entries; the slot for any other
 * index that fits the inherited array stays null.
 */
package com.ibm.clio.chocolate.support;

/**
 * ChocResources_it holds the text properties for the chocolate package in italian.
 */

public class ChocResources_it extends ChocResources
{
  private static final String COPYRIGHT = "Licensed Materials - Property of IBM\n(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * This constructor creates no entries itself; every entry is built lazily by getContents, so an
   * entry that is never asked for is never allocated.
   */
  public ChocResources_it()
  {
  }

  /**
   * Added to every case label. Because it is a static final int it is a compile-time constant,
   * which Java requires of switch labels. With the value 0, index n selects entry n; a value of k
   * would move every entry to index n + k.
   */
  private static final int baseOffset = 0;
  /**
   * Get the contents for the given index, loading them on first use.
   * @param index The index into the table
   */
  @Override
  public Object[] getContents(int index)
  {
    //If not yet loaded, load this thing
    if (contents[index] == null)
    {
      // The null check above means each slot is built at most once. While the slot is not cleared
      // elsewhere, later calls skip this switch and return the same array object, so a caller that
      // changes the returned array changes what every later caller sees. An index with no matching
      // case leaves the slot null, so the check repeats on every call. A negative index, or one
      // past the end of the inherited array, throws ArrayIndexOutOfBoundsException at the check.
      switch (index)
      {
        //Ok, Cancel, and Help
        case baseOffset +  0: contents[index] = new String[] {"OK", null, null}; break;
        case baseOffset +  1: contents[index] = new String[] {"Annulla", null, null}; break;
        case baseOffset +  2: contents[index] = new String[] {"?", null, null}; break;
        // Here and at indexes 4, 33 to 35, 46 to 48 and 53 the second element holds one letter. It
        // is not always the first letter of the text: index 4 pairs "Sposta giù" with "G", which
        // comes from its second word.
        case baseOffset +  3: contents[index] = new String[] {"Sposta su", "U", null}; break;
        // Accented letters are written as Unicode escapes, which the compiler turns into
        // characters before it parses the code, so the source stays plain ASCII whatever encoding
        // the build uses.
        case baseOffset +  4: contents[index] = new String[] {"Sposta gi\u00f9", "G", null}; break;
        case baseOffset +  5: contents[index] = new String[] {"IBM XML Wrapper Generator", null, null}; break;

        // The step number and its dot are part of the stored text, so reordering these four
        // entries would not renumber them.
        case baseOffset +  6: contents[index] = new String[] {"1.Caricamento", null, null}; break;
        case baseOffset +  7: contents[index] = new String[] {"2.Scomposizione", null, null}; break;
        case baseOffset +  8: contents[index] = new String[] {"3.Dati", null, null}; break;
        case baseOffset +  9: contents[index] = new String[] {"4.Fine", null, null}; break;
          
        case baseOffset + 10: contents[index] = new String[]  {"Editor di schema",null,null};break; 
        case baseOffset + 11: contents[index] = new String[]  {"Istruzioni",null,null};break; 
        case baseOffset + 12: contents[index] = new String[]  {"Nessuno schema di origine specificato",null,null};break; 
        // {0} marks an argument slot. Entries that have one (13, 17, 21, 41, 60, 64 to 68 and 70)
        // write every apostrophe twice, the java.text.MessageFormat escape for one literal quote.
        // Entries without a slot, such as 29, 71 and 72, use a single apostrophe. The two kinds
        // must not be swapped: a lone apostrophe in a formatted pattern starts a quoted section
        // and hides the slot, and a doubled one shown without formatting appears twice.
        case baseOffset + 13: contents[index] = new String[]  {"File di origine: {0}",null,null};break; 
          
        case baseOffset + 14: contents[index] = new String[]  {"Barra degli strumenti di XML Wrapper Generator",null,null};break; 
          
        case baseOffset + 15: contents[index] = new String[]  {"Nessuno file di origine",null,null};break; 
        case baseOffset + 16: contents[index] = new String[]  {"Non \u00e8 presente uno schema di destinazione.",null,null};break; 
        case baseOffset + 17: contents[index] = new String[]  {"Lo schema \u00e8 stato memorizzato come {0}.",null,null};break; 
        case baseOffset + 18: contents[index] = new String[]  {"Si sta per eliminare lo schema di destinazione. Le modifiche non saranno salvate.",null,null}; break; 
        case baseOffset + 19: contents[index] = new String[]  {"Caricamento in corso...",null,null}; break; 
        case baseOffset + 20: contents[index] = new String[]  {"Estrazione dello schema in corso...",null,null}; break; 
        case baseOffset + 21: contents[index] = new String[]  {"File {0} non trovato.",null,null}; break; 
        case baseOffset + 22: contents[index] = new String[]  {"Il file era stato salvato con una versione precedente di XML Wrapper Generator e non pu\u00f2 essere letto.",null,null}; break; 
        case baseOffset + 23: contents[index] = new String[]  {"Selezionare un elemento root",null,null}; break; 
        case baseOffset + 24: contents[index] = new String[]  {"Rilevati pi\u00f9 elementi root",null,null}; break; 
        case baseOffset + 25: contents[index] = new String[]  {"Non \u00e8 presente uno schema di origine da scomporre.",null,null}; break; 
          
        case baseOffset + 26: contents[index] = new String[]  {"Caricare prima uno schema di origine.",null,null}; break; 
        case baseOffset + 27: contents[index] = new String[]  {"Esiste gi\u00e0 uno schema di destinazione.",null,null}; break;         
        case baseOffset + 28: contents[index] = new String[]  {"Riavviare.",null,null}; break; 
        case baseOffset + 29: contents[index] = new String[]  {"Non \u00e8 presente uno schema di origine per l'associazione.",null,null}; break; 
        case baseOffset + 30: contents[index] = new String[]  {"Non \u00e8 presente uno schema di destinazione per l'associazione.",null,null}; break; 

        //Menus and floating windows
        case baseOffset + 31: contents[index] = new String[]  {"Carica schema di origine",null,null};break; 
        case baseOffset + 32: contents[index] = new String[]  {"Scomponi con normalizzazione completa",null,null};break; 
        case baseOffset + 33: contents[index] = new String[]  {"Assegna dati di origine (facoltativo)","A",null};break; 
        case baseOffset + 34: contents[index] = new String[]  {"Assegna trasformazione XSL (facoltativo)","T",null};break; 
        case baseOffset + 35: contents[index] = new String[]  {"Salva schema di destinazione","S",null};break; 
        case baseOffset + 36: contents[index] = new String[]  {"Cancella schema di destinazione e ricomincia","C",null};break; 
        case baseOffset + 37: contents[index] = new String[]  {"Passa alle definizioni dei nickname",null,null};break; 
        case baseOffset + 38: contents[index] = new String[]  {"Visualizza destinazione in formato grafico",null,null};break;
        case baseOffset + 39: contents[index] = new String[]  {"Apri sessione salvata",null,null};break; 
        case baseOffset + 40: contents[index] = new String[]  {"Salva sessione",null,null};break; 
        // Filling {0} builds the command label; the same action without an argument is the fixed
        // text at index 32.
        case baseOffset + 41: contents[index] = new String[]  {"Scomponi schema utilizzando {0}",null,null};break; 
        case baseOffset + 42: contents[index] = new String[]  {"Mostra tutte le associazioni",null,null};break;
          
        case baseOffset + 43: contents[index] = new String[]  {"Schemi",null,null};break;
        case baseOffset + 44: contents[index] = new String[]  {"Nickname singolo",null,null};break;
        case baseOffset + 45: contents[index] = new String[]  {"Strategie future...",null,null};break; 
        case baseOffset + 46: contents[index] = new String[]  {"Lunghezza VARCHAR...","V",null};break; 
        case baseOffset + 47: contents[index] = new String[]  {"Opzioni","O",null};break;  
        case baseOffset + 48: contents[index] = new String[]  {"Opzioni origine XML","X",null};break;
        case baseOffset + 49: contents[index] = new String[]  {"Assegna suffissi...",null,null};break;  
        case baseOffset + 50: contents[index] = new String[]  {"Assegna schema DB2...",null,null};break;  
        case baseOffset + 51: contents[index] = new String[]  {"Contenuto...",null,null};break;   
        // Unlike the entries with a letter in the second slot, index 52 keeps its one letter in
        // the first slot, so its shown text is that letter alone.
        case baseOffset + 52: contents[index] = new String[]  {"C",null,null};break;   
        case baseOffset + 53: contents[index] = new String[]  {"Informazioni su IBM XML Wrapper Generator...","I",null};break; 
        case baseOffset + 54: contents[index] = new String[]  {"Tabelle",null,null};break;   
        case baseOffset + 55: contents[index] = new String[]  {"UDF per Web Service",null,null};break;

        //TestView
        case baseOffset + 56: contents[index] = new String[]  {"Aggiorna istruzione",null,null};break;   
        case baseOffset + 57: contents[index] = new String[]  {"Copia negli Appunti",null,null};break;  
        case baseOffset + 58: contents[index] = new String[] {"Salva SQL corrente",null,null};break;
        case baseOffset + 59: contents[index] = new String[] {"Salva SQL corrente con nome...",null,null};break;

        //Exceptions and errors
        case baseOffset + 60: contents[index] = new String[] {"Si \u00e8 verificato un errore di analisi sintattica XML. Dettagli errore: {0}.",null,null};break;
        case baseOffset + 61: contents[index] = new String[] {"Non \u00e8 stato trovato un oggetto di binding SOAP nel file WSDL (Web Services Definition Language).",null,null};break;
        case baseOffset + 62: contents[index] = new String[] {"Non \u00e8 stato trovato un oggetto di indirizzo SOAP nel file WSDL (Web Services Definition Language).",null,null};break;
        case baseOffset + 63: contents[index] = new String[] {"Non \u00e8 stato trovato un oggetto di operazione SOAP nel file WSDL (Web Services Definition Language).",null,null};break;
        case baseOffset + 64: contents[index] = new String[] {"Impossibile risolvere l''elemento {0} nel file WSDL (Web Services Definition Language) o nel file di schema.",null,null};break;
        case baseOffset + 65: contents[index] = new String[] {"Impossibile caricare ed analizzare lo schema {0}.",null,null};break;
        case baseOffset + 66: contents[index] = new String[] {"Impossibile elaborare il file WSDL (Web Services Definition Language) {0}.",null,null};break;
        case baseOffset + 67: contents[index] = new String[] {"Si \u00e8 verificato un errore di elaborazione interna quando la funzione di rilevamento ha cercato di individuare gli oggetti nickname. Dettagli errore: {0}.",null,null};break;

        // The doubled apostrophe in "L''istruzione" goes with the {0} at the end; removing the
        // argument slot would also mean writing the apostrophe once.
        case baseOffset + 68: contents[index] = new String[] {"L''istruzione CREATE NICKNAME per il nickname root contiene opzioni del nickname non valide o mancanti, {0}.",null,null};break;
        case baseOffset + 69: contents[index] = new String[] {"Costruzione dei frammenti del documento maschera XML non riuscita.",null,null};break;  
        // The two-word term "nodo documenti" and the {0} detail follow the same pattern as index
        // 71 below.
        case baseOffset + 70: contents[index] = new String[] {"Errore nell''individuazione del nodo documenti da XPath, {0}.",null,null};break;  
        // Same message as index 70 without the detail argument. Because it has no argument slot,
        // its apostrophe stays single.
        case baseOffset + 71: contents[index] = new String[] {"Errore nell'individuazione del nodo documenti da XPath.",null,null};break;
        case baseOffset + 72: contents[index] = new String[] {"Errore nella risoluzione del prefisso namespace o nell'individuazione dei namespace.",null,null};break;  
        case baseOffset + 73: contents[index] = new String[] {"Errore nella costruzione dell'opzione del nickname TEMPLATE.",null,null};break;  
        case baseOffset + 74: contents[index] = new String[] {"Errore nella costruzione dell'opzione del nickname NAMESPACE.",null,null};break;  
           
      }
    }
    // The cast changes only the static type. For an index above 74 the slot is still null here, so
    // null is returned and the caller has to handle a missing entry.
    return (Object[])contents[index];
  }
}
