package com.ibm.clio.schemaconverter.xml2relational;

import java.sql.Types;
import java.util.Hashtable;

/**
 * Translates between XML Schema built-in types, java.sql.Types codes and the DB2 type names used in
 * the nickname and table DDL. The XML Schema mapping follows the one the web-service wrapper uses.
 */
public class TypeTranslator {

    /** The DB2 types the XML wrapper accepts for nickname columns. */
    public static final String[] XMLWRAPPERTYPES = {"CHAR", "VARCHAR", "CLOB", "SMALLINT", "INTEGER",
        "BIGINT", "DECIMAL", "REAL", "DOUBLE", "FLOAT", "DATE", "TIME", "TIMESTAMP"};

    /**
     * Parallel to XMLWRAPPERTYPES: CODES[i] is the code of XMLWRAPPERTYPES[i], so both arrays need
     * the same length and order.
     */
    private static final int[] CODES = {Types.CHAR, Types.VARCHAR, Types.CLOB, Types.SMALLINT, Types.INTEGER,
        Types.BIGINT, Types.DECIMAL, Types.REAL, Types.DOUBLE, Types.FLOAT, Types.DATE, Types.TIME, Types.TIMESTAMP};

    /** XML Schema type → code; every other name, and null, is VARCHAR. */
    private static final Hashtable xmlTypes = new Hashtable();

    static {
        // Integer types wider than INTEGER or unbounded go to DOUBLE, and only date gets a date
        // type; time, dateTime, decimal and boolean fall to VARCHAR.
        String[][] map = {
            {"byte", "SMALLINT"}, {"unsignedByte", "SMALLINT"}, {"short", "SMALLINT"},
            {"int", "INTEGER"}, {"unsignedShort", "INTEGER"},
            {"integer", "DOUBLE"}, {"positiveInteger", "DOUBLE"}, {"negativeInteger", "DOUBLE"},
            {"nonNegativeInteger", "DOUBLE"}, {"nonPositiveInteger", "DOUBLE"}, {"long", "DOUBLE"},
            {"unsignedInt", "DOUBLE"}, {"unsignedLong", "DOUBLE"}, {"float", "DOUBLE"}, {"double", "DOUBLE"},
            {"date", "DATE"}};
        for (int i = 0; i < map.length; i++) {
            // Keys are lowercased so that lookups ignore case; a DB2 name missing from
            // XMLWRAPPERTYPES would map to VARCHAR.
            xmlTypes.put(map[i][0].toLowerCase(), Integer.valueOf(lookupTypeName(map[i][1])));
        }
    }

    /** Column type for a nickname column of the given XML Schema type ("xs:int", "int", ...). */
    public static int getNicknameType(String xmlType) {
        if (xmlType == null) {
            return Types.VARCHAR;
        }
        // Strips a prefix up to the first colon, then lowercases: "xs:unsignedShort" gives INTEGER
        // and "xs:decimal" gives VARCHAR.
        Integer code = (Integer) xmlTypes.get(xmlType.substring(xmlType.indexOf(':') + 1).toLowerCase());
        return code == null ? Types.VARCHAR : code.intValue();
    }

    /** Column type for a CREATE TABLE column of the given XML Schema type. */
    public static int getTableType(String xmlType) {
        // Same mapping as for nicknames, so the two DDLs agree on column types.
        return getNicknameType(xmlType);
    }

    /** True for the character types, whose DDL takes a "(n)" length. */
    public static boolean isQualified(int code) {
        return code == Types.CHAR || code == Types.VARCHAR || code == Types.CLOB;
    }

    public boolean isQualified(String db2Name) {
        // Unknown names count as VARCHAR, which is qualified.
        return isQualified(lookupTypeName(db2Name));
    }

    /** The DB2 name of a java.sql.Types code; VARCHAR for codes without one. */
    public static String lookupTypeIndex(int code) {
        // First match wins; no code appears twice in CODES.
        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i] == code) {
                return XMLWRAPPERTYPES[i];
            }
        }
        return "VARCHAR";
    }

    /** The java.sql.Types code of a DB2 type name such as "varchar(48)"; VARCHAR for unknown names. */
    public static int lookupTypeName(String db2Name) {
        return CODES[getDB2TypeIndex(db2Name)];
    }

    /** The position of a DB2 type such as "VARCHAR(48)" in XMLWRAPPERTYPES; VARCHAR's for unknown names. */
    public static int getDB2TypeIndex(String ddlType) {
        String name = ddlType == null ? "" : ddlType.trim();
        // Drops a length or precision, so "decimal(10, 2)" matches DECIMAL.
        if (name.indexOf('(') >= 0) {
            name = name.substring(0, name.indexOf('(')).trim();
        }
        for (int i = 0; i < XMLWRAPPERTYPES.length; i++) {
            if (XMLWRAPPERTYPES[i].equalsIgnoreCase(name)) {
                return i;
            }
        }
        // 1 is VARCHAR's position in XMLWRAPPERTYPES and depends on that array's order.
        return 1;
    }

    /** The default length of a qualified type, with its parentheses, as UDF parameters take it. */
    public static String getDefaultQualifier(int code) {
        // The code argument is not consulted: every type gets "(48)".
        return "(" + new ConversionOptions().getMaxLength() + ")";
    }
}
