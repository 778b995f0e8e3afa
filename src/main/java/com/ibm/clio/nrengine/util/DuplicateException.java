package com.ibm.clio.nrengine.util;

/**
 * Thrown by AssociativeArray when a key is added or set that the array already holds.
 */
public class DuplicateException extends Exception {

    /**
     * The message is the offending key as String.valueOf gives it.
     */
    public DuplicateException(String msg) {
        super(msg);
    }
}
