package com.ibm.clio.chocolate.schemaEditor;

import com.ibm.clio.gui.NestedTreeNode;
import com.ibm.clio.gui.SchemaDisplayVisitor;
import com.ibm.clio.nrengine.Engine;
import com.ibm.clio.nrengine.parser.Node;
import com.ibm.clio.nrengine.syntax.types.AnyType;
import com.ibm.clio.nrengine.syntax.types.AtomicLabel;
import com.ibm.clio.nrengine.syntax.types.AtomicType;
import com.ibm.clio.nrengine.syntax.types.CollectionType;
import com.ibm.clio.nrengine.syntax.types.FreshType;
import com.ibm.clio.nrengine.syntax.types.RecordType;
import com.ibm.clio.nrengine.syntax.types.SetType;
import com.ibm.clio.nrengine.syntax.types.Type;
import com.ibm.clio.nrengine.syntax.types.TypeConstants;
import com.ibm.clio.nrengine.syntax.types.TypeVariable;
import com.ibm.clio.nrengine.syntax.types.UnionType;
import com.ibm.clio.nrengine.typecheck.typesVisitor;
import com.ibm.clio.nrengine.util.AssociativeArray;

import javax.swing.tree.DefaultTreeModel;

public class SESchemaDisplayVisitor extends SchemaDisplayVisitor {
	public SESchemaDisplayVisitor(Engine e, String s, NestedTreeNode n,
			DefaultTreeModel t) {
		super(e, s, n, t);
	}
	
	/**
	 * Returns a visitor of this subclass built from the same arguments, so whatever creates
	 * visitors through this factory gets these overridden visit methods.
	 */
	protected SchemaDisplayVisitor createSchemaDisplayVisitor(Engine e, String s,
			NestedTreeNode n, DefaultTreeModel t) {
		return new SESchemaDisplayVisitor(e, s, n, t);	
	}
	
	/**
	 * Generic parser nodes and bare collection types have no display form here; reaching either
	 * one stops the whole walk with an unchecked exception.
	 */
	public Object visit(Node n, Object info) {
		throw new RuntimeException(" Undefined for " + n.getClass().toString());
	}
	
	public Object visit(CollectionType t, Object info) {
		throw new RuntimeException(" Undefined for " + t.getClass().toString());
	}
	
	public Object visit(AnyType t, Object info) {
		Object[] visitInfo = (Object[]) info;
		NestedTreeNode parent = (NestedTreeNode) visitInfo[0];
		NestedTreeNode node = (NestedTreeNode) visitInfo[1];
		String xPath = (String) visitInfo[2];
		AssociativeArray seenTypes = (AssociativeArray) visitInfo[3];
		String nodeLabel = (String) visitInfo[4];
		String nodeTypeLabel = (String) visitInfo[5];
		// With a null parent the node still gets its label and path but is not inserted into the
		// model.
		if (parent != null)
			insertNode(treeModel, parent,  node);
		node.setTypeLabel("any");
		setNodeXPath(node, xPath);
		return xPath;
	}
	
	public Object visit(AtomicType t, Object info) {
		Object[] visitInfo = (Object[]) info;
		NestedTreeNode parent = (NestedTreeNode) visitInfo[0];
		NestedTreeNode node = (NestedTreeNode) visitInfo[1];
		String xPath = (String) visitInfo[2];
		AssociativeArray seenTypes = (AssociativeArray) visitInfo[3];
		String nodeLabel = (String) visitInfo[4];
		String nodeTypeLabel = (String) visitInfo[5];
		if (parent != null)
			insertNode(treeModel, parent,  node);
		// An explicit type label from the caller, such as the variable name passed down from the
		// TypeVariable visit, takes precedence over the built-in name looked up by type id.
		if (nodeTypeLabel != null)
			node.setTypeLabel(nodeTypeLabel);
		else
			node.setTypeLabel(TypeConstants.NAMES[t.getTypeID()]);
		setNodeXPath(node, xPath);
		return xPath;
	}
	
