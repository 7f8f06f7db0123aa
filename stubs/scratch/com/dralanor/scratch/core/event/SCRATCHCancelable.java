// Stand-in for the app maker's scratch framework (com.dralanor.scratch): something that can be cancelled.
package com.dralanor.scratch.core.event;

public interface SCRATCHCancelable {
    void cancel();

    interface Cleanable extends SCRATCHCancelable {
        void cleanupEventsAndCancel();

        boolean isReadyToClean();
    }
}
