/*
 * Builds the engine, the schema manager and the mapping state through subclass hooks in its
 * constructor, then hands them out together with the frame, options and configuration. saveState
 * writes a text file in tagged sections, in this order: schema lines, value correspondences, then
 * cover data; loadState must read them back in that order. The hooks run from this constructor,
 * before any subclass field initializers, so they can rely only on what earlier hooks have set.
 */
package com.ibm.clio;

import com.ibm.clio.db.SchemaManager;
import com.ibm.clio.gui.ClioFrame;
import com.ibm.clio.mappings.MappingState;
import com.ibm.clio.nrengine.Engine;
import com.ibm.clio.nrengine.ValueCorrespondence;
import com.ibm.db2.tools.common.CommonTrace;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Vector;

/**
 * The model: engine, schema manager, mapping state, frame, options and configuration.
 */
public abstract class ClioModel
{
    protected Engine _clioEngine;
    protected SchemaManager _schemaMgr;
    private MappingState mappingState;
    private ClioFrame frame;
    private ClioOptions options = new ClioOptions();
    private ClioConfig config = new ClioConfig();

    public ClioModel()
    {
        CommonTrace trace = null;
        if (CommonTrace.isTrace())
            trace = CommonTrace.create("com.ibm.clio", "ClioModel", this, "ClioModel()");
        // The engine is created first so that getEngine returns it to the hooks that follow; the
        // mapping state is made last.
        initEngine();
        setSchemaManager();
        setMappingState(createMappingState());
        CommonTrace.exit(trace);
    }

    protected abstract void initEngine();

    protected abstract void setSchemaManager();

    protected abstract MappingState createMappingState();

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
    public abstract void loadState(File file) throws IOException, ClassNotFoundException;

    /**
     * Writes the schemas and value correspondences in the format loadState reads.
     */
    public void saveState(File file) throws IOException
    {
        PrintWriter out = new PrintWriter(new FileWriter(file));
        out.println("@@_// saved state");
        out.println("@@_date:" + new Date());
        out.println("@@_schema:");
        // Each schema line is written as given, and SchemaManager.reloadSchema reads the same
        // tab-separated form back.
        Vector lines = getSchemaManager().getSchemaLines();
        for (int i = 0; i < lines.size(); i++)
            out.println(lines.elementAt(i));
        out.println("@@_value correspondences:");
        Vector vcs = getMappingState().getValueCorrespondences();
        for (int i = 0; i < vcs.size(); i++)
            out.println(((ValueCorrespondence) vcs.elementAt(i)).toFile());
        out.println("@@_cover:");
        // Print without a newline, so the file ends with whatever the cover manager's text ends
        // with.
        out.print(getEngine().getCoverManager().toFile());
        out.close();
        // This runs only after a complete write, because any IOException above propagates first
        // and the state stays marked dirty.
        getMappingState().setDirtyFlag(false);
    }
}
