// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a queue that runs tasks.
package com.dralanor.scratch.core.operation;

public interface SCRATCHExecutionQueue {
    void add(SCRATCHQueueTask task);

    default boolean isSerial() { return false; }
}
