/*
 * Fills the two package-private service fields of FlightScheduleOperationFactory from the given
 * Itch scope, looking each one up by its class with empty qualifiers. The factory's create methods
 * read these fields, and the flight search depends on both of them.
 */
package com.jaldedor.airtransat.core.service.flightschedule;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

public final class FlightScheduleOperationFactory_ItchInjector extends ItchInjector<FlightScheduleOperationFactory> {

    public FlightScheduleOperationFactory_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(FlightScheduleOperationFactory component) {
        component.dateFormatterService = scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty());
        component.localeService = scope.get(ItchType.of(LocaleService.class), ItchQualifierValues.empty());
    }
}
