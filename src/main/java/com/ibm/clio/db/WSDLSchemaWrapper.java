/*
 * Reads a WSDL document with WSDLNicknameSet and lets the engine's XSD filter parse its embedded
 * types into xsd. For each SOAP binding, every operation becomes a root named by the target
 * namespace and the operation name, and is typed by its output message. Per operation name it also
 * records the input message type, the SOAP namespace or action, and the endpoint address. Any
 * failure ends the load with a logged fatal EngineException. The later getters look up these
 * tables by the selected root name, and getInputNode renders the chosen input type as a DOM tree.
 */
package com.ibm.clio.db;

import com.ibm.clio.ClioModel;
import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.chocolate.ws.WSDLNicknameSet;
import com.ibm.clio.nrengine.Engine;
import com.ibm.clio.nrengine.EngineException;
import com.ibm.clio.nrengine.filters.XSDQName;
import com.ibm.clio.nrengine.filters.XSDSchemaImpl;
import com.ibm.clio.nrengine.syntax.types.AtomicLabel;
import com.ibm.clio.nrengine.syntax.types.AtomicType;
import com.ibm.clio.nrengine.syntax.types.RecordType;
import com.ibm.clio.nrengine.syntax.types.SetType;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.syntax.types.TypeConstants;
import com.ibm.clio.nrengine.syntax.types.TypeVariable;
import com.ibm.clio.nrengine.syntax.types.UnionType;
import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalTable;

import java.net.URL;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.wsdl.Binding;
import javax.wsdl.BindingOperation;
import javax.wsdl.Definition;
import javax.wsdl.Message;
import javax.wsdl.Part;
import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.wsdl.extensions.soap.SOAPBinding;
import javax.wsdl.extensions.soap.SOAPBody;
import javax.wsdl.extensions.soap.SOAPOperation;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A WSDL document (read by the ws package): one root per SOAP operation, typed by its
 * output message; the types section is parsed by the engine's XSD filter.
 */
public class WSDLSchemaWrapper extends SchemaWrapper
{
    /**
     * A part whose type is in this namespace becomes an atomic type directly; it is not looked up
     * in the parsed schema.
     */
    private static final String XSD_NS = "http://www.w3.org/2001/XMLSchema";

    private String targetNamespace;
    /**
     * All three tables are keyed by the plain operation name, the same key that getRootName
     * returns.
     */
    private Hashtable inputs = new Hashtable();     // operation -> input message type (Record of parts)
    private Hashtable soapurns = new Hashtable();   // operation -> soap:body namespace or soapAction
    private Hashtable soapurls = new Hashtable();   // operation -> soap:address location

