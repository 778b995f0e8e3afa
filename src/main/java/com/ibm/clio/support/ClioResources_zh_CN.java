/*
 * Supplies Simplified Chinese text for the ClioResources entries zero to nine. Each entry is
 * created lazily in the inherited contents array and reused on later calls.
 */
package com.ibm.clio.support;

import com.ibm.clio.Clio;

/**
 * This locale is PRC Chinese.
 */ 
public class ClioResources_zh_CN extends ClioResources{
  private static final String copyright = Clio.copyright;
  private static final int baseOffset = 0;

  
/**
 * This method gets the contents of the specified member index.
 */
  public Object[] getContents(int index) {
    // The slot is filled only while it is null, so an existing entry is never replaced.
    if ( null == contents[index] )
      switch(index){
        case baseOffset + 0: contents[index] = new String[]{"确定",null,null}; break;
        case baseOffset + 1: contents[index] = new String[]{"取消",null,null}; break;
        case baseOffset + 2: contents[index] = new String[]{"帮助",null,null}; break;
        // The label text ends with (U), which repeats the letter in the middle element; entry 4
        // does the same with D.
        case baseOffset + 3: contents[index] = new String[]{"上移(U)","U",null}; break;
        case baseOffset + 4: contents[index] = new String[]{"下移(D)","D",null}; break;
        case baseOffset + 5: contents[index] = new String[]{"Clio",null,null}; break;
        case baseOffset + 6: contents[index] = new String[]{"语句",null,null}; break;
        case baseOffset + 7: contents[index] = new String[]{"源模式",null,null}; break;
        case baseOffset + 8: contents[index] = new String[]{"目标模式",null,null}; break;
        // {0} takes one argument.
        case baseOffset + 9: contents[index] = new String[]{"<{0}> 不是模式的根元素。",null,null}; break;
      }
      
    // Indices outside 0 to 9 that are still within the array's bounds yield null.
    return contents[index];
  }

}
