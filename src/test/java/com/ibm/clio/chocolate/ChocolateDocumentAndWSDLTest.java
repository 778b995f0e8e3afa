/*
 * Runs the Chocolate command line in a child JVM through CommandLine.run and checks the nickname
 * DDL it prints. The sources are an XML document, a document with schema, stylesheet, validation
 * and streaming options, and WSDL files in document and rpc style. Each test reads the result as {
 * exit status, stdout, stderr } and passes stderr as the assertion message, so a failed run shows
 * its error. The example paths are relative, so the tests need the directory that holds examples
 * as the working directory.
 */
package com.ibm.clio.chocolate;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** Chocolate on the command line, from an XML document and from a WSDL file, in a child JVM. */
public class ChocolateDocumentAndWSDLTest
{
	/**
	 * The expected FILE_PATH value: tests give the relative examples/orders.xml, but the
	 * assertions expect the absolute form in the DDL.
	 */
	private static final String XML = new File("examples/orders.xml").getAbsolutePath();

	/** Runs Chocolate as a user starts it; returns { exit status, stdout, stderr }. */
	private static Object[] run(String... args) throws Exception
	{
		return CommandLine.run(Chocolate.class, args);
	}

	@Test
	public void document() throws Exception
	{
		Object[] r = run("-f", "examples/orders.xml");
		String out = r[1].toString();
		assertEquals(r[2].toString(), 0, r[0]);
		assertTrue(out, out.contains("CREATE NICKNAME orders_NN"));
		assertTrue(out, out.contains("FILE_PATH '" + XML + "'"));
		// With only -f and no schema, neither a TRANSFORM nor a VALIDATE option may appear.
		assertFalse(out, out.contains("TRANSFORM") || out.contains("VALIDATE"));
	}

	/** A "+" or a "%" in a path stays as the user typed it. */
	@Test
	public void pathsWithPlusAndPercent() throws Exception
	{
		// The directory name carries "++" and the document name carries "%", so both characters
		// reach the command line in real paths.
		File dir = Files.createTempDirectory("c++").toFile(), xml = new File(dir, "50%off.xml"), wsdl = new File(dir, "orders.wsdl");
		// deleteOnExit removes files in reverse order of registration, so both files go before the
		// directory and the directory is empty when it is deleted.
		dir.deleteOnExit(); xml.deleteOnExit(); wsdl.deleteOnExit();
		Files.copy(new File(XML).toPath(), xml.toPath());
		Files.copy(new File("examples/orders.wsdl").toPath(), wsdl.toPath());
		Object[] r = run("-s", "examples/orders.xsd", "-f", xml.getPath());
		assertTrue(r[2].toString(), r[1].toString().contains("FILE_PATH '" + xml.getPath() + "'"));
		// The WSDL copy sits in the same "++" directory, so a WSDL path with "+" must load too.
		r = run("-s", wsdl.getPath());
		assertTrue(r[2].toString(), r[1].toString().contains("CREATE NICKNAME order_NN("));
	}

	@Test
	public void documentWithSchemaTransformAndValidate() throws Exception
	{
		// -xs names the stylesheet, -v asks for validation and -st for streaming, as the expected
		// TRANSFORM, VALIDATE and STREAMING options show.
		Object[] r = run("-s", "examples/orders.xsd", "-f", "examples/orders.xml", "-xs", "examples/orders.xsl", "-v", "-st");
		String out = r[1].toString();
		assertEquals(r[2].toString(), 0, r[0]);
		assertTrue(out, out.contains("FILE_PATH '" + XML + "'"));
		// TRANSFORM keeps the stylesheet path relative, as typed, while FILE_PATH is expected in
		// absolute form.
		assertTrue(out, out.contains("TRANSFORM 'examples/orders.xsl'"));
		assertTrue(out, out.contains("VALIDATE 'YES'"));
		assertTrue(out, out.contains("STREAMING 'YES'"));
		assertTrue(out, out.contains("NAMESPACES"));
	}

	@Test
	public void transformOrValidateWithoutDocument() throws Exception
	{
		Object[] r = run("-s", "examples/orders.xsd", "-xs", "examples/orders.xsl");
		// A stylesheet without -f is refused with exit status 255, an error naming xslt_file_path,
		// and no DDL; -v alone is refused the same way.
		assertEquals(255, r[0]);
		assertTrue(r[2].toString(), r[2].toString().contains("xslt_file_path"));
		assertFalse(r[1].toString().contains("CREATE NICKNAME"));
		assertEquals(255, run("-s", "examples/orders.xsd", "-v")[0]);
	}

	@Test
	public void wsdl() throws Exception
	{
		Object[] r = run("-s", "examples/orders.wsdl");
		String out = r[1].toString();
		assertEquals(r[2].toString(), 0, r[0]);
		// With no -r, the tool reports that it picked the first operation, getOrders.
		assertTrue(out, out.contains("Selected the first one: 'getOrders'"));
		// The root nickname holds a document column with DOCUMENT 'SOAP'; the exact text includes
		// the newline and tab.
		assertTrue(out, out.contains("CREATE NICKNAME order_NN(\n\tdocument VARCHAR(48) OPTIONS(DOCUMENT 'SOAP')"));
		assertTrue(out, out.contains("SOAPURL 'http://localhost:8080/orders'"));
		assertTrue(out, out.contains("SOAPURN 'http://example.org/orders/getOrders'"));
		assertTrue(out, out.contains("SOAPFN 'order'"));
		// The child nickname item_NN points to its parent through FOREIGN_KEY, with the parent
		// name in upper case.
		assertTrue(out, out.contains("CREATE NICKNAME item_NN(") && out.contains("FOREIGN_KEY 'ORDER_NN'"));
		assertFalse(out, out.contains("FILE_PATH") || out.contains("UDF"));
	}

	@Test
	public void wsdlWithUDF() throws Exception
	{
		// -r picks the getOrderStatus operation instead of the first one, and -u adds the function
		// statement.
		Object[] r = run("-s", "examples/orders.wsdl", "-r", "getOrderStatus", "-u");
		String out = r[1].toString();
		assertEquals(r[2].toString(), 0, r[0]);
		assertTrue(out, out.contains("CREATE NICKNAME getOrderStatusResponse_NN("));
		assertTrue(out, out.contains("SOAPURN 'http://example.org/orders/getOrderStatus'"));
		assertFalse(out, out.contains("order_NN"));
		int udf = out.indexOf("CREATE FUNCTION ");
		// The function statement must come after every nickname statement.
		assertTrue(out, udf > out.lastIndexOf("CREATE NICKNAME"));
		assertTrue(out, out.indexOf("_UDF ( orderId INTEGER)", udf) > 0);
		// The function body is a string built by concatenating the orderId parameter.
		assertTrue(out, out.indexOf("RETURN '", udf) > 0 && out.contains("|| orderId ||"));
	}

	/** rpc style: a part typed by a named complex type, with no global element in the types. */
	@Test
	public void wsdlRpc() throws Exception
	{
		Object[] r = run("-s", "examples/weather-rpc.wsdl");
		String out = r[1].toString();
		assertEquals(r[2].toString(), 0, r[0]);
		assertTrue(out, out.contains("CREATE NICKNAME forecast_NN(\n\tdocument VARCHAR(48) OPTIONS(DOCUMENT 'SOAP')"));
		assertTrue(out, out.contains("SOAPURL 'http://localhost:8080/weather'") && out.contains("SOAPURN 'urn:example-weather'"));
		assertTrue(out, out.contains("CREATE NICKNAME day_NN(") && out.contains("FOREIGN_KEY 'FORECAST_NN'"));
	}
}
