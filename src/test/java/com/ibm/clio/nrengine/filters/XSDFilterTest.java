/*
 * Tests XSDFilter through XSDSchemaImpl, which reads an XSD file into roots keyed by XSDQName and
 * into named types built from record, set, union and atomic types. Repeated particles and choices
 * become fields with generated dummy labels, holding a set and a union respectively. Attributes
 * become labels starting with @, and simple content adds a VALUE field. Each test writes a schema
 * to a temporary file, loads it and walks the fields by position, so field order is part of what
 * is checked. The tests also check that XPathEngineOld strips the artificial steps again and that
 * a relational schema written by SchemaWriter loads back.
 */
package com.ibm.clio.nrengine.filters;

import static org.junit.Assert.*;

import com.ibm.clio.nrengine.Engine;
import com.ibm.clio.nrengine.EngineException;
import com.ibm.clio.nrengine.syntax.types.*;
import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalSchema;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalTable;
import com.ibm.clio.schemaconverter.datamodels.relational.SchemaWriter;
import com.ibm.clio.schemaconverter.xml2relational.TypeTranslator;

import java.io.File;
import java.io.FileWriter;

import org.apache.xerces.dom.DeferredElementNSImpl;
import org.junit.Before;
import org.junit.Test;

public class XSDFilterTest
{
	/**
	 * Binds t to the target namespace so that type and group references such as t:Code resolve
	 * within the same file.
	 */
	private static final String HEAD = "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' xmlns:t='urn:t' targetNamespace='urn:t'>";

	@Before
	public void clearEvents()
	{
		// Events are shared across tests, so they are cleared first for the empty-events
		// assertions to hold.
		Engine.getEventManager().markAllHandled();
	}

	private static XSDSchemaImpl load(String body) throws Exception
	{
		File f = File.createTempFile("xsdfilter", ".xsd");
		f.deleteOnExit();
		FileWriter w = new FileWriter(f);
		w.write(HEAD + body + "</xs:schema>");
		w.close();
		// The schema element is closed here, so callers pass only the content that goes between
		// the schema tags.
		return new XSDSchemaImpl(f.getPath());
	}

	private static Object field(Type t, int i, String label)
	{
		// Works for records and unions alike, and checks the label name at that position before
		// returning the field's type.
		AssociativeArray f = t instanceof RecordType ? ((RecordType) t).getFields() : ((UnionType) t).getFields();
		assertEquals(label, ((AtomicLabel) f.keyAt(i)).getName());
		return f.elementAt(i);
	}

