/*
 * Provides the message rows for indexes 0 through 9 when ClioResources.setLanguage, via
 * ResourceBundle.getBundle, loads this class for a locale whose language is ko. The static getters
 * of ClioResources reach it after init through bundle.getContents, which builds the row for one
 * index, stores it in the inherited static contents array and returns it. Each row has the base
 * slots of text, mnemonic letter and accelerator key; no accelerator is set.
 */
package com.ibm.clio.support;

/**
 * Keeps no state beyond constants; its rows are written into the contents array of ClioResources
 * and live only until setLanguage replaces it.
 */
public class ClioResources_ko extends ClioResources {

   private static final String copyright =
      "Licensed Materials - Property of IBM\n" +
      "(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   
   //     Offset of the starting index
   private static final int baseOffset = 0;

   // Override the getContents method to load message array
   public Object[] getContents(int i) {

      // Only null slots are filled, so each row is made once per loaded language; the method
      // depends on setLanguage having allocated contents before any getter calls it.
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
               contents[i] = new String[] {"확인", null, null}; break; }
//                                  |         | -----------                -//
////////////////    Cancel          |  null   | |         |                -//
//     1       |  |                |         | |         |                //
////////////////                    |         | |         |                //
            case 1: {
               contents[i] = new String[] {"취소", null, null}; break; }
//                                  |         | -----------                -//
////////////////    Help            |  null   | |         |                -//
//     2       |  |                |         | |         |                //
////////////////                    |         | |         |                //
            case 2: {
               contents[i] = new String[] {"도움말", null, null}; break; }
         
            case 3: {
               // As the label shows the mnemonic in parentheses, slot 1 repeats that letter so
               // getMnemonic and getMnemonicCode can return it.
               contents[i] = new String[] {"위로 이동(U)", "U", null}; break; }
         
            case 4: {
               contents[i] = new String[] {"아래로 이동(D)", "D", null}; break; }
         
            case 5: {
               contents[i] = new String[] {"Clio", null, null}; break; }
         
            case 6: {
               // Non-ASCII labels written literally need the compiler to read this file in its
               // real encoding.
               contents[i] = new String[] {"명령문", null, null}; break; }
         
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
               contents[i] = new String[] {"소스 스키마", null, null}; break; }

//                                  |         | -----------                -//
////////////////                    |  null   | |         |                -//
//     8       |  | Target Schema   |         | |         |                //
////////////////                    |         | |         |                //
            case 8: {
               contents[i] = new String[] {"목표 스키마", null, null}; break; }
            case 9: {
               // Slot 0 is a MessageFormat pattern; get(CLIO_ROOT_NOT_FOUND, "item") begins with
               // <item>, and the parentheses in the text are not special to MessageFormat, which
               // treats only braces and single quotes that way.
               contents[i] = new String[] {"<{0}>은(는) 스키마의 루트 요소가 아닙니다.", null, null }; break; }
         }
      }

      // Returns the row from the shared cache.
      return contents[i];
   }
} // ClioResources_ko
