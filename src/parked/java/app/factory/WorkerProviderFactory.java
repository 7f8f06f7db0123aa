package app.factory;

import java.util.concurrent.Executor;

import fb.Provider;

import r4.Factory;

import w4.Store;

import x4.Client;

/**
 * Creates a fresh Worker on each get(); providers must be passed as executor, store, repository,
 * client, matching the casts below.
 */
public final class WorkerProviderFactory implements Factory {
    public final Provider executorProvider;
    public final Provider storeProvider;
    public final Provider repositoryProvider;
    public final Provider clientProvider;

    public WorkerProviderFactory(Provider p1, Provider p2, Provider p3, Provider p4) {
        this.executorProvider = p1;
        this.storeProvider = p2;
        this.repositoryProvider = p3;
        this.clientProvider = p4;
    }

    @Override
    public final Object get() {
        Executor exec = (Executor) this.executorProvider.get();
        Store store = (Store) this.storeProvider.get();
        Repository repo = (Repository) this.repositoryProvider.get();
        Client client = (Client) this.clientProvider.get();
        return new Worker(exec, store, repo, client);
    }
}