	@Test
	public void elementsAttributesRepetitionChoiceAndSimpleContent() throws Exception
	{
		XSDSchemaImpl s = load("<xs:element name='po'><xs:complexType><xs:sequence>"
				+ "<xs:element name='item' maxOccurs='unbounded' minOccurs='0'><xs:annotation><xs:appinfo>x</xs:appinfo></xs:annotation>"
				+ "<xs:complexType><xs:simpleContent><xs:extension base='xs:decimal'><xs:attribute name='cur' type='xs:string' use='required'/>"
				+ "</xs:extension></xs:simpleContent></xs:complexType></xs:element>"
				+ "<xs:choice><xs:element name='a' type='xs:int'/><xs:element name='b' type='xs:string'/></xs:choice>"
				+ "</xs:sequence><xs:attribute name='id' type='xs:ID'/></xs:complexType></xs:element>");
		// The root is keyed by its qualified name in the target namespace.
		assertEquals(new XSDQName("urn:t", "po"), s.getRoots().keyAt(0));
		RecordType po = (RecordType) s.getRoots().elementAt(0);
		// repeated element: dummy1 : Set(Record{ item : ... }), carrying the occurrences
		SetType set = (SetType) field(po, 0, "dummy1");
		// The occurrence bounds move onto the wrapper label: maxOccurs is unbounded, and minOccurs
		// 0 makes it optional.
		AtomicLabel dummy = (AtomicLabel) po.getFields().keyAt(0);
		assertEquals("unbounded", dummy.getMaxOccurs());
		assertTrue(dummy.isOptional());
		RecordType item = (RecordType) field(set.getCollectionType(), 0, "item");
		// simple content: the attribute then the text as VALUE
		AtomicLabel cur = (AtomicLabel) item.getFields().keyAt(0);
		// The required attribute comes first as @cur, ahead of the text, which is typed by the
		// extension base, decimal.
		assertTrue(cur.isAttribute() && !cur.isOptional());
		assertEquals("@cur", cur.getName());
		assertEquals("decimal", TypeConstants.NAMES[((AtomicType) field(item, 1, XSDFilter.VALUE)).getTypeID()]);
		// choice: dummy3 : Union{ a, b }
		UnionType u = (UnionType) field(po, 1, "dummy3");
		field(u, 0, "a");
		field(u, 1, "b");
		// id is the third field, after the set and the union. As an attribute without use it is
		// optional, and its label has no namespace.
		AtomicLabel id = (AtomicLabel) po.getFields().keyAt(2);
		assertTrue(id.isAttribute() && id.isOptional());
		assertNull(id.getNamespace());
		// Annotations are kept by real path, without the dummy steps, as Xerces DOM elements.
		assertTrue(s.getFilter().getAnnotations().get("/po/item") instanceof DeferredElementNSImpl);
		assertEquals("urn:t", s.getAllTargetNamespaces().elementAt(0));
		// A schema this simple must load without any logged event.
		assertTrue(Engine.getEventManager().getEvents().isEmpty());
	}

	@Test
	public void namedTypesFacetsGroupsAndExtension() throws Exception
	{
		// Named simple type Code carries facets; Ext extends Base, which pulls in group g and
		// attribute group ag.
		XSDSchemaImpl s = load("<xs:simpleType name='Code'><xs:restriction base='xs:string'><xs:maxLength value='8'/>"
				+ "<xs:enumeration value='A'/></xs:restriction></xs:simpleType>"
				+ "<xs:attributeGroup name='ag'><xs:attribute name='code' type='t:Code'/></xs:attributeGroup>"
				+ "<xs:group name='g'><xs:sequence><xs:element name='x' type='xs:string'/></xs:sequence></xs:group>"
				+ "<xs:complexType name='Base'><xs:sequence><xs:group ref='t:g'/></xs:sequence><xs:attributeGroup ref='t:ag'/></xs:complexType>"
				+ "<xs:complexType name='Ext'><xs:complexContent><xs:extension base='t:Base'><xs:sequence>"
				+ "<xs:element name='y' type='t:Code'/></xs:sequence></xs:extension></xs:complexContent></xs:complexType>"
				+ "<xs:element name='e' type='t:Ext'/>");
		RecordType e = (RecordType) s.getRoots().elementAt(0);
		// Extension lays out the base first, its element x and then its attribute @code, followed
		// by the added element y.
		field(e, 0, "x");
		RestrictionSimpleAtomicType code = (RestrictionSimpleAtomicType) field(e, 1, "@code");
		// Facets land in the properties and enumeration values in getValues, and the type keeps
		// the id of its base, STRING.
		assertEquals("8", code.getProperties().getElement("maxLength"));
		assertEquals("A", code.getValues().elementAt(0));
		assertEquals(TypeConstants.STRING, code.getTypeID());
		field(e, 2, "y");
	}

