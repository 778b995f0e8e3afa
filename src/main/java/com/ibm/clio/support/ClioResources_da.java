/*
 * Provides the message rows for indexes 0 through 9 when ClioResources.setLanguage asks
 * ResourceBundle.getBundle for a locale whose language is da and this subclass is found. Calls
 * arrive through the static getters of ClioResources, which run init and then bundle.getContents
 * on the loaded instance. That method writes each row into the inherited static contents cache the
 * first time its index is requested, so later lookups reuse the same array until the language
 * changes.
 */
package com.ibm.clio.support;

/**
 * Shares the static contents array with the base class and every other locale subclass, which is
 * why setLanguage resets it before this class's rows are used.
 */
public class ClioResources_da extends ClioResources {

   private static final String copyright =
      "Licensed Materials - Property of IBM\n" +
      "(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   
   //     Offset of the starting index
   private static final int baseOffset = 0;

   // Override the getContents method to load message array
   public Object[] getContents(int i) {

      // Overrides getContents with no call to the base method; an empty slot is filled from the
      // switch, and an index with no case would stay null, making the static getters throw
      // NullPointerException on slot 0.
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
               // The accented label is a literal non-ASCII string, so the compiler must read this
               // file with its real encoding.
               contents[i] = new String[] {"Annullér", null, null}; break; }
//                                  |         | -----------                -//
////////////////    Help            |  null   | |         |                -//
//     2       |  |                |         | |         |                //
////////////////                    |         | |         |                //
            case 2: {
               contents[i] = new String[] {"Hjælp", null, null}; break; }
         
            case 3: {
               // Slot 1 holds a letter that occurs in the label; the mnemonic getters take only
               // its first character.
               contents[i] = new String[] {"Flyt op", "Y", null}; break; }
         
            case 4: {
               contents[i] = new String[] {"Flyt ned", "N", null}; break; }
         
            case 5: {
               contents[i] = new String[] {"Clio", null, null}; break; }
         
            case 6: {
               contents[i] = new String[] {"Sætninger", null, null}; break; }
         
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
               contents[i] = new String[] {"Kildeskemaer", null, null}; break; }

//                                  |         | -----------                -//
////////////////                    |  null   | |         |                -//
//     8       |  | Target Schema   |         | |         |                //
////////////////                    |         | |         |                //
            case 8: {
               contents[i] = new String[] {"Målskema", null, null}; break; }
               case 9: {
               // Pattern for ClioResources.get with one argument: MessageFormat replaces {0},
               // turning it into <item> for argument "item"; the text has no single quote to
               // escape.
               contents[i] = new String[] {"<{0}> er ikke et root-element i skemaet.", null, null }; break; }
         }
      }

      // Returns the cached row; an index outside 0..9 already failed on the array access at the
      // null check.
      return contents[i];
   }
} // ClioResources_da
