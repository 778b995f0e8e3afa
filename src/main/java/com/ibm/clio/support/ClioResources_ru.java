/*
 * Supplies Russian text for the ClioResources entries zero to nine. Each entry is created lazily
 * on first lookup and stored in the inherited contents array for reuse.
 */
package com.ibm.clio.support;

import com.ibm.clio.Clio;

/**
 * This locale is Russian.
 */ 
public class ClioResources_ru extends ClioResources{
  private static final String copyright = Clio.copyright;
  private static final int baseOffset = 0;

  
/**
 * This method gets the contents of the specified member index.
 */
  public Object[] getContents(int index) {
    // Once a slot holds an array, later calls skip the switch and return that cached instance.
    if ( null == contents[index] )
      switch(index){
        case baseOffset + 0: contents[index] = new String[]{"OK",null,null}; break;
        case baseOffset + 1: contents[index] = new String[]{"Отмена",null,null}; break;
        case baseOffset + 2: contents[index] = new String[]{"Справка",null,null}; break;
        // Each entry has the form {text, middle, null}. Only the two move entries set the middle
        // element to a one-character string, here written as a Unicode escape.
        case baseOffset + 3: contents[index] = new String[]{"Переместить вверх","\u0412",null}; break;
        case baseOffset + 4: contents[index] = new String[]{"Переместить вниз","\u041d",null}; break;
        case baseOffset + 5: contents[index] = new String[]{"Clio",null,null}; break;
        case baseOffset + 6: contents[index] = new String[]{"Операторы",null,null}; break;
        case baseOffset + 7: contents[index] = new String[]{"Схемы источников",null,null}; break;
        case baseOffset + 8: contents[index] = new String[]{"Схема назначения",null,null}; break;
        // The {0} in angle brackets is a placeholder for one argument.
        case baseOffset + 9: contents[index] = new String[]{"<{0}> - не корневой элемент в схеме.",null,null}; break;
      }
      
    // Unmatched indices return null.
    return contents[index];
  }

}
