/*
 * Tests WSWrapperGenerator end to end. load reads a WSDL file and returns a status, after which
 * getMessages holds EngineException warnings or errors and getChocFederatedObjects holds objects
 * whose text is CREATE NICKNAME DDL. The ddl helper performs that load-then-read order and
 * concatenates the DDL. The wsdl helper builds small WSDL files in temporary directories around a
 * fixed skeleton, so a test supplies only the schema, messages, port type and binding it needs.
 * Assertions compare exact DDL fragments, so tabs, newlines, column order and nickname names are
 * all part of what is checked.
 */
package com.ibm.clio.chocolate.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.clio.chocolate.support.ChocResources;
import com.ibm.clio.nrengine.EngineException;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

public class WSWrapperGeneratorTest {

	@BeforeClass
	public static void english() {
		// Runs once for the class and is never undone, so every message text asserted here is the
		// US English wording.
		ChocResources.setLanguage(Locale.US);
	}

	/** Loads the WSDL and returns the DDL of all federated objects, one after the other. */
	private static String ddl(WSWrapperGenerator gen, String wsdl, int status) throws Exception {
		// Each caller states the status load must return: 0 in the successful tests, 1 when the
		// file cannot be read.
		assertEquals(status, gen.load(wsdl));
		StringBuilder sb = new StringBuilder();
		// Objects are appended with no separator; an empty list yields the empty string that
		// missingFileIsFatal expects.
		for (Object nn : gen.getChocFederatedObjects()) {
			sb.append(nn);
		}
		return sb.toString();
	}

	/** Writes t.wsdl into dir: the element ask and message in, then the given schema content, messages, operations and bindings. */
	private static String wsdl(File dir, String schema, String messages, String portType, String binding) throws Exception {
		// The file name is fixed, so each test passes its own fresh temporary directory; schema
		// files written beside it, as in schemasImportingEachOther, are then found through
		// relative schemaLocation values.
		File wsdl = new File(dir, "t.wsdl");
		// The child q of ask is a single string, and the port name P is why nicknames built from
		// this skeleton start with P_. Caller schema content goes inside the urn:t schema ahead of
		// ask, and prefix a is bound to urn:a so messages may reference elements of an imported
		// schema.
		Files.write(wsdl.toPath(), ("<definitions targetNamespace='urn:t' xmlns='http://schemas.xmlsoap.org/wsdl/'"
			+ " xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/' xmlns:t='urn:t' xmlns:a='urn:a' xmlns:xsd='http://www.w3.org/2001/XMLSchema'>"
			+ "<types><xsd:schema targetNamespace='urn:t' elementFormDefault='qualified'>" + schema
			+ "<xsd:element name='ask'><xsd:complexType><xsd:sequence><xsd:element name='q' type='xsd:string'/>"
			+ "</xsd:sequence></xsd:complexType></xsd:element></xsd:schema></types>"
			+ "<message name='in'><part name='p' element='t:ask'/></message>" + messages
			+ "<portType name='PT'>" + portType + "</portType>"
			+ "<binding name='B' type='t:PT'><soap:binding transport='http://schemas.xmlsoap.org/soap/http'/>" + binding + "</binding>"
			+ "<service name='S'><port name='P' binding='t:B'><soap:address location='http://localhost/t'/></port></service>"
			+ "</definitions>").getBytes("UTF-8"));
		return wsdl.getPath();
	}

