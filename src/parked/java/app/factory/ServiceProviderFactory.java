package app.factory;

import android.content.Context;

import java.util.concurrent.Executor;

import fb.Provider;

import q4.Config;

import r4.Factory;

import w4.Store;

import x4.Client;

import w4.Listener;

import y4.Cache;

/**
 * Builds a new FlightAdapter3 on every get() call; any sharing or scoping comes only from the
 * providers passed in.
 */
public final class ServiceProviderFactory implements Factory {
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
     * Argument order fixes which provider fills which field, so callers must pass them in exactly
     * this order.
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
        // Each provider is read in constructor order and cast to the type FlightAdapter3 expects;
        // a provider yielding another type fails here with ClassCastException.
        Context ctx = (Context) this.contextProvider.get();
        Config cfg = (Config) this.configProvider.get();
        Store store = (Store) this.storeProvider.get();
        Repository repo = (Repository) this.repositoryProvider.get();
        Executor exec = (Executor) this.executorProvider.get();
        Client client = (Client) this.clientProvider.get();
        Cache cache1 = (Cache) this.primaryStoreProvider.get();
        Cache cache2 = (Cache) this.secondaryStoreProvider.get();
        Listener listener = (Listener) this.listenerProvider.get();
        return new FlightAdapter3(ctx, cfg, store, repo, exec, client, cache1, cache2, listener);
    }
}
