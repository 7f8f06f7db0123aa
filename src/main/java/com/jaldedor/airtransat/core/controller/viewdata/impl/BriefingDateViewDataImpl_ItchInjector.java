/*
 * Sets the five service fields of a BriefingDateViewDataImpl by asking the given ItchScope for
 * each one by its type, with no qualifier. It writes the fields directly, so they cannot be
 * private in that class. Each call to inject replaces whatever those fields held.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class BriefingDateViewDataImpl_ItchInjector extends ItchInjector <BriefingDateViewDataImpl>
{
  public BriefingDateViewDataImpl_ItchInjector(ItchScope scope)
  {
    super(scope);
  }

  @Override
  public void inject(BriefingDateViewDataImpl instance)
  {
      // Each lookup names the service interface itself, so the scope's binding for that interface
      // decides which implementation ends up in the field.
      instance.storageService = scope.get(ItchType.of(com.jaldedor.airtransat.core.service.storage.StorageService.class), ItchQualifierValues.empty());
      instance.jsonParser = scope.get(ItchType.of(com.dralanor.scratch.core.json.SCRATCHJsonParser.class), ItchQualifierValues.empty());
      instance.localeService = scope.get(ItchType.of(com.jaldedor.airtransat.core.service.locale.LocaleService.class), ItchQualifierValues.empty());
      instance.localizationService = scope.get(ItchType.of(com.jaldedor.airtransat.core.service.LocalizationService.class), ItchQualifierValues.empty());
      instance.dateProvider = scope.get(ItchType.of(com.dralanor.scratch.core.date.SCRATCHDateProvider.class), ItchQualifierValues.empty());
  }
}
