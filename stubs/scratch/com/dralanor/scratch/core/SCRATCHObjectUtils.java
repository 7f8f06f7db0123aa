// Stand-in for the app maker's scratch framework (com.dralanor.scratch): object helpers.
package com.dralanor.scratch.core;

public final class SCRATCHObjectUtils {
    private SCRATCHObjectUtils() {
    }

    public static boolean nullSafeObjectEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
