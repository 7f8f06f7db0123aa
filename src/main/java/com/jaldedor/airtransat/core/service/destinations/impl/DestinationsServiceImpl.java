/*
 * Supplies the app's list of Destination objects by plugging into the inherited cached HTTP asset
 * service. The constructor hands the base class the shared JSON mapper, storage, connectivity
 * service, operation queue, a storage key and a one-day cache time. The base class obtains its
 * HTTP fetch from createOperation, which delegates to HttpAssetsService. loadDestinations starts a
 * load through loadAsset, and the list that results is delivered on the observable returned by
 * destinationsObservable.
 */
package com.jaldedor.airtransat.core.service.destinations.impl;

import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.jaldedor.airtransat.core.model.Destination;
import com.jaldedor.airtransat.core.model.mapper.DestinationsJsonMapper;
import com.jaldedor.airtransat.core.service.CachedHttpAssetService;
import com.jaldedor.airtransat.core.service.destinations.DestinationsService;
import com.jaldedor.airtransat.core.service.http.HttpAssetsService;
import com.jaldedor.airtransat.core.service.storage.StorageService;

import java.util.List;

public class DestinationsServiceImpl extends CachedHttpAssetService<List<Destination>>
        implements DestinationsService {
    /**
     * Storage key under which the base class keeps the cached destinations.
     */
    private static final String DESTINATIONS_STORAGE_KEY = "destinations";
    /**
     * Static, so one mapper instance is shared by every DestinationsServiceImpl.
     */
    private static final DestinationsJsonMapper MAPPER = new DestinationsJsonMapper();
    private final HttpAssetsService assetsService;
    /**
     * Cache lifetime passed to the base class, equal to one day as computed by SCRATCHDateUtils.
     */
    private static final long DESTINATIONS_CACHE_TIME = SCRATCHDateUtils.days(1);

    public DestinationsServiceImpl(HttpAssetsService assetsService,
            StorageService storageService,
            SCRATCHConnectivityService connectivityService,
            SCRATCHOperationQueue operationQueue) {
        super(MAPPER, storageService, connectivityService, operationQueue, DESTINATIONS_STORAGE_KEY, DESTINATIONS_CACHE_TIME);
        this.assetsService = assetsService;
    }

    @Override
    public void loadDestinations() {
        loadAsset();
    }

    @Override
    protected SCRATCHHttpOperation<List<Destination>> createOperation() {
        // Unlike the trip and excursion services, the request carries no locale argument.
        return assetsService.fetchDestinations();
    }

    @Override
    public SCRATCHObservable<List<Destination>> destinationsObservable() {
        return observable();
    }
}
