package com.ibm.clio.nrengine;

import static org.junit.Assert.*;

import com.ibm.clio.nrengine.filters.XSDQName;
import com.ibm.clio.nrengine.syntax.types.*;
import com.ibm.clio.nrengine.util.AssociativeArray;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class EngineTest
{
  private Engine engine = new Engine(new EngineOptions());
  private RecordType itemType = new RecordType("ItemType");

  // po (urn:po) = { @id: string, dummy1: Set({ item: ItemType }) }, ItemType = { name: string, part: ItemType }
  @Before
  public void registerSource() throws Exception
  {
    itemType.addField(new AtomicLabel("name", null, false, false, false), new AtomicType(TypeConstants.STRING));
    // part refers to ItemType by name, which makes the type recursive; the leaf listing below
    // shows how far that is unrolled.
    itemType.addField(new AtomicLabel("part", null, true, false, false), new TypeVariable("ItemType"));
    RecordType member = new RecordType();
    member.addField(new AtomicLabel("item", null, false, false, false), new TypeVariable("ItemType"));
    AtomicLabel dummy = new AtomicLabel("dummy1", null, false, false, false);
    // This unbounded wrapper is the dummy1 label that internalize inserts into paths and
    // findTypePathFor exposes.
    dummy.setMaxOccurs("unbounded");
    RecordType po = new RecordType();
    po.addField(new AtomicLabel("id", null, false, false, true), new AtomicType(TypeConstants.STRING));
    po.addField(dummy, new SetType(member));
    engine.getContext().defineType(1, "ItemType", itemType);
    engine.getContext().defineType(1, "Alias", new TypeVariable("ItemType"));
    engine.getContext().addRoot(1, new XSDQName("urn:po", "po"), po);
    // Clears the events raised during setup, so the event check in correspondenceLineIsReadBack
    // concerns only the failure it provokes.
    Engine.getEventManager().markAllHandled();
  }

  @Test
  public void expandTypeGivesOneObjectPerName()
  {
    // Both the name and the alias resolve to the very object registered.
    assertSame(itemType, engine.expandType(new TypeVariable("ItemType")));
    assertSame(itemType, engine.expandType(new TypeVariable("Alias")));
    // An unknown name gives a FreshType, and asking again returns that same object.
    Type unknown = engine.expandType(new TypeVariable("Nope"));
    assertTrue(unknown instanceof FreshType);
    assertSame(unknown, engine.expandType(new TypeVariable("Nope")));
  }

  @Test
  public void realPathsResolveThroughDummySets() throws Exception
  {
    assertEquals("/po/dummy1/*/item/name", engine.internalize("/po/item/name", 1));
    assertEquals("/po/dummy1/*/item/name", engine.internalize("/po/dummy1/*/item/name/", 1));
    assertEquals("/nowhere", engine.internalize("/nowhere", 1));
    assertEquals("urn:po", engine.findLabelFor("/po", 1).getNamespace());
    assertTrue(engine.findLabelFor("/po/@id", 1).isAttribute());
    // The child path is one step deeper, and its entry at index 1 is an Object[] whose first
    // element is the dummy1 label.
    Vector parent = engine.findTypePathFor("/po/item/", 1), child = engine.findTypePathFor("/po/item/part", 1);
    assertEquals(parent.size() + 1, child.size());
    assertEquals("unbounded", ((AtomicLabel) ((Object[]) child.elementAt(1))[0]).getMaxOccurs());
    // A // step is accepted and leads to the ItemType record; a field that does not exist throws
    // EngineException.
    assertSame(itemType, engine.getLeafForXPath("/po/dummy1//*/item", 1).getSecond());
    try {
      engine.getLeafForXPath("/po/item/nope", 1);
      fail();
    } catch (EngineException e) { /* expected */ }
  }

  @Test
  public void leafPathsStopAtMaxRecursiveDepth()
  {
    // Recursion through part is followed twice, giving four leaves in depth-first order: @id, then
    // name at three depths.
    AssociativeArray leaves = engine.getLeafPaths("po", 0, 1);
    assertEquals(Arrays.asList("po/@id", "po/item/name", "po/item/part/name", "po/item/part/part/name"),
      Arrays.asList(leaves.keyAt(0), leaves.keyAt(1), leaves.keyAt(2), leaves.keyAt(3)));
    assertEquals(4, leaves.size());
    assertTrue(leaves.elementAt(1) instanceof AtomicType);
  }

  @Test
  public void correspondenceLineIsReadBack() throws Exception
  {
    // The second source is a quoted literal containing a tab and a backslash before its closing
    // quote, and the line format has to survive both.
    Vector sources = new Vector(Arrays.asList("/po/item/name", "\"a\tb\\\""));
    ValueCorrespondence vc = engine.createCorrespondence(sources, "/T/c", "lbl");
    ValueCorrespondence back = engine.createCorrespondence(vc.toFile());
    assertEquals(sources, back.getSourcePaths());
    assertEquals("/T/c", back.getTargetPath());
    assertEquals(vc.toFile(), back.toFile());
    try {
      // A line without the expected layout fails to parse, and the same exception object is logged
      // with the event manager.
      engine.createCorrespondence("/po/item/name /T/c");
      fail();
    } catch (EngineException e) {
      assertTrue(Engine.getEventManager().getEvents().contains(e));
    }
  }
}
