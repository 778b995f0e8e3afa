package com.ibm.clio.nrengine.support;

/**
 * Russian message table for the engine. Entries are looked up by numeric index rather than by key
 * name, so the numbering must match the base class and every other locale.
 */
public class EngineResources_ru extends EngineResources
{
    /**
     * Never read in this class; it only carries the notice inside the compiled class.
     */
    private static final  String copyright =
        "Licensed Materials - Property of IBM\n" +
        "(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Declared but not read anywhere in this class.
     */
    private static final int baseOffset = 0;

    /**
     * Returns the Russian entry at index, building it on the first call and caching it in the
     * inherited contents array so later calls return the same array object. Indexes 0 to 46 are
     * filled; any other index inside the array's bounds falls through the default case and yields
     * null, and an index outside the bounds throws ArrayIndexOutOfBoundsException from the first
     * access.
     */
    @Override
    public Object[] getContents(int index)
    {
        // Entries are created lazily, on first request.
        if (null == contents[index])
        {
            // Each case stores a three-slot array whose first slot is the message text and whose
            // other two slots stay null. The index is the message's identity, so a case number
            // must never be renumbered or reused without changing every caller and every other
            // locale class in step.
            switch (index)
            {
                case 0: // "Internal mechanism error"
                    contents[index] = 
                        new String[]{"Внутренняя ошибка механизма", null, null};
                    break;
                case 1: // "Choice splitting error"
                    contents[index] = 
                        new String[]{"Ошибка разделения на элементы", null, null};
                    break;
                // The {0} and {1} markers are MessageFormat-style placeholders; a translation must
                // keep the same markers with the same numbers, or the inserted values will be lost
                // or misplaced.
                case 2: // "Cannot find a matching value for {0}."
                    contents[index] = 
                        new String[]{"Не удается найти соответствие значений {0}.", null, null};
                    break;
                case 3: // "Adding to display a packet of choices for {0}."
                    contents[index] = 
                        new String[]{"Добавление к пакету {0} соответствий значений.", null, null};
                    break;
                case 4: // "Unacceptable value: {0}"
                    contents[index] = 
                        new String[]{"Недопустимое соответствие: {0}", null, null};
                    break;
                // Same check as case 18 but names the schema location through {0}, so a
                // translation has to keep the placeholder.
                case 5: // "Cannot display an element repeatedly on a non-repeatable one."
                    contents[index] = 
                        new String[]{"Нельзя отображать повторяющийся элемент на неповторяющийся.", null, null};
                    break;
                case 6: // "value()"
                    contents[index] = 
                        new String[]{"значение()", null, null};
                    break;
                case 7: // "Could not find a type definition for element <{0}> in the schema."
                    contents[index] = 
                        new String[]{"Не удалось найти определение типа для элемента <{0}> в схеме.", null, null};
                    break;
                case 8: // "Found element <include> without 'schemaLocation'."
                    contents[index] = 
                        new String[]{"Найден элемент <include> без 'schemaLocation'.", null, null};
                    break;
                case 9: // "Ignoring."
                    contents[index] = 
                        new String[]{"Игнорируется.", null, null};
                    break;
                case 10: // "Ignoring key constraint."
                    contents[index] = 
                        new String[]{"Ключевое ограничение игнорируется.", null, null};
                    break;
                case 11: // "Ignoring keyRef constraint."
                    contents[index] = 
                        new String[]{"Реляционное ограничение игнорируется.", null, null};
                    break;
                case 12: // "Ignoring constraint."
                    contents[index] = 
                        new String[]{"Ограничение игнорируется.", null, null};
                    break;
                // Doubled single quotes are MessageFormat's escape for a literal quote, so ''{0}''
                // prints the value inside single quotes; a lone quote here would switch off
                // substitution of {0} and {1}.
                case 13: // "Unknown type ''{0}'' found in {1}."
                    contents[index] = 
                        new String[]{"Неизвестный тип ''{0}'' найден в {1}.", null, null};
                    break;
                case 14: // "Ensure the correct spelling of the name or the name space if there is."
                    contents[index] = 
                        new String[]{"Проверьте правильность написание имен или указания пространства имен, если оно есть.", null, null};
                    break;
                case 15: // "Did not find a root level element."
                    contents[index] = 
                        new String[]{"Не удалось найти элемент верхнего уровня.", null, null};
                    break;
                case 16: // "There must be at least one valid root level elment in the schema."
                    contents[index] = 
                        new String[]{"В схеме должен быть хотя бы один элемент верхнего уровня.", null, null};
                    break;
                case 17: // "Cannot find a declared attribute or element <{0}>."
                    contents[index] = 
                        new String[]{"Не удалось найти атрибут или элемент <{0}>.", null, null};
                    break;
                // Cases 18 and 43 have the same English comment but separate indexes; each is
                // looked up on its own, so changing the wording of one does not change the other.
                case 18: // "Check the schema."
                    contents[index] = 
                        new String[]{"Посмотрите схему.", null, null};
                    break;
                case 19: // "Found <{0}> without a name or reference."
                    contents[index] = 
                        new String[]{"Найден <{0}> без имени или ссылки.", null, null};
                    break;
                case 20: // "A definition for group <{0}> cannot be found in the schema."
                    contents[index] = 
                        new String[]{"Определение группы <{0}> не найдено в схеме.", null, null};
                    break;
                case 21: // "No simpleType definition found under <{0}>."
                    contents[index] = 
                        new String[]{"Не найдено описание для определения simpleType под <{0}>.", null, null};
                    break;
                case 22: // "Union simpleTypes are currently not supported."
                    contents[index] = 
                        new String[]{"Union simpleTypes в настоящее время не поддерживается.", null, null};
                    break;
                case 23: // "List simpleTypes are currently not supported."
                    contents[index] = 
                        new String[]{"List simpleTypes в настоящее время не поддерживается.", null, null};
                    break;
                case 24: // "Look at the declaration under <{0}>."
                    contents[index] = 
                        new String[]{"Смотрите объявление под <{0}>.", null, null};
                    break;
                case 25: // "A definition of a simpleType cannot be found for <{0}>."
                    contents[index] = 
                        new String[]{"Не удается найти определения simpleType для <{0}>.", null, null};
                    break;
                case 26: // "Attribute ''{0}'' has no type."
                    contents[index] = 
                        new String[]{"У атрибута ''{0}'' нет типа.", null, null};
                    break;
                case 27: // "No key name found for <{0}>."
                    contents[index] = 
                        new String[]{"Для <{0}> не найдено имени ключа.", null, null};
                    break;
                case 28: // "The keyref under <{0}> does not have the name of its key reference."
                    contents[index] = 
                        new String[]{"У <{0}> не найдено имени ключа ссылки.", null, null};
                    break;
                case 29: // "Could not find complexType definition for <{0}>."
                    contents[index] = 
                        new String[]{"Не найдено определение complexType для <{0}>.", null, null};
                    break;
                case 30: // "Cannot find any type definition for element <{0}>."
                    contents[index] = 
                        new String[]{"Не найдено определение типа у <{0}>.", null, null};
                    break;
                case 31: // "Empty sequence found under <{0}>."
                    contents[index] = 
                        new String[]{"Под <{0}> найдена пустая последовательность.", null, null};
                    break;
                case 32: // "No further action required."
                    contents[index] = 
                        new String[]{"Никаких действий не требуется.", null, null};
                    break;
                case 33: // "Unable to parse node <{0}> of <{1}>."
                    contents[index] = 
                        new String[]{"Не удалось проанализировать узел <{0}> у <{1}>.", null, null};
                    break;
                case 34: // "Check the syntax."
                    contents[index] = 
                        new String[]{"Проверьте синтаксис.", null, null};
                    break;
                case 35: // "Selector of the key <{0}> cannot be empty."
                    contents[index] = 
                        new String[]{"Селектор ключа <{0}> не может быть пустым.", null, null};
                    break;
                case 36: // "No Selector xpath was provided for the definition of the key <{0}>."
                    contents[index] = 
                        new String[]{"Не задан выбор xpath в определении ключа <{0}>.", null, null};
                    break;
                case 37: // "Could not find any field <{0}> for the definition of the key <{1}>."
                    contents[index] = 
                        new String[]{"Не удалось найти поле <{0}> для определения ключа <{1}>.", null, null};
                    break;
                // Keeps the doubled-quote escape and both placeholders; the translation reorders
                // the wording but {0} is still the xpath and {1} the key name.
                case 38: // "Selector expression xpath ''{0}'' in the definition of the key <{1}> is not able to be resolved."
                    contents[index] = 
                        new String[]{"Выражение Selector xpath ''{0}'' в ключе <{1}> не удается разрешить.", null, null};
                    break;
                case 39: // "Loading schema from {0}."
                    contents[index] = 
                        new String[]{"Загружается схема из {0}.", null, null};
                    break;
                case 40: // "The node {0} is not a standalone simpleType."
                    contents[index] = 
                        new String[]{"Узел {0} - не узел простого типа.", null, null};
                    break;
                case 41: // "No selector was found in the definition of the external key."
                    contents[index] = 
                        new String[]{"В определении внешнего ключа не найден селектор.", null, null};
                    break;
                case 42: // "Check the schema in {0}."
                    contents[index] = 
                        new String[]{"Проверьте схему в {0}.", null, null};
                    break;
                case 43: // "Check the schema."
                    contents[index] = 
                        new String[]{"Проверьте схему.", null, null};
                    break;
                case 44: // "Unrecoverable error:"
                    contents[index] = 
                        new String[]{"Неустранимая ошибка:", null, null};
                    break;
                case 45: // "Warning:"
                    contents[index] = 
                        new String[]{"Предупреждение:", null, null};
                    break;
                case 46: // "Action:"
                    contents[index] = 
                        new String[]{"Действие:", null, null};
                    break;
                // Unknown indexes leave the slot null, so the null check runs again on every later
                // request for them and the method keeps returning null.
                default:
                    break;
            } // end switch
        }
        return contents[index];
    }
}