	@Test
	public void recursiveTypeBecomesTypeVariable() throws Exception
	{
		// Part refers to itself through the optional part element.
		XSDSchemaImpl s = load("<xs:complexType name='Part'><xs:sequence><xs:element name='n' type='xs:string'/>"
				+ "<xs:element name='part' type='t:Part' minOccurs='0'/></xs:sequence></xs:complexType>"
				+ "<xs:element name='parts' type='t:Part'/>");
		RecordType parts = (RecordType) s.getRoots().elementAt(0);
		// Inside the root, the recursive reference stays a TypeVariable named Part instead of
		// being expanded again.
		assertEquals("Part", ((TypeVariable) field(parts, 1, "part")).getName());
		// The named type Part is also registered in getTypes, with the same field layout.
		field((RecordType) s.getTypes().get("Part"), 1, "part");
	}

	@Test
	public void realXPathDropsArtificialSteps()
	{
		// A dummy step followed by * is removed as a pair.
		assertEquals("/R/T/c", XPathEngineOld.getRealXPath("/R/dummy3/*/T/c"));
		// A # step and a lone dummy step are removed too, so the attribute reattaches to its
		// element.
		assertEquals("/a/@x", XPathEngineOld.getRealXPath("/a/#/dummy1/@x"));
		// A trailing dummy step is dropped, and null in gives null out.
		assertEquals("/R", XPathEngineOld.getRealXPath("/R/dummy1"));
		assertNull(XPathEngineOld.getRealXPath(null));
	}

	@Test
	public void unknownTypeIsLoggedAndThrown() throws Exception
	{
		try {
			// An undefined type reference stops the load with a FATAL EngineException that names
			// the reference and is also logged as an event.
			load("<xs:element name='e' type='t:Nope'/>");
			fail();
		} catch (EngineException e) {
			assertEquals(EngineException.FATAL, e.getSeverity());
			assertTrue(e.getEngineMessage().indexOf("t:Nope") >= 0);
			assertTrue(Engine.getEventManager().getEvents().contains(e));
		}
	}

	@Test
	public void relationalTargetSchemaLoadsBack() throws Exception
	{
		// Builds a two-table relational schema, with ORDER holding an ID column and ITEM keyed to
		// ORDER through generated primary and foreign keys, then writes it out as XSD.
		RelationalSchema rs = new RelationalSchema();
		rs.setName("Relational_po");
		TypeTranslator tt = new TypeTranslator();
		RelationalTable order = new RelationalTable(rs, "ORDER", "/Relational_po/ORDER", "/po", "1", null);
		order.assignArtificialPK(tt);
		order.addAttribute("ID", "int", "/po/@id", "/Relational_po/ORDER/ID", true, TypeTranslator.getNicknameType("int"), TypeTranslator.getTableType("int"), null);
		RelationalTable item = new RelationalTable(rs, "ITEM", "/Relational_po/ITEM", "/po/item", "2", "1");
		item.assignArtificialPK(tt);
		item.assignArtificialFK(order, tt);
		rs.addRelation("ORDER", order);
		rs.addRelation("ITEM", item);
		File f = File.createTempFile("xsdfilter", ".xsd");
		f.deleteOnExit();
		SchemaWriter.writeFile(f, rs);

		// On reload the root is named after the relational schema, and each table is a repeated
		// set under its own dummy wrapper.
		XSDSchemaImpl s = new XSDSchemaImpl(f.getPath());
		assertEquals("Relational_po", ((XSDQName) s.getRoots().keyAt(0)).getName());
		RecordType root = (RecordType) s.getRoots().elementAt(0);
		RecordType o = (RecordType) field(((SetType) field(root, 0, "dummy1")).getCollectionType(), 0, "ORDER");
		// ORDER's generated key comes before its ID column.
		field(o, 0, order.getArtificialPKName());
		assertEquals("int", TypeConstants.NAMES[((AtomicType) field(o, 1, "ID")).getTypeID()]);
		// The ITEM set is wrapped as dummy3, and its foreign key column sits at position 1.
		RecordType i = (RecordType) field(((SetType) field(root, 1, "dummy3")).getCollectionType(), 0, "ITEM");
		field(i, 1, item.getArtificialFK().getName());
		assertTrue(Engine.getEventManager().getEvents().isEmpty());
	}
}
