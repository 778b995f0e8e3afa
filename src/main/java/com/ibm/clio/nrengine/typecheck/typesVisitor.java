package com.ibm.clio.nrengine.typecheck;

import com.ibm.clio.nrengine.Context;
import com.ibm.clio.nrengine.syntax.VisitorImpl;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.syntax.types.TypeVariable;
import com.ibm.clio.nrengine.util.AssociativeArray;
import com.ibm.clio.nrengine.util.DuplicateException;

/**
 * Type-variable expansion for the displays.
 */
public class typesVisitor extends VisitorImpl {

	/**
	 * Follows the definitions of t in ctx until a type that is not a variable. Every variable
	 * expanded is counted in seenTypes (name to Integer); the caller clones seenTypes per branch.
	 * Returns t itself when a variable on the way was already expanded maxDepth times on this
	 * branch, or cannot be resolved.
	 */
	public static Type completelyExposeTypeVariableWithCycleDetection(TypeVariable t, Context ctx,
			AssociativeArray seenTypes, int maxDepth) {
		// seenTypes is updated in place, and its increments stay even when t is returned.
		Type type = t;
		while (type instanceof TypeVariable) {
			String name = type.getName();
			Integer count = (Integer) seenTypes.getElement(name);
			int n = count == null ? 0 : count.intValue();
			// The lookup comes before the depth test, so an unresolvable variable also returns t.
			type = ctx.lookupType(name);
			// With maxDepth 2, a variable defined as itself is expanded twice and the third visit
			// returns t; maxDepth 0 returns t at once.
			if (n >= maxDepth || type == null)
				return t;
			// addElement rejects an existing key, so the old count is removed first; the entry
			// then moves to the end.
			seenTypes.removeElement(name);
			try {
				seenTypes.addElement(name, Integer.valueOf(n + 1));
			} catch (DuplicateException e) {
				// removed above
			}
		}
		return type;
	}
}
