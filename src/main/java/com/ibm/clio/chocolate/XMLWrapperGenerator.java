package com.ibm.clio.chocolate;

import com.ibm.clio.chocolate.engine.NickNameGenerator;
import com.ibm.clio.chocolate.gui.ChocGUI;
import com.ibm.clio.chocolate.schemaEditor.SchemaEditor;
import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.nrengine.Engine;
import com.ibm.clio.nrengine.EngineException;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalSchema;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalTable;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.wrapperTools.model.DiscoveryException;

import java.io.File;
import java.net.URL;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

/**
 * This class offers an API so that Chocolate can be used in
 * other tools needing to create an XML Wrapper. Simply
 * instantiate it and call its methods to run Chocolate on your
 * input XML schema.
 */
public class XMLWrapperGenerator {

   /* Chocolate variables */
   private RelationalSchema schema;
   private ChocModel model;
   private ChocGUI chocGUI;
   private String xmlSourceFile;
   private boolean UDFGeneration;

   /* Constants for XML source options */
   public static final int NONE_SRC = 0;
   public static final int FILE_SRC = 1;
   public static final int DIR_SRC = 2;
   public static final int DOC_COL_SRC = 3;
   public static final int DIR_COL_SRC = 4;
   public static final int SOAP_COL_SRC = 5;
   public static final int URI_COL_SRC = 6;

   public static final int COLUMN_COL_SRC = 7;

   /* Severity constants for exceptions */
   public static final int FATAL = 1;
   public static final int WARNING = 2;

   /* This is not exactly fatal, but should be shown to the user */
   public static final int MESSAGE = 0;

   private SchemaWrapper theSchema;

   /**
    * Creates the Chocolate model and GUI.
    * */
   public XMLWrapperGenerator() {
      System.setProperty("chocolate.cc", "true");
      CommonTrace ct = null;
      if (CommonTrace.isTrace()) {
         ct = CommonTrace.create("com.ibm.clio.chocolate", "XMLWrapperGenerator", this, "XMLWrapperGenerator()", new Object[] {
         });
      }
      model = new ChocModel();
      chocGUI = new ChocGUI(model, true);
      CommonTrace.exit(ct, model);

      UDFGeneration = false; // Default
   }

   /**
    * Load root names from a schema file into Chocolate.
    * Currently, Schemawrapper is used to hold the schema.
    * It will also return a collection of roots to be returned.
    * If the schema could not be loaded, the Vector returned will be null
    * @param schemaFile input schema file name
    * @return Collection of root names of type String
    */
   public Vector load(String schemaFile) {
      CommonTrace ct = null;
      if (CommonTrace.isTrace()) {
         ct = CommonTrace.create("com.ibm.clio.chocolate", "XMLWrapperGenerator", this, "load(String schemaFile)", new Object[] {
            schemaFile
         });
      }

      try {
         String schemaFileName = schemaFile;
         File tempFile = null;
         // A local xml input file holds the schema, which is extracted to a temp file
         if (schemaFile.toLowerCase().endsWith("xml") && !schemaFile.toLowerCase().startsWith("http:") && !schemaFile.toLowerCase().startsWith("file:")) {
            tempFile = ChocGUI.extractSchema(schemaFile);
            schemaFileName = tempFile.getAbsolutePath();

         }
         // The schema is kept for shred(); a failed load leaves the earlier value in place.
         theSchema = model.getSchemaManager().addXMLSchema(schemaFileName);
         // The temp file is deleted only after the schema has been read from it.
         if (tempFile != null)
            tempFile.delete(); // Don't leave the tempfile around.
      } catch (EngineException e) {
         // An EngineException is assumed to be queued already, so it is not added again.
         return null;
      } catch (Exception e) {
         // Other failures are queued as FATAL so that the caller can read them through
         // getMessages().
         EngineException ee = new EngineException(e.toString(), "", FATAL);
         Engine.getEventManager().add(ee);
         return null;
      }

      if (theSchema == null)
         return null;

      Vector roots = new Vector();
      List tempList = theSchema.getRootNames();
      for (int i = 0; i < tempList.size(); i++) {
         roots.add(tempList.get(i));
      }

      CommonTrace.exit(ct, roots);
      return roots;
   }

