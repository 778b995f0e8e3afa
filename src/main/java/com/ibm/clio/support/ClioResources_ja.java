/*
 * Returns the message rows for indexes 0 through 9 when ResourceBundle.getBundle, called by
 * ClioResources.setLanguage, resolves a locale with language ja to this subclass. The static
 * getters in ClioResources call init and then this getContents, which fills the requested index of
 * the inherited static contents array once and returns the row. Rows keep the base slots of text,
 * mnemonic and accelerator key, and every accelerator slot is null.
 */
package com.ibm.clio.support;

/**
 * Stores its rows in the static contents array inherited from ClioResources, which setLanguage
 * allocates anew on each language change.
 */
public class ClioResources_ja extends ClioResources {

   private static final String copyright =
      "Licensed Materials - Property of IBM\n" +
      "(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   
   //     Offset of the starting index
   private static final int baseOffset = 0;

   // Override the getContents method to load message array
   public Object[] getContents(int i) {

      // Overrides the base method without calling it, so English rows are not a fallback; a row is
      // built once per slot, and an index outside 0..9 throws on this array access.
      if ( null == contents[i] )
       { switch ( i )
          {
//////////////////////////////////////////////////////////////////////////////
//                      -1-         |  -2-    |  -3-                       //
//                      Enter       |  Enter  |  Enter                     //
//                      message     |  Mnemon.|  Accel.Key                 //
//                      Text        |  Code(s)|                            //
//////////////////////////////////////////////////////////////////////////////
//                                  |         | -----------                -//
////////////////    OK              |  null   | |         |                -//
//     0       |  |                |         | |         |                //
////////////////                    |         | |         |                //
            case 0: {
               contents[i] = new String[] {"OK", null, null}; break; }
//                                  |         | -----------                -//
////////////////    Cancel          |  null   | |         |                -//
//     1       |  |                |         | |         |                //
////////////////                    |         | |         |                //
            case 1: {
               contents[i] = new String[] {"キャンセル", null, null}; break; }
//                                  |         | -----------                -//
////////////////    Help            |  null   | |         |                -//
//     2       |  |                |         | |         |                //
////////////////                    |         | |         |                //
            case 2: {
               contents[i] = new String[] {"ヘルプ", null, null}; break; }
         
            case 3: {
               // The label carries the mnemonic letter in parentheses, matching slot 1, which
               // getMnemonic reads through toUpperCase.
               contents[i] = new String[] {"上方向へ移動する(U)", "U", null}; break; }
         
            case 4: {
               contents[i] = new String[] {"下方向へ移動する(D)", "D", null}; break; }
         
            case 5: {
               contents[i] = new String[] {"Clio", null, null}; break; }
         
            case 6: {
               contents[i] = new String[] {"ステートメント", null, null}; break; }
         
//////////////////////////////////////////////////////////////////////////////
//                      -1-         |  -2-    |  -3-                       //
//                      Enter       |  Enter  |  Enter                     //
//                      message     |  Mnemon.|  Accel.Key                 //
//                      Text        |  Code(s)|                            //
//////////////////////////////////////////////////////////////////////////////
//                                  |         | -----------                -//
////////////////    Source Schemas  |  null   | |         |                -//
//     7       |  |Source Schemas   |         | |         |                //
////////////////                    |         | |         |                //
            case 7: {
               // These labels are literal non-ASCII strings, so they compile as intended only when
               // the compiler uses the file's real encoding.
               contents[i] = new String[] {"ソース・スキーマ", null, null}; break; }

//                                  |         | -----------                -//
////////////////                    |  null   | |         |                -//
//     8       |  | Target Schema   |         | |         |                //
////////////////                    |         | |         |                //
            case 8: {
               contents[i] = new String[] {"ターゲット・スキーマ", null, null}; break; }
            case 9: {
               // MessageFormat pattern: get with argument "item" puts <item> in place of <{0}>,
               // and the text has no single quote that MessageFormat would treat specially.
               contents[i] = new String[] {"<{0}> は、スキーマのルート・エレメントではありません。", null, null }; break; }
         }
      }

      // Returns the cached row, the same array for every later call until the cache is reset.
      return contents[i];
   }
} // ClioResources_ja
