/*
 * Builds a transport-runtime WorkInitializer from four injected providers, resolving each on every
 * get() and handing the cast values to the Dagger factory's newInstance.
 */
package app.factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class WorkerProviderFactory implements Provider {
    public final Provider executorProvider;
    public final Provider storeProvider;
    public final Provider repositoryProvider;
    public final Provider clientProvider;

    /**
     * Order matters: p1 must supply the Executor, p2 the EventStore, p3 the WorkScheduler and p4
     * the SynchronizationGuard, matching the casts in get().
     */
    public WorkerProviderFactory(Provider p1, Provider p2, Provider p3, Provider p4) {
        this.executorProvider = p1;
        this.storeProvider = p2;
        this.repositoryProvider = p3;
        this.clientProvider = p4;
    }

    @Override
    public final Object get() {
        // A new instance is built per call; mismatched provider types surface as
        // ClassCastException on these casts.
        Executor exec = (Executor) this.executorProvider.get();
        EventStore store = (EventStore) this.storeProvider.get();
        WorkScheduler repo = (WorkScheduler) this.repositoryProvider.get();
        SynchronizationGuard client = (SynchronizationGuard) this.clientProvider.get();
        // Transport-runtime's WorkInitializer: its constructor is package-private, its Dagger factory's newInstance builds it.
        return WorkInitializer_Factory.newInstance(exec, store, repo, client);
    }
}