	@Test
	public void documentLiteralNestedAndRepeated() throws Exception {
		WSWrapperGenerator gen = new WSWrapperGenerator();
		// orders.wsdl has getOrders returning repeated orders, each with a nested shipTo and
		// repeated items, plus a second operation getOrderStatus.
		String ddl = ddl(gen, "examples/orders.wsdl", 0);
		assertTrue(gen.getMessages().isEmpty());
		// The four nicknames asserted below are the whole result: for getOrders a root, an order
		// child and an item grandchild, and for getOrderStatus a single root.
		assertEquals(4, gen.getChocFederatedObjects().size());
		// Input columns are TEMPLATE columns. The required customerId is marked [1,1] and sits
		// inside its element in the request template, while the optional since is marked [0,1] and
		// its own column template holds the element tags. The root also gets an NN_PKEY key
		// column, and this style reads the response from the SOAP Body itself.
		assertTrue(ddl, ddl.contains("CREATE NICKNAME OrderPort_getOrders_NN(\n"
			+ "\tgetOrders_customerId\t VARCHAR(48)\t OPTIONS(TEMPLATE '&column'),\n"
			+ "\tparameters_getOrders_since\t DATE\t OPTIONS(TEMPLATE '<ns1:since>&column</ns1:since>'),\n"
			+ "\tNN_PKEY\t VARCHAR(16) FOR BIT DATA NOT NULL\t OPTIONS(PRIMARY_KEY 'YES'))\n"
			+ "  FOR SERVER xml_server\n"
			+ "  OPTIONS(URL 'http://localhost:8080/orders',\n"
			+ "SOAPACTION 'http://example.org/orders/getOrders'\t\t,\n"
			+ "TEMPLATE '<soapenv:Envelope><soapenv:Body><ns1:getOrders><ns1:customerId>&getOrders_customerId[1,1]</ns1:customerId>"
			+ "&parameters_getOrders_since[0,1]</ns1:getOrders></soapenv:Body></soapenv:Envelope>'\t\t,\n"
			+ "XPATH '/soapenv:Envelope/soapenv:Body'\t\t,\n"));
		// the repeated order, with its attribute and the nested shipTo, is a child keyed to the root
		assertTrue(ddl, ddl.contains("CREATE NICKNAME OrderPort_getOrders_order_NN(\n"
			+ "\tNN_FKEY\t VARCHAR(16) FOR BIT DATA NOT NULL\t OPTIONS(FOREIGN_KEY 'ORDERPORT_GETORDERS_NN'),\n"
			+ "\torder_id\t INTEGER\t OPTIONS(XPATH './@id'),\n"
			+ "\tparameters_order_orderDate\t DATE\t OPTIONS(XPATH './ns1:orderDate/text()'),\n"
			+ "\tparameters_order_total\t VARCHAR(48)\t OPTIONS(XPATH './ns1:total/text()'),\n"
			+ "\tparameters_shipTo_name\t VARCHAR(48)\t OPTIONS(XPATH './ns1:shipTo/ns1:name/text()'),\n"
			+ "\tparameters_shipTo_city\t VARCHAR(48)\t OPTIONS(XPATH './ns1:shipTo/ns1:city/text()'),\n"
			+ "\tNN_PKEY\t VARCHAR(16) FOR BIT DATA NOT NULL\t OPTIONS(PRIMARY_KEY 'YES'))\n"
			+ "  FOR SERVER xml_server\n"
			+ "  OPTIONS(XPATH './ns1:getOrdersResponse/ns1:order',\n"));
		// the repeated item of the named type Item is a child of the order
		assertTrue(ddl, ddl.contains("CREATE NICKNAME OrderPort_getOrders_order_item_NN(\n"
			+ "\tNN_FKEY\t VARCHAR(16) FOR BIT DATA NOT NULL\t OPTIONS(FOREIGN_KEY 'ORDERPORT_GETORDERS_ORDER_NN'),\n"
			+ "\tparameters_item_sku\t VARCHAR(48)\t OPTIONS(XPATH './ns1:sku/text()'),\n"
			+ "\tparameters_item_quantity\t INTEGER\t OPTIONS(XPATH './ns1:quantity/text()'),\n"
			+ "\tparameters_item_price\t DOUBLE\t OPTIONS(XPATH './ns1:price/text()'))\n"
			+ "  FOR SERVER xml_server\n"
			+ "  OPTIONS(XPATH './ns1:item',\n"));
		// one root per operation
		assertTrue(ddl, ddl.contains("CREATE NICKNAME OrderPort_getOrderStatus_NN(\n"));
		assertTrue(ddl, ddl.contains("SOAPACTION 'http://example.org/orders/getOrderStatus'"));
	}

