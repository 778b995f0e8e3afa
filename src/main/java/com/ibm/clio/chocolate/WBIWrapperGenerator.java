package com.ibm.clio.chocolate;

import com.ibm.clio.chocolate.engine.WBINickNameGenerator;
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
 * WBI Server Designer by the Creation of an XMLWrapper. Simply
 * instantiate it and call its methods to run Chocolate on your
 * input XML schema.
 */
public class WBIWrapperGenerator {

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

   public static final int WBI_SAP = 0;
   public static final int WBI_PS = 1;
   public static final int WBI_SIEBEL = 2;
   public static final int WBI_UNKNOWN = 3;

   /* Severity constants for exceptions */
   public static final int FATAL = 1;
   public static final int WARNING = 2;

   /* This is not exactly fatal, but should be shown to the user */
   public static final int MESSAGE = 0;

   private SchemaWrapper theSchema;

   /**
    * Creates the Chocolate model and GUI.
    * */
   public WBIWrapperGenerator() {
      // Set before the model and GUI are built, so that both are created with this system property
      // already in place.
      System.setProperty("chocolate.cc", "true");
      CommonTrace ct = null;
      if (CommonTrace.isTrace()) {
         // The trace handle stays null unless tracing is on; CommonTrace.exit is still called with
         // that null handle.
         ct = CommonTrace.create("com.ibm.clio.chocolate", "WBIWrapperGenerator", this, "WBIWrapperGenerator()", new Object[] {
         });
      }
      model = new ChocModel();
      // The true flag builds the GUI alongside the model, and shred() later runs the conversion
      // through this GUI object.
      chocGUI = new ChocGUI(model, true);
      CommonTrace.exit(ct, model);

      // UDF statements are left out of getFullDDL() until setUDFGeneration(true) is called.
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
      // Returns null when loading fails, and an empty Vector when the schema loads but has no
      // roots, so callers must check for both.
      CommonTrace ct = null;
      if (CommonTrace.isTrace()) {
         ct = CommonTrace.create("com.ibm.clio.chocolate", "WBIWrapperGenerator", this, "load(String schemaFile)", new Object[] {
            schemaFile
         });
      }

      try {
         String schemaFileName;
         File tempFile = null;
         // An xml input file holds the schema, which is extracted to a temp file
         if (schemaFile.toLowerCase().endsWith("xml")) {
            tempFile = ChocGUI.extractSchema(schemaFile);
            schemaFileName = tempFile.getAbsolutePath();
         } else {
            schemaFileName = schemaFile;
         }
         // The loaded schema is kept in a field because shred() works on it later; a failed load
         // leaves the earlier value in place.
         theSchema = model.getSchemaManager().addXMLSchema(schemaFileName);
         // The temp file is removed only after addXMLSchema has read it; deleting it earlier would
         // leave nothing to load.
         if (tempFile != null)
            tempFile.delete(); // Don't leave the tempfile around.
      } catch (EngineException e) {
         return null;
      } catch (Exception e) {
         // Any other failure is wrapped as a FATAL event so that getMessages() still reports it
         // after null is returned.
         EngineException ee = new EngineException(e.toString(), "", FATAL);
         Engine.getEventManager().add(ee);
         return null;
      }

      if (theSchema == null)
         return null;

      // The roots are copied into a new Vector, so changes made by the caller do not reach the
      // schema's own list.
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
      // Starts as MESSAGE, which is zero, so a run with no problems reports only an informative
      // result.
      int loadResult = MESSAGE;

      CommonTrace ct = null;
      if (CommonTrace.isTrace()) {
         ct = CommonTrace.create("com.ibm.clio.chocolate", "WBIWrapperGenerator", this, "shred(String selectedRoot)", new Object[] {
            root
         });
      }

      // load() must have succeeded before this is called; otherwise FATAL is returned at once and
      // nothing is traced.
      if (theSchema == null)
         return FATAL;

      //Add Schema w/selected Root Tag
      try {
         theSchema.setRootName(root);
      }
      catch (EngineException ee) {
         // A failure to set the root is mapped to its severity; only FATAL stops the steps that
         // follow.
         loadResult = ee.getSeverity();
      }

      if (loadResult != FATAL) {
         // Registration replaces the severity from setRootName, so an earlier WARNING is lost if
         // registration returns MESSAGE.
         loadResult = model.getSchemaManager().registerSourceSchema(theSchema, null);
      }

      // Add source data if any
      if (xmlSourceFile != null) {
         // Source data is added even when loadResult is already FATAL. It is read as a local file
         // path, because this class has no URL handling.
         model.getSchemaManager().addSourceData(new File(xmlSourceFile));
      }

      if (loadResult != FATAL) {
         // The conversion runs only when neither of the earlier steps was FATAL; its severity
         // becomes the result.
         loadResult = chocGUI.shred(null);
         if (CommonTrace.isTrace()) {
            CommonTrace.write(ct, loadResult);
            CommonTrace.write(ct, chocGUI.getChocModel().getSchemaState().getTargetSchema());
         }

         if (loadResult != FATAL)
            WBINickNameGenerator.generateNickNameQueries(model);

         // Only this path records the trace exit; the early FATAL returns do not.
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
      // Returns the shared event queue of the engine, so it may also hold events from earlier
      // runs.
      return (Engine.getEventManager().getEvents());
   }

   /**
    * Get the appropriate DDL for this run of Chocolate including
    * the nickname definitions and may include the registration
    * of user defined types and functions
    * @return DDL for this chocolate run
    */
   public String getFullDDL() throws DiscoveryException {
      // The order of the DDL is fixed: the nickname intro, then the nickname queries, then the UDF
      // intro and statement. The UDF part is added only when UDF generation is enabled and the
      // model came from a WSDL.
      StringBuffer ddl = new StringBuffer();
      ddl.append(model.getChocolateEngine().getNicknameIntro());
      // Call this after a shred() that was not FATAL, so that the nickname queries exist.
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
      // Options are read when shred() runs, so every setter must be called before shred() to take
      // effect.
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
    * Returns if SAP Rules are currently set.
    * @return boolean where true indicates SAP Rules
    */
   public boolean isSAP() {
      return model.getChocOptions().isSAP();
   }

   /**
    * Returns if PeopleSoft Rules are currently set.
    * @return boolean where true indicates PeopleSoft Rules
    */
   public boolean isPeopleSoft() {
      return model.getChocOptions().isPeopleSoft();
   }

   /**
    * Returns if Siebel Rules are currently set.
    * @return boolean where true indicates Siebel Rules
    */
   public boolean isSiebel() {
      return model.getChocOptions().isSiebel();
   }

   /**
    * Sets Chocolate to use SAP Rules
    */
   public void setSAP() {
      model.getChocOptions().setSAP();
   }

   /**
    * Sets Chocolate to use PeopleSoft Rules
    */
   public void setPeopleSoft() {
      model.getChocOptions().setPeopleSoft();
   }

   /**
    * Sets Chocolate to use Siebel Rules
    */
   public void setSiebel() {
      model.getChocOptions().setSiebel();
   }

   /**
    * Enable or disable result sets
    * @param value true to enable result sets
    */
   public void setIsResultSetEnabled(boolean value) {
      model.getChocOptions().setIsResultSetEnabled(value);
   }

   /**
    * Set Required Predicate
    * @param value required predicate setting
    */
   public void setRequirePredicate(String value) {
      model.getChocOptions().setRequirePredicate(value);
   }

   /**
    * Set Limit of Result Set
    * @param value result set size
    */
   public void setResultSetSize(String value) {
      model.getChocOptions().setResultSetSize(value);
   }

   /**
    * Get exception columns.
    * @return exception columns
    */
   public Vector getExceptionColumns() {
      return model.getChocOptions().getExceptionColumns();
   }

   /**
    * Set exception columns.
    * @param value exception columns
    */
   public void setExceptionColumns(Vector value) {
      model.getChocOptions().setExceptionColumns(value);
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
    * Set the Business Object name.
    * @param boNameOption the Business Object name
    */
   public void setBOName(String boNameOption) {
      model.getChocOptions().setBOName(boNameOption);
   }

   /**
    * Set whether namespaces should be used.
    * @param useNamespaceOption setting of the option to use namespace
    */
   public void setNamespace(boolean useNamespaceOption) {
      model.getChocOptions().setNamespace(useNamespaceOption);
   }

   /**
    * Switches the options to the WBI wrapper and clears the XML source option.
    */
   public void setWBIWrapperID() {
      model.getChocOptions().setWBIWrapperID();
      // Selecting the WBI wrapper always forces the source option back to NONE_SRC; to use a
      // different source, set it again after this call.
      setXMLSourceOption(NONE_SRC);
   }

   /**
    * If set, this will be used as the XML source for on-the-fly mode (not extraction).
    * @param xmlSourceFile URL to the XML source file to utilize
    */
   public void setXMLSourceFileURL(String xmlSourceFile) {
      // Stored here and read only by shred(), where it is opened as a local File.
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
      // Only the path part of the URL is kept, so this works only for file URLs whose path is
      // valid on the local system.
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
      // The nicknames are placed first and the views after them, in that order.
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
      // Returns null before the first successful shred(). Otherwise it returns the attributes of
      // every table, table by table, in order.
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
      WBIWrapperGenerator wbiWrapperGenerator = new WBIWrapperGenerator();

      int i = 0;
      // Sample attribute column names used for this test run.
      String[] colNames = new String[] { "@version", "@size", "@delta", "@verb" };
      String schemaName = "C:\\Users\\MyProjects\\II\\xml\\user1\\test_scenario3\\saprs_CustomerRS.xsd";
      // Called before the other setters because it resets the source option.
      wbiWrapperGenerator.setWBIWrapperID();
      wbiWrapperGenerator.setNicknameAlias("_NN");
      wbiWrapperGenerator.setPKSuffix("_PKEY");
      wbiWrapperGenerator.setFKSuffix("_FKEY");
      wbiWrapperGenerator.setDB2SchemaName("mySchema");
      wbiWrapperGenerator.setStringDefaultLength(48);
      wbiWrapperGenerator.setSAP();
      wbiWrapperGenerator.setIsResultSetEnabled(true);
      wbiWrapperGenerator.setRequirePredicate("Y");
      wbiWrapperGenerator.setResultSetSize("0");
      wbiWrapperGenerator.setStreaming(false);
      wbiWrapperGenerator.setValidate(false);
      wbiWrapperGenerator.setNamespace(true);
      wbiWrapperGenerator.setBOName("myBO");
      // The options are set before load(); the source option and the schema name are set again
      // afterwards, before shred().
      Vector roots = wbiWrapperGenerator.load(schemaName);

      if (roots == null) {
         System.out.println("Error: roots vector is null.");
         System.out.println(wbiWrapperGenerator.getMessages());
         System.exit(0);
      }
      else if (roots.size() > 0) {
         System.out.println("Detected " + roots.size() + " roots:");
         System.out.println(roots + "\n");
      }
      else if (roots.size() == 0) {
         System.out.println("Error: roots vector is empty.");
         System.out.println(wbiWrapperGenerator.getMessages());
         System.exit(0);
      }

      wbiWrapperGenerator.setXMLSourceOption(WBIWrapperGenerator.NONE_SRC);
      wbiWrapperGenerator.setDB2SchemaName("mySchema");
      // Uses the first root that was found; the empty and null cases have already exited above.
      String sroot = (String) roots.elementAt(0);
      try {
         wbiWrapperGenerator.shred(sroot);
      } catch (DiscoveryException de) {
         System.err.println("shred problem: " + de);
         return;
      }

      System.out.println(wbiWrapperGenerator.getChocFederatedObjects());
      Collection loadErrors = wbiWrapperGenerator.getMessages();
      System.err.println("loadErrors.size():" + loadErrors.size());
      if (loadErrors.size() > 0)
      {
         Object[] eventsArray = loadErrors.toArray();
         String msg = "ERROR MSG: " + "\n";
         for (int eI = 0; eI < eventsArray.length; eI++) {
            EngineException theEx = ((EngineException) eventsArray[eI]);
            String msgPart = theEx.getEngineMessage();
            int severity = theEx.getSeverity();
            // Only WARNING gets its own label; FATAL and MESSAGE are both printed as errors.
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

}
