/*
 * Fills the three transient services of NextAvailableBriefingSessionViewDataImpl from an
 * ItchScope. Each is looked up by its class with an empty qualifier set, so it resolves to
 * whatever the scope binds for that type with no qualifier.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

public final class NextAvailableBriefingSessionViewDataImpl_ItchInjector extends ItchInjector<NextAvailableBriefingSessionViewDataImpl> {
  public NextAvailableBriefingSessionViewDataImpl_ItchInjector(ItchScope scope) {
    super(scope);
  }

  /**
   * Writes straight into the package-private fields, which is why this class lives in the same
   * package as the view data.
   */
  public void inject(NextAvailableBriefingSessionViewDataImpl value) {
    value.localizationService = scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty());
    value.localeService = scope.get(ItchType.of(LocaleService.class), ItchQualifierValues.empty());
    value.dateProvider = scope.get(ItchType.of(SCRATCHDateProvider.class), ItchQualifierValues.empty());
  }
}
