/*
 * Supplies the rows for message indexes 0 through 9 when ResourceBundle.getBundle, called from
 * ClioResources.setLanguage, resolves a locale whose language is cs to this subclass. The static
 * getters of ClioResources reach it through bundle.getContents, which fills one slot of the
 * inherited static contents array on first request and hands back that row. Rows keep the base
 * layout of text, mnemonic letter and accelerator key, and none sets an accelerator, so
 * getAcceleratorCode returns 0 for each.
 */
package com.ibm.clio.support;

/**
 * Declares no contents array of its own, so each row lands in the static array that
 * ClioResources.setLanguage allocates and clears on a language change.
 */
public class ClioResources_cs extends ClioResources {

   private static final String copyright =
      "Licensed Materials - Property of IBM\n" +
      "(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   
   //     Offset of the starting index
   private static final int baseOffset = 0;

   // Override the getContents method to load message array
   public Object[] getContents(int i) {

      // Replaces the base getContents without calling it, so English rows never serve as a
      // fallback; a row is built only for an empty slot, and contents must already exist, which
      // holds once setLanguage has loaded this class.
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
               contents[i] = new String[] {"Storno", null, null}; break; }
//                                  |         | -----------                -//
////////////////    Help            |  null   | |         |                -//
//     2       |  |                |         | |         |                //
////////////////                    |         | |         |                //
            case 2: {
               contents[i] = new String[] {"Nápověda", null, null}; break; }

            case 3: {
               // The mnemonic in slot 1 is a letter of the label; getMnemonic returns it after
               // toUpperCase, getMnemonicCode as an int.
               contents[i] = new String[] {"Nahoru", "N", null}; break; }

            case 4: {
               contents[i] = new String[] {"Dolů", "D", null}; break; }

            case 5: {
               contents[i] = new String[] {"Clio", null, null}; break; }

            case 6: {
               contents[i] = new String[] {"Příkazy", null, null}; break; }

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
               // Literal non-ASCII characters here come out right only when the compiler reads the
               // file in its actual encoding.
               contents[i] = new String[] {"Zdrojová schémata", null, null};
               break; }
//                                  |         | -----------                -//
////////////////                    |  null   | |         |                -//
//     8       |  | Target Schema   |         | |         |                //
////////////////                    |         | |         |                //
            case 8: {
               contents[i] = new String[] {"Cílové schéma", null, null};
               break; }
            case 9: {
               // Slot 0 is a MessageFormat pattern: ClioResources.get with argument "item" puts
               // <item> in place of <{0}>, and with no single quote in the text nothing else
               // changes.
               contents[i] = new String[] {
                  "Prvek <{0}> není kořenovým prvkem schématu.", null, null };
               break; }
         }
      }
      // Returns the cached row; an index outside 0..9 has already failed on the array access
      // above.
      return contents[i];
   }
} // ClioResources_cs
