// Stand-in for the app maker's scratch framework (com.dralanor.scratch): threads with a priority and a name prefix.
package com.dralanor.scratch.core.operation;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PriorityNamedThreadFactory implements ThreadFactory {
    private final int priority;
    private final String prefix;
    private final AtomicInteger count = new AtomicInteger();

    public PriorityNamedThreadFactory(int priority, String prefix) {
        this.priority = priority;
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(r, prefix + "-" + count.incrementAndGet());
        t.setPriority(priority);
        t.setDaemon(true);
        return t;
    }
}
