/*
 * Creates a FlightScheduleServiceImpl for the Itch scope, resolving the connectivity service,
 * airport service and operation factory generator by class with empty qualifiers. It lives in the
 * impl package because the service's constructor is package-private, and it passes the arguments
 * in the constructor's order.
 */
package com.jaldedor.airtransat.core.service.flightschedule.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.jaldedor.airtransat.core.service.OperationFactoryGenerator;
import com.jaldedor.airtransat.core.service.airport.AirportService;

public final class FlightScheduleServiceImpl_ItchProvider extends ItchNewInstanceProvider<FlightScheduleServiceImpl> {

    @Override
    public FlightScheduleServiceImpl get() {
        return new FlightScheduleServiceImpl(scope.get(ItchType.of(SCRATCHConnectivityService.class), ItchQualifierValues.empty()), scope.get(ItchType.of(AirportService.class), ItchQualifierValues.empty()), scope.get(ItchType.of(OperationFactoryGenerator.class), ItchQualifierValues.empty()));
    }
}
