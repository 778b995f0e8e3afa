/*
 * Builds the CREATE TABLE script for the model's target relations, one statement per table. The
 * public entry point stores the nickname text and schema tag from the options in static fields,
 * then lets the private helpers build each statement from them. A column is written only when the
 * mapping state has a correspondence for its target path or its name contains the nickname text.
 * Key clauses are collected apart and appended after the column list.
 */
package com.ibm.clio.chocolate.engine;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalAttribute;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalTable;

import java.util.Vector;

public class CreateTableGenerator
{

  private final static transient boolean debug = false;
  
  private static String NICKNAME = null;
  private static String SCHEMATAG = null;
  
  /** 
   * attr   VARCHAR(1000),
   * id   VARCHAR(30) NOT NULL,
   *      PRIMARY KEY(id)
   */
  private static String getCreateTableLine(RelationalAttribute thisAttr)
  {
    StringBuffer line = new StringBuffer();
    String attrName = thisAttr.getName();

    line.append("\n");
    line.append("\t");
    
    line.append(attrName+"\t");

    // for newly generated ones, like ID and id_FID
    String attrType = thisAttr.getType();
    attrType = attrType.toLowerCase();  
    // The column type written is the attribute's table type.
    line.append(thisAttr.getTableType());
    
    // check if this is a nickname generated integer id
    if (attrName.indexOf(NICKNAME) >= 0)
    {
      // Columns whose names contain the nickname text are the generated id columns, so they get
      // NOT NULL.
      line.append(" NOT NULL");
    }
    
    return line.toString();
  }

  
  private static String getCreateTableKeys(RelationalAttribute thisAttr)
  {
    StringBuffer line = new StringBuffer();
    //is the attribute an id
    
   String attrName = thisAttr.getName();
   if (thisAttr.isArtificialPK()) {
     line.append(",");
     line.append("\n");
     line.append("\tPRIMARY KEY (" + attrName + ")");
   }
   else if (thisAttr.isArtificialFK())
   {
     line.append(",");
     line.append("\n");
     line.append("\tFOREIGN KEY (" + attrName + ") REFERENCES ");
     if (SCHEMATAG != null)  line.append(SCHEMATAG +".");
     // Drops the last four characters of the column name to get the referenced table; for example
     // "dept_FID" gives "dept". Names shorter than four characters would make substring throw.
     String refTableName = attrName.substring(0, attrName.length() - 4);
     line.append(refTableName);
   }
    return line.toString();
  }
  
  
  private static String getCreateTable(RelationalTable table, ChocMappingState chocMapping)
  {
    StringBuffer sb = new StringBuffer();
    StringBuffer keyBuffer = new StringBuffer();
    int I2Skip = 0;
    RelationalAttribute thisAttr;
    String header= "----";
    String tableName = table.getName();
    
      // The banner width is the table name length plus 39; for example "EMP" gives 3+35-0+4 = 42
      // dashes above and below the title line.
      for (int i=0; i<tableName.length()+ 35 - I2Skip + header.length(); i++)
        sb.append("-");
      sb.append("\n");
      sb.append(header + " CREATE TABLE STATEMENT FOR *"+tableName+"* " + header +"\n");
      for (int i=0; i<tableName.length()+ 35 - I2Skip + header.length(); i++)
        sb.append("-");
      sb.append("\n");
    
      sb.append("CREATE TABLE ");
      if (SCHEMATAG != null) 
    	sb.append(SCHEMATAG +".");
      sb.append(tableName +"(");
    
      int I2Add = 0;
      // for all attributes of the table
      for (int i=0; i<table.getNumAttributes(); i++)
      {
        thisAttr = table.getAttribute(i);
      
        if (chocMapping.containsVCwithTargetPath(thisAttr.getTargetXPath()) || thisAttr.getName().indexOf(NICKNAME) >= 0)
        {
          sb.append(getCreateTableLine(thisAttr));
          I2Add++;
          sb.append(",");
          if (thisAttr.getName().indexOf(NICKNAME) > -1)
            keyBuffer.append(getCreateTableKeys(thisAttr));
        }
      }
      
      // A table with no mapped or nickname columns yields no statement at all.
      if (I2Add==0)
        return "";
      
      // Removes the comma after the last column; each key clause starts with its own comma.
      sb.deleteCharAt(sb.length()-1);
      sb.append(keyBuffer.toString());
      sb.append(")"+"\n"+"\n");
        
    return sb.toString();
  }
  
  
  public static String generateCreateTableStmts(ChocModel chocModel)
  {
    StringBuffer sb = new StringBuffer();
    Vector targetRel = (Vector) chocModel.getTargetSchema().getTargetRelations();
    Vector VCc = chocModel.getChocMapState().getChocolateVCs();
    
    // Without any correspondences the script is empty and the static fields are left unchanged.
    if (VCc == null || VCc.size() == 0)
      return "";
    
    // These static fields are read by the helpers, so they must be set before any table is built.
    NICKNAME = chocModel.getChocOptions().getNickname();
    SCHEMATAG = chocModel.getChocOptions().getSchemaTag();

    for (int i=0; i<targetRel.size(); i++)
    {
      sb.append(getCreateTable( (RelationalTable) targetRel.elementAt(i),  chocModel.getChocMapState()));
    }
    return sb.toString();
  }
  
}
