/*
 * Assigns the target's package-private localization service from the scope, looked up by its class
 * with empty qualifier values. It must run before continentDisplayValue is called, which needs
 * that field.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.LocalizationService;

public final class LocaleViewDataImpl_ItchInjector extends ItchInjector<LocaleViewDataImpl> {
  public LocaleViewDataImpl_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  @SuppressWarnings({"deprecation","unchecked"})
  public void inject(LocaleViewDataImpl target) {
    target.localizationService = scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty());
  }
}
