package com.ibm.clio.db;

import com.ibm.clio.ClioModel;
import com.ibm.clio.nrengine.Context;
import com.ibm.clio.nrengine.EngineCallBackInterface;
import com.ibm.clio.nrengine.EngineException;
import com.ibm.clio.nrengine.filters.XSDQName;
import com.ibm.clio.nrengine.support.EngineResources;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.db2.tools.common.CommonTrace;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Loads schemas into wrappers and registers them as source (1) or target (2) with the engine.
 */
public class SchemaManager
{
    public static final int SOURCE_SCHEMA = 1;
    public static final int TARGET_SCHEMA = 2;

    private ClioModel model;
    private Vector sources = new Vector();
    private Vector targets = new Vector();
    private File sourceData;
    private Hashtable chosenRoots = new Hashtable();   // location -> root name, kept over refreshModel

    public SchemaManager(ClioModel model) {this.model = model;}

    public SchemaWrapper addXMLSchema(String location) throws EngineException {return add(location, false);}

    public SchemaWrapper addWSDLSchema(String location) throws EngineException {return add(location, true);}

    /**
     * Loads and parses an XML Schema or a WSDL document given as URL string or plain file path.
     */
    private SchemaWrapper add(String location, boolean wsdl) throws EngineException
    {
        CommonTrace trace = null;
        if (CommonTrace.isTrace())
            trace = CommonTrace.create("com.ibm.clio.db", "SchemaManager", this, "add(String location, boolean wsdl)", new Object[]{location, Boolean.valueOf(wsdl)});
        // A plain path gains a "file:" prefix; see toURL.
        String url = toURL(location);
        SchemaWrapper sw = wsdl ? (SchemaWrapper) new WSDLSchemaWrapper(model, url) : new XMLSchemaWrapper(model, url);
        CommonTrace.exit(trace, sw);
        return sw;
    }

    /** A plain path becomes a "file:" URL string; URLs (scheme of two or more letters) stay. */
    private static String toURL(String location)
    {
        int colon = location.indexOf(':');
        return (colon > 1 && location.substring(0, colon).matches("[A-Za-z][A-Za-z0-9+.-]*")) ? location : "file:" + location;
    }

    public int registerSourceSchema(SchemaWrapper sw, EngineCallBackInterface ecb)
    {
        return register(sw, SOURCE_SCHEMA, ecb);
    }

    public int registerTargetSchema(SchemaWrapper sw, EngineCallBackInterface ecb)
    {
        return register(sw, TARGET_SCHEMA, ecb);
    }

    /**
     * Registers the wrapper's selected root on a side and, unless fatal, adds it to that side's list.
     * Returns 0, 2 (warning) or 1 (fatal).
     */
    private int register(SchemaWrapper sw, int side, EngineCallBackInterface ecb)
    {
        CommonTrace trace = null;
        if (CommonTrace.isTrace())
            trace = CommonTrace.create("com.ibm.clio.db", "SchemaManager", this, "register(SchemaWrapper sw, int side)", new Object[]{sw, new Integer(side)});
        // ecb may be null, as when reloadSchema calls this; then no progress is reported.
        if (ecb != null)
            ecb.progressReport(EngineResources.getString(EngineResources.ENG_LOADING_SCHEMA, sw.getFile()));
        int status = sw.getLoadStatus();
        // On a fatal load nothing is defined in the context and the wrapper is not kept. A warning
        // status still registers the schema.
        if (status != EngineException.FATAL)
        {
            Context context = model.getEngine().getContext();
            for (Enumeration names = sw.getTypeDefinitions().keys(); names.hasMoreElements(); )
            {
                String name = (String) names.nextElement();
                context.defineType(side, name, (Type) sw.getTypeDefinitions().get(name));
            }
            AssociativeArray roots = sw.getSchema();
            // getSchema puts the selected root at index 0, so only that root is registered on this
            // side. The wrapper needs at least one root.
            context.addRoot(side, (XSDQName) roots.keyAt(0), (Type) roots.elementAt(0));
            (side == SOURCE_SCHEMA ? sources : targets).add(sw);
            // The selected root is remembered per location, so a reloaded line without a root
            // field gets it back.
            chosenRoots.put(sw.getFile(), sw.getRootName());
        }
        CommonTrace.exit(trace, status);
        return status;
    }

    public static boolean showStopper(int status) {return status == EngineException.FATAL;}

    public Vector getSourceSchemas() {return sources;}

    public Vector getTargetSchemas() {return targets;}

    /**
     * The XML instance document that goes with the source; null clears it.
     */
    public void addSourceData(URL url)
    {
        sourceData = (url == null) ? null : toFile(url);
    }

    /**
     * The file of a "file:" URL: escapes are decoded where the URL is an absolute URI, else its
     * path stands as given.
     */
    static File toFile(URL url)
    {
        try {
            // toURI decodes escapes: "file:/a%20b.xsd" gives "/a b.xsd". Opaque or unparsable
            // forms, such as "file:a.xsd" or backslash paths, fail here and keep their raw path.
            return new File(url.toURI());
        }
        catch (Exception e) {
            return new File(url.getPath());
        }
    }

    public void addSourceData(File file) {sourceData = file;}

    public File getSourceData() {return sourceData;}

    /**
     * Rebinds the model; with scratch, unregisters every schema and the source data.
     */
    public void refreshModel(ClioModel model, boolean scratch)
    {
        // The model is rebound even without scratch.
        this.model = model;
        // chosenRoots is not cleared, so a schema reloaded from the same location gets its earlier
        // root again.
        if (scratch)
        {
            sources.clear();
            targets.clear();
            sourceData = null;
            // This clears the context of the newly bound model's engine.
            model.getEngine().getContext().clear(SOURCE_SCHEMA);
            model.getEngine().getContext().clear(TARGET_SCHEMA);
        }
    }

    /**
     * Loads and registers the schema of a saved line "SIDE\tKIND\tLOCATION\tNAME[\tROOT]".
     */
    public void reloadSchema(String line) throws EngineException
    {
        if (line.trim().length() == 0)
            return;
        // The line needs at least three tab-separated fields. Any second field other than "WSDL"
        // loads as XML, and any first field other than "TARGET" loads as a source.
        String[] parts = line.trim().split("\t");
        SchemaWrapper sw = add(parts[2], parts[1].equals("WSDL"));
        // A saved fifth field wins over the remembered root. setRootName throws if the name is not
        // among this wrapper's roots.
        String root = (parts.length > 4) ? parts[4] : (String) chosenRoots.get(sw.getFile());
        if (root != null)
            sw.setRootName(root);
        register(sw, parts[0].equals("TARGET") ? TARGET_SCHEMA : SOURCE_SCHEMA, null);
    }

    /**
     * One line per registered schema, sources first, in the form reloadSchema reads.
     */
    public Vector getSchemaLines()
    {
        Vector lines = new Vector();
        // Sources come first, so an index below sources.size() marks a SOURCE line.
        Vector all = new Vector(sources);
        all.addAll(targets);
        for (int i = 0; i < all.size(); i++)
        {
            SchemaWrapper sw = (SchemaWrapper) all.elementAt(i);
            // Example line: "SOURCE\tXML\tfile:a.xsd\tpo\tpo". Locations must not contain tabs,
            // and reloadSchema does not read the fourth field back.
            lines.add((i < sources.size() ? "SOURCE" : "TARGET") + "\t" + (sw instanceof WSDLSchemaWrapper ? "WSDL" : "XML") + "\t" + sw.getFile()
                    + "\t" + sw.getSchemaName() + "\t" + sw.getRootName());
        }
        return lines;
    }
}
