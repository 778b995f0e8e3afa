/*
 * Supplies Traditional Chinese text for the ClioResources entries zero to nine. Each entry is
 * created on first lookup, cached in the inherited contents array, and returned unchanged
 * afterwards.
 */
package com.ibm.clio.support;

import com.ibm.clio.Clio;

/**
 * This locale is Taiwanese Chinese.
 */ 
public class ClioResources_zh_TW extends ClioResources{
  private static final String copyright = Clio.copyright;
  /**
   * With an offset of zero, the case labels run from 0 to 9.
   */
  private static final int baseOffset = 0;

  
/**
 * This method gets the contents of the specified member index.
 */
  public Object[] getContents(int index) {
    // The cached check means only the first call for an index allocates an array.
    if ( null == contents[index] )
      switch(index){
        case baseOffset + 0: contents[index] = new String[]{"確定",null,null}; break;
        case baseOffset + 1: contents[index] = new String[]{"取消",null,null}; break;
        case baseOffset + 2: contents[index] = new String[]{"說明",null,null}; break;
        // Unlike the Simplified Chinese labels, these labels do not repeat the middle letter in
        // their text.
        case baseOffset + 3: contents[index] = new String[]{"上移","U",null}; break;
        case baseOffset + 4: contents[index] = new String[]{"下移","D",null}; break;
        case baseOffset + 5: contents[index] = new String[]{"Clio",null,null}; break;
        case baseOffset + 6: contents[index] = new String[]{"陳述式",null,null}; break;
        case baseOffset + 7: contents[index] = new String[]{"來源綱目",null,null}; break;
        case baseOffset + 8: contents[index] = new String[]{"目標綱目",null,null}; break;
        case baseOffset + 9: contents[index] = new String[]{"<{0}> 不是綱目的根元素。",null,null}; break;
      }
      
    // Uncovered indices return null.
    return contents[index];
  }

}
