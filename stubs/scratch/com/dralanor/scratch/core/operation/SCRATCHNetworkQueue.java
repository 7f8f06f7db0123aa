// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a queue that runs network calls.
package com.dralanor.scratch.core.operation;

public interface SCRATCHNetworkQueue {
    void add(SCRATCHQueueTask task);

    default boolean isSerial() { return false; }
}
