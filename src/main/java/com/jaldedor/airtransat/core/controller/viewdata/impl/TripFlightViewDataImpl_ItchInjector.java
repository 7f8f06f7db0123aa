/*
 * Fills the two transient service fields of TripFlightViewDataImpl from the scope given at
 * construction, looking each up by its type with an empty qualifier. It assigns the
 * package-private fields directly, so it must share that class's package.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;

public final class TripFlightViewDataImpl_ItchInjector extends ItchInjector<TripFlightViewDataImpl>
{
    public TripFlightViewDataImpl_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(TripFlightViewDataImpl object) {
        object.dateFormatterService = scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty());
        // LocalizationService is needed only by the accessible duration, offset and description
        // methods.
        object.localizationService = scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty());
    }
}