    public WSDLSchemaWrapper(ClioModel model, String location) throws EngineException
    {
        super(model, location);
        roots = new AssociativeArray();
        // The event count is taken before parsing, so noteLoadEvents later weighs only the events
        // this load adds.
        int before = Engine.getEventManager().getEvents().size();
        try {
            URL url = new URL(location);
            // the ws reader finds the types section of a local document only through its File
            WSDLNicknameSet set = url.getProtocol().equals("file")
                ? new WSDLNicknameSet(SchemaManager.toFile(url)) : new WSDLNicknameSet(url);
            Definition def = set.getDefinition();
            targetNamespace = def.getTargetNamespace();
            // When there is no types section, xsd stays null. messageType then drops element parts
            // and parts of non-XSD types, so such operations get empty records.
            if (set.getInternalSchemaRootNode() != null)
                xsd = new XSDSchemaImpl(set.getInternalSchemaRootNode(), location);
            Iterator bindings = def.getBindings().values().iterator();
            while (bindings.hasNext())
            {
                Binding binding = (Binding) bindings.next();
                // Bindings with no soap:binding element, such as HTTP bindings, are skipped
                // altogether.
                if (first(binding.getExtensibilityElements(), SOAPBinding.class) == null)
                    continue;
                // The address is looked up once per binding and shared by all of that binding's
                // operations.
                String address = soapAddress(def, binding);
                List ops = binding.getBindingOperations();
                for (int i = 0; i < ops.size(); i++)
                {
                    BindingOperation bop = (BindingOperation) ops.get(i);
                    String name = bop.getName();
                    XSDQName qname = new XSDQName(targetNamespace, name);
                    // Roots all use the same namespace, so an operation name seen in an earlier
                    // binding is skipped along with its input, URN and address. The first binding
                    // met in the bindings map's iteration order wins.
                    if (roots.containsKey(qname))
                        continue;
                    // A one-way operation with no output still counts as a root, with an empty
                    // record as its type.
                    if (bop.getOperation().getOutput() != null)
                        roots.addElement(qname, messageType(bop.getOperation().getOutput().getMessage(), null));
                    else
                        roots.addElement(qname, new RecordType());
                    // The input follows the operation's parameterOrder, while the output uses the
                    // message's own part order (null order).
                    if (bop.getOperation().getInput() != null)
                        inputs.put(name, messageType(bop.getOperation().getInput().getMessage(),
                            bop.getOperation().getParameterOrdering()));
                    SOAPOperation sop = (SOAPOperation) first(bop.getExtensibilityElements(), SOAPOperation.class);
                    SOAPBody body = (bop.getBindingInput() == null) ? null
                        : (SOAPBody) first(bop.getBindingInput().getExtensibilityElements(), SOAPBody.class);
                    // The soap:body namespace is preferred and the soapAction is used only without
                    // it. For example, body namespace "urn:x" with action "y" gives "urn:x"; with
                    // neither, nothing is stored.
                    String urn = (body != null && body.getNamespaceURI() != null) ? body.getNamespaceURI()
                        : (sop != null) ? sop.getSoapActionURI() : null;
                    if (urn != null)
                        soapurns.put(name, urn);
                    if (address != null)
                        soapurls.put(name, address);
                }
            }
        }
        catch (EngineException e) {
            // An EngineException passes through as it is. Any other exception below is wrapped as
            // fatal with its message and logged.
            throw e;
        }
        catch (Exception e) {
            throw logged(new EngineException(e.getMessage(), "", EngineException.FATAL));
        }
        // This is reached only when parsing succeeded, because every exception above leaves the
        // constructor.
        noteLoadEvents(before);
        // This is thrown for a document whose bindings hold no SOAP operation, for example one
        // with only HTTP bindings.
        if (roots.size() == 0)
            throw logged(new EngineException("No SOAP operation found in " + location + ".", "", EngineException.FATAL));
    }

    /**
     * Returns the first element that is an instance of kind, or null for an empty list or when
     * none matches.
     */
    private static Object first(List elements, Class kind)
    {
        for (int i = 0; i < elements.size(); i++)
            if (kind.isInstance(elements.get(i)))
                return elements.get(i);
        return null;
    }

    /** The soap:address of the first service port bound to the binding. */
    private static String soapAddress(Definition def, Binding binding)
    {
        // The first service port that has a soap:address and whose binding's local name equals
        // this binding's wins; the namespaces of the two names are not compared. Returns null when
        // no port matches.
        Iterator services = def.getServices().values().iterator();
        while (services.hasNext())
        {
            Iterator ports = ((Service) services.next()).getPorts().values().iterator();
            while (ports.hasNext())
            {
                Port port = (Port) ports.next();
                SOAPAddress address = (SOAPAddress) first(port.getExtensibilityElements(), SOAPAddress.class);
                if (address != null && port.getBinding().getQName().getLocalPart().equals(binding.getQName().getLocalPart()))
                    return address.getLocationURI();
            }
        }
        return null;
    }

    /**
     * A record of the message parts (in the given order, if any): an element part by the
     * element's own name and type, a typed part by the part name.
     */
    private Type messageType(Message message, List order) throws Exception
    {
        RecordType record = new RecordType();
        List parts = message.getOrderedParts(order);
        for (int i = 0; i < parts.size(); i++)
        {
            Part part = (Part) parts.get(i);
            // An empty element namespace becomes null before the lookup among the schema's roots.
            // An element that is not found is left out of the record without any error.
            if (part.getElementName() != null)
            {
                String ns = part.getElementName().getNamespaceURI();
                XSDQName element = new XSDQName(ns.length() == 0 ? null : ns, part.getElementName().getLocalPart());
                Type type = (xsd == null) ? null : (Type) xsd.getRoots().getElement(element);
                if (type != null)
                    record.addField(new AtomicLabel(element.getName(), element.getNamespace(), false, false, false), type);
            }
            else if (part.getTypeName() != null)
            {
                String ns = part.getTypeName().getNamespaceURI(), local = part.getTypeName().getLocalPart();
                // For example, a part "count" of xsd:int becomes the field "count" with an atomic
                // type from TypeConstants.getInt("int"). Other types are resolved by the filter
                // with the path "/count", and a type that cannot be resolved drops the part.
                Type type = XSD_NS.equals(ns) ? (Type) new AtomicType(TypeConstants.getInt(local))
                    : (xsd == null) ? null : xsd.getFilter().namedType(ns.length() == 0 ? null : ns, local, "/" + part.getName());
                if (type != null)
                    record.addField(new AtomicLabel(part.getName(), null, false, false, false), type);
            }
        }
        // The record can be empty when no part resolves.
        return record;
    }

