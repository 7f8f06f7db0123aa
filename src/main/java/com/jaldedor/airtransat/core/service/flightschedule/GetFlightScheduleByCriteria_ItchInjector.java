/*
 * Assigns the DateFormatterService from the scope, looked up by class with empty qualifiers, to
 * the package-private field of GetFlightScheduleByCriteria that its date getters rely on.
 */
package com.jaldedor.airtransat.core.service.flightschedule;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;

public final class GetFlightScheduleByCriteria_ItchInjector extends ItchInjector<GetFlightScheduleByCriteria> {

    public GetFlightScheduleByCriteria_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(GetFlightScheduleByCriteria component) {
        component.dateFormatterService = scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty());
    }
}
