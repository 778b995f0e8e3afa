package com.ibm.clio.util;

/**
 * An ordered set; only its type is used so far.
 */
public class OSet {
}
