package com.ibm.clio.chocolate.engine;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.ChocOptions;
import com.ibm.clio.chocolate.engine.ddl.ChocColumn;
import com.ibm.clio.chocolate.engine.ddl.ChocNickname;
import com.ibm.clio.chocolate.engine.ddl.ChocView;
import com.ibm.clio.db.SchemaManager;
import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.db.WSDLSchemaWrapper;
import com.ibm.clio.db.XMLSchemaWrapper;
import com.ibm.clio.nrengine.Engine;
import com.ibm.clio.nrengine.filters.XSDFilter;
import com.ibm.clio.nrengine.syntax.types.AtomicLabel;
import com.ibm.clio.nrengine.util.Pair;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalAttribute;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalSchema;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalTable;
import com.ibm.db2.tools.common.CommonTrace;
import com.ibm.db2.tools.wrapperTools.model.DiscoveryException;

import java.sql.Types;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * Utility class for generating the Nickname and view strings from a model.
 * 
 */
public class NickNameGenerator {

    // Common keywords used in XML options for nicknames
    protected static final String AS = "AS";

    protected static final String VIEW = "VIEW";

    protected static final String DIRECTORY_PATH = "DIRECTORY_PATH";

    protected static final String TRANSFORM = "TRANSFORM";

    protected static final String FILE_PATH = "FILE_PATH";

    protected static final String SOAPFN = "SOAPFN";

    protected static final String SOAPURN = "SOAPURN";

    protected static final String SOAPURL = "SOAPURL";

    protected static final String LIBRARY = "LIBRARY";

    protected static final String WRAPPER = "WRAPPER";

    protected static final String WHERE = "WHERE";

    protected static final String AND = "AND";

    protected static final String FROM = "FROM";

    protected static final String SELECT = "SELECT";

    protected static final String FOREIGN_KEY = "FOREIGN_KEY";

    protected static final String PRIMARY_KEY = "PRIMARY_KEY";

    protected static final String CREATE = "CREATE";

    protected static final String NICKNAME_STR = "NICKNAME";
    
    protected static final String VARCHAR = "VARCHAR";
    
    protected static final String DOCUMENT = "DOCUMENT";
    
    protected static final String OPTIONS = "OPTIONS";
    
    protected static final String SERVER = "SERVER";
    
    protected static final String FOR = "FOR";

    protected static final String XPATH = "XPATH";

    protected static final String NAMESPACES = "NAMESPACES";

    protected static final String STREAMING = "STREAMING";

    protected static final String VALIDATE = "VALIDATE";
   
    protected static final String SPACE = " ";
    
    protected static final String NN = "NN";
    
    // Class variables
    private static final transient boolean debug = false;

    protected static String NICKNAME = null;

    protected static String ID = null;

    protected static String FID = null;

    protected static String SCHEMATAG = null;

    protected static Hashtable nsURItoPrefix; // namespaces referenced by

    // nickname, used as a map from
    // namespace URI to table prefixes

    protected static String topTNS;

    // base name + number
    private static String NNPrefix = NN;

    private static int NNCount = 0;

    // key: name of table
    // value: unique short name
    private static HashMap NNNames = new HashMap();

    /**
     * Return a string containing nickname DDL for tables given the schemas in
     * the schema manager and the mapping in the map state.
     * 
     * @param model
     *            the model
     * @return nickname DDL in a String
     * @exception DiscoveryException
     */
    public static String generateNickNameQueries(ChocModel model) throws DiscoveryException {

        CommonTrace dbgTrace = null;

        // Create a trace
        if (CommonTrace.isTrace()) {
            dbgTrace = CommonTrace.create("com.ibm.clio.chocolate.engine", "NickNameGenerator",
                    "generateNickNameQueries(ChocModel model)", new Object[] { model });
        }

        // Get the configuration options
        initializeData(model, dbgTrace);

        // Make sure there's work to do
        int numVCs = model.getChocMapState().getChocolateVCs().size();
        // With no VCs, or with no source schema, an empty DDL is returned. Nicknames and views are
        // not reset in those cases.
        if (numVCs == 0) {
            CommonTrace.exit(dbgTrace, "-- No VCs, no queries --");
            return ("");
        }

        // Get the source schemas
        Vector sourceSchemas = model.getSchemaManager().getSourceSchemas();
        if (sourceSchemas.size() == 0) {
            CommonTrace.exit(dbgTrace, "-- No source schema, no queries --");
            return ("");
        }

        // Only the first source schema supplies namespaces and the top namespace, even when
        // several are loaded.
        SchemaWrapper swrap = (SchemaWrapper) sourceSchemas.firstElement();
        Collection namespaces = swrap.getAllTargetNamespaces();
        topTNS = swrap.getTargetNamespace();

        // Calculate all namespaces that occur in the source, assign a prefix to
        // each
        nsURItoPrefix = new Hashtable();
        // Prefixes are ns1, ns2, and so on, in the collection's iteration order. Which URI gets
        // which number depends on that order.
        int count = 1;
        String prefix = "ns";
        Iterator iter = namespaces.iterator();
        while (iter.hasNext()) {
            String uri = (String) iter.next();
            nsURItoPrefix.put(uri, prefix + count);
            count++;
        }

        // Create a string buffer to hold the output
        StringBuffer outBuf = new StringBuffer();

        // Get the Tables from the schema
        Vector tables = (Vector) model.getTargetSchema().getTargetRelations();

        int numTables = tables.size();

        // Print the nickname preliminaries
        outBuf.append(preliminaries());

        // Reset the Nicknames and Views in the model before writing new ones
        model.resetNicknamesAndViews();

        // Initialize correlational names for each table.
        initializeCorrelationalNames(tables);

        HashSet sViewColumns = new HashSet();

        // Loop over all the tables, creating a nickname and view for each
        for (int i = 0; i < numTables; i++) {
            RelationalTable table = (RelationalTable) tables.elementAt(i);
            if (CommonTrace.isTrace())
            CommonTrace.write(dbgTrace, table.getName());

            ChocNickname chocNickname = new ChocNickname();
            ChocView fedView = new ChocView();

            // Write the nickname for the current table
            outBuf.append(getNickName(table, chocNickname, model.getSchemaManager(), model.getChocOptions(), model
                    .getChocMapState(), model.getEngine()));
            model.addChocNickname(chocNickname);

            // Write the federated view for the current table
            outBuf.append(getFederatedView(table, fedView, model.getSchemaManager(), model.getChocOptions(), model
                    .getChocMapState()));
            model.addChocView(fedView);
            // Registering the view as a dependent ties it to its nickname in the model hierarchy.
            chocNickname.addDependent(fedView);
            
            // For each table that has an artificial FK, create an "in context" view.
            if (table.getArtificialFK() != null) {
            	ChocView inContextView = new ChocView();
	            // One column set is shared by all in-context views, so a column name used in an
	            // earlier view forces an alias in later ones.
	            getContextView(table, sViewColumns, inContextView, model.getSchemaManager(), model
	                    .getChocOptions(), model.getChocMapState());
	            model.addContextView(inContextView);
            }

        }
        
        // fix parentage: put dependent NNs and Fviews beneath their parent NNs in the hierarchy
        for (int i = 0; i < numTables; i++) {
            RelationalTable table = (RelationalTable) tables.elementAt(i);   
            ChocNickname chocNickname = model.getChocNickname(table.getName());
            if (table.getParentTable() != null) {
            	// Assumes the parent's nickname was registered under its table name, so
            	// getChocNickname would return null for a missing parent.
            	model.getChocNickname(table.getParentTable().getName()).addDependent(chocNickname);         	
            }          
        }
                
        String curQuery = outBuf.toString();

        // Cleanup
        String rcode = replaceAliases2(curQuery, model, model.getChocNicknames());

        CommonTrace.exit(dbgTrace, rcode);

        return rcode;
    }

