/*
 * Runs SCRATCH tasks on one of two fixed thread pools chosen by task priority, and serves as the
 * execution, network, operation and dispatch queue at once. The constructor builds a
 * normal-priority pool and a minimum-priority pool, each with maxQueue threads sharing one name
 * prefix. add submits each task to the pool at its priority's ordinal and catches any Throwable,
 * so a failing task is logged and sent to Crashlytics instead of escaping the worker. isSerial
 * returns false because tasks may run concurrently.
 */
package com.jaldedor.airtransat.core;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.operation.PriorityNamedThreadFactory;
import com.dralanor.scratch.core.operation.SCRATCHDispatchQueue;
import com.dralanor.scratch.core.operation.SCRATCHExecutionQueue;
import com.dralanor.scratch.core.operation.SCRATCHNetworkQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHQueueTask;
import com.dralanor.scratch.core.operation.SCRATCHQueueTask.Priority;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class JaldedorExecutorQueue implements SCRATCHExecutionQueue, SCRATCHNetworkQueue, SCRATCHOperationQueue, SCRATCHDispatchQueue {

    private final ExecutorService[] executors;

    public JaldedorExecutorQueue(int maxQueue, String threadNamePrefix) {
        // The array has one slot per priority and only NORMAL and BACKGROUND are filled, so this
        // check stops a third priority from leaving a null slot that add would index.
        Validate.isTrue(Priority.values().length == 2);

        executors = new ExecutorService[Priority.values().length];

        executors[Priority.NORMAL.ordinal()] = Executors.newFixedThreadPool(maxQueue,
            new PriorityNamedThreadFactory(Thread.NORM_PRIORITY,
                threadNamePrefix));

        executors[Priority.BACKGROUND.ordinal()] = Executors.newFixedThreadPool(maxQueue,
            new PriorityNamedThreadFactory(Thread.MIN_PRIORITY,
                threadNamePrefix));
    }

    @Override
    public void add(final SCRATCHQueueTask queueTask) {
        executors[queueTask.getPriority().ordinal()].submit(new Runnable() {
            @Override
            public void run() {
                try {
                    queueTask.run();
                } catch (Throwable e) {
                    // Log the failure and report it to Crashlytics.
                    Log.e(JaldedorExecutorQueue.class.getName(), "An error occurred while executing a task on the OperationQueue.", e);
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });
    }

    @Override
    public boolean isSerial() {
        return false;
    }
}
