/*
 * Builds a new FlightStatusServiceImpl on every get() call. Its six dependencies are resolved from
 * the Itch scope by type with empty qualifiers and passed in constructor order, and the
 * OperationFactoryGenerator is used only inside the constructor to obtain the favorites storage
 * factory.
 */
package com.jaldedor.airtransat.core.service.flightstatus;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.service.OperationFactoryGenerator;
import com.jaldedor.airtransat.core.service.debug.DebugService;
import com.jaldedor.airtransat.core.service.trips.DeviceStorageService;

public final class FlightStatusServiceImpl_ItchProvider extends ItchNewInstanceProvider<FlightStatusServiceImpl> {
    @Override
    public FlightStatusServiceImpl get() {
        return new FlightStatusServiceImpl(
            scope.get(ItchType.of(FlightStatusWebService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(FlightStatusStorageService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(OperationFactoryGenerator.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(PreferenceController.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(DeviceStorageService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(DebugService.class), ItchQualifierValues.empty())
        );
    }
}
