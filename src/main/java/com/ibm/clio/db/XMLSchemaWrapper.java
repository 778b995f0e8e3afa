/*
 * Wraps an XML Schema document: right after the base setup, the constructor parses the location
 * with the engine's XSD filter, passes noteLoadEvents the engine's event count from before the
 * parse, and takes the schema roots from the parsed result.
 */
package com.ibm.clio.db;

import com.ibm.clio.ClioModel;
import com.ibm.clio.nrengine.Engine;
import com.ibm.clio.nrengine.EngineException;
import com.ibm.clio.nrengine.filters.XSDSchemaImpl;

/**
 * An XML Schema document, parsed at once by the engine's XSD filter.
 */
public class XMLSchemaWrapper extends SchemaWrapper
{
    public XMLSchemaWrapper(ClioModel model, String location) throws EngineException
    {
        super(model, location);
        int before = Engine.getEventManager().getEvents().size();
        xsd = new XSDSchemaImpl(location);
        noteLoadEvents(before);
        roots = xsd.getRoots();
    }

    public XSDSchemaImpl getXsdSchema() {return xsd;}
}