    protected static void initializeCorrelationalNames(Vector tables) {
        int numTables = tables.size();
        // The map is static, so it is cleared on every run to keep names from an earlier model out
        // of this one.
        NNNames.clear();
        NNCount = 0;

        for (int i = 0; i < numTables; i++) {
            RelationalTable table = (RelationalTable) tables.elementAt(i);
            String shortName = getShortName(table);
            // The first table gets the plain base "NN" and later ones get "NN1", "NN2", and so on.
            // Keys are short names, so two tables with the same short name share the later number.
            if (NNCount == 0) {
                NNNames.put(shortName, NN);
                NNCount++;
            } else {
                NNNames.put(shortName, NN + Integer.toString(NNCount++));
            }
        }
    }

    /**
     * Read the values for Nickname suffix, ID, foreign ID, and SchemaTag (if
     * set)
     * 
     * @param model
     *            The model
     * @param dbgTrace
     *            The trace
     */
    protected static void initializeData(ChocModel model, CommonTrace dbgTrace) {

        // These options are static and shared. A later run overwrites them, so concurrent
        // generation for two models would interfere.
        NICKNAME = model.getChocOptions().getNickname();
        ID = model.getChocOptions().getID();
        FID = model.getChocOptions().getFID();
        SCHEMATAG = model.getChocOptions().getSchemaTag();

        // Print all the ID information
        if (CommonTrace.isTrace()) {
            CommonTrace.write(dbgTrace, "NICKNAME  = " + NICKNAME);
            CommonTrace.write(dbgTrace, "ID        = " + ID);
            CommonTrace.write(dbgTrace, "FID       = " + FID);
            CommonTrace.write(dbgTrace, "SCHEMATAG = " + SCHEMATAG);

        }
    }

    /**
     * Create the nickname string.
     * 
     * @param table
     *            the Relational Table we are creating a nickname for
     * @param nickName
     *            the nickname object that will hold the nickname string
     * @param sm
     *            the schema manager
     * @param options
     *            the chocolate options
     * @param mState
     *            the map state object
     * @return the statement that defines the nickname for the given table
     */
    private static String getNickName(RelationalTable table, ChocNickname nickName, SchemaManager sm,
            ChocOptions options, ChocMappingState mState, Engine engine) throws DiscoveryException {

        // Test Trace
        CommonTrace dbgTrace = null;
        if (CommonTrace.isTrace()) {
            dbgTrace = CommonTrace
                    .create(
                            "com.ibm.clio.chocolate.engine",
                            "NickNameGenerator",
                            "getNickName(RelationalTable table,\tChocNickname nickname,\tSchemaManager schemaManager,\tChocOptions chocOptions,\t\tChocMappingState mState)",
                            new Object[] { table.getName() });
        }

        // Create a string buffer
        StringBuffer outBuf = new StringBuffer();

        // Get the table name
        String tableName = table.getName();

        // Print out the nickname box header
        int count = 44 + tableName.length() - NICKNAME.length();
        for (int i = 0; i < count; i++)
            outBuf.append("-");

        // Print a warning to aid in debugging if there's a mismatch between a
        // flat table and its FK
        boolean isroot = table.getParentTable() == null;
        boolean hasNoFK = table.getArtificialFK() == null;

        // The root must have no FK and every child must have one. Any mismatch is only traced;
        // generation continues.
        if (isroot != hasNoFK) {
            if (CommonTrace.isTrace()) {
                dbgTrace = CommonTrace
                        .create(
                                "com.ibm.clio.chocolate.engine",
                                "NickNameGenerator",
                                "getNickName(RelationalTable table,\tChocNickname nickname,\tSchemaManager schemaManager,\tChocOptions chocOptions,\t\tChocMappingState mState)",
                                new Object[] { "Error in Relational Schema: Table has no parent, but has an FK." });
            }
        }

        // Get the short name of the current table
        String shortName = getShortName(table);
        if (CommonTrace.isTrace())
        CommonTrace.write(dbgTrace, "short name = " + shortName);
        // Print the short name
        outBuf.append("\n-- NICKNAME and VIEW FOR *" + shortName + "* ----------------\n");

        for (int i = 0; i < count; i++)
            outBuf.append("-");
        outBuf.append("\nCREATE NICKNAME ");

        // If the schema tag is set, print it
        if (SCHEMATAG != null) {
            outBuf.append(SCHEMATAG + ".");
            nickName.setSchema(SCHEMATAG);
        }

        // Print the nickname
        outBuf.append(tableName + "(\n");

        nickName.setName(tableName);
        // The root table gets a DOCUMENT column if the options ask for one
        if (isroot) {
            if (CommonTrace.isTrace())
            CommonTrace.write(dbgTrace, "This is the root table.");

            // Writes a doc string if one is needed.
            if (options.needsDocColumn()) {
                // Make sure the DOCUMENT column name doesn't already exist
                String docName = fetchDocName(table);

                // Write it out
                outBuf.append("\t" + docName + " " + VARCHAR + "(");
                ChocColumn column = new ChocColumn(docName);
                column.setDataType(Types.VARCHAR);
                column.setLength(options.getMaxLength());
                
                outBuf.append(options.getMaxLength());
                outBuf.append(") " + OPTIONS + "(" + DOCUMENT + " '");
                outBuf.append(options.getSrcString());
                outBuf.append("'),\n");

                column.addOption(DOCUMENT, options.getSrcString());

                nickName.addColumn(column);
            }
        }

        // column counter
        int count1 = 0;

        // Get the source data path for the table
        String tableSrcData = table.getTableSrcPath();

        // Iterator loop over the attributes
        RelationalAttribute attr;
        int count2 = table.getNumAttributes();

        for (int column = 0; column < count2; column++) {
            attr = table.getAttribute(column);
            ChocColumn col = new ChocColumn();
            // Skip all fid and id columns, unless they are Artificial FK's
            boolean aFK = attr.isArtificialFK();
            boolean aPK = attr.isArtificialPK();
            boolean aID = aFK || aPK;
            boolean haveVC = mState.containsVCwithTargetPath(attr.getTargetXPath());

            // Only columns fed by a VC, or the artificial key columns, go into the nickname.
            // Others are skipped entirely.
            if (haveVC || aID) {
                // Array to hold the vcs going into an attribute
                ChocVC vc = null;
                if (!aID) {
                    Vector vcs = mState.getIncomingVCs(attr.getTargetXPath());
                    // Only the first incoming VC is used. Further VCs into the same target path
                    // are ignored.
                    vc = (ChocVC) vcs.elementAt(0);
                }
                String nickNameLine = getNickNameLine(table, attr, col, tableName, vc, tableSrcData, engine);

                // Increment the counter, append the newly constructed
                // nickNameLine
                count1++;
                outBuf.append(nickNameLine);
                outBuf.append(",\n");

                // Add column to nickname
                nickName.addColumn(col);
            }
        }

        // A table with no emitted columns produces no nickname text at all. The caller still
        // registers the ChocNickname and the view, though.
        if (count1 == 0) {
            return "";
        }

        // Erase the trailing comma and newline
        outBuf.delete(outBuf.length() - 2, outBuf.length());

        // Print SERVER
        outBuf.append(")\n  " + FOR + " " + SERVER + " " + ChocEngine.serverName);

        // Print OPTIONS(XPATH "
        outBuf.append("\n  " + OPTIONS + "(XPATH '");

        // Store the xPath of the collection name in StringBuffer
        StringBuffer curXPath = new StringBuffer();

        String baseXPath = "";
        // Determine xPath of base collection
        if (isroot) {
            // This is root, take everything between first slash
            // and second slash
            String rxPath = tableSrcData;
            // For "/root/a/b" the offset is 5, so baseXPath is "/root". For "/root" with no second
            // slash, indexOf gives -1, the offset is 0, and baseXPath is "".
            int offset = rxPath.substring(1).indexOf("/") + 1;
            baseXPath = rxPath.substring(0, offset);
        } else {
            // The xpath of a child table is relative to its parent
            curXPath.append(".");
            // This table has a parent, remove the current table name from
            // its source data path to get the parent xpath
            baseXPath = table.getParentTable().getTableSrcPath();
            // Remove trailing slash if present
            if (baseXPath.endsWith("/")) {
                baseXPath = baseXPath.substring(0, baseXPath.length() - 1);
            }
        }

        // Remove trailing slash
        if (tableSrcData.endsWith("/")) {
            tableSrcData = tableSrcData.substring(0, tableSrcData.length() - 1);
        }

        // if no slash in the source data path
        if (tableSrcData.lastIndexOf("/") < 0) {

            curXPath.append("/*");

        } else {

            // If the current table is the root
            // then prepend the hierarchy string with "/"
            if (isroot) {
                curXPath.append("/");
            }
            // This finds where the parent or base path starts inside the table path, so everything
            // after it becomes the relative step sequence.
            int offset1 = tableSrcData.lastIndexOf(baseXPath + "/");
            // it might be the root element (and perhaps the only element)
            // so we need to check for that too..
            if (offset1 < 0 && tableSrcData.equals(baseXPath)) {
                offset1 = 0;
            }
            // Otherwise remove everything up to the session of the current
            // directory
            String relpath = tableSrcData.substring(offset1 + baseXPath.length());
            // A root table whose path is just the base element is qualified as a whole, from "/"
            // when it equals the base.
            if (isroot && relpath.length() == 0) {
                String path;
                if (tableSrcData.equals(baseXPath)) {
                    // if there are namespaces, the path is qualified from the
                    // root context
                    path = qualifyPath(engine, tableSrcData, "/");
                } else {
                    path = qualifyPath(engine, tableSrcData, baseXPath);
                }
                curXPath.append(path);
            } else {
                // This string may need to be modified if we're in namespace
                // land.
                String newSource = relpath;
                // Appends the current table source data to the xpath

                // this is where we want to first check for namespaces...
                // pass qualifyPath what the relpath is and what the baseXPath
                newSource = qualifyPath(engine, relpath, baseXPath);

                curXPath.append(newSource);
            }
        } // End else (case of a "/" in the source data path)

        outBuf.append(curXPath.toString());
        outBuf.append("'");

        if (CommonTrace.isTrace())
        CommonTrace.write(dbgTrace, "The Nicknames xPath = " + curXPath.toString());

        nickName.addOption(XPATH, curXPath.toString());

        // FILEALIAS and SOAPALIAS are placeholders appended with no separator. replaceAliases2
        // later swaps them for option text that starts with ",\n\t ", or deletes them, so they
        // must not show up in the final DDL.
        if (isroot) {
            // File path
            outBuf.append("FILEALIAS");

            // SOAP data
            outBuf.append("SOAPALIAS");

            // Do we want to use STREAMING?
            if (options.isStreaming()) {
                outBuf.append(",\n\t " + STREAMING + " 'YES'");
                nickName.addOption(STREAMING, "YES");

            }
            // Do we want to apply validation?
            if (options.isValidate()) {
                outBuf.append(",\n\t " + VALIDATE + " 'YES'");
                nickName.addOption(VALIDATE, "YES");
            }
        }

        StringBuffer nmspcs = null;

        if (options.isNamespace()) {

            // Namespace declarations come from the shared prefix map, so every nickname lists all
            // namespaces of the first source schema, not only the ones it uses.
            if (!nsURItoPrefix.isEmpty()) {

                nmspcs = new StringBuffer();

                outBuf.append(",\n\t " + NAMESPACES + " '");

                Iterator iter = nsURItoPrefix.keySet().iterator();
                while (iter.hasNext()) {
                    String nsuri = (String) iter.next();
                    String prefix = (String) nsURItoPrefix.get(nsuri);

                    nmspcs.append(prefix + "=\"" + nsuri + "\"");
                    nmspcs.append(", ");
                }

                // Erase the trailing separator
                nmspcs.delete(nmspcs.length() - 2, nmspcs.length());

                outBuf.append(nmspcs.toString());
                outBuf.append("'");

                nickName.addOption(NAMESPACES, nmspcs.toString());
            }
        }

        // The closing parenthesis ends the OPTIONS list that was opened after the XPATH option.
        outBuf.append(");\n\n");

        // Return the string buffer as a string
        CommonTrace.exit(dbgTrace, outBuf.toString());
        return outBuf.toString();
    }

