/*
 * Sets the localization service on the departure tax view data, then runs the injector registered
 * for BaseTimelineItemViewData on the same object, so the inherited fields are filled too.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.LocalizationService;

public final class TimelineItemAirportDepartureTaxViewDataImpl_ItchInjector extends ItchInjector<TimelineItemAirportDepartureTaxViewDataImpl> {
  public TimelineItemAirportDepartureTaxViewDataImpl_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(TimelineItemAirportDepartureTaxViewDataImpl value) {
    value.localizationService = scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty());
    // Runs after this class's own field is set, so the base fields are filled last.
    scope.getInjector(BaseTimelineItemViewData.class).inject(value);
  }
}
