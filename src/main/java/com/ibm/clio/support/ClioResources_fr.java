/*
 * Gives the message rows for indexes 0 through 9 when a locale with language fr leads
 * ResourceBundle.getBundle, inside ClioResources.setLanguage, to this subclass. The ClioResources
 * static getters call init and then this getContents, which fills the requested index of the
 * inherited static contents array once and returns that row. Rows keep the base slots of text,
 * mnemonic letter and accelerator key, and the accelerator slot is null in each.
 */
package com.ibm.clio.support;

/**
 * Holds no storage of its own; its rows live in the static array of ClioResources and are
 * discarded when setLanguage switches language.
 */
public class ClioResources_fr extends ClioResources {

   private static final String copyright =
      "Licensed Materials - Property of IBM\n" +
      "(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   
   //     Offset of the starting index
   private static final int baseOffset = 0;

   // Override the getContents method to load message array
   public Object[] getContents(int i) {

      // Only an empty slot is filled, so each row is built once per loaded language; the base
      // English rows are never consulted because this override does not call super.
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
               contents[i] = new String[] {"Annulation", null, null}; break; }
//                                  |         | -----------                -//
////////////////    Help            |  null   | |         |                -//
//     2       |  |                |         | |         |                //
////////////////                    |         | |         |                //
            case 2: {
               contents[i] = new String[] {"Aide", null, null}; break; }
         
            case 3: {
               // U is a letter of the label but not its first; the mnemonic getters read only the
               // first character of slot 1.
               contents[i] = new String[] {"Vers le haut", "U", null}; break; }
         
            case 4: {
               contents[i] = new String[] {"Vers le bas", "B", null}; break; }
         
            case 5: {
               contents[i] = new String[] {"Clio", null, null}; break; }
         
            case 6: {
               contents[i] = new String[] {"Instructions", null, null}; break; }
         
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
               contents[i] = new String[] {"Schémas source", null, null}; break; }

//                                  |         | -----------                -//
////////////////                    |  null   | |         |                -//
//     8       |  | Target Schema   |         | |         |                //
////////////////                    |         | |         |                //
            case 8: {
               contents[i] = new String[] {"Schéma cible", null, null}; break; }
               case 9: {
               // MessageFormat reads the doubled quote as one apostrophe, so
               // get(CLIO_ROOT_NOT_FOUND, "item") gives <item> n'est with a single quote, while
               // get(int) without arguments returns both quotes and the braces unchanged. A lone
               // quote here would instead open a quoted section and be dropped from the output.
               contents[i] = new String[] {"<{0}> n''est pas un élément racine du schéma.", null, null }; break; }
         }
      }

      // Returns the row now held in the shared cache.
      return contents[i];
   }
} // ClioResources_fr