   /**
    * Do the conversion based upon the selected root.
    * Return the type of result it was:
    * FATAL 1 the conversion can not be trusted to have worked.
    * WARNING 2
    * MESSAGE 0 informative message
    * @param root root to convert
    * @return Type of result that occurred
    */
   public int shred(String root) throws DiscoveryException {
      // Starts as MESSAGE, which is zero, meaning no problems so far.
      int loadResult = MESSAGE;

      CommonTrace ct = null;
      if (CommonTrace.isTrace()) {
         ct = CommonTrace.create("com.ibm.clio.chocolate", "XMLWrapperGenerator", this, "shred(String selectedRoot)", new Object[] {
            root
         });
      }

      // load() must have succeeded first; otherwise FATAL is returned without any tracing.
      if (theSchema == null)
         return FATAL;

      //Add Schema w/selected Root Tag
      try {
         theSchema.setRootName(root);
      }
      catch (EngineException ee) {
         loadResult = ee.getSeverity();
      }

      if (loadResult != FATAL) {
         // Registration replaces the severity from setRootName whenever that severity was not
         // FATAL.
         loadResult = model.getSchemaManager().registerSourceSchema(theSchema, null);
      }

      // Add source data if any
      if (xmlSourceFile != null) {
         // A source starting with http: or file: is opened as a URL, and any other value as a
         // local file. A bad URL makes the result FATAL and skips the conversion.
         if (xmlSourceFile.toLowerCase().startsWith("http:") || xmlSourceFile.toLowerCase().startsWith("file:")) {
            try {
               URL sourceURL = new URL(xmlSourceFile);
               model.getSchemaManager().addSourceData(sourceURL);
            } catch (Exception e) {
               System.out.println(e.getMessage());
               e.printStackTrace();
               loadResult = FATAL;
            }
         } else
            model.getSchemaManager().addSourceData(new File(xmlSourceFile));
      }

      if (loadResult != FATAL) {
         // The conversion runs only when every earlier step avoided FATAL.
         loadResult = chocGUI.shred(null);
         if (CommonTrace.isTrace()) {
            CommonTrace.write(ct, loadResult);
            CommonTrace.write(ct, chocGUI.getChocModel().getSchemaState().getTargetSchema());
         }

         if (loadResult != FATAL)
            NickNameGenerator.generateNickNameQueries(model);

         CommonTrace.exit(ct, loadResult);

         return loadResult; // Expect to return a message/warning
      }

      return loadResult;
   }

   /**
    * Does not clear the message queue
    * @return Collection of the messages in a EngineException format
    */
   public Collection getMessages() {
      return (Engine.getEventManager().getEvents());
   }

   /**
    * Remove messages already handled.  This should be called any time the messages are displayed
    */
   public void markAllHandled() {
      // Call this after showing the messages, so that events already handled are removed as
      // described above.
      Engine.getEventManager().markAllHandled();
   }

   /**
    * Get the appropriate DDL for this run of Chocolate including
    * the nickname definitions and may include the registration
    * of user defined types and functions
    * @return DDL for this chocolate run
    */
   public String getFullDDL() throws DiscoveryException {
      // Order: the nickname intro, the queries, then the UDF intro and statement, which are added
      // only when UDF generation is on and the input was a WSDL.
      StringBuffer ddl = new StringBuffer();
      ddl.append(model.getChocolateEngine().getNicknameIntro());
      ddl.append(model.getChocolateEngine().getNicknameQueries(model));
      if (UDFGeneration && model.getChocolateEngine().isWSDL(model)) {
         ddl.append(model.getChocolateEngine().getUDFIntro());
         ddl.append(model.getChocolateEngine().getUDFStatement(model));
      }
      return ddl.toString();
   }

   /**
    * Get the graphical view of the last chocolate run (for the selected
    * root)
    * 
    * @return a SchemaEditor
    */
   public SchemaEditor getGraphicalView() {
      return chocGUI.getCurrentSchemaEditor();
   }

   /**
    * Set which algorithm to run on the hierarchical structure
    * @param algorithm Algorithm to use when hierarchical schema
    * is converted to relational
    */
   public void setShreddingStrategy(int algorithm) {
      // Options take effect only when they are set before shred().
      model.getChocOptions().getConversionOptions().setAlgorithm(algorithm);
   }

