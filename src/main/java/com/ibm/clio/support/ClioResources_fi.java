/*
 * Serves the message rows for indexes 0 through 9 when ClioResources.setLanguage loads a bundle
 * for a locale whose language is fi and ResourceBundle.getBundle finds this subclass. Lookups go
 * through the ClioResources static getters, which call init and then this getContents; it builds a
 * row on first request, caches it in the inherited static contents array and returns it. Every row
 * has the base layout of text, mnemonic and accelerator slots, with the accelerator left null.
 */
package com.ibm.clio.support;

/**
 * Uses the static contents array of ClioResources, so its cached rows last only until setLanguage
 * allocates a new array.
 */
public class ClioResources_fi extends ClioResources {

   private static final String copyright =
      "Licensed Materials - Property of IBM\n" +
      "(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   
   //     Offset of the starting index
   private static final int baseOffset = 0;

   // Override the getContents method to load message array
   public Object[] getContents(int i) {

      // Replaces the base getContents without calling it; a slot is built only once, and an index
      // outside 0..9 throws ArrayIndexOutOfBoundsException here because contents has length COUNT.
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
               contents[i] = new String[] {"Peruutus", null, null}; break; }
//                                  |         | -----------                -//
////////////////    Help            |  null   | |         |                -//
//     2       |  |                |         | |         |                //
////////////////                    |         | |         |                //
            case 2: {
               contents[i] = new String[] {"Ohje", null, null}; break; }
         
            case 3: {
               // Non-ASCII letters are written as Unicode escapes, which the compiler translates
               // before parsing, so this text does not depend on the file's source encoding.
               contents[i] = new String[] {"Siirto yl\u00f6sp\u00e4in", "Y", null}; break; }
         
            case 4: {
               // The mnemonic letter occurs in the label; getMnemonic returns its first character
               // after toUpperCase.
               contents[i] = new String[] {"Siirto alasp\u00e4in", "A", null}; break; }
         
            case 5: {
               contents[i] = new String[] {"Clio", null, null}; break; }
         
            case 6: {
               contents[i] = new String[] {"K\u00e4skyt", null, null}; break; }
         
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
               contents[i] = new String[] {"L\u00e4hdeskeemat", null, null}; break; }

//                                  |         | -----------                -//
////////////////                    |  null   | |         |                -//
//     8       |  | Target Schema   |         | |         |                //
////////////////                    |         | |         |                //
            case 8: {
               contents[i] = new String[] {"Kohdeskeema", null, null}; break; }
               case 9: {
               // MessageFormat replaces {0} with the argument, so get with "item" yields <item> at
               // the start; the pattern contains no single quote needing to be doubled.
               contents[i] = new String[] {"<{0}> ei ole skeeman p\u00e4\u00e4elementti.", null, null }; break; }
         }
      }

      // Returns the cached row; repeated calls for one index give the same array.
      return contents[i];
   }
} // ClioResources_fi