    /** The SOAP endpoint of the selected operation. */
    public String getSoapurl() {return (String) soapurls.get(getRootName());}

    /**
     * The SOAP URN of the operation whose name starts the given function name.
     */
    public String getSoapurn(String fnName)
    {
        // Longest matching prefix wins. With the operations "get" and "getQuote", the name
        // "getQuoteUDF" picks "getQuote". With no match, the selected root's URN is used, which
        // can be null.
        String best = null;
        for (Iterator it = soapurns.keySet().iterator(); it.hasNext(); )
        {
            String op = (String) it.next();
            if (fnName.startsWith(op) && (best == null || op.length() > best.length()))
                best = op;
        }
        return (String) soapurns.get(best != null ? best : getRootName());
    }

    /**
     * The input message of the selected operation as a DOM tree: one element per node with
     * the attributes name, kind and type (Set, Record, Union or the XSD type name). The top
     * element is named by the root table of the generated target (without its nickname
     * suffix), so that the UDF builds the SOAP body for that root nickname.
     */
    public Node getInputNode()
    {
        Type input = (Type) inputs.get(getRootName());
        // Returns null when the selected operation has no input message.
        if (input == null)
            return null;
        String name = getRootName();
        if (model instanceof ChocModel && ((ChocModel) model).getTargetSchema() != null)
        {
            RelationalTable table = ((ChocModel) model).getTargetSchema().getRootRelationalTable();
            String suffix = ((ChocModel) model).getChocOptions().getNickname();
            // The name changes only for a ChocModel that has a target whose root table name ends
            // in the nickname suffix. For example, table "STOCK_NN" with suffix "_NN" gives
            // "STOCK"; otherwise the operation name stays.
            if (table != null && table.getName().endsWith(suffix))
                name = table.getName().substring(0, table.getName().length() - suffix.length());
        }
        try {
            // The tree is built in a new document and its root element is returned. Any failure
            // while building it returns null instead of throwing.
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = toNode(doc, name, "element", input, new Vector());
            doc.appendChild(root);
            return root;
        }
        catch (Exception e) {
            return null;
        }
    }

    private Element toNode(Document doc, String name, String kind, Type type, Vector ancestors)
    {
        Element node = doc.createElement("node");
        if (name != null)
            node.setAttribute("name", name);
        node.setAttribute("kind", kind);
        if (type instanceof TypeVariable)
            type = model.getEngine().expandType((TypeVariable) type);
        // ancestors holds the types on the current path. A type met again on that path keeps its
        // name and kind but gets no type attribute or children, which stops endless recursion on
        // recursive types.
        if (ancestors.contains(type))
            type = null;   // recursion: not descended
        if (type instanceof AtomicType)
            node.setAttribute("type", TypeConstants.NAMES[((AtomicType) type).getTypeID()]);
        else if (type instanceof SetType)
        {
            node.setAttribute("type", "Set");
            // The type is added before descending and removed after, so only the current path
            // counts. The same type in a sibling branch is still expanded in full.
            ancestors.add(type);
            node.appendChild(toNode(doc, null, "member", ((SetType) type).getCollectionType(), ancestors));
            ancestors.remove(type);
        }
        else if (type instanceof RecordType || type instanceof UnionType)
        {
            node.setAttribute("type", (type instanceof RecordType) ? "Record" : "Union");
            // Union branches are walked like record fields and become children in field order.
            AssociativeArray fields = (type instanceof RecordType) ? ((RecordType) type).getFields() : ((UnionType) type).getFields();
            ancestors.add(type);
            for (int i = 0; i < fields.size(); i++)
            {
                AtomicLabel label = (AtomicLabel) fields.keyAt(i);
                // For attribute labels the first character of the name is dropped, and the kind is
                // set to "attribute" instead of "element".
                node.appendChild(toNode(doc, label.isAttribute() ? label.getName().substring(1) : label.getName(),
                    label.isAttribute() ? "attribute" : "element",
                    (Type) fields.elementAt(i), ancestors));
            }
            ancestors.remove(type);
        }
        return node;
    }
}
