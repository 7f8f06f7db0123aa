package com.jaldedor.airtransat.infos;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.service.AppVersionService;

public final class InfosLicensesActivity_ItchInjector extends ItchInjector<InfosLicensesActivity> {
  public InfosLicensesActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(InfosLicensesActivity instance) {
    instance.appVersionService = scope.get(ItchType.of(AppVersionService.class), ItchQualifierValues.empty());
    scope.getInjector(BaseActivity.class).inject(instance);
  }
}
