/*
 * Creates a fresh ExcursionsControllerImpl on each request from the Itch scope, pulling the
 * excursions service, the excursion destinations service and the locale service from that scope
 * with empty qualifiers.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.destinations.ExcursionsDestinationsService;
import com.jaldedor.airtransat.core.service.excursions.ExcursionsService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

public final class ExcursionsControllerImpl_ItchProvider extends ItchNewInstanceProvider<ExcursionsControllerImpl> {
    @Override
    public ExcursionsControllerImpl get() {
        // Lookups are listed in the constructor's parameter order: excursions, destinations,
        // locale.
        return new ExcursionsControllerImpl(
                scope.get(ItchType.of(ExcursionsService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(ExcursionsDestinationsService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(LocaleService.class), ItchQualifierValues.empty())
        );
    }
}