	public Object visit(TypeVariable t, Object info) {
		Object[] visitInfo = (Object[]) info;
		NestedTreeNode parent = (NestedTreeNode) visitInfo[0];
		NestedTreeNode node = (NestedTreeNode) visitInfo[1];
		String xPath = (String) visitInfo[2];
		AssociativeArray seenTypes = (AssociativeArray) visitInfo[3];
		String nodeLabel = (String) visitInfo[4];
		String nodeTypeLabel = (String) visitInfo[5];
		// The seen-types map is cloned so that variables expanded along this branch are not marked
		// as seen in sibling branches; only the copy is handed to deeper visits.
		AssociativeArray seenTypesCopy = (AssociativeArray) seenTypes.clone();
		Type expandedType = typesVisitor.completelyExposeTypeVariableWithCycleDetection(t,
	      	      engine.getInternalEngine().getContext(),
	      	      seenTypesCopy,
			  engine.getOptions().getMaxRecursiveDepth());
		String typeName = t.getName();	
		NestedTreeNode newN = new NestedTreeNode(nodeLabel == null ? typeName : nodeLabel,
						expandedType);
		// Expansion stops when the name carries the recursion suffix or when the variable came
		// back unexpanded; the suffix is cut only when expansion returned a different type, so
		// "Emp_ClioRecursiveType_" is labelled "Recursion of Emp". A leading "__%I%" is also
		// dropped from the shown name.
		if (typeName.endsWith("_ClioRecursiveType_") || (expandedType == t)) {
			// recursive type: show a single node instead of expanding further
			String name = typeName;
			if (expandedType != t)
				name = typeName.substring(0, typeName.length() - "_ClioRecursiveType_".length());
			if (name.startsWith("__%I%")) {
				name = name.substring("__%I%".length());
			}
		        setNodeXPath(newN, xPath);
			newN.setTypeLabel("Recursion of " + name);
			insertNode(treeModel, parent,  newN);
                	return newN;
		}
		// The variable name goes down as nodeTypeLabel, so it replaces the record's or union's own
		// name as the type label in the next visit.
		if ((expandedType instanceof RecordType) || (expandedType instanceof UnionType)) {
			newN.setTypeLabel(typeName);
			setNodeXPath(newN, xPath);
			return expandedType.accept(this,
			   createVisitInfo(parent, newN, xPath, 
			        seenTypesCopy, newN.getLabel(), typeName));
		} else {
			newN.setTypeLabel(typeName);
			// An atomic expansion becomes one leaf whose type label is the variable name, " ! "
			// and the atomic type's parent type name; any other expanded type is visited with the
			// new node.
			if (expandedType instanceof AtomicType) {
				newN.setTypeLabel(typeName + " ! " + expandedType.getParentTypeName());
				setNodeXPath(newN, xPath);
				insertNode(treeModel, parent,  newN);
				return xPath;
			} else {
				return expandedType.accept(this,
				   createVisitInfo(parent, newN, xPath, 
				        seenTypesCopy, newN.getLabel(), typeName));
			}
		}
	}
	
	public Object visit(FreshType t, Object info) {
		Object[] visitInfo = (Object[]) info;
		NestedTreeNode parent = (NestedTreeNode) visitInfo[0];
		NestedTreeNode node = (NestedTreeNode) visitInfo[1];
		String xPath = (String) visitInfo[2];
		AssociativeArray seenTypes = (AssociativeArray) visitInfo[3];
		String nodeLabel = (String) visitInfo[4];
		String nodeTypeLabel = (String) visitInfo[5];
		if (parent != null)
			insertNode(treeModel, parent,  node);
		if (nodeTypeLabel != null)
			node.setTypeLabel(nodeTypeLabel);
		else
			node.setTypeLabel(t.getName());
		setNodeXPath(node, xPath);
		return xPath;
	}
	
  public Object visit(SetType t, Object info) {
		Object[] visitInfo = (Object[]) info;
		NestedTreeNode parent = (NestedTreeNode) visitInfo[0];
		NestedTreeNode node = (NestedTreeNode) visitInfo[1];
		String xPath = (String) visitInfo[2];
		AssociativeArray seenTypes = (AssociativeArray) visitInfo[3];
		String nodeLabel = (String) visitInfo[4];
		String nodeTypeLabel = (String) visitInfo[5];
		
    	if (parent != null)
    		insertNode(treeModel, parent,  node);
    
    	Type elemType = t.getCollectionType();
    	// insert the star (*) into the xPath for the subtree
    	String newxPath = new String(xPath + "/*"); 
    	setNodeXPath(node, newxPath);
    	String newCopyxPath = new String(newxPath);
    	elemType.accept(this,
    		createVisitInfo(node, 
    			new NestedTreeNode(elemType.getName(), elemType), 
    			newCopyxPath, seenTypes, nodeLabel, nodeTypeLabel));
    	// Returns the starred path, not the one passed in.
    	return newCopyxPath;
    }

