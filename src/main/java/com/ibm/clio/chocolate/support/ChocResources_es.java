/*
 * Provides the Spanish strings for the same numbered keys by overriding getContents from
 * ChocResources and caching each entry in the inherited contents array. On each call the method
 * looks at the slot for the requested id; only when that slot is null does it run the switch,
 * build a { text, mnemonic, accelerator } String array and store it. Later calls for that id
 * return the stored array object itself, so it is built at most once per contents array. Ids 0
 * through 74 are handled; any other in-range id yields null.
 */
package com.ibm.clio.chocolate.support;

public class ChocResources_es extends ChocResources {

	static private final String copyright =
		"Licensed Materials - Property of IBM\n" +
		"(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Offset applied to every case label, so the handled ids run from baseOffset to baseOffset +
	 * 74. It must stay a compile-time constant for the labels to compile, and changing it moves
	 * all ids together; with 0, id 9 matches case (0 + 9).
	 */
	static private final int baseOffset = 0;

	/**
	 * Lazily fills and returns the entry for the given key id.
	 */
	public Object[] getContents( int index ) {
		// Only an empty slot reaches the switch; a filled one is returned directly, so any change
		// a caller makes to a returned array is visible to all later callers. An index outside the
		// bounds of contents throws ArrayIndexOutOfBoundsException at this check.
		if ( null == contents[index] ) {
			// Without a default branch, an id that matches no case leaves contents[index] null,
			// null is returned, and the same unmatched lookup runs again on the next call.
			switch (index) {
				// Note: the offsets of the contents array must map to the respective key ids.
				// Example:  the contents[0] has the key id of (baseOffset + 0).
				//
				// Each entry has the form { 'content', 'mnemonic', 'accelerator' }.
				case (baseOffset + 0):	contents[index] = new String[] { "Bien", null, null }; 
					break;
				case (baseOffset + 1):	contents[index] = new String[] { "Cancelar", null, null };
					break;
				case (baseOffset + 2):	contents[index] = new String[] { "Ayuda", null, null };
					break;
				// Ids 3 and 4 carry the uppercase mnemonics "U" and "B"; ids 0 to 2 store null
				// there. Every entry in this class has null as its third element, so no
				// accelerator is supplied.
				case (baseOffset + 3):	contents[index] = new String[] { "Subir", "U", null };
					break;
				case (baseOffset + 4):	contents[index] = new String[] { "Bajar", "B", null };
					break; 
				
				case (baseOffset + 5):	contents[index] = new String[] { "IBM XML Wrapper Generator", null, null };
					break;
				// Step labels keep their number in the text itself, e.g. id 9 returns {
				// "4.Terminado", null, null }.
				case (baseOffset + 6):	contents[index] = new String[] { "1.Cargar", null, null };
					break;
				case (baseOffset + 7):	contents[index] = new String[] { "2.Trocear", null, null };
					break;
				case (baseOffset + 8):	contents[index] = new String[] { "3.Datos", null, null };
					break;
				case (baseOffset + 9):	contents[index] = new String[] { "4.Terminado", null, null };
					break;

				case (baseOffset + 10):	contents[index] = new String[] { "Editor de esquemas", null, null };
					break;
				case (baseOffset + 11):	contents[index] = new String[] { "Sentencias", null, null };
					break;
				case (baseOffset + 12):	contents[index] = new String[] { "No se ha especificado ningún esquema fuente", null, null };
					break;
				// The {0} placeholder is stored as is; nothing here formats it, so id 13 returns
				// the literal "Archivo fuente: {0}" and the caller must supply the file name.
				case (baseOffset + 13):	contents[index] = new String[] { "Archivo fuente: {0}", null, null };
					break;
				case (baseOffset + 14):	contents[index] = new String[] { "Barra de herramientas de XML Wrapper Generator", null, null };
					break;
				case (baseOffset + 15):	contents[index] = new String[] { "No hay archivo fuente", null, null };
					break;

				// Ids 16 to 30 hold status and error messages, none with a mnemonic.
				case (baseOffset + 16):	contents[index] = new String[] { "No hay esquema de destino.", null, null };
					break;
				case (baseOffset + 17):	contents[index] = new String[] { "El esquema se ha almacenado como {0}.", null, null };
					break;
				case (baseOffset + 18):	contents[index] = new String[] { "Está a punto de suprimir el esquema de destino. No se guardarán los cambios.", null, null };
					break;
				case (baseOffset + 19):	contents[index] = new String[] { "Cargando...", null, null };
					break;
				case (baseOffset + 20):	contents[index] = new String[] { "Extrayendo esquema...", null, null };
					break;
				case (baseOffset + 21):	contents[index] = new String[] { "Archivo {0} no encontrado.", null, null };
					break;
				case (baseOffset + 22):	contents[index] = new String[] { "El archivo se ha guardado en una versión anterior de XML Wrapper Generator y no se puede leer.", null, null };
					break;
				case (baseOffset + 23):	contents[index] = new String[] { "Seleccione un elemento de raíz", null, null };
					break;
				case (baseOffset + 24):	contents[index] = new String[] { "Se han detectado varias raíces", null, null };
					break;
				case (baseOffset + 25):	contents[index] = new String[] { "No hay ningún esquema fuente que trocear.", null, null };
					break;
				case (baseOffset + 26):	contents[index] = new String[] { "Cargue primero un esquema fuente.", null, null };
					break;
				case (baseOffset + 27):	contents[index] = new String[] { "Ya hay un esquema de destino.", null, null };
					break;
				case (baseOffset + 28):	contents[index] = new String[] { "Reiniciar.", null, null };
					break;
				case (baseOffset + 29):	contents[index] = new String[] { "No hay ningún esquema fuente desde el que realizar la correlación.", null, null };
					break;
				case (baseOffset + 30):	contents[index] = new String[] { "No hay ningún esquema de destino al que realizar la correlación.", null, null };
					break; 
					
				case (baseOffset + 31):	contents[index] = new String[] { "Cargar esquema fuente", null, null };
					break;
				case (baseOffset + 32):	contents[index] = new String[] { "Trocear con normalización completa", null, null };
					break;
				// Ids 33 to 36 each carry one mnemonic letter ("A", "T", "S", "V"), stored exactly
				// as given.
				case (baseOffset + 33):	contents[index] = new String[] { "Asignar datos fuente (opcional)", "A", null };
					break;
				case (baseOffset + 34):	contents[index] = new String[] { "Asignar transformación de XML (opcional)", "T", null };
					break;
				case (baseOffset + 35):	contents[index] = new String[] { "Guardar esquema de destino", "S", null };
					break;
				case (baseOffset + 36):	contents[index] = new String[] { "Suprimir esquema de destino y volver a empezar", "V", null };
					break;
					
				case (baseOffset + 37):	contents[index] = new String[] { "Ir a definiciones de apodos", null, null };
					break;
				case (baseOffset + 38):	contents[index] = new String[] { "Ver destino como gráfico", null, null };
					break;
				case (baseOffset + 39):	contents[index] = new String[] { "Abrir sesión guardada", null, null };
					break;
				case (baseOffset + 40):	contents[index] = new String[] { "Guardar sesión", null, null };
					break;
				case (baseOffset + 41):	contents[index] = new String[] { "Trocear esquema utilizando {0}", null, null };
					break;
				case (baseOffset + 42):	contents[index] = new String[] { "Mostrar todas las correlaciones", null, null };
					break; 

				case (baseOffset + 43):	contents[index] = new String[] { "Esquemas", null, null };
					break;
				case (baseOffset + 44):	contents[index] = new String[] { "Apodo único", null, null };
					break;
				case (baseOffset + 45):	contents[index] = new String[] { "Estrategias futuras...", null, null };
					break;
				// Ids 46, 47, 48 and 53 carry mnemonics as well; for example id 46 pairs "Longitud
				// de VARCHAR..." with "V".
				case (baseOffset + 46):	contents[index] = new String[] { "Longitud de VARCHAR...", "V", null };
					break;
				case (baseOffset + 47):	contents[index] = new String[] { "Opciones", "O", null };
					break;
				case (baseOffset + 48):	contents[index] = new String[] { "Opción de Fuente XML", "X", null };
					break;
				case (baseOffset + 49):	contents[index] = new String[] { "Asignar sufijos...", null, null };
					break;
				case (baseOffset + 50):	contents[index] = new String[] { "Asignar esquema de DB2...", null, null };
					break;
				case (baseOffset + 51):	contents[index] = new String[] { "Contenido...", null, null };
					break;
				case (baseOffset + 52):	contents[index] = new String[] { "C", null, null };
					break;
				case (baseOffset + 53):	contents[index] = new String[] { "Acerca de IBM XML Wrapper Generator...", "A", null };
					break;
				case (baseOffset + 54):	contents[index] = new String[] { "Tablas", null, null };
					break;
				case (baseOffset + 55):	contents[index] = new String[] { "UDF para la entrada de Servicio Web", null, null };
					break; 

				case (baseOffset + 56):	contents[index] = new String[] { "Renovar sentencia", null, null };
					break;
				case (baseOffset + 57):	contents[index] = new String[] { "Copiar en portapapeles", null, null };
					break;
				case (baseOffset + 58):	contents[index] = new String[] { "Guardar SQL actual.", null, null };
					break;
				case (baseOffset + 59):	contents[index] = new String[] { "Guardar SQL actual como...", null, null };
					break;
					
				// Id 60 takes the parser's error detail as its single {0} argument.
				case (baseOffset + 60):	contents[index] = new String[] { "Se ha producido un error de análisis de XML. Detalles del error: {0}.", null, null };
					break; 
					
				// Ids 61 to 63 name a missing SOAP binding, address or operation object and take
				// no argument, so their text needs no formatting.
				case (baseOffset + 61):	contents[index] = new String[] { "No se ha encontrado ningún objeto de vinculación SOAP en el archivo de idiomas de definición de servicios de la Web (WSDL).", null, null };
					break;
				case (baseOffset + 62):	contents[index] = new String[] { "No se ha encontrado ningún objeto de dirección SOAP en el archivo de idiomas de definición de servicios de la Web (WSDL).", null, null };
					break;
				case (baseOffset + 63):	contents[index] = new String[] { "No se ha encontrado ningún objeto de operación SOAP en el archivo de idiomas de definición de servicios de la Web (WSDL).", null, null };
					break;
				case (baseOffset + 64):	contents[index] = new String[] { "No se puede resolver el elemento {0} del archivo de esquemas o de idiomas de definición de servicios de la Web (WSDL).", null, null };
					break;
				case (baseOffset + 65):	contents[index] = new String[] { "No se puede cargar y analizar el esquema {0}.", null, null };
					break;
				case (baseOffset + 66):	contents[index] = new String[] { "No se puede procesar el archivo de idiomas de definición de servicios de la Web (WSDL) {0}.", null, null };
					break;
				case (baseOffset + 67):	contents[index] = new String[] { "Se ha producido un error de proceso interno cuando la característica de descubrimiento ha intentado localizar objetos de apodo. Detalles del error: {0}.", null, null };
					break; 
					
				// Ids 68 to 74 report nickname and XPath construction errors; 68 and 70 each take
				// one {0} argument, and 71 repeats 70 without it.
				case (baseOffset + 68):	contents[index] = new String[] { "La sentencia CREATE NICKNAME para el apodo raíz contiene, o le faltan, opciones de apodo no válidas , {0}.", null, null };
					break;
				case (baseOffset + 69):	contents[index] = new String[] { "No se han podido construir uno o más fragmentos de documento de plantilla XML.", null, null };
					break;
				case (baseOffset + 70):	contents[index] = new String[] { "Error al localizar nodo de documento a partir de XPath, {0}.", null, null };
					break;
				case (baseOffset + 71):	contents[index] = new String[] { "Error al localizar nodo de documento a partir de XPath.", null, null };
					break;
				case (baseOffset + 72):	contents[index] = new String[] { "Error al resolver el prefijo del espacio de nombres o al localizar los espacios de nombres.", null, null };
					break;
				case (baseOffset + 73):	contents[index] = new String[] { "Error al construir la opción de apodo TEMPLATE.", null, null };
					break;
				// Id 74 is the last id with a case here; a larger in-range id is unmatched and its
				// slot stays null.
				case (baseOffset + 74):	contents[index] = new String[] { "Error al construir la opción de apodo NAMESPACE.", null, null };
					break;
			}
		}

		// Returns the current slot: a freshly built entry, one cached by an earlier call, or null
		// for an id with no case.
		return contents[index];
	}
}
