/*
 * Builds a transport-runtime Uploader from nine injected providers, pulling one value from each on
 * every get() and casting it to the type the Uploader constructor takes.
 */
package app.factory;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

import com.google.android.datatransport.runtime.time.Clock;

public final class ServiceProviderFactory implements Provider {
    public final Provider contextProvider;
    public final Provider configProvider;
    public final Provider storeProvider;
    public final Provider repositoryProvider;
    public final Provider executorProvider;
    public final Provider clientProvider;
    public final Provider primaryStoreProvider;
    public final Provider secondaryStoreProvider;
    public final Provider listenerProvider;

    /**
     * Providers bind by position: p1 feeds the Context, p2 the BackendRegistry, p3 the EventStore,
     * p4 the WorkScheduler, p5 the Executor, p6 the SynchronizationGuard, p7 and p8 the two
     * Clocks, p9 the ClientHealthMetricsStore; field names such as configProvider or
     * repositoryProvider do not match these types.
     */
    public ServiceProviderFactory(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5,
                                  Provider p6, Provider p7, Provider p8, Provider p9) {
        this.contextProvider = p1;
        this.configProvider = p2;
        this.storeProvider = p3;
        this.repositoryProvider = p4;
        this.executorProvider = p5;
        this.clientProvider = p6;
        this.primaryStoreProvider = p7;
        this.secondaryStoreProvider = p8;
        this.listenerProvider = p9;
    }

    @Override
    public final Object get() {
        // Each get() asks every provider afresh and returns a new Uploader; a provider yielding
        // the wrong type fails here with ClassCastException before construction.
        Context ctx = (Context) this.contextProvider.get();
        BackendRegistry cfg = (BackendRegistry) this.configProvider.get();
        EventStore store = (EventStore) this.storeProvider.get();
        WorkScheduler repo = (WorkScheduler) this.repositoryProvider.get();
        Executor exec = (Executor) this.executorProvider.get();
        SynchronizationGuard client = (SynchronizationGuard) this.clientProvider.get();
        // The two clocks are passed in this order, so swapping p7 and p8 swaps their roles inside
        // Uploader.
        Clock cache1 = (Clock) this.primaryStoreProvider.get();
        Clock cache2 = (Clock) this.secondaryStoreProvider.get();
        ClientHealthMetricsStore listener = (ClientHealthMetricsStore) this.listenerProvider.get();
        return new Uploader(ctx, cfg, store, repo, exec, client, cache1, cache2, listener);
    }
}
