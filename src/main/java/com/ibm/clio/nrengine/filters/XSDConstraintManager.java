package com.ibm.clio.nrengine.filters;

/**
 * Key and key reference constraints of a loaded schema, seen as join paths between tree paths.
 * The program only passes it to the schema editor, which draws nothing for it.
 */
public class XSDConstraintManager
{
}
