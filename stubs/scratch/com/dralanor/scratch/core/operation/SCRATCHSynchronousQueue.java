// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a queue that runs each task at once on the calling thread.
package com.dralanor.scratch.core.operation;

public final class SCRATCHSynchronousQueue implements SCRATCHDispatchQueue, SCRATCHOperationQueue, SCRATCHNetworkQueue {
    private static final SCRATCHSynchronousQueue INSTANCE = new SCRATCHSynchronousQueue();

    public static SCRATCHSynchronousQueue getInstance() { return INSTANCE; }

    @Override public void add(SCRATCHQueueTask task) { task.run(); }
    @Override public boolean isSerial() { return true; }
}
