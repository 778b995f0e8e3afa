/*
 * Tests SchXtractor, which infers an XSD from a sample XML document. extract writes the document
 * to a temporary file and runs produceXSD. It then validates the document against the result with
 * the JDK schema validator, reloads the XSD through XSDSchemaImpl, and keeps both the schema text
 * and its single root type. find then describes one field of that type tree, so the tests can
 * assert inferred types, optionality, repetition wrappers and namespace handling.
 */
package com.ibm.clio.nrengine.schema.tools;

import static org.junit.Assert.*;

import com.ibm.clio.nrengine.Engine;
import com.ibm.clio.nrengine.filters.XSDSchemaImpl;
import com.ibm.clio.nrengine.syntax.types.AtomicLabel;
import com.ibm.clio.nrengine.syntax.types.CollectionType;
import com.ibm.clio.nrengine.syntax.types.RecordType;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.syntax.types.UnionType;
import com.ibm.clio.nrengine.util.AssociativeArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.junit.Test;

public class SchXtractorTest {

	/**
	 * Set by extract, which each test calls first.
	 */
	private Type root;
	private String xsd;

	/** Extracts the schema of doc, checks that doc is valid against it and loads it through XSDFilter. */
	private void extract(String doc) throws Exception {
		File xml = File.createTempFile("schx", ".xml"), schema = File.createTempFile("schx", ".xsd");
		xml.deleteOnExit();
		schema.deleteOnExit();
		FileOutputStream out = new FileOutputStream(xml);
		out.write(doc.getBytes("UTF-8"));
		out.close();
		xsd = new SchXtractor(xml.getPath()).produceXSD();
		// Validation throws on any mismatch, so every inferred schema must accept the document it
		// came from.
		SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(new StreamSource(new StringReader(xsd)))
				.newValidator().validate(new StreamSource(xml));
		out = new FileOutputStream(schema);
		out.write(xsd.getBytes());
		out.close();
		// Earlier events are cleared so the check below covers only this load, which must log
		// nothing and yield exactly one root.
		Engine.getEventManager().markAllHandled();
		AssociativeArray roots = new XSDSchemaImpl(schema.getPath()).getRoots();
		assertEquals("[]", Engine.getEventManager().getEvents().toString());
		assertEquals(1, roots.size());
		root = (Type) roots.elementAt(0);
	}

	/** "path [optional] type" of the first field named name, depth first: "dummy" for repeat wrappers, "*" for set members. */
	private static String find(Type t, String path, String name) {
		if (t instanceof CollectionType)
			return find(((CollectionType) t).getCollectionType(), path + "/*", name);
		AssociativeArray f = t instanceof RecordType ? ((RecordType) t).getFields() : t instanceof UnionType ? ((UnionType) t).getFields() : null;
		for (int i = 0; f != null && i < f.size(); i++) {
			AtomicLabel l = (AtomicLabel) f.keyAt(i);
			// Generated names such as dummy1 are written as dummy, so expected strings do not
			// depend on the numbering.
			String p = path + "/" + (l.getName().startsWith("dummy") ? "dummy" : l.getName());
			// On a name match the result is the path, the optional marker and the field type's
			// text with its dummy numbers removed; otherwise the search descends into that field's
			// type, and the first hit wins.
			String s = l.getName().equals(name) ? p + (l.isOptional() ? " optional " : " ") + String.valueOf(f.elementAt(i)).replaceAll("dummy\\d+", "dummy") : find((Type) f.elementAt(i), p, name);
			if (s != null)
				return s;
		}
		return null;
	}

	@Test
	public void structureRepetitionAndNamespace() throws Exception {
		extract("<o:shop xmlns:o='urn:shop'><o:order id='1' rush='true'><o:item sku='A7'>2</o:item><o:item sku='B1'>3</o:item>"
				+ "<o:note>fast</o:note></o:order><o:order id='2'><o:item sku='C'>1</o:item></o:order><tag/></o:shop>");
		// The root element's namespace becomes the target namespace, with qualified elements.
		assertTrue(xsd.indexOf("targetNamespace=\"urn:shop\" elementFormDefault=\"qualified\"") > 0);
		// order repeats, so it sits under a dummy set. Its child elements come before its
		// attributes, and rush is optional because the second order lacks it.
		assertEquals("/dummy/*/order RecordType{dummy, note, @id, @rush}", find(root, "", "order"));
		// Text alongside an attribute becomes a value() field.
		assertEquals("/dummy/*/order/dummy/*/item RecordType{@sku, value()}", find(root, "", "item"));
		// The values 2, 3 and 1 all read as integers, as do the ids 1 and 2.
		assertEquals("/dummy/*/order/dummy/*/item/value() AtomicType integer", find(root, "", "value()"));
		assertEquals("/dummy/*/order/dummy/*/item/@sku AtomicType string", find(root, "", "@sku"));
		// note appears in only one order, so it is optional.
		assertEquals("/dummy/*/order/note optional AtomicType string", find(root, "", "note"));
		assertEquals("/dummy/*/order/@id AtomicType integer", find(root, "", "@id"));
		assertEquals("/dummy/*/order/@rush optional AtomicType boolean", find(root, "", "@rush"));
		// the unqualified child stays out of the target namespace
		assertTrue(xsd.indexOf("<xs:element name=\"tag\" form=\"unqualified\" type=\"xs:string\"/>") > 0);
	}

	@Test
	public void leafTypesAndContentModels() throws Exception {
		// A leaf gets a narrower type only if every one of its occurrences fits that type.
		extract("<d><n>5</n><n>-2.5</n><z>0042</z><z>7</z><e/><e>3</e><t>2024-02-29</t><t>2023-02-29</t>"
				+ "<p>x <b>y</b> z <i>w</i> <b>v</b></p></d>");
		// 5 fits integer but -2.5 does not, so the shared type is decimal.
		assertEquals("/dummy/*/n AtomicType decimal", find(root, "", "n"));
		assertEquals("/dummy/*/z AtomicType string", find(root, "", "z"));	// leading zero
		assertEquals("/dummy/*/e AtomicType string", find(root, "", "e"));	// empty occurrence
		assertEquals("/dummy/*/t AtomicType string", find(root, "", "t"));	// no 29 Feb 2023
		// mixed text; b runs twice among its siblings, so no sequence fits: a repeated choice
		assertEquals("/p/value() optional AtomicType string", find(root, "", "value()"));
		assertEquals("/p/dummy/*/b AtomicType string", find(root, "", "b"));
	}
}
