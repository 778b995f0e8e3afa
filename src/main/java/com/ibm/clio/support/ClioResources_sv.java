/*
 * Supplies Swedish text for the ClioResources entries zero to nine. Each entry is filled into the
 * inherited contents array the first time its index is asked for, and the stored array is returned
 * from then on.
 */
package com.ibm.clio.support;

import com.ibm.clio.Clio;

/**
 * This locale is Swedish.
 */ 
public class ClioResources_sv extends ClioResources{
  private static final String copyright = Clio.copyright;
  private static final int baseOffset = 0;

  
/**
 * This method gets the contents of the specified member index.
 */
  public Object[] getContents(int index) {
    // The null test makes the switch run at most once per successfully filled slot.
    if ( null == contents[index] )
      switch(index){
        case baseOffset + 0: contents[index] = new String[]{"OK",null,null}; break;
        case baseOffset + 1: contents[index] = new String[]{"Avbryt",null,null}; break;
        case baseOffset + 2: contents[index] = new String[]{"Hjälp",null,null}; break;
        // Entries 3 and 4 are the only ones whose middle element is non-null.
        case baseOffset + 3: contents[index] = new String[]{"Flytta upp","U",null}; break;
        case baseOffset + 4: contents[index] = new String[]{"Flytta ned","D",null}; break;
        case baseOffset + 5: contents[index] = new String[]{"Clio",null,null}; break;
        case baseOffset + 6: contents[index] = new String[]{"Satser",null,null}; break;
        case baseOffset + 7: contents[index] = new String[]{"Källscheman",null,null}; break;
        case baseOffset + 8: contents[index] = new String[]{"Målschema",null,null}; break;
        // {0} is a placeholder that takes a single argument.
        case baseOffset + 9: contents[index] = new String[]{"<{0}> är inte ett rotelement för schemat.",null,null}; break;
      }
      
    // A slot with no matching case stays null.
    return contents[index];
  }

}
