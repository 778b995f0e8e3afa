/*
 * Builds a nickname with a schema, a table-level XPATH option and three columns, and compares
 * toDDL with the exact expected text.
 */
package com.ibm.clio.chocolate.engine.ddl;

import static org.junit.Assert.assertEquals;

import java.sql.Types;

import org.junit.Test;

public class ChocNicknameTest {

    @Test
    public void nicknameDDLCarriesSchemaColumnsAndOptions() throws Exception {
        ChocNickname nn = new ChocNickname();
        nn.setSchema("MYSCHEMA");
        nn.setName("ORDER_NN");
        nn.addOption("XPATH", "/order");

        ChocColumn id = new ChocColumn("ID");
        id.setDataType(Types.INTEGER);
        id.setNullable(false);
        ChocColumn name = new ChocColumn("NAME");
        name.setDataType(Types.VARCHAR);
        name.setLength(48);
        name.addOption("XPATH", "./@name");
        ChocColumn raw = new ChocColumn("RAW");
        raw.setDataType(Types.CHAR);
        raw.setLength(8);
        raw.setForBitData(true);
        nn.addColumn(id);
        nn.addColumn(name);
        nn.addColumn(raw);

        // Each column line is tab, name, tab and space, then type; NOT NULL follows a non-nullable
        // type, lengths go in parentheses, FOR BIT DATA follows CHAR(8), column options follow a
        // tab, and the last column closes the list before the server and table options.
        assertEquals("CREATE NICKNAME MYSCHEMA.ORDER_NN(\n"
                + "\tID\t INTEGER NOT NULL,\n"
                + "\tNAME\t VARCHAR(48)\t OPTIONS(XPATH './@name'),\n"
                + "\tRAW\t CHAR(8) FOR BIT DATA)\n"
                + "  FOR SERVER xml_server\n"
                + "  OPTIONS(XPATH '/order');\n\n", nn.toDDL());
    }
}