   /**
    *  Set the suffix to be used for nicknames
    *  @param nicknameSuffix String to be used as the nickname suffix
    */
   public void setNicknameAlias(String nicknameSuffix) {
      model.getChocOptions().setNickname(nicknameSuffix);
   }

   /**
    *  Get the default suffix to be used when generating nicknames
    *  @return nickname suffix as string
    */
   public static String getDefaultNicknameAlias() {
      return ChocOptions.getDefaultNickname();
   }

   /**
    * Set the suffix to be used for primary keys
    * @param primaryKeySuffix String to be used as the primary key suffix
    */
   public void setPKSuffix(String primaryKeySuffix) {
      model.getChocOptions().setID(primaryKeySuffix);
   }

   /**
    * Get the default suffix to be used when generating primary keys
    * @return primary key suffix as string
    */
   public static String getDefaultPKSuffix() {
      return ChocOptions.getDefaultID();
   }

   /**
    * Set the suffix to be used for foreign keys
    * @param foreignKeySuffix String to be used as the foreign key suffix
    */
   public void setFKSuffix(String foreignKeySuffix) {
      model.getChocOptions().setFID(foreignKeySuffix);
   }

   /**
    * Get the default suffix to be used when generating foreign keys
    * @return foreign key suffix as string
    */
   public static String getDefaultFKSuffix() {
      return ChocOptions.getDefaultFID();
   }

   /**
    * Set DB2 Schema tag.  This will be used in Nickname DDLs if set.
    * @param schemaTag schema tag of the schema to use (if applicable).
    */
   public void setDB2SchemaName(String schemaTag) {
      model.getChocOptions().setSchemaTag(schemaTag);
   }

   /**
    * Set the maximum length to be used as the default when there is
    * an xsd:string with no given maxLength.
    * @param maxLength default maxlength to use when one is not provided
    */
   public void setStringDefaultLength(int maxLength) {
      model.getChocOptions().setMaxLength(maxLength);
   }

   /**
    * Get the the default maximum length to be used as the default when there is
    * an xsd:string with no given maxLength.
    * @return default maximum length to use when one is not provided
    */
   public static int getDefaultStringDefaultLength() {
      return ChocOptions.getDefaultMaxLength();
   }

   /**
    * Set the option which instructs the wrapper where to get the source
    * xml data.
    * @param filepathOption one of the *_SRC constants of this class
    */
   public void setXMLSourceOption(int filepathOption) {
      model.getChocOptions().setFilepathOption(filepathOption);
   }

   /**
    * Get the default option which instructs the wrapper where to get the
    * source xml data.  See setXMLSourceOption(int) for the values.
    */
   public static int getDefaultXMLSourceOption() {
      return ChocOptions.DefaultFilepathOption;
   }

   /**
    * If set, this will be used as the XML source for on-the-fly mode (not extraction).
    * A value starting with http: or file: is used as a URL, anything else as a file.
    * @param xmlSourceFile URL to the XML source file to utilize
    */
   public void setXMLSourceFileURL(String xmlSourceFile) {
      this.xmlSourceFile = xmlSourceFile;
   }

   /**
    * Set whether WSDL should be used to build a collection of UDFs
    * @param enableUDFGeneration indicating whether a UDF should be generated based on the WSDL
    */
   public void setUDFGeneration(boolean enableUDFGeneration) {
      UDFGeneration = enableUDFGeneration;
   }

   /**
    * Set the XSLT file to use.
    * @param XSLTransformationOption URL of the XSLT file
    */
   public void setXSLTransformationFileURL(URL XSLTransformationOption) {
      // Only the path part of the URL is used, as a local File.
      model.getChocOptions().setXSLTransformation(new File(XSLTransformationOption.getFile()));
   }

   /**
    * Set whether Streaming should be used.
    * @param streamingOption setting of the option to use Streaming
    */
   public void setStreaming(boolean streamingOption) {
      model.getChocOptions().setStreaming(streamingOption);
   }

   /**
    * Get whether the Streaming should be used by default
    */
   public static boolean getDefaultStreaming() {
      return false;
   }

   /**
    * Set whether validation should be used.
    * @param validateOption setting of the option to use validate
    */
   public void setValidate(boolean validateOption) {
      model.getChocOptions().setValidate(validateOption);
   }

