/*
 * Checks WBI business-object nicknames two ways: WBIChocolate run in a child JVM with its options,
 * and WBIWrapperGenerator called directly. The API tests follow the order the generator needs.
 * First the adapter kind, result-set flag, predicate and business object name are set; then load
 * returns the root names, shred builds one root, and getFullDDL and getChocFederatedObjects read
 * the result. Shredding with nothing loaded or shredding an unknown root returns FATAL, and
 * loading a missing file returns null and leaves messages.
 */
package com.ibm.clio.chocolate;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import org.junit.Test;

/** WBI nicknames: WBIChocolate on the command line and the WBIWrapperGenerator API. */
public class WBIChocolateTest
{
	private static final String BO = new File("examples/customer-bo.xsd").getAbsolutePath();

	/** Runs WBIChocolate in a child JVM; returns { exit status, stdout, stderr }. */
	private static Object[] run(String... args) throws Exception
	{
		return CommandLine.run(WBIChocolate.class, args);
	}

	/**
	 * Configures a generator with its ID, SAP or PeopleSoft, the result-set flag,
	 * REQUIRE_PREDICATE 'Y' and the name CustomerBO; loading and shredding are left to the caller.
	 */
	private static WBIWrapperGenerator generator(boolean peopleSoft, boolean resultSets)
	{
		WBIWrapperGenerator g = new WBIWrapperGenerator();
		g.setWBIWrapperID();
		if (peopleSoft)
			g.setPeopleSoft();
		else
			g.setSAP();
		g.setIsResultSetEnabled(resultSets);
		g.setRequirePredicate("Y");
		g.setBOName("CustomerBO");
		return g;
	}

	@Test
	public void commandLine() throws Exception
	{
		File out = File.createTempFile("wbi", ".sql");
		// -ts sets the schema tag, -st asks for streaming and -o writes the DDL to a file; stdout
		// must then hold no nickname statement.
		Object[] r = run("-s", BO, "-ts", "MYSCHEMA", "-st", "-o", out.getPath());
		assertEquals(r[2].toString(), 0, r[0]);
		String ddl = new String(Files.readAllBytes(out.toPath()));
		out.delete();
		assertTrue(ddl, ddl.contains("CREATE NICKNAME MYSCHEMA.Customer_NN("));
		assertTrue(ddl, ddl.contains("CREATE NICKNAME MYSCHEMA.Address_NN("));
		// From the command line the business object name comes out as 'myBO', while the API tests
		// set CustomerBO themselves.
		assertTrue(ddl, ddl.contains("BUSOBJ_NAME 'myBO'"));
		assertTrue(ddl, ddl.contains("CustomerName\tVARCHAR(40)"));
		assertTrue(ddl, ddl.contains("STREAMING 'YES'"));
		assertFalse(r[1].toString(), r[1].toString().contains("CREATE NICKNAME"));
		// without a target namespace the statement is still closed
		File xsd = File.createTempFile("plain", ".xsd");
		// Strips the xmlns and targetNamespace attributes that carry the example namespace, so the
		// same schema loads without a target namespace.
		Files.write(xsd.toPath(), new String(Files.readAllBytes(new File(BO).toPath()))
			.replaceAll("\\s(xmlns|targetNamespace)=\"http://www.example.com/bo/customer\"", "").getBytes());
		String plain = run("-s", xsd.getPath())[1].toString();
		xsd.delete();
		// The last option must be followed by ");" so the statement ends properly.
		assertTrue(plain, plain.contains("\t BUSOBJ_NAME 'myBO');\n"));
	}

	@Test
	public void commandLineMisuse() throws Exception
	{
		// Giving -pk and -fk the same value is refused with exit status 255 and a usage text
		// naming WBIChocolate; an unknown option is refused the same way.
		Object[] r = run("-s", BO, "-pk", "X", "-fk", "X");
		assertEquals(255, r[0]);
		assertTrue(r[2].toString(), r[2].toString().contains("WBIChocolate"));
		assertEquals(255, run("-s", BO, "-nosuch")[0]);
	}

	@Test
	public void apiSAP() throws Exception
	{
		WBIWrapperGenerator g = generator(false, false);
		Vector roots = g.load(BO);
		// The vector of roots prints as "[Customer]", so the schema has exactly one root.
		assertEquals("[Customer]", String.valueOf(roots));
		// The shred result is only checked against FATAL, so warnings still pass.
		assertTrue(g.shred("Customer") != WBIWrapperGenerator.FATAL);
		String ddl = g.getFullDDL();
		assertTrue(ddl, ddl.contains("TEMPLATE '<ns1:Customer>&CustomerId[1,1] &Country[0,1] </ns1:Customer>'"));
		assertTrue(ddl, ddl.contains("BUSOBJ_NAME 'CustomerBO'"));
		// nicknames Customer_NN and Address_NN, then the views Customer, Address and Customer_VIEW
		assertEquals(5, g.getChocFederatedObjects().size());
	}

	@Test
	public void apiPeopleSoftFindKey() throws Exception
	{
		WBIWrapperGenerator g = generator(true, true);
		g.load(BO);
		g.shred("Customer");
		String on = g.getFullDDL();
		g = generator(true, false);
		g.load(BO);
		g.shred("Customer");
		String off = g.getFullDDL();
		// With result sets on, the PeopleSoft DDL lists &Country and REQUIRE_PREDICATE 'Y'; with
		// them off, it holds neither.
		assertTrue(on, on.contains("&Country[0,1]"));
		assertTrue(on, on.contains("REQUIRE_PREDICATE 'Y'"));
		assertFalse(off, off.contains("&Country"));
		assertFalse(off, off.contains("REQUIRE_PREDICATE"));
	}

	@Test
	public void apiErrors() throws Exception
	{
		WBIWrapperGenerator g = generator(false, false);
		// Shredding before any schema is loaded returns FATAL.
		assertEquals(WBIWrapperGenerator.FATAL, g.shred("Customer"));
		// A missing file makes load return null and record at least one message.
		assertNull(g.load("no/such/file.xsd"));
		assertFalse(g.getMessages().isEmpty());
		g.load(BO);
		// Once a schema is loaded, a root name it lacks still gives FATAL.
		assertEquals(WBIWrapperGenerator.FATAL, g.shred("NoSuchRoot"));
	}
}
