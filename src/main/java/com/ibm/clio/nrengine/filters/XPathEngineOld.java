package com.ibm.clio.nrengine.filters;

/**
 * Path helpers of the old XPath engine. A tree path carries the artificial steps of the type model:
 * "dummyN" (model-group or repeat wrapper), "*" (set member) and "#" (union member); the real path
 * is the same path without them, as it reads in an XML document.
 */
public class XPathEngineOld
{
	/**
	 * Removes the steps "*", "#" and those starting with "dummy", keeping every other step and a
	 * leading or trailing "/"; "/R/dummy3/ * /T/c" (without blanks) gives "/R/T/c". null gives null.
	 */
	public static String getRealXPath(String path)
	{
		if (path == null)
			return null;
		// each dropped step goes with the separator after it; a dropped last step leaves the separator before it, which goes too
		String s = path.replaceAll("(?<=^|/)(\\*|#|dummy[^/]*)(/|$)", "");
		// The trailing "/" is kept when path had one, and "/" alone stays: "/R/dummy3" gives "/R",
		// "/dummy1" gives "/".
		return s.length() > 1 && s.endsWith("/") && !path.endsWith("/") ? s.substring(0, s.length() - 1) : s;
	}
}
