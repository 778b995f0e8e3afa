/*
 * Supplies the Czech texts for the engine messages. ResourceBundle.getBundle resolves a Czech
 * locale to this class, and the parent's static lookups then call getContents on the loaded
 * instance. The override fills the same static contents array the parent declares and uses the
 * parent's ids, so the parent's setLanguage still sizes and clears that cache. Entries keep the
 * parent's three-slot shape, with no mnemonic or accelerator, so the parent's accessors fall back
 * to their defaults.
 */
package com.ibm.clio.nrengine.support;

/**
 * Must stay public with the implicit no-argument constructor, because ResourceBundle.getBundle
 * instantiates class-based bundles by name.
 */
public class EngineResources_cs extends EngineResources
{

  /**
   * Translators:  Do not change '{0}' etc. These are placeholders
   * that are substituted with the appropriate value at run time.
   */

  private static final String copyright =
  "Licensed Materials - Property of Northwind Systems\n" +
  "(c) Copyright Northwind Systems 1995, 2004. All Rights Reserved.\n" +
  "US Government Users Restricted Rights - Use, duplication or\n" +
  "disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
	private static final int baseOffset = 0;

  /**
   * getContents builds and caches the Czech message entry for the given id.
   */
 
  public Object[] getContents(int id)
    {
      // Writes into the contents array inherited from the parent, so setLanguage must have created
      // it first; a call before any load throws on the null array. A slot that is already filled
      // is returned unchanged.
      if (null == contents[id])
        {
      // Each id from 0 to COUNT - 1 has a case here, so no slot stays null after this switch. A
      // new parent id needs a case here as well.
      switch (id)
        {
        case ENG_INTERNAL_ENGINE_ERROR:
          contents[id] =
          new String[] { "Chyba interního stroje", null, null };
          break;
        case ENG_TOKENISATION_ERROR:
          contents[id] =
          new String[] { "Převod na prvky se nezdařil.", null, null };
          break;
        case ENG_VC_NOT_FOUND:
          contents[id] =
          new String[] { "Nelze najít korespondenci hodnot {0}.", null, null };
          break;
        case ENG_ADD_VC_BATCH:
          contents[id] =
          new String[] { "Přidávání dávky {0} korespondencí hodnot.", null, null };
          break;
        case ENG_INVALID_VC:
          contents[id] =
          new String[] { "Neplatná korespondence: {0}", null, null };
          break;
        case ENG_NON_REPEATING_REASON:
          contents[id] =
          new String[] { "Opakovatelný prvek nelze mapovat na neopakovatelný prvek.", null, null };
          break;
        case ENG_VALUE:
          contents[id] =
          new String[] { "hodnota()", null, null };
          break;
        case ENG_TYPE_DEF_NOT_FOUND:
          contents[id] =
          new String[] { "Nelze nalézt definici typu prvku <{0}> ve schématu.", null, null };
          break;
        case ENG_NO_SCHEMALOCATION:
          contents[id] =
          new String[] { "Byl nalezen prvek <include> bez hodnoty 'schemaLocation'.", null, null };
          break;
        case ENG_IGNORED:
          contents[id] =
          new String[] { "Ignorováno.", null, null };
          break;
        case ENG_KEY_IGNORED:
          contents[id] =
          new String[] { "Podmínka klíče je ignorována.", null, null };
          break;
        case ENG_REF_CONSTRAINT_IGNORED:
          contents[id] =
          new String[] { "Referenční podmínka je ignorována.", null, null };
          break;
        case ENG_CONSTRAINT_IGNORED:
          contents[id] =
          new String[] { "Podmínka je ignorována.", null, null };
          break;
        case ENG_UNKNOWN_TYPE:
          contents[id] =
          new String[] { "V prvku {1} byl nalezen neznámý typ ''{0}''.", null, null };
          break;
        case ENG_CHECK_SPELLING:
          contents[id] =
          new String[] { "Zkontrolujte správnost zápisu jména a specifikaci jmenného prostoru, pokud je určen.", null, null };
          break;
        case ENG_NO_TOP_LEVEL:
          contents[id] =
          new String[] { "Nebyl nalezen prvek nejvyšší úrovně.", null, null };
          break;
        case ENG_MUST_HAVE_TOP_LEVEL:
          contents[id] =
          new String[] { "Schéma musí obsahovat alespoň jeden prvek nejvyšší úrovně.", null, null };
          break;
        case ENG_COULD_NOT_FIND_ELEMENT:
          contents[id] =
          new String[] { "Nebyl nalezen žádný atribut ani prvek <{0}>.", null, null };
          break;
        case ENG_REVIEW_SCHEMA:
          contents[id] =
          new String[] { "Zkontrolujte schéma.", null, null };
          break;
        case ENG_FOUND_ANONYMOUS_ELEMENT:
          contents[id] =
          new String[] { "Byl nalezen prvek <{0}> bez jména a odkazu.", null, null };
          break;
        case ENG_NO_GROUP_DEF:
          contents[id] =
          new String[] { "Ve schématu nebyla nalezena definice skupiny <{0}>.", null, null };
          break;
        case ENG_NO_DESCR_FOUND:
          contents[id] =
          new String[] { "V prvku <{0}> nebyl nalezen žádný popis definice simpleType.", null, null };
          break;
        case ENG_UNION_NOT_SUPPORTED:
          contents[id] =
          new String[] { "Typy Union simpleType v současné době nejsou podporovány.", null, null };
          break;
        case ENG_LIST_NOT_SUPPORTED:
          contents[id] =
          new String[] { "Typy List simpleType v současné době nejsou podporovány.", null, null };
          break;
        case ENG_SEE_DECLARATION:
          contents[id] =
          new String[] { "Viz deklarace v prvku <{0}>.", null, null };
          break;
        case ENG_NO_SIMPLE_DEF:
          contents[id] =
          new String[] { "Nebyly nalezeny definice simpleType pro prvek <{0}>.", null, null };
          break;
        // Doubled apostrophes are MessageFormat quoting and print as a single apostrophe, as in
        // the parent's text.
        case ENG_NO_ATTR_TYPE_DEF:
          contents[id] =
          new String[] { "Atribut ''{0}'' nemá žádný typ.", null, null };
          break;
        case ENG_NO_KEY_NAME:
          contents[id] =
          new String[] { "Nebylo nalezeno žádné jméno klíče po prvek <{0}>.", null, null };
          break;
        case ENG_NO_REF_KEY_NAME:
          contents[id] =
          new String[] { "V prvku <{0}> nebylo nalezeno žádné odkazované jméno klíče.", null, null };
          break;
        case ENG_NO_COMPLEX_DEF:
          contents[id] =
          new String[] { "Nebyla nalezena definice typu complexType pro prvek <{0}>.", null, null };
          break;
        case ENG_NO_TYPE_DEF:
          contents[id] =
          new String[] { "V prvku <{0}> nebyla nalezena žádná definice typu.", null, null };
          break;
        case ENG_EMPTY_SEQUENCE:
          contents[id] =
          new String[] { "V prvku <{0}> byla nalezena prázdná posloupnost.", null, null };
          break;
        case ENG_NONE:
          contents[id] =
          new String[] { "Žádné.", null, null };
          break;
        case ENG_PARSE_ERROR:
          contents[id] =
          new String[] { "Nelze provést analýzu uzlu <{0}> v prvku <{1}>.", null, null };
          break;
        case ENG_VERIFY_SYNTAX:
          contents[id] =
          new String[] { "Ověřte syntaxi.", null, null };
          break;
        case ENG_EMPTY_KEY:
          contents[id] =
          new String[] { "Selektor klíče <{0}> nemůže být prázdný.", null, null };
          break;
        case ENG_NO_XPATH_KEY:
          contents[id] =
          new String[] { "Definice klíče <{0}> neobsahuje definici cesty xpath.", null, null };
          break;
        // Two placeholders in the parent's argument order: {0} receives the field and {1} the key
        // definition.
        case ENG_KEY_XPATH_NOT_FOUND:
          contents[id] =
          new String[] { "Nebylo nalezeno pole <{0}> definice klíče <{1}>.", null, null };
          break;
        case ENG_UNRESOLVED_XPATH:
          // With {"a/b", "k1"}, the formatted text reads: Nelze zpracovat výraz 'a/b' cesty xpath
          // selektoru v klíči <k1>.
          contents[id] =
          new String[] { "Nelze zpracovat výraz ''{0}'' cesty xpath selektoru v klíči <{1}>.", null, null };
          break;
        case ENG_LOADING_SCHEMA:
          contents[id] =
          new String[] { "Načítání schématu z prvku {0}.", null, null };
          break;
        case ENG_NODE_NOT_SIMPLE:
          contents[id] =
          new String[] { "Uzel {0} není jednoduchého typu.", null, null };
          break;
        case ENG_NO_SELECTOR_FOUND:
          contents[id] =
          new String[] { "V definici cizího klíče nebyl nalezen žádný selektor.", null, null };
          break;
        case ENG_VALIDATE_SCHEMA_IN:
          contents[id] =
          new String[] { "Ověřte schéma v souboru {0}.", null, null };
          break;
        case ENG_VALIDATE_SCHEMA:
          contents[id] =
          new String[] { "Ověřte schéma.", null, null };
          break;
        case ENG_FATAL_ERROR:
          contents[id] =
          new String[] { "Závažná chyba:", null, null };
          break;
        case ENG_WARNING:
          contents[id] =
          new String[] { "Varování:", null, null };
          break;
        case ENG_ACTION:
          contents[id] =
          new String[] { "Akce:", null, null };
          break;
        }
    }
      // Returns the shared cached array for the id, the same object on each call until setLanguage
      // replaces the cache.
      return contents[id];
    }
}