	@Test
	public void rpcEncodedWithParameterOrderAndHeader() throws Exception {
		String ddl = ddl(new WSWrapperGenerator(), "examples/weather-rpc.wsdl", 0);
		assertTrue(ddl, ddl.contains("CREATE NICKNAME WeatherPort_GetForecast_NN(\n"
			+ "\tcity\t VARCHAR(48)\t OPTIONS(TEMPLATE '&column'),\n"
			+ "\tdays\t INTEGER\t OPTIONS(TEMPLATE '&column'),\n"
			+ "\tforecast_location\t VARCHAR(48)\t OPTIONS(XPATH './forecast/location/text()'),\n"
			+ "\tNN_PKEY\t VARCHAR(16) FOR BIT DATA NOT NULL\t OPTIONS(PRIMARY_KEY 'YES'))\n"
			+ "  FOR SERVER xml_server\n"
			+ "  OPTIONS(URL 'http://localhost:8080/weather',\n"
			+ "SOAPACTION 'urn:example-weather#GetForecast'\t\t,\n"
			+ "TEMPLATE '<soapenv:Envelope><soapenv:Body><ns1:GetForecast><city xsi:type=\"xsd:string\">&city[1,1]</city>"
			+ "<days xsi:type=\"xsd:int\">&days[1,1]</days></ns1:GetForecast></soapenv:Body></soapenv:Envelope>'\t\t,\n"
			+ "XPATH '/soapenv:Envelope/soapenv:Body/*'\t\t,\n"));
		// A repeated output element becomes a child nickname whose NN_FKEY names its parent in
		// upper case, here WEATHERPORT_GETFORECAST_NN.
		assertTrue(ddl, ddl.contains("CREATE NICKNAME WeatherPort_GetForecast_day_NN(\n"
			+ "\tNN_FKEY\t VARCHAR(16) FOR BIT DATA NOT NULL\t OPTIONS(FOREIGN_KEY 'WEATHERPORT_GETFORECAST_NN'),\n"
			+ "\tday_date\t DATE\t OPTIONS(XPATH './date/text()'),\n"
			+ "\tday_high\t SMALLINT\t OPTIONS(XPATH './high/text()'),\n"));
		// the operation with a soap:header gets a root with a HEADER and a BODY child
		assertTrue(ddl, ddl.contains("CREATE NICKNAME WeatherPort_GetTemperature_ROOT_NN(\n"
			+ "\tNN_PKEY\t VARCHAR(16) FOR BIT DATA NOT NULL\t OPTIONS(PRIMARY_KEY 'YES'))\n"
			+ "  FOR SERVER xml_server\n"
			+ "  OPTIONS(URL 'http://localhost:8080/weather',\n"
			+ "SOAPACTION 'urn:example-weather#GetTemperature'\t\t,\n"
			+ "TEMPLATE '<soapenv:Envelope>&WeatherPort_GetTemperature_HEADER_NN[1,1]&WeatherPort_GetTemperature_BODY_NN[1,1]</soapenv:Envelope>'\t\t,\n"));
		// The header child holds the input header part as a TEMPLATE column wrapped in
		// soapenv:Header. Like the BODY child, it has a foreign key to the ROOT nickname but no
		// NN_PKEY of its own, and the root template pulls in each child once through [1,1].
		assertTrue(ddl, ddl.contains("CREATE NICKNAME WeatherPort_GetTemperature_HEADER_NN(\n"
			+ "\tapiKey\t VARCHAR(48)\t OPTIONS(TEMPLATE '&column'),\n"
			+ "\tNN_FKEY\t VARCHAR(16) FOR BIT DATA NOT NULL\t OPTIONS(FOREIGN_KEY 'WEATHERPORT_GETTEMPERATURE_ROOT_NN'))\n"
			+ "  FOR SERVER xml_server\n"
			+ "  OPTIONS(TEMPLATE '<soapenv:Header><ns1:GetTemperature><apiKey xsi:type=\"xsd:string\">&apiKey[1,1]</apiKey></ns1:GetTemperature></soapenv:Header>',\n"));
		// The BODY child mixes the input part city, filled by TEMPLATE, with the output value
		// celsius, read by XPATH.
		assertTrue(ddl, ddl.contains("CREATE NICKNAME WeatherPort_GetTemperature_BODY_NN(\n"
			+ "\tcity\t VARCHAR(48)\t OPTIONS(TEMPLATE '&column'),\n"
			+ "\tcelsius\t DOUBLE\t OPTIONS(XPATH './celsius/text()'),\n"
			+ "\tNN_FKEY\t VARCHAR(16) FOR BIT DATA NOT NULL\t OPTIONS(FOREIGN_KEY 'WEATHERPORT_GETTEMPERATURE_ROOT_NN'))\n"));
	}

