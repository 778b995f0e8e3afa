/*
 * Runs XMLWrapperGenerator in this JVM: each test gets a new generator with its messages cleared,
 * loads the example schema or document, sets naming and source options, shreds from the root
 * orders and checks the DDL, the federated objects and the messages; tearDown calls cleanUp.
 */
package com.ibm.clio.chocolate;

import static org.junit.Assert.*;

import com.ibm.clio.nrengine.EngineException;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The XMLWrapperGenerator API in process, on the example schema and document. */
public class XMLWrapperGeneratorTest
{
	/**
	 * Absolute paths, because the document test expects the XML path verbatim in the FILE_PATH
	 * option.
	 */
	private static final String XSD = new File("examples/orders.xsd").getAbsolutePath();
	private static final String XML = new File("examples/orders.xml").getAbsolutePath();
	private static final String XSL = new File("examples/orders.xsl").getAbsolutePath();

	private XMLWrapperGenerator g;

	@Before
	public void setUp()
	{
		g = new XMLWrapperGenerator();
		// Clears the message list, so getMessages and hasFatal see only what this test causes.
		g.markAllHandled();
	}

	@After
	public void tearDown()
	{
		g.cleanUp();
	}

	private boolean hasFatal()
	{
		for (Iterator it = g.getMessages().iterator(); it.hasNext(); )
			if (((EngineException) it.next()).getSeverity() == XMLWrapperGenerator.FATAL)
				return true;
		return false;
	}

	@Test
	public void schema() throws Exception
	{
		// load returns the candidate roots; a null result, as for a missing file, would print as
		// null.
		assertEquals("[orders]", String.valueOf(g.load(XSD)));
		g.setDB2SchemaName("MYSCHEMA");
		g.setNicknameAlias("_NK");
		g.setPKSuffix("_ID");
		g.setFKSuffix("_PID");
		g.setStringDefaultLength(100);
		int status = g.shred("orders");
		assertTrue(String.valueOf(g.getMessages()), status == XMLWrapperGenerator.MESSAGE || status == XMLWrapperGenerator.WARNING);
		String ddl = g.getFullDDL();
		assertTrue(ddl, ddl.contains("CREATE NICKNAME MYSCHEMA.orders_NK"));
		assertTrue(ddl, ddl.contains("CREATE NICKNAME MYSCHEMA.item_NK"));
		assertTrue(ddl, ddl.contains("_ID") && ddl.contains("_PID") && ddl.contains("VARCHAR(100)"));
		// A schema alone gives no FILE_PATH option and no CREATE FUNCTION.
		assertFalse(ddl, ddl.contains("FILE_PATH") || ddl.contains("CREATE FUNCTION"));
		Vector objects = g.getChocFederatedObjects();
		assertEquals(5, g.getNicknames().size());
		// The federated objects are the nicknames and views together, starting with the first
		// nickname.
		assertEquals(g.getNicknames().size() + g.getViews().size(), objects.size());
		assertSame(g.getNicknames().iterator().next(), objects.firstElement());
		assertFalse(g.getContextViews().isEmpty());
		assertTrue(g.getAllAttributes().size() > 5);
	}

	@Test
	public void document() throws Exception
	{
		assertEquals("[orders]", String.valueOf(g.load(XML)));
		g.setXMLSourceOption(XMLWrapperGenerator.FILE_SRC);
		g.setXMLSourceFileURL(XML);
		g.setXSLTransformationFileURL(new File(XSL).toURI().toURL());
		g.setValidate(true);
		assertTrue(g.shred("orders") != XMLWrapperGenerator.FATAL);
		String ddl = g.getFullDDL();
		assertTrue(ddl, ddl.contains("FILE_PATH '" + XML + "'"));
		assertTrue(ddl, ddl.contains("TRANSFORM '" + XSL + "'"));
		assertTrue(ddl, ddl.contains("VALIDATE 'YES'"));
	}

	@Test
	public void errors() throws Exception
	{
		// Shredding before any load is fatal.
		assertEquals(XMLWrapperGenerator.FATAL, g.shred("orders"));
		assertNull(g.load("examples/nosuch.xsd"));
		assertTrue(hasFatal());
		// Cleared here so that the next hasFatal reflects only the next load.
		g.markAllHandled();
		assertTrue(g.getMessages().isEmpty());
		assertNull(g.load("examples/nosuch.xml"));
		assertTrue(hasFatal());
		g.markAllHandled();
		g.load(XSD);
		assertEquals(XMLWrapperGenerator.FATAL, g.shred("nosuch"));
		assertTrue(hasFatal());
	}
}