    /**
     * Returns a line to be added to the nickname for a particular attribute.
     * 
     * @param curTable
     *            the current table
     * @param attr
     *            the current attribute
     * @param column
     *            - the object to hold all information to export about this
     *            column --- to be used in later export via database
     * @param tableName
     *            the current table name
     * @param vc
     *            the current attribute's incoming vc
     * @param tableSrcPath
     *            the table source path
     * @return a line to be added to the nickname for the given attribute as a
     *         string
     */
    private static String getNickNameLine(RelationalTable curTable, RelationalAttribute attr, ChocColumn column,
            String tableName, ChocVC vc, String tableSrcPath, Engine engine) {

        // Test Trace
        CommonTrace dbgTrace = null;
        if (CommonTrace.isTrace()) {
            dbgTrace = CommonTrace
                    .create(
                            "com.ibm.clio.chocolate.engine",
                            "NickNameGenerator",
                            "getNickNameLine(RelationalAttribute attr,\tChocColumn col,\tString tableName,\tVector vcs,\tString collectionName)",
                            new Object[] { attr.getName(), tableName });
        }
        // Create a string buffer
        StringBuffer outBuf = new StringBuffer();

        // Get the name of the current attribute
        String attrName = attr.getName();

        // Print the name of the current attribute
        outBuf.append("\t");
        outBuf.append(attrName + "\t");
        column.setName(attrName);

        // Determine the type of the attribute and print it out
        outBuf.append(attr.getNicknameTypeForDDL());
        column.setDataType(attr.getNickNameType());
        if (attr.getTypeQualifier() != null) {
            column.setLength(Integer.parseInt(attr.getTypeQualifier()));
        }

        // Print the options
        outBuf.append("\t " + OPTIONS + "(");

        // Handle PK
        if (attr.isArtificialPK()) {
            outBuf.append(PRIMARY_KEY + " 'YES'");
            column.addOption(PRIMARY_KEY, "YES");
        }
        // Handle FK
        else if (attr.isArtificialFK()) {
            outBuf.append(FOREIGN_KEY + " '");
            // An FK column assumes a parent table exists. Calling this on a root table would fail
            // on the null parent.
            String fkName = curTable.getParentTable().getName().toUpperCase();
            outBuf.append(fkName + "'");
            column.addOption(FOREIGN_KEY, fkName);
        }
        // All other cases go here
        else {
            String vcSrcData = "";
            if (vc != null) {
                vcSrcData = (String) vc.getSourcePaths().elementAt(0);
            }
            // Check that the table source xPath and the attribute source
            // xPath are consistent

            if (vcSrcData.lastIndexOf(tableSrcPath) < 0) {
                System.err.println("NNG: Table source XPath is not a "
                        + "prefix of attribute source XPath!");
                System.err.println("NNG: Table source XPath    : " + vcSrcData);
                System.err.println("NNG: Attribute source XPath: " + tableSrcPath);
            }

            String ovcSrcData = vcSrcData;
            // The attribute path is made relative to the table's path. For "/r/t/a/b" under "/r/t"
            // the trim point is 4, giving "/a/b" in context "/r/t". A path outside the table's, as
            // "/r/s" beside "/r/t", climbs one ".." per table step it does not share: "/../s".
            String basePath = tableSrcPath;
            String upSteps = "";
            while (vcSrcData.lastIndexOf(basePath) < 0) {
                basePath = basePath.substring(0, basePath.lastIndexOf("/", basePath.length() - 2));
                upSteps += "/..";
            }
            int trimpoint = vcSrcData.lastIndexOf(basePath) + basePath.length();
            vcSrcData = upSteps + qualifyPath(engine, vcSrcData.substring(trimpoint), ovcSrcData.substring(0, trimpoint));

            outBuf.append("XPATH '");

            // Buffer object for the xPath to the attribute
            boolean changeoVal = false;
            // A trailing VALUE pseudo-step is removed together with the slash before it, if any.
            // Such columns then point at the element itself and get /text() below when there is no
            // attribute source.
            if (vcSrcData.endsWith(XSDFilter.VALUE)) {
                changeoVal = true;
                vcSrcData = vcSrcData.substring(0, Math.max(0, vcSrcData.indexOf(XSDFilter.VALUE) - 1));
            }

            // XPaths are always relative to the nickname's row element, so they start with ".".
            StringBuffer xPath = new StringBuffer(".");
            // Append the proper xPath
            if (vcSrcData.length() > 0) {
                if (vcSrcData.startsWith("/") || (changeoVal && vcSrcData.startsWith("/"))) {
                    xPath.append(vcSrcData);
                } else {
                    xPath.append("/" + vcSrcData);
                }
            }
            // Append /text() to the back of the xPath if the attribute
            // does not have source data
            if (!attr.hasAttributeSrc()) {
                xPath.append("/text()");
            }

            outBuf.append(xPath.toString());
            column.addOption(XPATH, xPath.toString());

            outBuf.append("'");
        }
        outBuf.append(")");

        CommonTrace.exit(dbgTrace, outBuf.toString());
        return outBuf.toString();
    }

