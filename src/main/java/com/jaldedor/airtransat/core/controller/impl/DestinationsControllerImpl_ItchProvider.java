/*
 * Constructs a new DestinationsControllerImpl on each get() call, resolving its five dependencies
 * from the scope by type with empty qualifiers.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.service.config.RemoteConfigService;
import com.jaldedor.airtransat.core.service.destinations.DestinationsService;
import com.jaldedor.airtransat.core.service.destinations.HttpTripDestinationsService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

public final class DestinationsControllerImpl_ItchProvider extends ItchNewInstanceProvider<DestinationsControllerImpl> {
    @Override
    public DestinationsControllerImpl get() {
        // Lookups must stay in constructor parameter order. The preference controller is resolved
        // from the same scope by its type, like the services around it.
        return new DestinationsControllerImpl(
            scope.get(ItchType.of(DestinationsService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(HttpTripDestinationsService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(RemoteConfigService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(LocaleService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(PreferenceController.class), ItchQualifierValues.empty())
        );
    }
}
