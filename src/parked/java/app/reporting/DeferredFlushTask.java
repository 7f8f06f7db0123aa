/*
 * Defers a piece of reporting work to the client's own executor when called: with the flag off,
 * call does nothing, and it always returns null, so the Callable result carries no information.
 */
package app.reporting;

import app.cache.NextBestStepEventRedirectFields;

import app.tasks.CompletionToken;

import app.execution.ExecutorTask;

import app.core.TaskContext;
import app.core.ThreadPools;

import app.settings.FlushConfig;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** When enabled, schedules a task for the client on the client's executor. */
public final class DeferredFlushTask implements Callable<Object> {
    public final boolean enabled;
    public final TaskContext client;
    public final FlushConfig config;

    public DeferredFlushTask(boolean enabled, TaskContext client, FlushConfig config) {
        this.enabled = enabled;
        this.client = client;
        this.config = config;
    }

    @Override
    public Object call() {
        if (enabled) {
            TaskContext client = this.client;
            FlushConfig config = this.config;
            // The task gets the client, its config and a fixed integer argument, then is wrapped
            // with the same executor and a fresh completion token and handed to that executor;
            // call does not wait on the token before returning.
            NextBestStepEventRedirectFields task = new NextBestStepEventRedirectFields(client, 5, config);
            ExecutorService executorService = ThreadPools.EXECUTOR;
            CompletionToken token = new CompletionToken();
            Executor executor = client.executor;
            executor.execute(new ExecutorTask(task, executor, token, 2));
        }
        return null;
    }
}