    /**
     * Determines the document name.
     * 
     * @param table
     *            The current table.
     * @return The document name.
     */
    protected static String fetchDocName(RelationalTable table) {
        // Picks DOCUMENT, then DOCUMENT2, DOCUMENT3, and so on, until a name is free in the table.
        // This guarantees the added column doesn't collide with a real attribute. The nickname and
        // the view both call it, so they agree on the name.
        String docName = ChocEngine.DOCUMENT;
        if (table.getAttribute(docName) != null) {
            int i = 2;
            docName = ChocEngine.DOCUMENT + Integer.toString(i);
            while (table.getAttribute(docName) != null) {
                i++;
                docName = ChocEngine.DOCUMENT + Integer.toString(i);
            }
        }
        return docName;
    }

    /**
     * Creates a Federated view for a given table.
     * 
     * @param curTable
     *            The current Table
     * @param view
     *            The view to create
     * @param sm
     *            The Schema Manager
     * @param options
     *            The Chocolate options
     * @param mState
     *            Map State
     * @return The view query
     */
    protected static String getFederatedView(RelationalTable curTable, ChocView view, SchemaManager sm,
            ChocOptions options, ChocMappingState mState) {
        // Test Trace
        CommonTrace dbgTrace = null;
        if (CommonTrace.isTrace()) {
            dbgTrace = CommonTrace.create("com.ibm.clio.chocolate.engine", "NickNameGenerator",
                    "getFederatedView(RelationalTable table,ChocView view,SchemaManager schemaManager,"
                            + "ChocOptions chocOptions,ChocMappingState mState)", new Object[] { curTable.getName() });
        }
        // StringBuffer for holding the string representation of the
        // FederatedView
        StringBuffer outBuf = new StringBuffer();

        // Hold the "where" statements
        StringBuffer wBuf = new StringBuffer();

        // Holds the current table name
        String tableName = curTable.getName();

        // Get the short name of the current table
        String shortName = getShortName(curTable);
        int count2;
        int count3;
        int count1;
        RelationalAttribute attr;
        RelationalTable pTable;
        RelationalTable cTable;
        String ptName;
        String ctName;
        if (SCHEMATAG != null) {
            view.setSchema(SCHEMATAG);
        }
        view.setName(shortName);

        // Print "SELECT "
        outBuf.append("SELECT ");

        // If the curTable has no artificial foreign key,
        // include a select clause for the doc string
        if (curTable.getArtificialFK() == null && options.needsDocColumn()) {

            // Make sure the DOCUMENT column name doesn't already exist
            String docName = fetchDocName(curTable);

            // Print table short name
            outBuf.append("\t" + getCorrelationName(shortName) + "." + docName + ", ");
        }

        // column counter
        count1 = 0;

        // Iterator loop over the attributes
        count2 = curTable.getNumAttributes();
        // A fresh set per view means alias conflicts are resolved only within this one view.
        HashSet sViewColumns = new HashSet();
        for (count3 = 0; count3 < count2; count3++) {

            // Get the current attribute
            attr = curTable.getAttribute(count3);

            // If there is a vc with the target xPath
            boolean attrHasVC = mState.containsVCwithTargetPath(attr.getTargetXPath());
            // The federated view also takes columns whose names merely contain the nickname
            // suffix, ID, or FID, even without a VC. Substring matching is broader than the suffix
            // test used for the nickname.
            boolean attrHasNN = (attr.getName().indexOf(NICKNAME) >= 0);
            boolean attrHasID = (attr.getName().indexOf(ID) >= 0);
            boolean attrHasFID = (attr.getName().indexOf(FID) >= 0);
            boolean needToAdd = (attrHasVC || attrHasNN || attrHasID || attrHasFID);

            boolean bSkip = attr.isSkipAttribute();
            if (needToAdd && !bSkip) {

                // Get the fed view line
                String fVLine = getFedViewLine(sViewColumns, attr, curTable, false);

                // If there is a fVLine
                if (fVLine != null && fVLine.trim().length() > 0) {

                    // Increment count, append the FViewLine
                    outBuf.append(fVLine);
                    count1++;

                    outBuf.append(", ");

                }

            } // End if (atribute has VC)

        } // End for (all attributes)

        if (count1 == 0) {
            return "";
        }
        // Erase the trailing comma
        outBuf.deleteCharAt(outBuf.length() - 2);

        // Print new line, append "FROM "
        outBuf.append("\n\tFROM   ");

        if (SCHEMATAG != null) {
            outBuf.append(SCHEMATAG + ".");
        }
        outBuf.append(tableName + " " + getCorrelationName(shortName));

        cTable = curTable;
        pTable = curTable.getParentTable();

        // Every ancestor is added to FROM. A join condition is written only when the parent has a
        // PK and the current child has an FK. Otherwise the ancestor is still listed and is joined
        // with no condition.
        while (pTable != null) {
            if (CommonTrace.isTrace())
                CommonTrace.write(dbgTrace, "Joining with parent " + pTable.getName());

            outBuf.append(", ");

            if (SCHEMATAG != null) {
                outBuf.append(SCHEMATAG + ".");
            }

            ptName = pTable.getName();
            // The parent's correlation name is looked up by its short name, the same key used
            // when the correlation names were initialized.
            String ptName_nn = getShortName(pTable);
            String ptcname = getCorrelationName(ptName_nn);
            outBuf.append(ptName + " ");
            outBuf.append(ptcname);

            if (pTable.getArtificialPK() != null && cTable.getArtificialFK() != null) {

                if (wBuf.length() > 0) {
                    wBuf.append("\n\t  " + AND + "  ");
                }

                ctName = cTable.getName();
                String ctName_nn = getShortName(cTable);
                String ctcname = getCorrelationName(ctName_nn);

                wBuf.append(ptcname + "." + pTable.getArtificialPK().getName());
                wBuf.append(" = ");
                wBuf.append(ctcname + "." + cTable.getArtificialFK().getName());
                // The child advances only after a join, so the next condition links the
                // grandparent to this parent.
                cTable = pTable;
                pTable = pTable.getParentTable();
            } else {
                pTable = pTable.getParentTable();   
            }

        }

        // Add WHERE statements
        if (wBuf.length() > 0) {
            outBuf.append("\n\t" + WHERE + "  ");
        }
        outBuf.append(wBuf.toString());

        view.setSelectSQLStatement(outBuf.toString());
        CommonTrace.exit(dbgTrace, view.toString());

        return view.toString();
    }

