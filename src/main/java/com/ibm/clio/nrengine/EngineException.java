package com.ibm.clio.nrengine;

import com.ibm.clio.nrengine.support.EngineResources;

/**
 * An error, warning or message of the engine: its text, the action the user should take (may be
 * null or empty) and its severity, MESSAGE (0), FATAL (1, a stopper) or WARNING (2).
 */
public class EngineException extends Exception {

    /**
     * toString prefixes FATAL and WARNING texts; MESSAGE gets no prefix.
     */
    public static final int MESSAGE = 0;
    public static final int FATAL = 1;
    public static final int WARNING = 2;

    private String action;
    private int severity;

    public EngineException(String message, String action, int severity) {
        super(message);
        this.action = action;
        this.severity = severity;
    }

    /**
     * The bare text, without the severity prefix or action that toString adds.
     */
    public String getEngineMessage() {
        return getMessage();
    }

    public int getSeverity() {
        return severity;
    }

    public String toString() {
        String s = getMessage();
        if (severity == FATAL) {
            s = EngineResources.getString(EngineResources.ENG_FATAL_ERROR) + " " + s;
        } else if (severity == WARNING) {
            s = EngineResources.getString(EngineResources.ENG_WARNING) + " " + s;
        }
        // A null or empty action adds nothing to the text.
        if (action != null && action.length() > 0) {
            s += " " + EngineResources.getString(EngineResources.ENG_ACTION) + " " + action;
        }
        return s;
    }
}
