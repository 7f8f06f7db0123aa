// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a queue that delivers results.
package com.dralanor.scratch.core.operation;

public interface SCRATCHDispatchQueue {
    void add(SCRATCHQueueTask task);

    default boolean isSerial() { return false; }
}
