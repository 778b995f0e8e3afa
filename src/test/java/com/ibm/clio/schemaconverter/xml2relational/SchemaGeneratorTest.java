/*
 * Checks that an XML Schema written to a temporary file, loaded into a ChocModel's SchemaManager
 * under a chosen root, registered as source and run through the model's SchemaGenerator yields the
 * expected relational tables. Each test goes through load then shred. The tables and columns
 * helpers flatten the result into one text line per table, so whole schemas can be compared as
 * strings.
 */
package com.ibm.clio.schemaconverter.xml2relational;

import static org.junit.Assert.*;

import com.ibm.clio.chocolate.ChocModel;
import com.ibm.clio.db.SchemaManager;
import com.ibm.clio.db.SchemaWrapper;
import com.ibm.clio.nrengine.Engine;
import com.ibm.clio.nrengine.EngineException;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalSchema;
import com.ibm.clio.schemaconverter.datamodels.relational.RelationalTable;

import java.io.File;
import java.io.FileWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Loads a schema into a ChocModel's SchemaManager, registers it as source and runs the
 * model's SchemaGenerator on it, as the program does.
 */
public class SchemaGeneratorTest
{
    /**
     * Each test gets a fresh folder, so load can create "s.xsd" there without clashing with an
     * earlier test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The shop schema nests a repeating order inside shop and a repeating item inside order. It
     * uses the Address type twice and has a choice. It also gives shop both an element and an
     * attribute called name, so the generator has to resolve clashing column names.
     */
    private static final String SHOP =
        "<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'>"
        + "<xs:element name='shop'><xs:complexType><xs:sequence>"
        + " <xs:element name='name' type='xs:string'/>"
        + " <xs:element name='order' maxOccurs='unbounded'><xs:complexType><xs:sequence>"
        + "  <xs:element name='shipTo' type='Address'/><xs:element name='billTo' type='Address'/>"
        + "  <xs:choice><xs:element name='card' type='xs:string'/><xs:element name='cash' type='xs:decimal'/></xs:choice>"
        + "  <xs:element name='item' maxOccurs='unbounded'><xs:complexType>"
        + "   <xs:attribute name='sku' type='xs:string' use='required'/><xs:attribute name='qty' type='xs:int'/>"
        + "  </xs:complexType></xs:element>"
        + " </xs:sequence><xs:attribute name='id' type='xs:int'/></xs:complexType></xs:element>"
        + "</xs:sequence><xs:attribute name='name' type='xs:int'/></xs:complexType></xs:element>"
        + "<xs:complexType name='Address'><xs:sequence><xs:element name='city' type='xs:string'/>"
        + " <xs:element name='zip' type='xs:short'/></xs:sequence></xs:complexType>"
        + "</xs:schema>";

    private ChocModel model = new ChocModel();

    private SchemaWrapper load(String xsd, String root) throws Exception
    {
        File f = tmp.newFile("s.xsd");
        FileWriter w = new FileWriter(f);
        w.write(xsd);
        w.close();
        // The schema is read from the file's absolute path, and the root must name a global
        // element. An unknown root makes load throw, as unknownRootStops expects.
        SchemaWrapper sw = model.getSchemaManager().addXMLSchema(f.getAbsolutePath());
        sw.setRootName(root);
        return sw;
    }

    private RelationalSchema shred(SchemaWrapper sw, int algorithm) throws Exception
    {
        // Registration must report only MESSAGE severity before generation, because
        // generateTargetSchema works on the registered source schema.
        assertEquals(EngineException.MESSAGE, model.getSchemaManager().registerSourceSchema(sw, null));
        return model.getSchemaGenerator().generateTargetSchema(algorithm);
    }

    private static String columns(RelationalTable t)
    {
        // For example, the item table renders as "item_NN: sku VARCHAR(48) qty INTEGER NN__FKEY
        // VARCHAR(16)".
        StringBuffer sb = new StringBuffer(t.getName() + ":");
        for (int i = 0; i < t.getNumAttributes(); i++)
            sb.append(" " + t.getAttribute(i).getName() + " " + t.getAttribute(i).getNicknameTypeForDDL());
        return sb.toString();
    }

    private static String tables(RelationalSchema rs)
    {
        StringBuffer sb = new StringBuffer();
        // Tables are listed in index order, which the tests rely on when they take table 1 as
        // order and table 2 as item.
        for (int i = 0; i < rs.getNumRelations(); i++)
            sb.append(columns(rs.getRelationalTable(i))).append("\n");
        return sb.toString();
    }

    @Test
    public void normalizedTablesWithKeys() throws Exception
    {
        RelationalSchema rs = shred(load(SHOP, "shop"), 0);
        assertEquals("Relational_shop", rs.getName());
        // Clashing names get a 2 suffix: the shop attribute becomes name2, and billTo's Address
        // fields become city2 and zip2. Both choice branches become columns. Tables that have a
        // parent carry NN__FKEY, while item, which has no child table, has no NN__PKEY.
        assertEquals("shop_NN: NN__PKEY VARCHAR(16) name VARCHAR(48) name2 INTEGER\n"
            + "order_NN: NN__PKEY VARCHAR(16) id INTEGER card VARCHAR(48) cash VARCHAR(48) city VARCHAR(48) zip SMALLINT"
            + " city2 VARCHAR(48) zip2 SMALLINT NN__FKEY VARCHAR(16)\n"
            + "item_NN: sku VARCHAR(48) qty INTEGER NN__FKEY VARCHAR(16)\n", tables(rs));
        RelationalTable order = rs.getRelationalTable(1), item = rs.getRelationalTable(2);
        assertTrue(order.getArtificialPK().isArtificialPK());
        assertSame(rs.getRelationalTable(0), order.getParentTable());
        assertEquals("NN__PKEY", item.getArtificialFK().getArtificialFKName());
        assertSame(order, item.getParentTable());
    }

    @Test
    public void singleTable() throws Exception
    {
        // Algorithm 1 puts everything in one table. Nested columns are prefixed with their
        // element's name, and the clashing shop attribute still ends up as name2.
        assertEquals("shop_NN: name VARCHAR(48) shipTo_city VARCHAR(48) shipTo_zip SMALLINT billTo_city VARCHAR(48)"
            + " billTo_zip SMALLINT order_card VARCHAR(48) order_cash VARCHAR(48) item_sku VARCHAR(48)"
            + " item_qty INTEGER order_id INTEGER name2 INTEGER\n", tables(shred(load(SHOP, "shop"), 1)));
    }

    @Test
    public void noRepeatingElementWarns() throws Exception
    {
        // A schema with no repeating element produces no target schema; generation returns null.
        assertNull(shred(load("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'>"
            + "<xs:element name='note' type='xs:string'/></xs:schema>", "note"), 0));
        // The event list comes from Engine's static event manager, so the warning from this run is
        // read as the last event.
        Object[] events = Engine.getEventManager().getEvents().toArray();
        assertEquals(EngineException.WARNING, ((EngineException) events[events.length - 1]).getSeverity());
    }

    @Test
    public void unknownRootStops() throws Exception
    {
        try {
            load(SHOP, "nosuch");
            fail();
        } catch (EngineException e) {
            // The failure's severity has to count as a show-stopper, and nothing may have been
            // registered as a source.
            assertTrue(SchemaManager.showStopper(e.getSeverity()));
        }
        assertTrue(model.getSchemaManager().getSourceSchemas().isEmpty());
    }
}