    /**
     * Create a view that includes the entire "required" context for the current
     * collection table.
     * 
     * Includes every column that has a VC from the current table and all of
     * its parent tables.
     * 
     * @param curTable
     *            The current Table
     * @param view
     *            The view to create
     * @param sm
     *            The Schema Manager
     * @param options
     *            The Chocolate options
     * @param mState
     *            Map State
     */
    private static void getContextView(RelationalTable curTable, HashSet sViewColumns, ChocView view, SchemaManager sm, ChocOptions options,
            ChocMappingState mState) {

        // Test Trace
        CommonTrace dbgTrace = null;
        if (CommonTrace.isTrace()) {
            dbgTrace = CommonTrace.create("com.ibm.clio.chocolate.engine", "NickNameGenerator",
                    "getContextView(RelationalTable table,ChocView view,SchemaManager schemaManager,"
                            + "ChocOptions chocOptions,ChocMappingState mState)", new Object[] { curTable.getName() });
        }
        // StringBuffer for holding the string representation of the
        // FederatedView
        StringBuffer outBuf = new StringBuffer();

        // Hold the "where" statements
        StringBuffer wBuf = new StringBuffer();

        // Holds the current table name
        String tableName = curTable.getName();

        // Get the short name of the current table
        String shortName = getShortName(curTable);
        int count3;
        int count1;
        RelationalTable pTable;
        RelationalTable cTable;

        if (SCHEMATAG != null) {
            view.setSchema(SCHEMATAG);
        }
        view.setName(shortName + "_inContext");

        // Print "SELECT "
        outBuf.append("SELECT ");

        // column counter
        count1 = 0;

        RelationalAttribute attr;

        // Create a vector for temporarily storing parent tables
        Vector tempPTables = new Vector();
        pTable = curTable;

        while (pTable != null) {
            tempPTables.add(pTable);
            pTable = pTable.getParentTable();
        }

        // Go through temporary parent tables in reverse order, root first
        for (int i = tempPTables.size() - 1; i > -1; i--) {
            pTable = (RelationalTable) tempPTables.elementAt(i);

            // Iterator loop over the attributes
            int count2 = pTable.getNumAttributes();

            for (count3 = 0; count3 < count2; count3++) {

                // Get the current attribute
                attr = pTable.getAttribute(count3);

                boolean attrHasVC = mState.containsVCwithTargetPath(attr.getTargetXPath());
                if (attrHasVC) {

                    // Get the fed view line
                    String fVLine = getFedViewLine(sViewColumns, attr, pTable, false);
                    // If there is a fVLine
                    if (fVLine != null && fVLine.trim().length() > 0) {

                        // Increment count, append the FViewLine
                        outBuf.append(fVLine);
                        count1++;

                        outBuf.append(", ");

                    }
                }
            }

            pTable = pTable.getParentTable();

        }
        if (count1 == 0) {
            return;
        }
        // Erase the trailing comma
        outBuf.deleteCharAt(outBuf.length() - 2);

        // Print new line, append "FROM "
        outBuf.append("\n\tFROM   ");

        if (SCHEMATAG != null) {
            outBuf.append(SCHEMATAG + ".");
        }

        outBuf.append(tableName + " " + getCorrelationName(shortName));

        pTable = curTable.getParentTable();
        cTable = curTable;
        while (pTable != null) {
            if (CommonTrace.isTrace())
                CommonTrace.write(dbgTrace, "Joining with parent " + pTable.getName());

            outBuf.append(", ");

            if (SCHEMATAG != null) {
                outBuf.append(SCHEMATAG + ".");
            }

            // Like the plain view, this one uses getShortName for correlation names.
            String ptcname = getCorrelationName(getShortName(pTable));

            outBuf.append(pTable.getName() + " ");
            outBuf.append(ptcname);

            // Here a child with an FK is assumed to have a parent with a PK. getArtificialPK() is
            // dereferenced without a check.
            if (cTable.getArtificialFK() != null) {

                if (wBuf.length() > 0) {
                    wBuf.append("\n\t  " + AND + "  ");
                }

                String ctcname = getCorrelationName(getShortName(cTable));

                wBuf.append(ptcname + "." + pTable.getArtificialPK().getName());
                wBuf.append(" = ");
                wBuf.append(ctcname + "." + cTable.getArtificialFK().getName());
                cTable = pTable;
                pTable = pTable.getParentTable();
            } else {
                pTable = pTable.getParentTable();
            }
        }

        // Add WHERE statements
        if (wBuf.length() > 0) {
            outBuf.append("\n\t" + WHERE + "  ");
        }
        outBuf.append(wBuf.toString());

        view.setSelectSQLStatement(outBuf.toString());
        CommonTrace.exit(dbgTrace, view.toString());

        return;
    }

    /**
     * Returns the short name for a given table: writes everything before the
     * last occurrence of NICKNAME suffix followed by everything after the last
     * occurrence of the NICKNAME sufix.
     * 
     * @param table
     *            the current table
     * @return the short name for the given Relational Table
     */
    protected static String getShortName(RelationalTable table) {
        // Uses the curTables name
        StringBuffer outBuf = new StringBuffer();
        String nickName = table.getName();

        // Strip the NICKNAME off the name
        outBuf.append(nickName.substring(0, nickName.lastIndexOf(NICKNAME)));
        // Drops the last occurrence of the NICKNAME suffix and keeps what follows it. With
        // NICKNAME "_NICKNAME", "ORDER_NICKNAMEX" gives "ORDERX". A name without the suffix makes
        // lastIndexOf return -1, and substring then throws.
        outBuf.append(nickName.substring(nickName.lastIndexOf(NICKNAME) + NICKNAME.length(), nickName.length()));

        return outBuf.toString();
    }

