/*
 * Provides a value of type T from either a stored JSON copy or a network operation, and publishes
 * it on a shared observable. loadAsset uses the stored copy when it exists and is either unexpired
 * or the device is offline; otherwise it runs the operation supplied by the subclass. A successful
 * non-null result is published, then saved as JSON under the storage key with the cache time. A
 * failed operation falls back to the stored copy. Cache reads run on the operation queue and
 * publish null when nothing is stored. Subclasses provide createOperation and may override
 * getStorageKey.
 */
package com.jaldedor.airtransat.core.service;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.dralanor.scratch.core.operation.SCRATCHQueueTask;
import com.dralanor.scratch.core.operation.SCRATCHQueueTaskImpl;
import com.jaldedor.airtransat.core.service.storage.StorageService;

import javax.annotation.Nonnull;

public abstract class CachedHttpAssetService<T> {

    protected SCRATCHObservableImpl<T> observable = new SCRATCHObservableImpl<>(true);
    protected final SCRATCHHttpJsonBidirectionalMapperImpl<T> mapper;
    protected final StorageService storageService;
    private final SCRATCHConnectivityService connectivityService;
    private final SCRATCHOperationQueue operationQueue;
    protected final String storageKey;
    /**
     * Passed unchanged as the lifetime argument of each storageService.save.
     */
    protected final long destinationsCacheTime;

    public CachedHttpAssetService(SCRATCHHttpJsonBidirectionalMapperImpl<T> mapper,
                                  StorageService storageService,
                                  SCRATCHConnectivityService connectivityService,
                                  SCRATCHOperationQueue operationQueue,
                                  String storageKey,
                                  long destinationsCacheTime) {
        this.mapper = mapper;
        this.storageService = storageService;
        this.connectivityService = connectivityService;
        this.operationQueue = operationQueue;
        this.storageKey = storageKey;
        this.destinationsCacheTime = destinationsCacheTime;
    }

    public void loadAsset() {
        // Cases: stored and unexpired gives the cache; stored, expired and offline still gives the
        // stale cache; stored, expired and online fetches; nothing stored always fetches, and if
        // that operation then fails, loadFromCache publishes null.
        if (storageService.exist(getStorageKey()) &&
                (!storageService.isExpired(getStorageKey()) ||
                        connectivityService.getConnectionType() == SCRATCHConnectivityService.ConnectionType.NO_INTERNET)) {
            loadFromCache();
        } else {
            launchOperation();
        }
    }

    protected void launchOperation() {
        SCRATCHOperation<T> getOperation = createOperation();

        // Only the first finish event is handled, and subscribing before start means a finish that
        // happens during start is still seen.
        getOperation.didFinishEvent().first().subscribe(new SCRATCHObservable.Callback<SCRATCHOperationResult<T>>() {
            @Override
            public void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHOperationResult<T> event) {
                if (event.isSuccess() && event.getSuccessValue() != null) {
                    // Observers get the fresh value first, and the stored copy is then overwritten
                    // with the mapper's JSON form of it.
                    observable.notifyEvent(event.getSuccessValue());
                    storageService.save(getStorageKey(), mapper.objectToString(event.getSuccessValue()), destinationsCacheTime);
                } else {
                    // A failure or a null success value falls back to any stored copy, even an
                    // expired one, because loadFromCache does not check expiry.
                    loadFromCache();
                }
            }
        });

        getOperation.start();
    }

    protected void loadFromCache() {
        // Reading and parsing are queued at normal priority instead of run inline, so the result
        // is published when the queue runs the task.
        operationQueue.add(new SCRATCHQueueTaskImpl(SCRATCHQueueTask.Priority.NORMAL) {
            @Override
            public void run() {
                SCRATCHJsonParser parser = SCRATCHConfiguration.createNewJsonParser();

                if (storageService.exist(getStorageKey())) {
                    String assets = storageService.load(getStorageKey());
                    if (assets != null) {
                        // The stored text is expected to be JSON written by mapper.objectToString,
                        // so it is parsed and mapped back to T.
                        observable.notifyEvent(mapper.mapObject(parser.parse(assets)));
                    } else {
                        // A stored entry that loads as null, like a missing entry, publishes null
                        // so subscribers still learn the load finished with no data.
                        observable.notifyEvent(null);
                    }
                } else {
                    observable.notifyEvent(null);
                }
            }
        });

    }

    public SCRATCHObservable<T> observable() {
        return observable;
    }

    protected abstract SCRATCHOperation<T> createOperation();

    /**
     * Reads the observable's last result, so this is true only once a non-null value has been
     * published.
     */
    public boolean hasData() {
        return observable.getLastResult() != null;
    }

    /**
     * Every read and save in this class goes through this method, so a subclass can change the key
     * by overriding it.
     */
    protected String getStorageKey() {
        return storageKey;
    }
}
