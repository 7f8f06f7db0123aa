// Stand-in for the app maker's scratch framework (com.dralanor.scratch): null-safe cancel.
package com.dralanor.scratch.core.event;

public final class SCRATCHCancelableUtil {
    private SCRATCHCancelableUtil() {
    }

    public static void safeCancel(SCRATCHCancelable cancelable) {
        if (cancelable != null) cancelable.cancel();
    }
}
