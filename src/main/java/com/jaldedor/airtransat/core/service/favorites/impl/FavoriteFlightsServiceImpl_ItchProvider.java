/*
 * Builds a new FavoriteFlightsServiceImpl on each get call by resolving all six of its
 * dependencies from the provider's scope, each under an empty qualifier.
 */
package com.jaldedor.airtransat.core.service.favorites.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.json.SCRATCHJsonParser;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.service.OperationFactoryGenerator;
import com.jaldedor.airtransat.core.service.debug.DebugService;
import com.jaldedor.airtransat.core.service.flightschedule.FlightScheduleService;
import com.jaldedor.airtransat.core.service.flightstatus.FlightStatusService;

public final class FavoriteFlightsServiceImpl_ItchProvider extends ItchNewInstanceProvider<FavoriteFlightsServiceImpl> {
    @Override
    public FavoriteFlightsServiceImpl get() {
        // The lookups follow the constructor's parameter order, from the JSON parser to the debug
        // service, so any change to that constructor's signature needs the same change here.
        // Building the service also subscribes it to schedule updates, so each get call adds
        // another subscriber.
        return new FavoriteFlightsServiceImpl(scope.get(ItchType.of(SCRATCHJsonParser.class),ItchQualifierValues.empty()),scope.get(ItchType.of(OperationFactoryGenerator.class),ItchQualifierValues.empty()),scope.get(ItchType.of(FlightScheduleService.class),ItchQualifierValues.empty()),scope.get(ItchType.of(FlightStatusService.class),ItchQualifierValues.empty()),scope.get(ItchType.of(PreferenceController.class),ItchQualifierValues.empty()),scope.get(ItchType.of(DebugService.class),ItchQualifierValues.empty()));
    }
}

//@param [
//        SCRATCHJsonParser : jsonParser
// OperationFactoryGenerator : operationFactoryGenerator
// FlightScheduleService : flightScheduleService
// FlightStatusService : flightStatusService
// PreferenceController : preferenceController
// DebugService : debugService
//]
