/*
 * Supplies AirportServiceImpl instances to the Itch scope, creating a new service on each get
 * call. Its six dependencies are looked up in the provider's scope with empty qualifiers and
 * passed to the package-private constructor. This provider shares that package, so it can reach
 * the constructor.
 */
package com.jaldedor.airtransat.core.service.airport.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.dralanor.scratch.core.operation.SCRATCHOperationQueue;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.service.LocationService;
import com.jaldedor.airtransat.core.service.airport.AirportHttpService;
import com.jaldedor.airtransat.core.service.storage.StorageService;

public final class AirportServiceImpl_ItchProvider extends ItchNewInstanceProvider<AirportServiceImpl>
{
    public AirportServiceImpl_ItchProvider()
    {
    }

    @Override
    public AirportServiceImpl get()
    {
        // The lookups follow the constructor's parameter order, which must be kept in step if the
        // constructor changes.
        return new AirportServiceImpl(scope.get(ItchType.of(LocationService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(PreferenceController.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(AirportHttpService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(StorageService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SCRATCHOperationQueue.class), ItchQualifierValues.empty())
        );
    }
}
