/*
 * Sets the four service fields of a BriefingSessionsViewDataImpl from the given ItchScope, looking
 * each one up by its type with no qualifier. The storage, localization and time-ago services set
 * here are the ones that class uses to save selections and build its labels.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class BriefingSessionsViewDataImpl_ItchInjector extends ItchInjector <BriefingSessionsViewDataImpl>
{
  public BriefingSessionsViewDataImpl_ItchInjector(ItchScope scope)
  {
    super(scope);
  }

  @Override
  public void inject(BriefingSessionsViewDataImpl instance)
  {
      instance.storageService = scope.get(ItchType.of(com.jaldedor.airtransat.core.service.storage.StorageService.class), ItchQualifierValues.empty());
      instance.localizationService = scope.get(ItchType.of(com.jaldedor.airtransat.core.service.LocalizationService.class), ItchQualifierValues.empty());
      instance.localeService = scope.get(ItchType.of(com.jaldedor.airtransat.core.service.locale.LocaleService.class), ItchQualifierValues.empty());
      instance.timeAgoService = scope.get(ItchType.of(com.jaldedor.airtransat.core.service.formatting.TimeAgoService.class), ItchQualifierValues.empty());
  }
}
