/*
 * Fills the three service fields of an AirportViewDataImpl from an ItchScope, looking each one up
 * by its type with an empty qualifier set. The fields are package-private, so this injector in the
 * same package assigns them directly. Each field is set on its own, so the order of the three
 * assignments does not matter.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.LocationService;
import com.jaldedor.airtransat.core.service.favorites.FavoriteAirportsService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

public final class AirportViewDataImpl_ItchInjector extends ItchInjector<AirportViewDataImpl> {
    public AirportViewDataImpl_ItchInjector(ItchScope itchScope) {
        super(itchScope);
    }

    @Override
    public void inject(AirportViewDataImpl instance) {
        instance.locationService = scope.get(ItchType.of(LocationService.class), ItchQualifierValues.empty());
        instance.favoriteAirportsService = scope.get(ItchType.of(FavoriteAirportsService.class), ItchQualifierValues.empty());
        instance.localeService = scope.get(ItchType.of(LocaleService.class), ItchQualifierValues.empty());
    }
}