    public Object visit(UnionType u, Object info) {
		Object[] visitInfo = (Object[]) info;
		NestedTreeNode parent = (NestedTreeNode) visitInfo[0];
		NestedTreeNode node = (NestedTreeNode) visitInfo[1];
		String xPath = (String) visitInfo[2];
		AssociativeArray seenTypes = (AssociativeArray) visitInfo[3];
		String nodeLabel = (String) visitInfo[4];
		String nodeTypeLabel = (String) visitInfo[5];
		
      	// A union is inserted with no null check, so it must be visited with a non-null parent.
      	insertNode(treeModel, parent,  node);
      	NestedTreeNode newNode = node;
      	// The union node's own path ends in "/#", and each member's path is that plus "/" and the
      	// member label, e.g. "/a/u/#/x".
      	setNodeXPath(node, xPath + "/#");
        String unionName = u.getName();
    	if (nodeTypeLabel != null)
    		node.setTypeLabel(nodeTypeLabel);
		else if (unionName != null && unionName.length() > 0)
			node.setTypeLabel(unionName);
      	
      	AssociativeArray unionM = u.getFields();
     	boolean atleastOneNode = false; 
     	for (int i = 0; i < unionM.size(); i++) {
    		AtomicLabel l = (AtomicLabel) unionM.keyAt(i);
    		Type t = (Type) unionM.elementAt(i);
    		NestedTreeNode uN = new NestedTreeNode(l.getName(),
    				t, l.isOptional(), l.isNullable(), true,
    				l.getMinOccurs(), l.getMaxOccurs());
    		Object majxPath = t.accept(this,
    			createVisitInfo(newNode, 
    				uN, 
    				xPath + "/#/" + l.getName(), 
    				seenTypes, l.getName(), null));
    		// A member counts when its visit returns non-null; if none count, as with a union that
    		// has no members, the union node is taken out of the tree again.
    		if (majxPath != null) atleastOneNode = true;
    	}
		if (!atleastOneNode) {
			//If there are no member nodes for this possible type, then also destroy the new Node
			newNode.removeFromParent();
		}
     	return xPath;
    }

	public Object visit(RecordType r, Object info) {
		Object[] visitInfo = (Object[]) info;
		NestedTreeNode parent = (NestedTreeNode) visitInfo[0];
		NestedTreeNode newN = (NestedTreeNode) visitInfo[1];
		String xPath = (String) visitInfo[2];
		AssociativeArray seenTypes = (AssociativeArray) visitInfo[3];
		String nodeLabel = (String) visitInfo[4];
		String nodeTypeLabel = (String) visitInfo[5];
		
		// When the path ends in "*", the record is a set element, so no node is inserted for it
		// and its fields become children of the set node. Otherwise the record node is inserted
		// and becomes the parent of its fields.
		if (parent != null) {
			String lastLabel = getNthLastLabel(xPath, 1);
			String beforeLastLabel = getNthLastLabel(xPath, 2);
			if (!lastLabel.equals("*")) {
		    	insertNode(treeModel, parent,  newN);
		    	parent = newN;
	        }
		}	
		// The path is set on the record node even when that node was not inserted.
		setNodeXPath(newN, xPath);
		String recordName = r.getName();
		if(nodeTypeLabel != null)
			newN.setTypeLabel(nodeTypeLabel);
		else if (recordName != null && recordName.length() > 0)
			newN.setTypeLabel(recordName);
	
	    boolean atleastOneNode = false;
	    AssociativeArray recordM = r.getFields();
	    for (int i = 0; i < recordM.size(); i++) {
	        AtomicLabel l = (AtomicLabel) recordM.keyAt(i);
	        Type t = (Type) recordM.elementAt(i);
	        NestedTreeNode rN = new NestedTreeNode(l.getName(),
							t, l.isOptional(), l.isNullable(), true,
							l.getMinOccurs(), l.getMaxOccurs());
			Object majxPath = t.accept(this, 
				createVisitInfo(parent, 
					rN, 
					xPath + "/" + l.getName(), 
					seenTypes, l.getName(), null));
			if (majxPath != null) atleastOneNode = true;
	    }
		// Here parent is the record node if it was inserted, but the enclosing set node if it was
		// not, so a record with no fields removes whichever of the two holds its place.
		if (!atleastOneNode) {
			//If there are no member nodes for this possible type, then also destroy the new Node
			parent.removeFromParent();
		}		
	    return xPath;
	}
	
	
	protected String getNthLastLabel(String s, int n) {
		if (n <= 0) return null;
		String xs = s;
		String label = xs;
		for (; n > 0; n-- ) {
			int lastSlash = xs.lastIndexOf("/");
			label = xs.substring(lastSlash+1);
			if (lastSlash < 0) { return label;
			} else {
				xs = xs.substring(0, lastSlash);
			}
		}
		return label;
	}
	
	/**
	 * The slot order here must match indices 0 to 5 as read back by every visit method.
	 */
	protected Object[] createVisitInfo(NestedTreeNode parent, NestedTreeNode node,
			String xPath, AssociativeArray seenTypes, String nodeLabel, String nodeTypeLabel) {
		Object[] visitInfo = new Object[6];
		visitInfo[0] = parent;
		visitInfo[1] = node;
		visitInfo[2] = xPath;
		visitInfo[3] = seenTypes;
		visitInfo[4] = nodeLabel;
		visitInfo[5] = nodeTypeLabel;
		return visitInfo;
	}

}
