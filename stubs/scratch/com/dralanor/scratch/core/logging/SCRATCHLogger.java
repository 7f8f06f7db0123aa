// Stand-in for the app maker's scratch framework (com.dralanor.scratch): logging to System.err.
package com.dralanor.scratch.core.logging;

public final class SCRATCHLogger {
    private SCRATCHLogger() {
    }

    public static void log(SCRATCHLogLevel level, String tag, String message) {
        System.err.println(level + "/" + tag + ": " + message);
    }

    public static void log(SCRATCHLogLevel level, String message) { log(level, "SCRATCH", message); }

    public static void d(String tag, String message) { log(SCRATCHLogLevel.DEBUG, tag, message); }
    public static void e(String tag, String message) { log(SCRATCHLogLevel.ERROR, tag, message); }

    public static void e(String tag, String message, Throwable t) {
        log(SCRATCHLogLevel.ERROR, tag, message + (t == null ? "" : ": " + t));
    }
}
