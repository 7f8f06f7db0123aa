// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a queue task with a fixed priority.
package com.dralanor.scratch.core.operation;

public abstract class SCRATCHQueueTaskImpl implements SCRATCHQueueTask {
    private final Priority priority;

    public SCRATCHQueueTaskImpl(Priority priority) {
        this.priority = priority;
    }

    @Override public Priority getPriority() { return priority; }
}