    /**
     * Returns an attribute line for the Federated View statement for a given
     * attribute foreign keys, primary keys, or regular attributes.
     * 
     * @param attr
     *            The attribute
     * @param curTable
     *            The current Table
     * @return A line
     */
    protected static String getFedViewLine(HashSet sViewColumns, RelationalAttribute attr, RelationalTable curTable, boolean ignoreNamingConflict) {

        // Test Trace
        CommonTrace dbgTrace = null;
        if (CommonTrace.isTrace()) {
            dbgTrace = CommonTrace.create("com.ibm.clio.chocolate.engine", "WBINickNameGenerator",
                    "getFedViewLine(HashSet sViewColumns, RelationalAttribute attr, RelationalTable table)", new Object[] { attr
                            .getName(), curTable.getName() });
        }
        StringBuffer outBuf = new StringBuffer();

        // Get the schema of the current table
        RelationalSchema theSchema = curTable.getSchema();

        // Get the name of the current attribute
        String attrName = attr.getName();

        // Unique alias for the column
        String aliasName;
        
        // Handle Artificial Foreign Key
        if (attr.isArtificialFK()) {

            String tableName = null;
            // Grab the parent table of the current table
            RelationalTable pTable = curTable.getParentTable();

            // Append a name for its nickname and its correlation
            if (pTable != null) {
                String ptName = getShortName(pTable);
                String ptName_nn = getCorrelationName(ptName);
                tableName = ptName_nn;
            }

            // Every artificial FK column is selected as the literal column NN_<ID>, qualified by
            // the parent's correlation name.
            attrName = NN + "_" + ID;
            if (tableName != null) {
                outBuf.append(tableName + ".");
            }

            outBuf.append(attrName);

            if (tableName != null) {
                aliasName = curTable.findUniqueName(tableName, "_" + attrName);
            } else
                aliasName = curTable.findUniqueName(attrName, "");
        }
        // Handle Artificial Primary Key
        else if (attr.isArtificialPK()) {

            // Get short name for curTable, append it and alias
            String sname = getShortName(curTable);
            String snameCorr = getCorrelationName(sname);
            outBuf.append(snameCorr);
            outBuf.append(".");

            String attrSuffix = attrName;
            
            outBuf.append(attrSuffix);

            aliasName = theSchema.findUniqueName(snameCorr, "_" + attrSuffix);

        }

        // If not artificial foreign key, just normal attribute
        else {

            // Get short name for curTable, append it and alias
            String sname = getShortName(curTable);
            String snameCorr = getCorrelationName(sname);
            outBuf.append(snameCorr);
            outBuf.append(".");
            outBuf.append(attrName);

            aliasName = theSchema.findUniqueName(snameCorr, "_" + attrName);
        }

        // In this mode "AS" is added only when the bare attribute name was already used in the
        // view, so the first column keeps its plain name.
        if (!ignoreNamingConflict) { 	        
            if (sViewColumns.contains(attrName)) {
        	    // Append the "AS" text
        	    outBuf.append(" AS ");
        	    outBuf.append(aliasName);
        	}
        	sViewColumns.add(attrName);      	
        } else {
            // The set holds the StringBuffer itself. StringBuffer uses identity equality, so this
            // lookup never matches a new buffer, and the buffer is then changed after being added.
            if (sViewColumns.contains(outBuf)) {
            	return null;
            } 
            sViewColumns.add(outBuf);           	
           	
    	    // Append the "AS" text 
    	    outBuf.append(" AS ");
    	    outBuf.append(aliasName);	 	
        }
        
        CommonTrace.exit(dbgTrace, outBuf.toString());

        return outBuf.toString();
    }

    /**
     * Nicknames have a short name and a correlation name. When using joins in
     * federation, a short name can be a long/unwieldy token. This function
     * looks up the unique correlation name of a short name.
     * 
     * @return A unique correlation name.
     */
    protected static String getCorrelationName(String shortName) {

        String cName = shortName;
        if (NNNames.size() > 0) {
            // Once names exist, an unknown short name gives null rather than falling back to the
            // short name. Before initialization the short name itself is returned.
            cName = (String) NNNames.get(shortName);
        }
        return cName;
    }

    /**
     * Returns the preliminary string for a Nickname .ddl file.
     * 
     * @return Preliminary string.
     */
    protected static String preliminaries() {
        // Create a buffer
        StringBuffer outBuf = new StringBuffer();

        // Print the comments (preceded and followed by dashes)
        outBuf.append(ChocEngine.sqlSeparator);
        outBuf.append("-- NicknameGenerator\n");
        outBuf.append(ChocEngine.sqlSeparator);
        outBuf.append("-- Uncomment the following line to avoid a naming conflict.\n");

        // The DROP is written commented out so that a rerun fails loudly rather than silently
        // dropping an existing wrapper.
        outBuf.append("-- DROP " + WRAPPER + " " + ChocEngine.wrapperName + ";\n\n");

        // Print a separator, followed by the wrapper comments
        outBuf.append(ChocEngine.sqlSeparator);
        outBuf.append("-- declare a generic wrapper with a library\n");
        outBuf.append(ChocEngine.sqlSeparator);

        // Print out the generic wrapper declaration
        outBuf.append(CREATE + " " + WRAPPER + " " + ChocEngine.wrapperName + " " + LIBRARY + " " + "'db2lsxml.dll'"
                + " " + OPTIONS + "(DB2_FENCED 'N') ;\n\n");

        // Print a separator, followed by the server comments
        outBuf.append(ChocEngine.sqlSeparator);
        outBuf.append("-- declare a generic server for the wrapper \n");
        outBuf.append(ChocEngine.sqlSeparator);

        // Create the server
        outBuf.append(CREATE + " " + SERVER + " " + ChocEngine.serverName + " " + WRAPPER + " " + ChocEngine.wrapperName
                + ";\n\n");

        return outBuf.toString();
    }

