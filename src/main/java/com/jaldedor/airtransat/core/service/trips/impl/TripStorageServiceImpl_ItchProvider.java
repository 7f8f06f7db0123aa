/*
 * Supplies a new TripStorageServiceImpl on each request, built with the StorageService looked up
 * from the scope by type with an empty qualifier.
 */
package com.jaldedor.airtransat.core.service.trips.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.storage.StorageService;

public final class TripStorageServiceImpl_ItchProvider extends ItchNewInstanceProvider<TripStorageServiceImpl> {

    @Override
    public TripStorageServiceImpl get() {
        return new TripStorageServiceImpl(scope.get(ItchType.of(StorageService.class), ItchQualifierValues.empty()));
    }
}
