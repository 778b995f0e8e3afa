package com.ibm.clio.nrengine.syntax.types;

/**
 * The built-in XML Schema simple types. An AtomicType's ID is its index in NAMES.
 */
public final class TypeConstants {
	/**
	 * Order matters: an AtomicType's ID is its position here, so inserting a name shifts every
	 * later ID.
	 */
	public static final String[] NAMES = { "string", "normalizedString", "token", "byte",
		"unsignedByte", "base64Binary", "hexBinary", "integer", "positiveInteger", "negativeInteger",
		"nonNegativeInteger", "nonPositiveInteger", "int", "unsignedInt", "long", "unsignedLong",
		"short", "unsignedShort", "decimal", "float", "double", "boolean", "time", "dateTime",
		"duration", "date", "gMonth", "gYear", "gYearMonth", "gDay", "gMonthDay", "Name", "QName",
		"NCName", "anyURI", "anyType", "language", "ID", "IDREF", "IDREFS", "ENTITY", "ENTITIES",
		"NOTATION", "NMTOKEN", "NMTOKENS", "anySimpleType" };

	public static final int STRING = 0;

	/**
	 * The ID of a built-in type name (a prefix such as "xs:" is ignored). Case is matched
	 * exactly first, then ignored; an unknown name gives STRING.
	 */
	public static int getInt(String xsdName) {
		if (xsdName == null)
			return STRING;
		// Keeps the text after the first colon, so "xs:int" gives "int" (ID 12); without a colon,
		// indexOf gives -1 and the whole name is kept.
		String s = xsdName.substring(xsdName.indexOf(':') + 1);
		for (int i = 0; i < NAMES.length; i++)
			if (NAMES[i].equals(s))
				return i;
		// This pass runs only after no exact match, so "INT" finds "int" only here.
		for (int i = 0; i < NAMES.length; i++)
			if (NAMES[i].equalsIgnoreCase(s))
				return i;
		return STRING;
	}
}
