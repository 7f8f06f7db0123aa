// Stand-in for the app maker's scratch framework (com.dralanor.scratch): runs tasks one after another on another queue.
package com.dralanor.scratch.core.operation;

import java.util.ArrayDeque;

public class SCRATCHSerialQueue implements SCRATCHOperationQueue {
    private final SCRATCHOperationQueue target;
    private final ArrayDeque<SCRATCHQueueTask> pending = new ArrayDeque<>();
    private boolean running;

    public SCRATCHSerialQueue(SCRATCHOperationQueue target) {
        this.target = target;
    }

    @Override
    public void add(SCRATCHQueueTask task) {
        synchronized (pending) {
            pending.add(task);
            if (running) return;
            running = true;
        }
        target.add(this::drain);
    }

    private void drain() {
        while (true) {
            SCRATCHQueueTask task;
            synchronized (pending) {
                task = pending.poll();
                if (task == null) {
                    running = false;
                    return;
                }
            }
            task.run();
        }
    }

    @Override public boolean isSerial() { return true; }
}
