/*
 * Supplies the two services that BriefingSessionViewDataImpl uses to format its times and language
 * name. Each one is fetched from the given ItchScope by type with no qualifier and written
 * straight into the instance's field.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;

public final class BriefingSessionViewDataImpl_ItchInjector extends ItchInjector <BriefingSessionViewDataImpl>
{
  public BriefingSessionViewDataImpl_ItchInjector(ItchScope scope)
  {
    super(scope);
  }

  @Override
  public void inject(BriefingSessionViewDataImpl instance)
  {
      instance.localizationService = scope.get(ItchType.of(com.jaldedor.airtransat.core.service.LocalizationService.class), ItchQualifierValues.empty());
      instance.localeService = scope.get(ItchType.of(com.jaldedor.airtransat.core.service.locale.LocaleService.class), ItchQualifierValues.empty());
  }
}
