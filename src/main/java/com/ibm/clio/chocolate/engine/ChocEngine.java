package com.ibm.clio.chocolate.engine;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.engine.ddl.ChocView;
import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.db.WSDLSchemaWrapper;
import com.ibm.clio.nrengine.Engine;
import com.ibm.clio.nrengine.EngineOptions;
import com.ibm.clio.nrengine.ValueCorrespondence;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.wrapperTools.model.DiscoveryException;

import java.util.Vector;

/*
 * ChocEngine:
 *   - extends com.ibm.clio.nrengine.Engine to represent the NRE for usage in Chocolate
 *   - uses ChocModel instead of ClioModel
 */
public class ChocEngine extends Engine
{

  private final static transient boolean debug = false;

  protected static String wrapperName = "xml_wrapper";
  protected static String serverName = "xml_server";
  protected static String sqlSeparator = "---------------------------------------------------\n";
  public static String DOCUMENT="document";
  
  private String nicknameStatements;
  private String contextViewStatements;
  private String tableStatements; 
  private String UDFStatement; 
  
  public static final String FILEALIAS = "FILEALIAS";
  public static final String SOAPALIAS = "SOAPALIAS";
  public static final String NICKNAMEINTRO = "--\n--\n";
  public static final String UDFINTRO = "--\n--\n";

  /**
   * Constructor creates the engine with default options and empty statements.
   */
  public ChocEngine()
  {
    super(new EngineOptions());
    CommonTrace tracer = null;
    if (CommonTrace.isTrace())
      tracer = CommonTrace.create("com.ibm.clio.chocolate.engine", "ChocEngine", 
        this, "ChocEngine() ", new Object[0]);
    
    nicknameStatements = "";
    contextViewStatements = "";
    tableStatements = "";
    UDFStatement = "";
    CommonTrace.exit(tracer);
  }
  
 
  
  /**
   * Performs {@link ChocVC}'s create method using the internalized xpaths.
   * @see com.ibm.clio.nrengine.Engine#createCorrespondence(java.util.Vector, java.lang.String, java.lang.String)
   */
  public ValueCorrespondence createCorrespondence(Vector sources, String target, String label)
  {
    // internalize the source and target xpaths
    Vector internalSources = internalize(sources, 1);
    // The internalize calls pass 1 for the sources and 2 for the target.
    String internalTarget = internalize(target, 2);    
    // Create the chocolate destination correspondence.
    return new ChocVC(sources, internalSources, target, internalTarget, label);
  }
  
  
  
  /*
   * Boolean to determine if this engine treats keys like general equivalences.
   * For chocolate set to false.
   */
  protected boolean shouldConsiderKeyReferences(){return false;}
  /*
   * Boolean to determine if compiling of xpaths against wrappers should be taking place.
   * For chocolate set to false.
   */
  protected boolean shouldCompile(){return false;}
  
  private void generateStatements(ChocModel chocModel) throws DiscoveryException
  {
    // regenerate statements if model is dirty
    if (chocModel.getSchemaState().isDirty() ||
        chocModel.getChocMapState().isDirty() ||
        chocModel.getChocOptions().isDirty())
    {
      // The wrapper ID from the options picks which generator builds the nickname statements.
      if (chocModel.getChocOptions().isWBIWrapper(chocModel.getChocOptions().getWrapperID()))
        nicknameStatements = WBINickNameGenerator.generateNickNameQueries(chocModel);
      else
        nicknameStatements = NickNameGenerator.generateNickNameQueries(chocModel);
   
        Vector contextViews = chocModel.getContextViews();
        contextViewStatements = "";

        // Each context view adds its DDL plus a newline to the string, which is reset just above
        // so that earlier runs leave nothing behind.
        for (int j = 0; j < contextViews.size(); j++)
        {
          contextViewStatements += ((ChocView) contextViews.elementAt(j)).toDDL() + "\n";
        }
   
      
      // The table statements read the mapping state, so they are built before that state is marked
      // clean.
      tableStatements = CreateTableGenerator.generateCreateTableStmts(chocModel);
      UDFStatement = UDFGenerator.generateUDF(chocModel);
      // mark the states as clean again
      chocModel.getChocMapState().makeClean();      
      chocModel.getSchemaState().makeClean();
      chocModel.getChocOptions().unDirty();
    }
  }
  
  /**
   * generate an up to date representation of the nicknames necessary 
   * for the current Clio model in .sql format
   */
  public String getNicknameQueries(ChocModel chocModel) throws DiscoveryException
  {  
    // Every getter calls generateStatements first, so the order in which callers ask for the
    // statement types makes no difference to the result.
    generateStatements(chocModel);
    return nicknameStatements;
  }
   
  /**
   * generate an up to date RelationalView statement for the current
   * ChocMapState
   */
  public String getContextViewStmts(ChocModel chocModel) throws DiscoveryException
  {  
    generateStatements(chocModel);
    return contextViewStatements;
  }
  
  
  public String getCreateTableStmts(ChocModel chocModel) throws DiscoveryException
  {
    generateStatements(chocModel);
    return tableStatements;
  }
  
  public String getNicknameIntro()
  {
    return NICKNAMEINTRO;
  }
  
  public String getUDFIntro()
  {
    return UDFINTRO;
  }
  
  public String getUDFStatement(ChocModel chocModel) throws DiscoveryException
  {
    generateStatements(chocModel);
    return UDFStatement;
  }

  public boolean isWSDL(ChocModel chocModel)
  {
    // Only the first source schema is checked; with no source schemas, elementAt(0) throws
    // ArrayIndexOutOfBoundsException.
    SchemaWrapper sItem=(SchemaWrapper)chocModel.getSchemaManager().getSourceSchemas().elementAt(0);

    return (sItem instanceof WSDLSchemaWrapper);
  }
}
