package com.ibm.clio.nrengine.filters;

import java.util.StringTokenizer;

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
		StringBuffer sb = new StringBuffer();
		StringTokenizer st = new StringTokenizer(path, "/", true);
		boolean skipSlash = false;
		while (st.hasMoreTokens()) {
			String step = st.nextToken();
			if (step.equals("/")) {
				if (!skipSlash)
					sb.append(step);
				skipSlash = false;
			} else if (step.equals("*") || step.equals("#") || step.startsWith("dummy")) {
				// drop the step and the separator that follows it
				skipSlash = true;
			} else
				sb.append(step);
		}
		String s = sb.toString();
		// a removed last step leaves the separator before it
		if (skipSlash && s.length() > 1 && s.endsWith("/"))
			s = s.substring(0, s.length() - 1);
		return s;
	}
}
