/*
 * Checks Chocolate end to end on examples/orders.xsd: most tests start it in a child JVM through
 * CommandLine.run and match fragments of the nickname DDL on stdout, plus the exit status and
 * stderr, while api compares getNicknames with the command-line output. The 48 in the expected
 * VARCHAR lengths equals the default maxLength of ConversionOptions.
 */
package com.ibm.clio.chocolate;

import static org.junit.Assert.*;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;

/** Chocolate from an XML Schema: the command line in a child JVM and the getNicknames API. */
public class ChocolateTest
{
	/**
	 * Relative path: the child JVM inherits this JVM's working directory, so the tests must run
	 * from the directory that holds examples/.
	 */
	private static final String XSD = "examples/orders.xsd";

	/** Runs Chocolate as a user starts it; returns { exit status, stdout, stderr }. */
	private static Object[] run(String... args) throws Exception
	{
		return CommandLine.run(Chocolate.class, args);
	}

	@Test
	public void batch() throws Exception
	{
		Object[] r = run("-s", XSD);
		String out = r[1].toString();
		// Status 0 is expected; stderr is the failure message, so a failing run shows what
		// Chocolate reported.
		assertEquals(r[2].toString(), 0, r[0]);
		assertTrue(out, out.contains("CREATE NICKNAME orders_NN(\n\tdocument VARCHAR(48) OPTIONS(DOCUMENT 'FILE'),"));
		assertTrue(out, out.contains("OPTIONS(XPATH '//ns1:orders',\n\t NAMESPACES 'ns1=\"http://example.org/orders\"');"));
		// Key columns are NN_ followed by the suffix, so the default _PKEY gives NN__PKEY.
		assertTrue(out, out.contains("\tNN__PKEY\tVARCHAR(16)\t OPTIONS(PRIMARY_KEY 'YES')"));
		assertTrue(out, out.contains("\tnumber\tINTEGER\t OPTIONS(XPATH './@number')"));
		// a child nickname per repeated element, keyed to its parent
		assertTrue(out, out.contains("\tNN__FKEY\tVARCHAR(16)\t OPTIONS(FOREIGN_KEY 'ORDER_NN'))\n  FOR SERVER xml_server\n  OPTIONS(XPATH './ns1:item',"));
		// simple content: the text is a column named after its element
		assertTrue(out, out.contains("\tprice\tVARCHAR(48)\t OPTIONS(XPATH './ns1:price/text()')"));
		assertTrue(out, out.contains("\tcurrency\tVARCHAR(48)\t OPTIONS(XPATH './ns1:price/@currency')"));
	}

	@Test
	public void batchOptions() throws Exception
	{
		File sql = File.createTempFile("choc", ".sql");
		// -o sends the DDL to the file, so stdout must hold no CREATE; -l sets the VARCHAR length,
		// and -tn, -pk, -fk and -ts set the suffixes and schema checked below.
		Object[] r = run("-s", XSD, "-r", "orders", "-l", "100", "-tn", "_T", "-pk", "_ID", "-fk", "_PID", "-ts", "MYSCHEMA", "-o", sql.getPath());
		String ddl = new String(Files.readAllBytes(sql.toPath()));
		sql.delete();
		assertEquals(r[2].toString(), 0, r[0]);
		assertFalse(r[1].toString(), r[1].toString().contains("CREATE"));
		assertTrue(ddl, ddl.contains("CREATE NICKNAME MYSCHEMA.customer_T(\n\tname\tVARCHAR(100)"));
		assertTrue(ddl, ddl.contains("\tNN__ID\tVARCHAR(16)\t OPTIONS(PRIMARY_KEY 'YES')"));
		assertTrue(ddl, ddl.contains("\tNN__PID\tVARCHAR(16)\t OPTIONS(FOREIGN_KEY 'ORDERS_T')"));
		// one table
		String out = run("-s", XSD, "-ms")[1].toString();
		// Equal first and last positions mean at most one CREATE NICKNAME; the contains checks
		// below rule out zero, where both would be -1.
		assertEquals(out, out.indexOf("CREATE NICKNAME"), out.lastIndexOf("CREATE NICKNAME"));
		assertTrue(out, out.contains("\tprice\tVARCHAR(48)\t OPTIONS(XPATH './ns1:customer/ns1:order/ns1:item/ns1:price/text()')"));
		// In one table each column carries the full path from the root, and the attribute column
		// is named element_attribute.
		assertTrue(out, out.contains("\titem_sku\tVARCHAR(48)\t OPTIONS(XPATH './ns1:customer/ns1:order/ns1:item/@sku')"));
		r = run("-s", XSD, "-x");
		assertEquals(0, r[0]);
		assertFalse(r[1].toString().contains("CREATE"));
		// a foreign key suffix that ends with the primary key suffix
		out = run("-s", XSD, "-pk", "ID", "-fk", "FID")[1].toString();
		// A suffix without a leading underscore gives NN_FID, with a single underscore.
		assertTrue(out, out.contains("\tNN_FID\tVARCHAR(16)\t OPTIONS(FOREIGN_KEY 'ORDERS_NN'))"));
	}

	@Test
	public void api() throws Exception
	{
		String ddl = Chocolate.getNicknames(new URL("file:" + XSD), "MYSCHEMA", ChocOptions.DefaultFilepathOption, null);
		assertTrue(ddl, ddl.contains("CREATE NICKNAME MYSCHEMA.item_NN("));
		String out = run("-s", XSD, "-ts", "MYSCHEMA")[1].toString();
		// The command line prints the same DDL as the API, followed by a final newline.
		assertTrue(out, out.endsWith(ddl + "\n"));
	}

	@Test
	public void usage() throws Exception
	{
		String[][] wrong = { { "-h" }, { "-s", XSD, "-q" }, { "-s", XSD, "-pk", "X", "-fk", "X" }, { "-s", XSD, "-l", "0" } };
		for (int i = 0; i < wrong.length; i++) {
			Object[] r = run(wrong[i]);
			// Each wrong call (help, unknown flag, equal key suffixes, zero length) exits with 255
			// and prints the usage, which mentions default_string_len.
			assertEquals(255, r[0]);
			assertTrue(r[2].toString(), r[2].toString().contains("default_string_len"));
			assertFalse(r[1].toString().contains("CREATE"));
		}
	}

	@Test
	public void unknownRootOrFile() throws Exception
	{
		Object[] r = run("-s", XSD, "-r", "nosuch");
		assertTrue(r[2].toString(), r[2].toString().contains("Cannot find a root element named 'nosuch'"));
		assertFalse(r[1].toString().contains("CREATE"));
		r = run("-s", "examples/nosuch.xsd");
		assertTrue(r[2].toString(), r[2].toString().contains("nosuch.xsd (No such file or directory)"));
		assertFalse(r[1].toString().contains("CREATE"));
		r = run("-s", XSD, "-o", "examples/nosuch/out.sql");
		assertEquals(255, r[0]);
		assertTrue(r[2].toString(), r[2].toString().contains("cannot write output file"));
	}
}
