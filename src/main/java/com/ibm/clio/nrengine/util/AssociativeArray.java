package com.ibm.clio.nrengine.util;

import java.io.Serializable;
import java.util.Vector;

/**
 * A map that keeps its entries in insertion order and gives access to them by position. Keys are
 * compared with equals and are unique.
 */
public class AssociativeArray implements Cloneable, Serializable {

    /**
     * keys and elements are parallel: position i of one belongs to position i of the other, and
     * every change touches both.
     */
    private Vector keys = new Vector();
    private Vector elements = new Vector();

    public int size() {
        return keys.size();
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public Object keyAt(int i) {
        return keys.elementAt(i);
    }

    public Object elementAt(int i) {
        return elements.elementAt(i);
    }

    public Object getElement(Object key) {
        // A linear search: a missing key and a key mapped to null both give null.
        int i = keys.indexOf(key);
        return i < 0 ? null : elements.elementAt(i);
    }

    public boolean containsKey(Object key) {
        return keys.contains(key);
    }

    /** Appends an entry; a key already present throws and leaves the array unchanged. */
    public void addElement(Object key, Object value) throws DuplicateException {
        // This is checked before either vector grows, so the two stay the same length.
        if (keys.contains(key)) {
            throw new DuplicateException(String.valueOf(key));
        }
        keys.addElement(key);
        elements.addElement(value);
    }

    /** Renames the key at a position; a key held at another position throws. */
    public void setKeyAt(int i, Object newKey) throws DuplicateException {
        // Setting a position to the key it already holds is allowed; the elements are untouched.
        int at = keys.indexOf(newKey);
        if (at >= 0 && at != i) {
            throw new DuplicateException(String.valueOf(newKey));
        }
        keys.setElementAt(newKey, i);
    }

    /** The position of the first element equal to the value, or -1. */
    public int getElementPosition(Object value) {
        return elements.indexOf(value);
    }

    public void removeElement(Object key) {
        // An unknown key is ignored; later entries shift down one position.
        int i = keys.indexOf(key);
        if (i >= 0) {
            keys.removeElementAt(i);
            elements.removeElementAt(i);
        }
    }

    public Object clone() {
        try {
            AssociativeArray copy = (AssociativeArray) super.clone();
            // Both vectors are copied, so adding or removing in the copy leaves this array alone;
            // the keys and values themselves are shared.
            copy.keys = (Vector) keys.clone();
            copy.elements = (Vector) elements.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }
}
