package com.ibm.clio.mappings;

import com.ibm.clio.ClioModel;
import com.ibm.clio.nrengine.Mapping;
import com.ibm.clio.nrengine.ValueCorrespondence;

import java.util.Vector;

/**
 * The mapping state of a model: its value correspondences and the queries (mapping
 * alternatives) built from them.
 */
public abstract class MappingState
{
    /**
     * Set by the constructor; nothing in this class changes the model afterwards.
     */
    protected ClioModel clioModel;
    private Vector queries = new Vector();   // one Vector of value correspondences per query
    /**
     * -1 while no query is selected; nothing in this class changes it.
     */
    private int currentQuery = -1;

    public MappingState(ClioModel model) {clioModel = model;}

    /** Nothing reads a saved/unsaved flag here; ChocMappingState keeps its own dirty state for the statements. */
    public void setDirtyFlag(boolean flag) {}

    public abstract Vector getValueCorrespondences();

    public abstract String getLocalLabelAt(int index);

    public int getCurrentQueryIndex() {return currentQuery;}

    public int numberOfQueries() {return queries.size();}

    /**
     * An index outside 0..numberOfQueries()-1 throws ArrayIndexOutOfBoundsException.
     */
    public Vector getValueCorrespondencesFor(int query) {return (Vector) queries.elementAt(query);}

    /**
     * The value a query gives a target element, from its correspondence to that target:
     * undefined, a constant, a source value or a function of several sources.
     */
    public Mapping getTargetElementValue(String path, int query)
    {
        Vector vcs = getValueCorrespondencesFor(query);
        for (int i = 0; i < vcs.size(); i++)
        {
            ValueCorrespondence vc = (ValueCorrespondence) vcs.elementAt(i);
            // Only the first correspondence for the path counts; later ones for the same target
            // are not read.
            if (vc.getTargetPath().equals(path))
            {
                Vector sources = vc.getSourcePaths();
                if (sources.size() > 1)
                    return new Mapping(Mapping.FUNCTION);
                // A single source starting with a double quote is a constant, the same mark that
                // Engine.internalize leaves unresolved.
                return new Mapping(((String) sources.elementAt(0)).startsWith("\"") ? Mapping.CONSTANT : Mapping.SOURCE);
            }
        }
        return new Mapping(Mapping.UNDEFINED);
    }
}
