/*
 * Sets the localization service, locale service and date provider on the airport pickup view data,
 * each resolved by its type with an empty qualifier set.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

public final class TimelineItemAirportPickupViewDataImpl_ItchInjector extends ItchInjector<TimelineItemAirportPickupViewDataImpl> {
  public TimelineItemAirportPickupViewDataImpl_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(TimelineItemAirportPickupViewDataImpl value) {
    value.localizationService = scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty());
    value.localeService = scope.get(ItchType.of(LocaleService.class), ItchQualifierValues.empty());
    value.dateProvider = scope.get(ItchType.of(SCRATCHDateProvider.class), ItchQualifierValues.empty());
    // Uses the injector the scope holds for the base class, so the base fields are set the same
    // way for each timeline subtype that delegates here.
    scope.getInjector(BaseTimelineItemViewData.class).inject(value);
  }
}