	@Test
	public void missingFileIsFatal() throws Exception {
		WSWrapperGenerator gen = new WSWrapperGenerator();
		// A missing file gives status 1 and no nicknames at all.
		assertEquals("", ddl(gen, "examples/no-such.wsdl", 1));
		// The first message is the fatal one. Its text shows the absolute path even though a
		// relative one was passed, and startsWith allows further detail after the sentence.
		EngineException e = (EngineException) gen.getMessages().iterator().next();
		assertEquals(WSWrapperGenerator.FATAL, e.getSeverity());
		assertTrue(e.getEngineMessage(), e.getEngineMessage().startsWith(
			"Cannot process the WSDL file " + new File("examples/no-such.wsdl").getAbsolutePath() + "."));
	}

	@Test
	public void undeclaredElementWarnsAndTheRestIsGenerated() throws Exception {
		WSWrapperGenerator gen = new WSWrapperGenerator();
		// The output message points at t:missing, which no schema declares; the schema argument is
		// empty, so ask is the only element.
		String ddl = ddl(gen, wsdl(Files.createTempDirectory("undeclared").toFile(), "",
			"<message name='out'><part name='p' element='t:missing'/></message>",
			"<operation name='ask'><input message='t:in'/><output message='t:out'/></operation>",
			"<operation name='ask'><soap:operation soapAction='urn:t#ask'/>"
				+ "<input><soap:body use='literal'/></input><output><soap:body use='literal'/></output></operation>"), 0);
		// The unresolved element costs exactly one warning, and load still returns 0.
		assertEquals(1, gen.getMessages().size());
		EngineException e = (EngineException) gen.getMessages().iterator().next();
		assertEquals(WSWrapperGenerator.WARNING, e.getSeverity());
		assertEquals("Cannot resolve the element {urn:t}missing in the WSDL or schema file.", e.getEngineMessage());
		// The root still comes first and is built from the input alone. Column p_ask_q joins part
		// p, element ask and child q, and with no usable output the nickname closes right after
		// it, without an NN_PKEY.
		assertTrue(ddl, ddl.startsWith("CREATE NICKNAME P_ask_NN(\n\tp_ask_q\t VARCHAR(48)\t OPTIONS(TEMPLATE '&column'))\n"));
		assertTrue(ddl, ddl.contains("SOAPACTION 'urn:t#ask'"));
	}

	@Test
	public void oneWayOutputHeaderAndAnyType() throws Exception {
		File dir = Files.createTempDirectory("ops").toFile();
		// notify is one-way, with input only. The output of ask carries a soap:header that reuses
		// part p of message in, and its response element holds an xsd:anyType child.
		String ddl = ddl(new WSWrapperGenerator(), wsdl(dir,
			"<xsd:element name='askResponse'><xsd:complexType><xsd:sequence><xsd:element name='extra' type='xsd:anyType'/>"
				+ "</xsd:sequence></xsd:complexType></xsd:element>",
			"<message name='out'><part name='p' element='t:askResponse'/></message>",
			"<operation name='notify'><input message='t:in'/></operation>"
				+ "<operation name='ask'><input message='t:in'/><output message='t:out'/></operation>",
			"<operation name='notify'><soap:operation soapAction='urn:t#notify'/><input><soap:body use='literal'/></input></operation>"
				+ "<operation name='ask'><soap:operation soapAction='urn:t#ask'/><input><soap:body use='literal'/></input>"
				+ "<output><soap:header message='t:in' part='p' use='literal'/><soap:body use='literal'/></output></operation>"), 0);
		// A one-way operation still yields a nickname carrying its SOAP action.
		assertTrue(ddl, ddl.contains("SOAPACTION 'urn:t#notify'"));
		// An output header makes a HEADER nickname whose q column is read by XPATH instead of
		// filled by TEMPLATE.
		assertTrue(ddl, ddl.contains("CREATE NICKNAME P_ask_HEADER_NN(\n\tp_ask_q\t VARCHAR(48)\t OPTIONS(XPATH './ns1:ask/ns1:q/text()'),"));
		// xsd:anyType is mapped like a string, to VARCHAR(48).
		assertTrue(ddl, ddl.contains("\tp_askResponse_extra\t VARCHAR(48)\t OPTIONS(XPATH './ns1:askResponse/ns1:extra/text()'),"));
	}

