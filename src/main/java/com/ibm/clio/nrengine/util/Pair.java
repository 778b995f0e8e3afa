/*
 * Holds two object references that are read and replaced independently; the setters change this
 * Pair in place, so all code holding it sees the new values.
 */
package com.ibm.clio.nrengine.util;

/**
 * Two values held together; either may be null.
 */
public class Pair {

    private Object first;
    private Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    public void setFirst(Object first) {
        this.first = first;
    }

    public void setSecond(Object second) {
        this.second = second;
    }
}
