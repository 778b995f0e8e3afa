/*
 * Provides the Spanish wording for the engine's numbered messages. A call to getContents with an
 * id from 0 to 46 yields an array of three slots: the message pattern first, then two nulls. The
 * array is created on the first call for that id and kept in the contents table inherited from
 * EngineResources, so each later call simply reads it back. Any other id leaves its slot alone,
 * and the call returns whatever the slot holds. Ids carry the same meaning as in the Danish and
 * German classes, so id 46 is the action label in each.
 */
package com.ibm.clio.nrengine.support;

/**
 * Apart from the getContents override, behaviour and storage come from EngineResources, whose
 * contents array serves as the per-id cache.
 */
public class EngineResources_es extends EngineResources {
	private static final String copyright = "Licensed Materials - Property of Acme\n" + "(c) Copyright Acme Corp. 1995, 2004. All Rights Reserved.\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
	private static final int baseOffset = 0;

	/**
	 * Reads contents[id] and builds the Spanish entry only when that read gives null. An id the
	 * table cannot index throws ArrayIndexOutOfBoundsException at that first read, before any case
	 * is matched.
	 */
	@Override
	public Object[] getContents(int id) {
		// Caching hinges on this test. After the first call for id 4 fills the slot, repeated
		// calls return that same array and never rebuild it.
		if (null == contents[id]) {
			switch (id) {
			case 0:
				// Slot 0 carries the message text and slots 1 and 2 are left null; all 47 entries
				// in this class follow that layout.
				contents[id] = new String[] { "Error del motor interno", null, null };
				break;
			case 1:
				contents[id] = new String[] { "La creaci\u00F3n de s\u00EDmbolos ha fallado.", null, null };
				break;
			case 2:
				contents[id] = new String[] { "No se puede encontrar la correspondencia de valores {0}.", null, null };
				break;
			case 3:
				// {0} receives the count of value correspondences in the batch, so a caller
				// passing 12 would produce a message about a batch of 12 correspondences.
				contents[id] = new String[] { "A\u00F1adiendo un proceso por lotes de correspondencias de valores {0}.", null, null };
				break;
			case 4:
				contents[id] = new String[] { "Correspondencia no v\u00E1lida: {0}", null, null };
				break;
			case 5:
				contents[id] = new String[] { "No se puede correlacionar un elemento repetible con un elemento no repetible.", null, null };
				break;
			case 6:
				contents[id] = new String[] { "valor()", null, null };
				break;
			case 7:
				contents[id] = new String[] { "No se ha podido encontrar una definici\u00F3n de tipo para el elemento <{0}> en el esquema.", null, null };
				break;
			case 8:
				contents[id] = new String[] { "Se ha encontrado un elemento <include> sin 'schemaLocation'.", null, null };
				break;
			case 9:
				contents[id] = new String[] { "Se ha ignorado.", null, null };
				break;
			case 10:
				contents[id] = new String[] { "Se ha ignorado la restricci\u00F3n de clave.", null, null };
				break;
			case 11:
				contents[id] = new String[] { "Se ha ignorado la restricci\u00F3n de referencia.", null, null };
				break;
			case 12:
				contents[id] = new String[] { "Se ha ignorado la restricci\u00F3n.", null, null };
				break;
			case 13:
				// Doubled apostrophes yield one literal quote under java.text.MessageFormat rules,
				// so the unknown type name appears quoted. {1} then carries where it was found,
				// making two arguments for this id.
				contents[id] = new String[] { "Se ha encontrado un tipo desconocido ''{0}'' en {1}.", null, null };
				break;
			case 14:
				contents[id] = new String[] { "Compruebe la ortograf\u00EDa del nombre o la especificaci\u00F3n del espacio de nombre, si existe.", null, null };
				break;
			case 15:
				contents[id] = new String[] { "No se ha podido encontrar un elemento de nivel superior.", null, null };
				break;
			case 16:
				contents[id] = new String[] { "El esquema debe tener como m\u00EDnimo un elemento de nivel superior.", null, null };
				break;
			case 17:
				contents[id] = new String[] { "No se ha podido encontrar ning\u00FAn atributo o elemento <{0}>.", null, null };
				break;
			case 18:
				contents[id] = new String[] { "Revise el esquema.", null, null };
				break;
			case 19:
				contents[id] = new String[] { "Se ha encontrado <{0}> sin ning\u00FAn nombre ni referencia.\"", null, null };
				break;
			case 20:
				contents[id] = new String[] { "No se ha encontrado la definici\u00F3n de grupo <{0}> en el esquema.", null, null };
				break;
			case 21:
				contents[id] = new String[] { "No se ha encontrado ninguna descripci\u00F3n para la definici\u00F3n de simpleType en <{0}>.", null, null };
				break;
			case 22:
				contents[id] = new String[] { "Actualmente no se proporciona soporte a la \u00FAni\u00F3n de simpleTypes.", null, null };
				break;
			case 23:
				contents[id] = new String[] { "Actualmente no se proporciona soporte a listar simpleTypes.", null, null };
				break;
			case 24:
				contents[id] = new String[] { "Vea la declaraci\u00F3n en <{0}>.", null, null };
				break;
			case 25:
				contents[id] = new String[] { "No se pueden encontrar definiciones de simpleType para <{0}>.", null, null };
				break;
			case 26:
				contents[id] = new String[] { "El atributo ''{0}'' no tiene ning\u00FAn tipo.", null, null };
				break;
			case 27:
				contents[id] = new String[] { "No se ha encontrado ning\u00FAn nombre de clave para <{0}>.", null, null };
				break;
			case 28:
				contents[id] = new String[] { "No se ha encontrado ning\u00FAn nombre de clave referenciado en <{0}>.", null, null };
				break;
			case 29:
				contents[id] = new String[] { "No se ha encontrado ninguna definici\u00F3n de complexType para <{0}>.", null, null };
				break;
			case 30:
				contents[id] = new String[] { "No se ha encontrado ninguna definici\u00F3n de tipo en <{0}>.", null, null };
				break;
			case 31:
				contents[id] = new String[] { "Se ha encontrado una secuencia vac\u00EDa en <{0}>.", null, null };
				break;
			case 32:
				contents[id] = new String[] { "Ninguna.", null, null };
				break;
			case 33:
				contents[id] = new String[] { "No se ha podido analizar el nodo <{0}> en <{1}>.", null, null };
				break;
			case 34:
				contents[id] = new String[] { "Verifique la sintaxis.", null, null };
				break;
			case 35:
				contents[id] = new String[] { "El selector de clave <{0}> no puede estar vac\u00EDo.", null, null };
				break;
			case 36:
				contents[id] = new String[] { "No se ha proporcionado ninguna selecci\u00F3n de xpath en la definici\u00F3n de clave <{0}>.", null, null };
				break;
			case 37:
				contents[id] = new String[] { "No se ha podido encontrar el campo <{0}> para la definici\u00F3n de clave <{1}>.", null, null };
				break;
			case 38:
				// Two arguments are expected: {0} is the selector xpath expression and {1} is the
				// key name, matching the argument order of the same id in the other locales.
				contents[id] = new String[] { "No se ha podido resolver la expresi\u00F3n de xpath del selector ''{0}'' en la clave <{1}>.", null, null };
				break;
			case 39:
				contents[id] = new String[] { "Cargando esquema de {0}.", null, null };
				break;
			case 40:
				contents[id] = new String[] { "El nodo {0} no es un tipo simple.", null, null };
				break;
			case 41:
				contents[id] = new String[] { "No se ha encontrado ning\u00FAn selector en la defini\u00F3n de clave for\u00E1nea.", null, null };
				break;
			case 42:
				contents[id] = new String[] { "Valide el esquema en {0}.", null, null };
				break;
			case 43:
				contents[id] = new String[] { "Valide el esquema.", null, null };
				break;
			case 44:
				// Ids 44, 45 and 46 end in a colon and take no arguments; they are the
				// fatal-error, warning and action prefixes.
				contents[id] = new String[] { "Error grave:", null, null };
				break;
			case 45:
				contents[id] = new String[] { "Aviso:", null, null };
				break;
			case 46:
				contents[id] = new String[] { "Acci\u00F3n:", null, null };
				break;
			// An id outside 0 to 46 matches no case, so an empty slot stays null and that null is
			// returned.
			default:
				break;
			}
		}
		// Returns the cached array itself, so edits a caller makes to it are visible to every
		// later lookup of the same id.
		return contents[id];
	}
}
