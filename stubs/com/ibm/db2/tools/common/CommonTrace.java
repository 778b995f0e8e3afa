// Stand-in for the trace facility of the database tools library (com.ibm.db2.tools.common.CommonTrace),
// which no package registry serves. Tracing is off unless the system property "chocolate.trace" is "true";
// every method accepts a null handle and never throws.
package com.ibm.db2.tools.common;

public class CommonTrace {

    private static final boolean trace = Boolean.getBoolean("chocolate.trace");

    private final String where;

    private CommonTrace(String where) {
        this.where = where;
    }

    public static boolean isTrace() {
        return trace;
    }

    public static CommonTrace create(String pkg, String cls, Object obj, String method) {
        return create(pkg, cls, method, (Object[]) null);
    }

    public static CommonTrace create(String pkg, String cls, Object obj, String method, Object[] args) {
        return create(pkg, cls, method, args);
    }

    public static CommonTrace create(String pkg, String cls, String method, Object[] args) {
        if (!trace) {
            return null;
        }
        CommonTrace t = new CommonTrace(pkg + "." + cls + "." + method);
        print(t, "entry", args == null ? "" : " " + java.util.Arrays.asList(args));
        return t;
    }

    public static void exit(CommonTrace t) {
        print(t, "exit", "");
    }

    public static void exit(CommonTrace t, Object value) {
        print(t, "exit: ", value);
    }

    public static void write(CommonTrace t, Object msg) {
        print(t, "", msg);
    }

    /** The value is turned into text only while tracing. */
    private static void print(CommonTrace t, String text, Object value) {
        if (trace && t != null) {
            try {
                System.err.println(t.where + ": " + text + value);
            } catch (RuntimeException e) {
                // tracing must never disturb the caller
            }
        }
    }
}