    /**
     * Intended to replace nickname aliases in a nickname DDL string with their
     * appropriate options.
     * 
     * @param tempQuery
     *            the nickname DDL
     * @param model
     *            the model
     * @param nickname
     *            a row
     * @return nickname, with FILEALIAS and SOAPALIAS replaced
     */
    protected static String replaceAliases(String tempQuery, ChocModel model, ChocNickname nickname) {

        // Test Trace
        CommonTrace dbgTrace = null;
        if (CommonTrace.isTrace()) {
            dbgTrace = CommonTrace.create("com.ibm.clio.chocolate.engine", "NickNameGenerator",
                    "replaceAliases(String tempQuery,\tChocModel model,ChocNickname nickname)", new Object[] { tempQuery,
                            nickname });
        }

        // Get the Schema manager
        SchemaManager sm = model.getSchemaManager();

        // Get the choc options
        ChocOptions cOptions = model.getChocOptions();

        String xmlFilePath = null;
        String transform = "";
        String fileAlias = "FILEALIAS";
        String soapAlias = "SOAPALIAS";

        // if the first schema manager is a WSDL wrapper
        if (sm.getSourceSchemas().elementAt(0) instanceof WSDLSchemaWrapper) {

            if (CommonTrace.isTrace())
            CommonTrace.write(dbgTrace, "Replacing " + soapAlias);
            // Replace the FILEALIAS with nothing
            while (tempQuery.indexOf(fileAlias) >= 0) {

                String beforeDel = tempQuery.substring(0, tempQuery.indexOf(fileAlias));
                tempQuery = beforeDel + tempQuery.substring(tempQuery.indexOf(fileAlias) + fileAlias.length());
            }

            // Grab the soap service name
            String soapFN = "";

            // Grab the SOAP protocol handler URL
            String soapURL = "";

            // Cast the first schema manager to a WSDLSchemaWrapper
            WSDLSchemaWrapper wsdlWrap = (WSDLSchemaWrapper) sm.getSourceSchemas().elementAt(0);

            // Get the soap URL
            if (wsdlWrap.getSoapurl() != null) {
                soapURL = wsdlWrap.getSoapurl();
            }

            // Replace the SOAPALIAS with the SOAP Alias text assuming it is
            // set
            while (tempQuery.indexOf(soapAlias) >= 0) {

                // Set the string before occurance of the
                // SOAPALIAS
                String beforeDel = tempQuery.substring(0, tempQuery.indexOf(soapAlias));

                // Create a new string that can be scanned for the NICKNAME_STR
                String newCopy = beforeDel.substring(beforeDel.lastIndexOf("CREATE NICKNAME") + "CREATE NICKNAME".length()
                        + 1);
                // Take the name before the nickname suffix
                int nameIndex = newCopy.indexOf(NICKNAME);
                if (nameIndex >= 0) {
                    soapFN = newCopy.substring(0, nameIndex);
                }

                // Default to an empty SOAP URN
                String soapurn = "";

                // Append the SOAP URN text if the WSDL wrapper has
                // a SoapURN option set
                // for the given soap name
                if (wsdlWrap.getSoapurn(soapFN) != null) {
                    soapurn = wsdlWrap.getSoapurn(soapFN);
                }

                // Create a new string that can be used in place of
                // the entire SOAPALIAS
                beforeDel = beforeDel + ",\n\t " + SOAPURL + " '" + soapURL + "'" + ",\n\t " + SOAPURN + " '" + soapurn + "'"
                        + ",\n\t " + SOAPFN + " '" + soapFN + "'";

                nickname.addOption(SOAPURL, soapURL);
                nickname.addOption(SOAPURN, soapurn);
                nickname.addOption(SOAPFN, soapFN);

                // Concatenate beforeDel and the part of the tempSQL that
                // appears at and after afterDel
                tempQuery = beforeDel + tempQuery.substring(tempQuery.indexOf(soapAlias) + soapAlias.length());

            } // End the while-recursion

        } // End if there is a WSDLSChemaWrapper
        // If there is an XMLSchemaWrapper
        else if (sm.getSourceSchemas().elementAt(0) instanceof XMLSchemaWrapper) {

            if (CommonTrace.isTrace())
            CommonTrace.write(dbgTrace, "Replacing " + fileAlias);
            // Replace the SOAPALIAS with nothing
            while (tempQuery.indexOf(soapAlias) >= 0) {

                String beforeDel = tempQuery.substring(0, tempQuery.indexOf(soapAlias));
                tempQuery = beforeDel + tempQuery.substring(tempQuery.indexOf(soapAlias) + soapAlias.length());
            }

            // Case where the user decided to enter the file path options in
            // the properties file
            if (cOptions.getFilepathOptions() == 1) {

                if (sm.getSourceData() == null) {
                    // Without loaded source data a placeholder is written, so the DDL still parses
                    // and the user edits it by hand.
                    xmlFilePath = "your XML file here";
                } else {
                    xmlFilePath = sm.getSourceData().getAbsolutePath();
                }

                // Replace the FILEALIAS with the FILE_PATH and TRANSFORM
                // assuming
                // they're both set
                while (tempQuery.indexOf(fileAlias) >= 0) {

                    String beforeDel = tempQuery.substring(0, tempQuery.indexOf(fileAlias));
                    // Replace the FILE_PATH option
                    beforeDel = beforeDel + ",\n\t " + FILE_PATH + " '" + xmlFilePath + "'";
                    nickname.addOption(FILE_PATH, xmlFilePath);

                    if (cOptions.getXSLTransformation() != null) {
                        // Careful here: the transformation file path option may
                        // be empty
                        if (cOptions.getXSLTransformation().toString().equals("")) {
                            transform = "your XSL file here";
                        } else {
                            transform = cOptions.getXSLTransformation().toString();
                        }

                        beforeDel = beforeDel + ",\n\t " + TRANSFORM + " '" + transform + "'";
                        nickname.addOption(TRANSFORM, transform);
                    }
                    tempQuery = beforeDel + tempQuery.substring(tempQuery.indexOf(fileAlias) + fileAlias.length());
                }
            } // End if we using the filepath option
            // The user entered a source directory
            // in properties
            else if (cOptions.getFilepathOptions() == 2) {
                if (sm.getSourceData() == null) {
                    xmlFilePath = "your directory here";
                } else {
                    xmlFilePath = sm.getSourceData().getAbsolutePath();
                }

                while (tempQuery.indexOf(fileAlias) >= 0) {

                    String beforeDel = tempQuery.substring(0, tempQuery.indexOf(fileAlias));
                    // Replace the DIRECTORY_PATH option
                    beforeDel = beforeDel + ",\n\t " + DIRECTORY_PATH + " '" + xmlFilePath + "'";
                    nickname.addOption(DIRECTORY_PATH, xmlFilePath);

                    tempQuery = beforeDel + tempQuery.substring(tempQuery.indexOf(fileAlias) + fileAlias.length());
                }

            }

            // The aliases were not set in the properties file
            // and will need to be replaced manually
            else {
                while (tempQuery.indexOf(fileAlias) >= 0) {

                    String beforeDel = tempQuery.substring(0, tempQuery.indexOf(fileAlias));
                    tempQuery = beforeDel + tempQuery.substring(tempQuery.indexOf(fileAlias) + fileAlias.length());

                }

            }
        }

        CommonTrace.exit(dbgTrace, tempQuery);

        return tempQuery;
    }

