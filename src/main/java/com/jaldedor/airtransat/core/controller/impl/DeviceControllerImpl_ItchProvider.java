/*
 * Builds a new DeviceControllerImpl each time the Itch scope asks for one, resolving its
 * preference, trips and flight status update controllers from that scope with empty qualifiers.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.controller.FlightStatusUpdateController;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.controller.TripsController;

public final class DeviceControllerImpl_ItchProvider extends ItchNewInstanceProvider<DeviceControllerImpl> {
  @Override
  public DeviceControllerImpl get() {
    // Lookups are listed in the constructor's parameter order: preference, trips, then flight
    // status update controller.
    return new DeviceControllerImpl(
      scope.get(ItchType.of(PreferenceController.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(TripsController.class), ItchQualifierValues.empty()),
      scope.get(ItchType.of(FlightStatusUpdateController.class), ItchQualifierValues.empty())
    );
  }
}
