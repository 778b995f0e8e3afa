package com.ibm.clio.db;

import com.ibm.clio.ClioModel;
import com.ibm.clio.nrengine.Engine;
import com.ibm.clio.nrengine.EngineException;
import com.ibm.clio.nrengine.filters.XSDQName;
import com.ibm.clio.nrengine.filters.XSDSchemaImpl;
import com.ibm.clio.nrengine.syntax.types.AtomicType;
import com.ibm.clio.nrengine.syntax.types.RecordType;
import com.ibm.clio.nrengine.syntax.types.SetType;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.syntax.types.TypeVariable;
import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.clio.nrengine.util.DuplicateException;
import com.ibm.clio.support.ClioResources;

import java.io.File;
import java.util.Collection;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

/**
 * A loaded schema: its candidate roots (XSDQName -> Type, in document order) and the
 * root selected for registration.
 */
public abstract class SchemaWrapper
{
    protected ClioModel model;
    protected String location;          // "file:" or other URL string
    protected XSDSchemaImpl xsd;        // the parsed schema (for WSDL: its types)
    protected AssociativeArray roots;   // XSDQName -> Type
    protected String rootName;
    private String extractionSource;
    private int loadStatus = EngineException.MESSAGE;   // worst severity logged while loading

    protected SchemaWrapper(ClioModel model, String location)
    {
        this.model = model;
        this.location = location;
    }

    public Collection getAllTargetNamespaces() {return (xsd == null) ? new Vector() : xsd.getAllTargetNamespaces();}

    public String getTargetNamespace() {return (xsd == null) ? null : xsd.getTargetNamespace();}

    /**
     * Notes the worst severity of the engine events queued since the given event count.
     */
    protected void noteLoadEvents(int before)
    {
        // Events before index "before" belong to earlier loads and are skipped.
        Object[] events = Engine.getEventManager().getEvents().toArray();
        for (int i = before; i < events.length; i++)
        {
            int severity = ((EngineException) events[i]).getSeverity();
            // FATAL always wins. Otherwise the first non-MESSAGE severity sticks, so once a
            // warning is set it is only replaced by FATAL.
            if (severity == EngineException.FATAL || loadStatus == EngineException.MESSAGE)
                loadStatus = severity;
        }
    }

    /** 0, 2 (warnings while loading) or 1 (fatal). */
    public int getLoadStatus() {return loadStatus;}

    /** The named type definitions (name -> Type) that type variables of the roots refer to. */
    public Hashtable getTypeDefinitions() {return (xsd == null) ? new Hashtable() : xsd.getTypes();}

    public List getRootNames()
    {
        Vector names = new Vector();
        // The subclass must set roots first. The order is that of the AssociativeArray, which
        // getSchema keeps.
        for (int i = 0; i < roots.size(); i++)
            names.add(((XSDQName) roots.keyAt(i)).getName());
        return names;
    }

    public void setRootName(String name) throws EngineException
    {
        // The name must match a root name exactly. On failure the exception is logged and the
        // current selection stays unchanged.
        if (!getRootNames().contains(name))
            throw logged(new EngineException(ClioResources.getString(ClioResources.CLIO_ROOT_NOT_FOUND, name), "", EngineException.FATAL));
        rootName = name;
    }

    /** Logs the exception to the engine and hands it back to be thrown. */
    protected static EngineException logged(EngineException e)
    {
        // A failure while logging is ignored, so the caller still gets the original exception
        // back.
        try {
            Engine.LOG(e);
        }
        catch (EngineException ignore) {}
        return e;
    }

    public String getRootName()
    {
        // With no explicit choice the first root is used; a wrapper with no roots throws here.
        return (rootName == null) ? (String) getRootNames().get(0) : rootName;
    }

    /**
     * The roots, the selected one first.
     */
    public AssociativeArray getSchema()
    {
        AssociativeArray result = new AssociativeArray();
        // The selected root moves to the front and the others keep their order: with roots A, B, C
        // and B selected, the result is B, A, C.
        int sel = getRootNames().indexOf(getRootName());
        try {
            result.addElement(roots.keyAt(sel), roots.elementAt(sel));
            for (int i = 0; i < roots.size(); i++)
                if (i != sel)
                    result.addElement(roots.keyAt(i), roots.elementAt(i));
        }
        catch (DuplicateException e) {}
        return result;
    }

    public String getFile() {return location;}

    public File getSchemaFile() {return new File(location);}

    public String getSchemaName() {return getRootName();}

    public String getSourceDisplayName() {return (extractionSource != null) ? extractionSource : location;}

    public void setExtractionSource(String source) {extractionSource = source;}

    /**
     * True for a flat relational schema: a root record of sets of one-table records
     * holding only atomic columns.
     */
    public boolean isRelationalSchema()
    {
        // Only the selected root is checked. Every level is expanded, since any field may be a
        // type variable.
        Type root = expand((Type) getSchema().elementAt(0));
        if (!(root instanceof RecordType))
            return false;
        AssociativeArray tables = ((RecordType) root).getFields();
        for (int i = 0; i < tables.size(); i++)
        {
            Type set = expand((Type) tables.elementAt(i));
            if (!(set instanceof SetType))
                return false;
            Type rec = expand(((SetType) set).getCollectionType());
            // The set's member must be a record with exactly one field, and that field is the
            // table row record, as in db{T1: Set of {row: {c1: int, c2: string}}}.
            if (!(rec instanceof RecordType) || ((RecordType) rec).getFields().size() != 1)
                return false;
            Type table = expand((Type) ((RecordType) rec).getFields().elementAt(0));
            if (!(table instanceof RecordType))
                return false;
            AssociativeArray cols = ((RecordType) table).getFields();
            for (int j = 0; j < cols.size(); j++)
                if (!(expand((Type) cols.elementAt(j)) instanceof AtomicType))
                    return false;
        }
        return true;
    }

    private Type expand(Type t)
    {
        return (t instanceof TypeVariable) ? model.getEngine().expandType((TypeVariable) t) : t;
    }

    /** 1 = relational database schema, 0 = XML. */
    public int getSchemaType() {return isRelationalSchema() ? 1 : 0;}
}
