/*
 * Supplies the message rows for indexes 0 through 9 when a locale whose language is no makes
 * ResourceBundle.getBundle, called in ClioResources.setLanguage, return this class. The static
 * getters of ClioResources call init and then getContents on it; the override fills one index of
 * the inherited static contents array on first request and returns that row. Rows keep the base
 * layout of text, mnemonic letter and accelerator key, and the accelerator slot is always null
 * here.
 */
package com.ibm.clio.support;

/**
 * Writes into the contents array of ClioResources rather than any array of its own, so setLanguage
 * clearing that array also discards these rows.
 */
public class ClioResources_no extends ClioResources {

   private static final String copyright =
      "Licensed Materials - Property of IBM\n" +
      "(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   
   //     Offset of the starting index
   private static final int baseOffset = 0;

   // Override the getContents method to load message array
   public Object[] getContents(int i) {

      // Does not call the base getContents, so no English row backs an index left out of the
      // switch; contents must exist already, and an index outside 0..9 throws here.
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
               contents[i] = new String[] {"Avbryt", null, null}; break; }
//                                  |         | -----------                -//
////////////////    Help            |  null   | |         |                -//
//     2       |  |                |         | |         |                //
////////////////                    |         | |         |                //
            case 2: {
               contents[i] = new String[] {"Hjelp", null, null}; break; }
         
            case 3: {
               // Slot 1 names a letter found in the label; the getters use only its first
               // character, and return 0 or (char) 1 when the slot is null, as for the rows above.
               contents[i] = new String[] {"Flytt opp", "O", null}; break; }
         
            case 4: {
               contents[i] = new String[] {"Flytt ned", "N", null}; break; }
         
            case 5: {
               contents[i] = new String[] {"Clio", null, null}; break; }
         
            case 6: {
               contents[i] = new String[] {"Setninger", null, null}; break; }
         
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
               contents[i] = new String[] {"Kildeskjemaer", null, null}; break; }

//                                  |         | -----------                -//
////////////////                    |  null   | |         |                -//
//     8       |  | Target Schema   |         | |         |                //
////////////////                    |         | |         |                //
            case 8: {
               // The label holds a literal non-ASCII character, so the compiler must read this
               // file in its real encoding.
               contents[i] = new String[] {"Målskjema", null, null}; break; }
               case 9: {
               // MessageFormat pattern: argument "item" replaces {0}, giving <item> at the start;
               // with no single quote in the text, the rest is copied unchanged.
               contents[i] = new String[] {"<{0}> er ikke et rotelement i skjemaet.", null, null }; break; }
         }
      }

      return contents[i];
   }
} // ClioResources_no