	@Test
	public void schemasImportingEachOther() throws Exception {
		File dir = Files.createTempDirectory("imports").toFile();
		// a.xsd and b.xsd import each other, so loading has to cope with the cycle; the test also
		// requires that no messages result.
		Files.write(new File(dir, "a.xsd").toPath(), ("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:a'"
			+ " xmlns:b='urn:b' elementFormDefault='qualified'><xs:import namespace='urn:b' schemaLocation='b.xsd'/>"
			+ "<xs:element name='res'><xs:complexType><xs:sequence><xs:element ref='b:bee'/><xs:element ref='b:code'/>"
			+ "</xs:sequence></xs:complexType></xs:element>"
			+ "<xs:complexType name='AT'><xs:sequence><xs:element name='y' type='xs:string'/></xs:sequence></xs:complexType>"
			+ "</xs:schema>").getBytes("UTF-8"));
		// bee and code are typed with a prefixed complex and a named simple type of their own schema
		Files.write(new File(dir, "b.xsd").toPath(), ("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema' targetNamespace='urn:b'"
			+ " xmlns:a='urn:a' xmlns:b='urn:b' elementFormDefault='qualified'><xs:import namespace='urn:a' schemaLocation='a.xsd'/>"
			+ "<xs:element name='bee' type='b:BeeT'/><xs:element name='code' type='b:Code'/>"
			+ "<xs:simpleType name='Code'><xs:restriction base='xs:string'/></xs:simpleType>"
			+ "<xs:complexType name='BeeT'><xs:sequence><xs:element name='at' type='a:AT'/></xs:sequence></xs:complexType>"
			+ "</xs:schema>").getBytes("UTF-8"));
		WSWrapperGenerator gen = new WSWrapperGenerator();
		// The WSDL schema imports only a.xsd, and b.xsd is reached through it; output part r
		// references a:res.
		String ddl = ddl(gen, wsdl(dir, "<xsd:import namespace='urn:a' schemaLocation='a.xsd'/>",
			"<message name='out'><part name='r' element='a:res'/></message>",
			"<operation name='ask'><input message='t:in'/><output message='t:out'/></operation>",
			"<operation name='ask'><soap:operation soapAction='urn:t#ask'/><input><soap:body use='literal'/></input>"
				+ "<output><soap:body use='literal'/></output></operation>"), 0);
		assertTrue(gen.getMessages().toString(), gen.getMessages().isEmpty());
		// Each namespace gets its own prefix in the XPath: ns2 for urn:a and ns3 for urn:b. y
		// keeps urn:a because AT is defined in a.xsd. The single bee and its at are flattened into
		// the same nickname as code rather than made children. Column names join the part name
		// with the leaf and its parent element, and the named simple type Code gives a plain
		// VARCHAR(48) column.
		assertTrue(ddl, ddl.contains("\tr_at_y\t VARCHAR(48)\t OPTIONS(XPATH './ns2:res/ns3:bee/ns3:at/ns2:y/text()'),\n"
			+ "\tr_res_code\t VARCHAR(48)\t OPTIONS(XPATH './ns2:res/ns3:code/text()'))"));
	}
}
