/*
 * Creates a new FlightStatusUpdateControllerImpl on each request from the Itch scope, passing it
 * the flight status service and the operation factory generator from that scope; the controller
 * picks its storage factory from the generator at construction.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.OperationFactoryGenerator;
import com.jaldedor.airtransat.core.service.flightstatus.FlightStatusService;

public final class FlightStatusUpdateControllerImpl_ItchProvider extends ItchNewInstanceProvider<FlightStatusUpdateControllerImpl> {
  @Override
  public FlightStatusUpdateControllerImpl get() {
    return new FlightStatusUpdateControllerImpl(
      scope.get(ItchType.of(FlightStatusService.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(OperationFactoryGenerator.class), ItchQualifierValues.empty())
    );
  }
}
