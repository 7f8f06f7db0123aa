// Stand-in for the app maker's scratch framework (com.dralanor.scratch): debug ids of objects.
package com.dralanor.scratch.core.debug;

public final class SCRATCHDebug {
    private SCRATCHDebug() {
    }

    public interface Id {
        String getDebugId();
    }

    public static String getDebugId(Object o) {
        if (o instanceof Id) return ((Id) o).getDebugId();
        return o == null ? "null" : o.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(o));
    }
}
