/*
 * Tests the type model: expanding a recursive TypeVariable with a per-branch depth limit, the
 * naming and equality rules of AtomicLabel, the default results of VisitorImpl, and the mapping
 * between type names and ids in TypeConstants.
 */
package com.ibm.clio.nrengine.syntax.types;

import static org.junit.Assert.*;

import com.ibm.clio.nrengine.Context;
import com.ibm.clio.nrengine.syntax.VisitorImpl;
import com.ibm.clio.nrengine.typecheck.typesVisitor;
import com.ibm.clio.nrengine.util.AssociativeArray;

import org.junit.Test;

public class TypeModelTest {

	@Test
	public void recursiveVariableExpandsUpToMaxDepthPerBranch() throws Exception {
		Context ctx = new Context();
		RecordType part = new RecordType("Part");
		part.addField(new AtomicLabel("part", null, false, false, false), new TypeVariable("Part"));
		ctx.defineType(1, "Part", part);
		ctx.defineType(1, "Alias", new TypeVariable("Part"));
		AssociativeArray seen = new AssociativeArray();
		TypeVariable v = new TypeVariable("Alias");
		// With limit 2, each map allows two expansions of the variable, and the alias resolves
		// through to the Part record itself.
		assertSame(part, typesVisitor.completelyExposeTypeVariableWithCycleDetection(v, ctx, seen, 2));
		// A clone gives a branch its own count, starting from the one expansion already made.
		AssociativeArray branch = (AssociativeArray) seen.clone();
		assertSame(part, typesVisitor.completelyExposeTypeVariableWithCycleDetection(v, ctx, branch, 2));
		// The third expansion on this branch hits the limit, so the variable is returned
		// unexpanded.
		assertSame(v, typesVisitor.completelyExposeTypeVariableWithCycleDetection(v, ctx, branch, 2));
		// the sibling branch (the original map) may still expand once more
		assertSame(part, typesVisitor.completelyExposeTypeVariableWithCycleDetection(v, ctx, seen, 2));
		TypeVariable unknown = new TypeVariable("Nowhere");
		// An undefined name is returned as it is.
		assertSame(unknown, typesVisitor.completelyExposeTypeVariableWithCycleDetection(unknown, ctx, seen, 2));
	}

	@Test
	public void labelRules() {
		AtomicLabel attr = new AtomicLabel("id", "urn:a", false, false, true);
		// The last flag marks an attribute, which puts @ in front of the name.
		assertEquals("@id", attr.getName());
		// Equality considers the attribute flag, so an element of the same name differs.
		assertFalse(attr.equals(new AtomicLabel("id", "urn:a", false, false, false)));
		// A name that already starts with @ is not prefixed twice, and the third flag does not
		// affect equality.
		assertEquals(attr, new AtomicLabel("@id", "urn:a", true, false, true));
		// The namespace takes part in equality.
		assertFalse(attr.equals(new AtomicLabel("id", null, false, false, true)));
		AtomicLabel elem = new AtomicLabel("item", null, false, false, false);
		assertFalse(elem.isOptional());
		// minOccurs 0 makes the label optional.
		elem.setMinOccurs("0");
		assertTrue(elem.isOptional());
	}

	@Test
	public void defaultsReturnNullAndRestrictionsVisitAsAtomic() {
		// Only the atomic and collection visits are overridden; the others keep the default.
		VisitorImpl v = new VisitorImpl() {
			public Object visit(AtomicType t, Object info) {
				return "atomic";
			}
			public Object visit(CollectionType t, Object info) {
				return "collection";
			}
		};
		// A restriction type is visited as an AtomicType and a SetType as a CollectionType, while
		// a RecordType falls through to the default, null.
		assertEquals("atomic", new RestrictionSimpleAtomicType("Zip", 0, null, null).accept(v, null));
		assertEquals("collection", new SetType(new RecordType()).accept(v, null));
		assertNull(new RecordType().accept(v, null));
	}

	@Test
	public void typeNamesMapBothWays() {
		// Every name maps back to its own index.
		for (int i = 0; i < TypeConstants.NAMES.length; i++)
			assertEquals(i, TypeConstants.getInt(TypeConstants.NAMES[i]));
		// Lookup accepts an xs: prefix and upper case.
		assertEquals("int", TypeConstants.NAMES[TypeConstants.getInt("xs:INT")]);
		// SQL names such as VARCHAR map to STRING as well.
		assertEquals(TypeConstants.STRING, TypeConstants.getInt("VARCHAR"));
	}
}
