/*
 * Gives TripShuttleViewDataImpl its DateFormatterService from the scope, looked up by type with an
 * empty qualifier. It is called through CoreScope injection from the constructor and readObject,
 * and it writes the package-private field directly.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;

public final class TripShuttleViewDataImpl_ItchInjector extends ItchInjector<TripShuttleViewDataImpl>
{
    public TripShuttleViewDataImpl_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(TripShuttleViewDataImpl object) {
        object.dateFormatterService = scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty());
    }
}
