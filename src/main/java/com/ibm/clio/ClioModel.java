package com.ibm.clio;

import com.ibm.clio.db.SchemaManager;
import com.ibm.clio.gui.ClioFrame;
import com.ibm.clio.mappings.MappingState;
import com.ibm.clio.nrengine.Engine;
import com.ibm.clio.nrengine.EngineOptions;
import com.ibm.clio.nrengine.ValueCorrespondence;
import com.ibm.db2.tools.common.CommonTrace;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Vector;

/**
 * The model: engine, schema manager, mapping state, frame, options and configuration.
 */
public class ClioModel implements java.io.Serializable
{
    protected Engine _clioEngine;
    protected SchemaManager _schemaMgr;
    private MappingState mappingState;
    private transient ClioFrame frame;
    private ClioOptions options = new ClioOptions();
    private ClioConfig config = new ClioConfig();

    public ClioModel()
    {
        CommonTrace trace = null;
        if (CommonTrace.isTrace())
            trace = CommonTrace.create("com.ibm.clio", "ClioModel", this, "ClioModel()");
        initEngine();
        setSchemaManager();
        setMappingState(createMappingState());
        CommonTrace.exit(trace);
    }

    protected void initEngine() {_clioEngine = new Engine(new EngineOptions());}

    protected void setSchemaManager() {_schemaMgr = new SchemaManager(this);}

    protected MappingState createMappingState() {return new MappingState(this);}

    public MappingState getMappingState() {return mappingState;}

    public void setMappingState(MappingState state) {mappingState = state;}

    public SchemaManager getSchemaManager() {return _schemaMgr;}

    public Engine getEngine() {return _clioEngine;}

    public ClioFrame getFrame() {return frame;}

    public void setFrame(ClioFrame frame) {this.frame = frame;}

    public ClioOptions getOptions() {return options;}

    public ClioConfig getConfig() {return config;}

    /**
     * Resets the model and rebuilds it from a state file written by saveState.
     */
    public void loadState(File file) throws IOException, ClassNotFoundException
    {
        setMappingState(createMappingState());
        _schemaMgr.refreshModel(this, true);
        BufferedReader reader = new BufferedReader(new FileReader(file));
        int linenum = 1;
        String line = reader.readLine();
        while (line != null)
        {
            line = line.trim();
            if (line.length() > 0)
            {
                try {
                    linenum = loadParseLine(reader, line, linenum);
                }
                catch (Exception x) {
                    System.err.println("Parse Error reading state from " + file.getName() + ".");
                    x.printStackTrace();
                }
            }
            line = reader.readLine();
            linenum++;
        }
        reader.close();
    }

    /**
     * Interprets one line of a state file: "@@_" lines are commands, the
     * lines after a command are its arguments. Returns the last line number read.
     */
    protected int loadParseLine(BufferedReader reader, String line, int linenum) throws Exception
    {
        if (!line.startsWith("@@_"))
            return linenum;
        String oper = line.substring(3);
        if (oper.startsWith("//") || oper.startsWith("date:"))
            return linenum;
        if (oper.startsWith("cover:"))
            return getEngine().getCoverManager().fromFile(reader, linenum);
        boolean schema = oper.startsWith("schema:");
        if (!schema && !oper.startsWith("value correspondences:"))
            throw new Exception("Unknown command '" + oper + "' at line " + linenum + ".");
        line = reader.readLine();
        ++linenum;
        while (line != null && !line.trim().startsWith("@@_"))
        {
            if (schema)
                getSchemaManager().reloadSchema(line);
            else if (line.trim().length() > 0)
                getMappingState().getValueCorrespondences().add(getEngine().createCorrespondence(line));
            line = reader.readLine();
            ++linenum;
        }
        if (line != null)
            linenum = loadParseLine(reader, line.trim(), linenum);
        return linenum;
    }

    /**
     * Writes the schemas and value correspondences in the format loadState reads.
     */
    public void saveState(File file) throws IOException
    {
        PrintWriter out = new PrintWriter(new FileWriter(file));
        out.println("@@_// saved state");
        out.println("@@_date:" + new Date());
        out.println("@@_schema:");
        Vector lines = getSchemaManager().getSchemaLines();
        for (int i = 0; i < lines.size(); i++)
            out.println(lines.elementAt(i));
        out.println("@@_value correspondences:");
        Vector vcs = getMappingState().getValueCorrespondences();
        for (int i = 0; i < vcs.size(); i++)
            out.println(((ValueCorrespondence) vcs.elementAt(i)).toFile());
        out.println("@@_cover:");
        out.print(getEngine().getCoverManager().toFile());
        out.close();
        getMappingState().setDirtyFlag(false);
    }

    public void cleanUp() {}
}
