// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a queue that runs operations.
package com.dralanor.scratch.core.operation;

public interface SCRATCHOperationQueue {
    void add(SCRATCHQueueTask task);

    default boolean isSerial() { return false; }
}
