/*
 * Supplies Russian-language UI text by overriding getContents(int key) so that each integer key
 * maps to a three-element String array, built only when first asked for. The result is stored in
 * the inherited contents array, which acts as a per-instance cache shared by all calls. For
 * example, the first getContents(3) finds contents[3] null, matches case baseOffset + 3, stores
 * {"Переместить вверх", "В", null} and returns it. A later getContents(3) skips the switch and
 * returns that same array object.
 */
package com.ibm.clio.chocolate.support;

/**
 * Overrides only getContents. Every other behaviour, including how contents is created and sized,
 * comes from ChocResources.
 */
public class ChocResources_ru extends ChocResources {
    private static final String copyright =
			"Licensed Materials - Property of IBM" + "\n" +
			"(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n" +
			"US Government Users Restricted Rights - Use, duplication or"
					+ "\n" +
				    "disclosure restricted by GSA ADP Schedule Contract with"
							+ " IBM Corp.";
    /**
     * Added to every case label to give the key. It must remain a compile-time constant for those
     * labels to compile. Changing it shifts every key by the same amount, so callers asking for
     * the old numbers would get null or other text.
     */
    private static final int baseOffset = 0;

    /**
     * Looks up one entry by key, filling the cache slot on first use. The key is used directly as
     * an index, so a negative key or one at or past contents.length throws
     * ArrayIndexOutOfBoundsException at the null check, before the switch runs.
     */
    @Override
    public Object[] getContents(int key) {
    	// A filled slot is never rebuilt. Whatever array was stored first is returned on every
    	// later call for that key.
    	if (null == contents[key]) { 
    		// Keys 0 through 74 each have a case. Each case stores a new array whose first element
    		// is the text, whose second is either null or a one-letter string, and whose third is
    		// null in every case here.
    		switch(key) {
    		case baseOffset + 0: 
    			// Keys 0 to 2 store only the text. Their second and third elements are null.
    			contents[key] = new String[]{"OK", null, null};
    			break;
    		case baseOffset + 1: 
    			contents[key] = new String[]{"Отмена", null,null};
    			break;
    		case baseOffset + 2: 
    			contents[key] = new String[]{"Справка", null,null};
    			break;
    		case baseOffset + 3: 
    			// Keys 3 and 4 are the first entries that set a one-letter second element
    			// alongside the text.
    			contents[key] = new String[]{"Переместить вверх","В",null};
    			break;
    		case baseOffset + 4: 
    			contents[key] = new String[]{"Переместить вниз","Н",null};
    			break;
    		case baseOffset + 5: 
    			contents[key] = new String[]{"IBM XML Wrapper Generator", null,null};
    			break;
    		case baseOffset + 6: 
    			contents[key] = new String[]{"1.Загрузка", null,null};
    			break;
    		case baseOffset + 7: 
    			contents[key] = new String[]{"2.Преобразование", null,null};
    			break;
    		case baseOffset + 8: 
    			contents[key] = new String[]{"3.Данные", null,null};
    			break;
    		case baseOffset + 9: 
    			contents[key] = new String[]{"4.Готово", null,null};
    			break;
    		case baseOffset + 10: 
    			contents[key] = new String[]{"Редактор схем", null,null};
    			break;
    		case baseOffset + 11: 
    			contents[key] = new String[]{"Операторы", null,null};
    			break;
    		case baseOffset + 12: 
    			contents[key] = new String[]{"Исходная схема не задана", null,null};
    			break;
    		case baseOffset + 13: 
    			// The {0} marker is stored as written. This method does no substitution, so the
    			// caller that receives the array must fill it in.
    			contents[key] = new String[]{"Исходный файл: {0}", null,null};
    			break;
    		case baseOffset + 14: 
    			contents[key] = new String[]{"Панель инструментов XML Wrapper Generator", null,null};
    			break;
    		case baseOffset + 15: 
    			contents[key] = new String[]{"Нет исходного файла", null,null};
    			break;
    		case baseOffset + 16: 
    			contents[key] = new String[]{"Нет схемы назначения.", null,null};
    			break;
    		case baseOffset + 17: 
    			contents[key] = new String[]{"Схема сохранена как {0}.", null,null};
    			break;
    		case baseOffset + 18: 
    			contents[key] = new String[]{"Вы собираетесь удалить схему назначения. Никакие изменения не будут сохранены.", null,null};
    			break;
    		case baseOffset + 19: 
    			contents[key] = new String[]{"Идет загрузка...", null,null};
    			break;
    		case baseOffset + 20: 
    			contents[key] = new String[]{"Извлекается схема...", null,null};
    			break;
    		case baseOffset + 21: 
    			contents[key] = new String[]{"Файл {0} не найден.", null,null};
    			break;
    		case baseOffset + 22: 
    			contents[key] = new String[]{"Файл сохранен в прежней версии продукта XML Wrapper Generator, и его нельзя прочесть.", null,null};
    			break;
    		case baseOffset + 23: 
    			contents[key] = new String[]{"Выберите корневой элемент", null,null};
    			break;
    		case baseOffset + 24: 
    			contents[key] = new String[]{"Обнаружено несколько корневых элементов", null,null};
    			break;
    		case baseOffset + 25: 
    			contents[key] = new String[]{"Отсутствует исходная схема для преобразования.", null,null};
    			break;
    		case baseOffset + 26: 
    			contents[key] = new String[]{"Сначала загрузите исходную схему.", null,null};
    			break;
    		case baseOffset + 27: 
    			contents[key] = new String[]{"Схема назначения уже существует.", null,null};
    			break;
    		case baseOffset + 28: 
    			contents[key] = new String[]{"Перезапустите.", null,null};
    			break;
    		case baseOffset + 29: 
    			contents[key] = new String[]{"Отсутствует исходная схема отображения.", null,null};
    			break;
    		case baseOffset + 30: 
    			contents[key] = new String[]{"Отсутствует схема назначения отображения.", null,null};
    			break;
    		case baseOffset + 31: 
    			contents[key] = new String[]{"Загрузить исходную схему", null,null};
    			break;
    		case baseOffset + 32: 
    			contents[key] = new String[]{"Преобразовать с полной нормализацией", null,null};
    			break;
    		case baseOffset + 33: 
    			// Keys 33 through 36 each pair their text with a one-letter second element, as
    			// keys 3 and 4 do.
    			contents[key] = new String[]{"Назначить исходные данные (необязательно)", "Н", null};
    			break;
    		case baseOffset + 34: 
    			contents[key] = new String[]{"Назначить преобразование XSL (необязательно)","П",null};
    			break;
    		case baseOffset + 35: 
    			contents[key] = new String[]{"Сохранить схему назначения", "С", null};
    			break;
    		case baseOffset + 36: 
    			contents[key] = new String[]{"Удалить схему назначения и начать сначала", "У", null};
    			break;
    		case baseOffset + 37: 
    			contents[key] = new String[]{"Перейти к определениям псевдонимов",null, null};
    			break;
    		case baseOffset + 38: 
    			contents[key] = new String[]{"Просмотреть объекты назначения в графическом виде",null,null};
    			break;
    		case baseOffset + 39: 
    			contents[key] = new String[]{"Открыть сохраненный сеанс",null,null};
    			break;
    		case baseOffset + 40: 
    			contents[key] = new String[]{"Сохранить сеанс",null,null};
    			break;
    		case baseOffset + 41: 
    			contents[key] = new String[]{"Преобразовать схему с использованием {0}", null,null};
    			break;
    		case baseOffset + 42: 
    			contents[key] = new String[]{"Показать все отображения", null,null};
    			break;
    		case baseOffset + 43: 
    			contents[key] = new String[]{"Схемы", null,null};
    			break;
    		case baseOffset + 44: 
    			contents[key] = new String[]{"Один псевдоним", null,null};
    			break;
    		case baseOffset + 45: 
    			contents[key] = new String[]{"Будущие стратегии...", null,null};
    			break;
    		case baseOffset + 46: 
    			// The second element here is a Latin letter, while the other one-letter entries in
    			// this method use Cyrillic letters.
    			contents[key] = new String[]{"Длина VARCHAR...", "V",null};
    			break;
    		case baseOffset + 47: 
    			contents[key] = new String[]{"Опции","О",null};
    			break;
    		case baseOffset + 48: 
    			contents[key] = new String[]{"Опция источника XML", "И",null};
    			break;
    		case baseOffset + 49: 
    			contents[key] = new String[]{"Назначить суффиксы...", null,null};
    			break;
    		case baseOffset + 50: 
    			contents[key] = new String[]{"Назначить схему DB2...", null,null};
    			break;
    		case baseOffset + 51: 
    			contents[key] = new String[]{"Содержимое...", null, null};
    			break;
    		case baseOffset + 52: 
    			// For key 52, the text element is a single letter and the second element is null.
    			// This differs from the entries that put a letter in the second position.
    			contents[key] = new String[]{"С", null, null};
    			break;
    		case baseOffset + 53: 
    			contents[key] = new String[]{"О программе IBM XML Wrapper Generator...", "О", null};
    			break;
    		case baseOffset + 54: 
    			contents[key] = new String[]{"Таблицы", null,null};
    			break;
    		case baseOffset + 55: 
    			contents[key] = new String[]{"Пользовательские функций для ввода Web Service", null,null};
    			break;
    		case baseOffset + 56: 
    			contents[key] = new String[]{"Оператор Refresh", null,null};
    			break;
    		case baseOffset + 57: 
    			contents[key] = new String[]{"Копировать в буфер обмена", null,null};
    			break;
    		case baseOffset + 58: 
    			contents[key] = new String[]{"Сохранить текущий SQL.", null,null};
    			break;
    		case baseOffset + 59: 
    			contents[key] = new String[]{"Сохранить текущий SQL как...", null,null};
    			break;
    		case baseOffset + 60: 
    			// Keys 60 through 74 hold error messages. Some of them, such as 60, 64 and 68,
    			// contain a {0} marker for detail text supplied elsewhere.
    			contents[key] = new String[]{"Ошибка синтаксического анализа XML. Подробности ошибки: {0}.", null,null};
    			break;
    		case baseOffset + 61: 
    			contents[key] = new String[]{"В файле языка определений Web-служб (WSDL) не найден объект связывания SOAP.", null,null};
    			break;
    		case baseOffset + 62: 
    			contents[key] = new String[]{"В файле языка определений Web-служб (WSDL) не найден объект адреса SOAP.", null,null};
    			break;
    		case baseOffset + 63: 
    			contents[key] = new String[]{"В файле языка определений Web-служб (WSDL) не найден объект операции SOAP.", null,null};
    			break;
    		case baseOffset + 64: 
    			contents[key] = new String[]{"Не удается разрешить элемент {0} в файле языка определений Web-служб (WSDL) или в файле схемы.", null,null};
    			break;
    		case baseOffset + 65: 
    			contents[key] = new String[]{"Не удается загрузить и проанализировать схему {0}.", null,null};
    			break;
    		case baseOffset + 66: 
    			contents[key] = new String[]{"Невозможно обработать файл языка определений Web-служб (WSDL) {0}.", null,null};
    			break;
    		case baseOffset + 67: 
    			contents[key] = new String[]{"При попытке найти объекты псевдонимов произошла внутренняя ошибка обработки. Подробности ошибки: {0}.", null,null};
    			break;
    		case baseOffset + 68: 
    			contents[key] = new String[]{"Оператор CREATE NICKNAME для псевдонима root содержит недопустимые или отсутствующие опции псевдонимов, {0}.", null,null};
    			break;
    		case baseOffset + 69: 
    			contents[key] = new String[]{"Не удается построить фрагменты документа шаблона XML.", null,null};
    			break;
    		case baseOffset + 70: 
    			contents[key] = new String[]{"Ошибка при поиске узла документа из XPath, {0}.", null,null};
    			break;
    		case baseOffset + 71: 
    			// Key 71 has the same wording as key 70 without the {0} marker, so the two keys
    			// are not interchangeable.
    			contents[key] = new String[]{"Ошибка при поиске узла документа из XPath.", null,null};
    			break;
    		case baseOffset + 72: 
    			contents[key] = new String[]{"Ошибка при разрешении префикса пространства имен или при поиске пространства имен.", null,null};
    			break;
    		case baseOffset + 73: 
    			contents[key] = new String[]{"Ошибка при построении опции TEMPLATE псевдонима.", null,null};
    			break;
    		case baseOffset + 74: 
    			contents[key] = new String[]{"Ошибка при построении опции NAMESPACE псевдонима.", null,null};
    			break;
    		// An in-range key with no case leaves its slot null. Each call for that key therefore
    		// runs the switch again and returns null, and nothing is cached for it.
    		default: 
    			break;
    		}
    	}
    	// This returns the cached array itself rather than a copy. A change a caller makes to its
    	// elements is seen by every later call for the same key.
    	return contents[key];
    }
}
