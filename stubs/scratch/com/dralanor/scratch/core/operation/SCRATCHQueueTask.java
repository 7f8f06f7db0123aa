// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a task run by a queue.
package com.dralanor.scratch.core.operation;

public interface SCRATCHQueueTask {
    enum Priority { NORMAL, BACKGROUND }

    void run();

    default Priority getPriority() { return Priority.NORMAL; }
}