   /**
    * Get whether the Validate should be used by default
    */
   public static boolean getDefaultValidate() {
      return false;
   }

   /**
    * Get list of nickname definitions
    * @return list of Strings with each entry being the nickname definition
    */
   public Collection getNicknames() {
      return model.getChocNicknames();
   }

   /**
    * Get list of view definitions
    * @return list of Strings with each entry being the view definition
    */
   public Collection getViews() {
      return model.getChocViews();
   }

   /**
    * Get the objects used by Chocolate to create nicknames and views
    * 
    * @return the nicknames followed by the views
    */
   public Vector getChocFederatedObjects() {
      // The nicknames are placed first and the views after them.
      Vector temp = new Vector();
      temp.addAll(getNicknames());
      temp.addAll(getViews());
      return temp;
   }

   /**
    * Get the context views of the model
    * @return collection of context views
    */
   public Collection getContextViews() {
      return model.getContextViews();
   }

   public Collection getValidTargets(String sourceName) {
      Vector validTargets = new Vector();

      return null;
   }

   public boolean isValidMap(String source, String target) {
      return false;
   }

   public Collection getAllAttributes() {
      Vector allAtts = new Vector();
      // Returns null until a shred() has produced a target schema.
      RelationalSchema schema = model.getSchemaState().getTargetSchema();
      if (schema == null) {
         return null;
      }
      for (int i = 0; i < schema.getNumRelations(); i++) {
         RelationalTable relation = schema.getRelationalTable(i);
         for (int j = 0; j < relation.getNumAttributes(); j++) {
            allAtts.add(relation.getAttribute(j));
         }
      }
      return allAtts;
   }

   /** Just a test main method */
   public static void main(String[] args) {
      XMLWrapperGenerator xmlWrapperGenerator = new XMLWrapperGenerator();

      int i = 0;
      String schemaName = "C:\\Users\\MyProjects\\II\\xml\\user2\\364713.xsd";
      Vector roots = xmlWrapperGenerator.load(schemaName);
      if (roots == null) {
         System.out.println("Error: roots vector is null.");
         System.out.println(xmlWrapperGenerator.getMessages());
         System.exit(0);
      } else if (roots.size() > 0) {
         System.out.println("Detected " + roots.size() + " roots:");
         System.out.println(roots + "\n");
      } else if (roots.size() == 0) {
         System.out.println("Error: roots vector is empty.");
         System.out.println(xmlWrapperGenerator.getMessages());
         System.exit(0);
      }
      // FILE_SRC is set after load() and before shred(), which is when the option is read.
      xmlWrapperGenerator.setXMLSourceOption(FILE_SRC);
      xmlWrapperGenerator.setDB2SchemaName("TestSchema");
      String root = (String) roots.elementAt(0);
      try {
         xmlWrapperGenerator.shred(root);
      } catch (DiscoveryException de) {
         System.err.println("shred problem: " + de);
         return;
      }

      try {
         String outputDDL = xmlWrapperGenerator.getFullDDL();
         System.out.println(outputDDL);
      } catch (DiscoveryException e) {
         e.printStackTrace();
      }

      Collection loadErrors = xmlWrapperGenerator.getMessages();
      System.err.println("loadErrors.size():" + loadErrors.size());
      if (loadErrors.size() > 0)
      {
         Object[] eventsArray = loadErrors.toArray();
         String msg = "ERROR MSG: " + "\n";
         for (int eI = 0; eI < eventsArray.length; eI++) {
            EngineException theEx = ((EngineException) eventsArray[eI]);
            String msgPart = theEx.getEngineMessage();
            int severity = theEx.getSeverity();
            // Any severity other than WARNING is labelled as an error.
            if (severity == WARNING)
               msg = msg + "Warning: ";
            else
               msg = msg + "Error; ";
            msg = msg + msgPart + "\n";
         }
         System.err.println("msg: |" + msg + "|");
      }
      System.exit(0);
   }

   /**
    * Free all resources associated with this model
    */
   public void cleanUp()
   {
      // The model is released first; the source file is then reset to an empty string rather than
      // null, so it no longer counts as unset in shred().
      if (model != null)
         model.cleanUp();
      if (schema != null)
         schema.cleanUp();
      if (theSchema != null) {
         theSchema = null;
      }
      xmlSourceFile = "";
   }

}