    /**
     * Intended to replace nickname aliases in a nickname DDL string with their
     * appropriate options.
     * 
     * @param q_nnd_v
     *            the nickname DDL
     * @param model
     *            the model
     * @param nicknames
     *            the nicknames
     * @return String with nicknames where FILEALIAS and SOAPALIAS have been
     *         correctly inserted for the respective nickname
     */
    private static String replaceAliases2(String q_nnd_v, ChocModel model, Vector nicknames) {

        // Test Trace
        CommonTrace dbgTrace = null;
        if (CommonTrace.isTrace()) {
            dbgTrace = CommonTrace.create("com.ibm.clio.chocolate.engine", "NickNameGenerator",
                    "replaceAliases(String tempQuery,   ChocModel model,ChocNickname nickname)", new Object[] { q_nnd_v,
                            nicknames });
        }

        // Get the Schema manager
        SchemaManager sm = model.getSchemaManager();

        // Get the choc options
        ChocOptions cOptions = model.getChocOptions();

        String xmlFilePath = null;
        String transform = "";
        String fileAlias = "FILEALIAS";
        String soapAlias = "SOAPALIAS";

        String curNPrime = "";
        int testpos = -1;
        int endpos = -1;
        int startpos = -1;

        // foreach nickname ChocNickname n
        for (Iterator it = nicknames.iterator(); it.hasNext();) {
            ChocNickname n = (ChocNickname) it.next();
            // The nickname's start is the first occurrence of its name anywhere in the DDL. That
            // can be the header comment or another name that contains this one as a substring, so
            // the slice may start early.
            startpos = q_nnd_v.indexOf(n.getName());

            // The search starts one character past startpos so it skips the CREATE NICKNAME of the
            // current block. The block ends at the next CREATE VIEW or CREATE NICKNAME, whichever
            // comes first.
            testpos = q_nnd_v.indexOf("CREATE VIEW ", startpos + 1);
            endpos = q_nnd_v.indexOf("CREATE NICKNAME ", startpos + 1);

            // The nickname ends at the next view or nickname, whichever comes
            // first
            if (startpos == -1) {
                continue;
            } else if (testpos >= 0) {
                if (endpos < 0 || endpos > testpos)
                    endpos = testpos;
            } else if (endpos < 0) {
                // The last nickname, with no view or nickname after it, is left unreplaced. Its
                // aliases stay in the text.
                continue;
            }

            curNPrime = q_nnd_v.substring(startpos, endpos);

            // if the first schema manager is a WSDL wrapper
            if (sm.getSourceSchemas().elementAt(0) instanceof WSDLSchemaWrapper) {

                if (CommonTrace.isTrace())
                CommonTrace.write(dbgTrace, "Replacing " + soapAlias);
                // Replace the FILEALIAS with nothing
                while (curNPrime.indexOf(fileAlias) >= 0) {

                    String beforeDel = curNPrime.substring(0, curNPrime.indexOf(fileAlias));
                    curNPrime = beforeDel
                            + curNPrime.substring(curNPrime.indexOf(fileAlias) + fileAlias.length());
                }

                // Grab the soap service name
                String soapFN = "";

                // Grab the SOAP protocol handler URL
                String soapURL = "";

                // Cast the first schema manager to a WSDLSchemaWrapper
                WSDLSchemaWrapper wsdlWrap = (WSDLSchemaWrapper) sm.getSourceSchemas().elementAt(0);

                // Get the soap URL
                if (wsdlWrap.getSoapurl() != null) {
                    soapURL = wsdlWrap.getSoapurl();
                }

                // Replace the SOAPALIAS with the SOAP Alias text assuming it is
                // set
                while (curNPrime.indexOf(soapAlias) >= 0) {

                    // Set the string before occurance of the
                    // SOAPALIAS
                    String beforeDel = curNPrime.substring(0, curNPrime.indexOf(soapAlias));

                    // Create a new string that can be scanned for the
                    // NICKNAME_STR (the slice usually starts at the name itself)
                    String newCopy = (beforeDel.lastIndexOf("CREATE NICKNAME") < 0) ? beforeDel : beforeDel.substring(beforeDel.lastIndexOf("CREATE NICKNAME")
                            + "CREATE NICKNAME".length() + 1);
                    // Take the name before the nickname suffix
                    int nameIndex = newCopy.indexOf(NICKNAME);
                    if (nameIndex >= 0) {
                        soapFN = newCopy.substring(0, nameIndex);
                    }

                    // Default to an empty SOAP URN
                    String soapurn = "";

                    // Append the SOAP URN text if the WSDL wrapper has
                    // a SoapURN option set
                    // for the given soap name
                    if (wsdlWrap.getSoapurn(soapFN) != null) {
                        soapurn = wsdlWrap.getSoapurn(soapFN);
                    }

                    // Create a new string that can be used in place of
                    // the entire SOAPALIAS
                    beforeDel = beforeDel + ",\n\t " + SOAPURL + " '" + soapURL + "'" + ",\n\t " + SOAPURN + " '"
                            + soapurn + "'" + ",\n\t " + SOAPFN + " '" + soapFN + "'";

                    n.addOption(SOAPURL, soapURL);
                    n.addOption(SOAPURN, soapurn);
                    n.addOption(SOAPFN, soapFN);

                    // Concatenate beforeDel and the part of the tempSQL that
                    // appears at and after afterDel
                    curNPrime = beforeDel
                            + curNPrime.substring(curNPrime.indexOf(soapAlias) + soapAlias.length());

                } // End the while-recursion

            } // End if there is a WSDLSChemaWrapper
            // If there is an XMLSchemaWrapper
            else if (sm.getSourceSchemas().elementAt(0) instanceof XMLSchemaWrapper) {

                if (CommonTrace.isTrace())
                CommonTrace.write(dbgTrace, "Replacing " + fileAlias);
                // Replace the SOAPALIAS with nothing
                while (curNPrime.indexOf(soapAlias) >= 0) {

                    String beforeDel = curNPrime.substring(0, curNPrime.indexOf(soapAlias));
                    curNPrime = beforeDel
                            + curNPrime.substring(curNPrime.indexOf(soapAlias) + soapAlias.length());
                }

                // Case where the user decided to enter the file path options in
                // the properties file
                if (cOptions.getFilepathOptions() == 1) {

                    if (sm.getSourceData() == null) {
                        xmlFilePath = "your XML file here";
                    } else {
                        xmlFilePath = sm.getSourceData().getAbsolutePath();
                    }

                    // Replace the FILEALIAS with the FILE_PATH and TRANSFORM
                    // assuming
                    // they're both set
                    while (curNPrime.indexOf(fileAlias) >= 0) {

                        String beforeDel = curNPrime.substring(0, curNPrime.indexOf(fileAlias));
                        // Replace the FILE_PATH option
                        beforeDel = beforeDel + ",\n\t " + FILE_PATH + " '" + xmlFilePath + "'";
                        n.addOption(FILE_PATH, xmlFilePath);

                        if (cOptions.getXSLTransformation() != null) {
                            // Careful here: the transformation file path option
                            // may
                            // be empty
                            if (cOptions.getXSLTransformation().toString().equals("")) {
                                transform = "your XSL file here";
                            } else {
                                transform = cOptions.getXSLTransformation().toString();
                            }

                            beforeDel = beforeDel + ",\n\t " + TRANSFORM + " '" + transform + "'";
                            n.addOption(TRANSFORM, transform);
                        }
                        curNPrime = beforeDel
                                + curNPrime.substring(curNPrime.indexOf(fileAlias) + fileAlias.length());
                    }
                } // End if we using the filepath option
                // The user entered a source directory
                // in properties
                else if (cOptions.getFilepathOptions() == 2) {
                    if (sm.getSourceData() == null) {
                        xmlFilePath = "your directory here";
                    } else {
                        xmlFilePath = sm.getSourceData().getAbsolutePath();
                    }

                    while (curNPrime.indexOf(fileAlias) >= 0) {

                        String beforeDel = curNPrime.substring(0, curNPrime.indexOf(fileAlias));
                        // Replace the DIRECTORY_PATH option
                        beforeDel = beforeDel + ",\n\t " + DIRECTORY_PATH + " '" + xmlFilePath + "'";
                        n.addOption(DIRECTORY_PATH, xmlFilePath);

                        curNPrime = beforeDel
                                + curNPrime.substring(curNPrime.indexOf(fileAlias) + fileAlias.length());
                    }

                }

                // The aliases were not set in the properties file
                // and will need to be replaced manually
                else {
                    while (curNPrime.indexOf(fileAlias) >= 0) {

                        String beforeDel = curNPrime.substring(0, curNPrime.indexOf(fileAlias));
                        curNPrime = beforeDel
                                + curNPrime.substring(curNPrime.indexOf(fileAlias) + fileAlias.length());

                    }

                }

            }
            // We replace the whole nickname
            q_nnd_v = q_nnd_v.substring(0, startpos) + curNPrime + q_nnd_v.substring(endpos);

        } // End nickname substitution

        // The trace records only the last nickname's slice, not the whole result.
        CommonTrace.exit(dbgTrace, curNPrime);

        return q_nnd_v;
    }

    /**
     * Prefixes each step of a source path with the prefix of the namespace
     * its label belongs to, if there are namespaces.
     * 
     * @param engine
     *            the Chocolate engine
     * @param srcpath
     *            the path to qualify
     * @param context
     *            the path the source path is relative to
     * @return the source path with the correct tagname
     */
    protected static String qualifyPath(Engine engine, String srcpath, String context) {
        // Without a top namespace or any known URI the path is returned as given. This also covers
        // sources that use no namespaces.
        if (topTNS == null || (nsURItoPrefix.keySet().size() == 0))
            return srcpath;

        StringBuffer qsrcpath = new StringBuffer(srcpath.length());
        Pair result = null;
        String next = null;

        // Walks the path one step at a time. Each step that resolves to a label extends the
        // context, so the next step is looked up relative to it. For example, "a/b" in context
        // "/r" looks up "/r/a" and then "/r/a/b".
        while (true) {
            result = findFirstElm(srcpath);
            next = (String) result.getFirst();
            String rest = (String) result.getSecond();
            if (next.length() > 0) {
                String newc = null;
                if (next.startsWith("/") || context.endsWith("/"))
                    newc = context + next;
                else
                    newc = context + "/" + next;
                AtomicLabel label = engine.findLabelFor(newc, 1);
                // An unknown label keeps the step unprefixed, and the context does not advance for
                // it.
                if (label == null)
                    qsrcpath.append(next);
                else {
                    String ns = label.getNamespace();
                    String prefix = null;
                    if (ns != null) {
                        prefix = (String) nsURItoPrefix.get(ns);
                    }
                    // Attributes keep "@" before the prefix, giving "@ns1:id" rather than
                    // "ns1:@id".
                    if (next.charAt(0) == '@') { // attribute
                        qsrcpath.append("@" + (prefix == null ? "" : (prefix + ":")) + next.substring(1));
                    } else {
                        qsrcpath.append((prefix == null ? "" : (prefix + ":")) + next);
                    }
                    context = newc;
                }
            }
            // A slash is appended only between steps. A trailing slash in the input therefore
            // yields a trailing slash after an empty step.
            if (rest != null) {
                qsrcpath.append("/");
                srcpath = rest;
            } else
                break;
        }
        String r = qsrcpath.toString();
        return r;
    }

    protected static Pair findFirstElm(String path) {
        int ind = path.indexOf('/');
        // With no slash the whole path is the first step, and the null rest tells qualifyPath to
        // stop.
        if (ind < 0)
            return new Pair(path, null);

        String first = path.substring(0, ind);
        // A leading slash yields an empty first step, which qualifyPath copies without qualifying.
        String rest = path.substring(ind + 1);

        Pair p = new Pair(first, rest);
        return p;
    }

}
