/*
 * Supplies Brazilian Portuguese text for the ClioResources entries numbered zero to nine. Each
 * entry is built on its first request and cached in the inherited contents array, so later lookups
 * return the same String array.
 */
package com.ibm.clio.support;

import com.ibm.clio.Clio;

/**
 * This locale is Brazilian Portuguese.
 */ 
public class ClioResources_pt_BR extends ClioResources{
  private static final String copyright = Clio.copyright;
  /**
   * This offset is added to every case label, so with zero the labels are exactly 0 to 9.
   */
  private static final int baseOffset = 0;

  
/**
 * This method gets the contents of the specified member index.
 */
  public Object[] getContents(int index) {
    // Only an empty slot is filled. An index outside the array's bounds throws
    // ArrayIndexOutOfBoundsException here.
    if ( null == contents[index] )
      switch(index){
        case baseOffset + 0: contents[index] = new String[]{"OK",null,null}; break;
        case baseOffset + 1: contents[index] = new String[]{"Cancelar",null,null}; break;
        case baseOffset + 2: contents[index] = new String[]{"Ajudar",null,null}; break;
        case baseOffset + 3: contents[index] = new String[]{"Mover para cima","C",null}; break;
        case baseOffset + 4: contents[index] = new String[]{"Mover para baixo","D",null}; break;
        case baseOffset + 5: contents[index] = new String[]{"Clio",null,null}; break;
        case baseOffset + 6: contents[index] = new String[]{"Instruções",null,null}; break;
        case baseOffset + 7: contents[index] = new String[]{"Esquemas de Origem",null,null}; break;
        case baseOffset + 8: contents[index] = new String[]{"Esquema de Destino",null,null}; break;
        case baseOffset + 9: contents[index] = new String[]{"<{0}> não \u00E9 um elemento raiz do esquema.",null,null}; break;
      }
      
    // An index with no matching case leaves its slot null, so null is returned.
    return contents[index];
  }

}
