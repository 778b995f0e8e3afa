/*
 * Returns the message rows for indexes 0 through 9 when a locale whose language is es makes
 * ResourceBundle.getBundle, called from ClioResources.setLanguage, pick this class. The static
 * getters of ClioResources run init, then call getContents on this instance, which builds the row
 * for one index, stores it in the inherited static contents array and returns it. Rows use the
 * base slots of text, mnemonic and accelerator key; no row here sets an accelerator.
 */
package com.ibm.clio.support;

/**
 * Writes only into the contents array inherited from ClioResources, so switching language through
 * setLanguage replaces that array and drops these rows.
 */
public class ClioResources_es extends ClioResources {

   private static final String copyright =
      "Licensed Materials - Property of IBM\n" +
      "(c) Copyright IBM Corp. 1995, 2004. All Rights Reserved.\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   
   //     Offset of the starting index
   private static final int baseOffset = 0;

   // Override the getContents method to load message array
   public Object[] getContents(int i) {

      // A row is created only for a null slot and cached from then on; contents has to be
      // allocated first, which setLanguage does before any getter reaches this method.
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
               contents[i] = new String[] {"Bien", null, null}; break; }
//                                  |         | -----------                -//
////////////////    Cancel          |  null   | |         |                -//
//     1       |  |                |         | |         |                //
////////////////                    |         | |         |                //
            case 1: {
               contents[i] = new String[] {"Cancelar", null, null}; break; }
//                                  |         | -----------                -//
////////////////    Help            |  null   | |         |                -//
//     2       |  |                |         | |         |                //
////////////////                    |         | |         |                //
            case 2: {
               contents[i] = new String[] {"Ayuda", null, null}; break; }
         
            case 3: {
               // The mnemonic is a letter inside the label rather than its first letter; the
               // getters still read only the first character of slot 1.
               contents[i] = new String[] {"Subir", "U", null}; break; }
         
            case 4: {
               contents[i] = new String[] {"Bajar", "B", null}; break; }
         
            case 5: {
               contents[i] = new String[] {"Clio", null, null}; break; }
         
            case 6: {
               contents[i] = new String[] {"Sentencias", null, null}; break; }
         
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
               contents[i] = new String[] {"Esquemas fuente", null, null}; break; }

//                                  |         | -----------                -//
////////////////                    |  null   | |         |                -//
//     8       |  | Target Schema   |         | |         |                //
////////////////                    |         | |         |                //
            case 8: {
               contents[i] = new String[] {"Esquema de destino", null, null}; break; }
            case 9: {
               // Slot 0 is a MessageFormat pattern, so get with argument "item" yields <item> at
               // the start; the accented letter is a literal non-ASCII character that depends on
               // the compiler reading the file in its real encoding.
               contents[i] = new String[] {"<{0}> no es un elemento raíz del esquema.", null, null }; break; }
         }
      }

      // Without a case for the index the slot would stay null, and the getters would fail reading
      // slot 0.
      return contents[i];
   }
} // ClioResources_es
