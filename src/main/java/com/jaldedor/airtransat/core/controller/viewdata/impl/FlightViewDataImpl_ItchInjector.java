/*
 * Fills all seven service fields of a FlightViewDataImpl from an ItchScope. Each service is looked
 * up by its class with empty qualifier values and assigned directly to the target's
 * package-private field. The view data's list constructor calls airportService right after
 * injection, so these assignments must already be in place by then.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.airport.AirportService;
import com.jaldedor.airtransat.core.service.config.ConfigService;
import com.jaldedor.airtransat.core.service.config.RemoteConfigService;
import com.jaldedor.airtransat.core.service.favorites.FavoriteFlightsService;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

public final class FlightViewDataImpl_ItchInjector extends ItchInjector<FlightViewDataImpl> {
  public FlightViewDataImpl_ItchInjector(ItchScope scope) {
    super(scope);
  }

  /**
   * Each assignment overwrites the target's field with whatever the scope returns for that class;
   * the assignments do not depend on each other.
   */
  @Override
  @SuppressWarnings({"deprecation","unchecked"})
  public void inject(FlightViewDataImpl target) {
    target.dateFormatterService = scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty());
    target.favoriteFlightsService = scope.get(ItchType.of(FavoriteFlightsService.class), ItchQualifierValues.empty());
    target.airportService = scope.get(ItchType.of(AirportService.class), ItchQualifierValues.empty());
    target.configService = scope.get(ItchType.of(ConfigService.class), ItchQualifierValues.empty());
    target.localeService = scope.get(ItchType.of(LocaleService.class), ItchQualifierValues.empty());
    target.localizationService = scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty());
    target.remoteConfigService = scope.get(ItchType.of(RemoteConfigService.class), ItchQualifierValues.empty());
  }
}
