/*
 * Builds a new FlightStatusStorageServiceImpl on every get() call, backed by the StorageService
 * resolved from the Itch scope with empty qualifiers.
 */
package com.jaldedor.airtransat.core.service.flightstatus;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.storage.StorageService;

public final class FlightStatusStorageServiceImpl_ItchProvider extends ItchNewInstanceProvider<FlightStatusStorageServiceImpl> {
    @Override
    public FlightStatusStorageServiceImpl get() {
        return new FlightStatusStorageServiceImpl(scope.get(ItchType.of(StorageService.class), ItchQualifierValues.empty()));
    }
}
