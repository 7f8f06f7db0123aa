/*
 * Fills the dependency fields of a BaseDrawerActivity from an ItchScope. inject looks up each
 * service and controller by its class, with an empty qualifier set, and writes the result straight
 * into the activity's field. It then hands the same instance to the injector that the scope
 * returns for BaseActivity. The scope passed to the constructor is the only state kept, and inject
 * must run before the activity reads any of these fields.
 */
package com.jaldedor.airtransat.base;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService;
import com.jaldedor.airtransat.core.controller.FlightStatusController;
import com.jaldedor.airtransat.core.controller.LocalizedUrlsController;
import com.jaldedor.airtransat.core.controller.TripNotificationsController;
import com.jaldedor.airtransat.core.service.analytics.AnalyticsService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

public final class BaseDrawerActivity_ItchInjector extends com.dralanor.itch.core.ItchInjector<com.jaldedor.airtransat.base.BaseDrawerActivity> {
  public BaseDrawerActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(BaseDrawerActivity instance) {
    // Fields are written directly rather than through setters, so none of them can be private in
    // BaseDrawerActivity; package or wider access is needed because this class shares its package.
    instance.localeService = this.scope.get(com.dralanor.itch.core.type.ItchType.of(com.jaldedor.airtransat.core.service.locale.LocaleService.class),
      ItchQualifierValues.empty());
    instance.connectivityService = this.scope.get(com.dralanor.itch.core.type.ItchType.of(com.dralanor.scratch.core.connectivity.SCRATCHConnectivityService.class),
      ItchQualifierValues.empty());
    instance.flightStatusController = this.scope.get(com.dralanor.itch.core.type.ItchType.of(com.jaldedor.airtransat.core.controller.FlightStatusController.class),
      ItchQualifierValues.empty());
    instance.tripNotificationsController = this.scope.get(com.dralanor.itch.core.type.ItchType.of(com.jaldedor.airtransat.core.controller.TripNotificationsController.class),
      ItchQualifierValues.empty());
    instance.localizedUrlsController = this.scope.get(com.dralanor.itch.core.type.ItchType.of(LocalizedUrlsController.class),
      ItchQualifierValues.empty());
    instance.stringSource = this.scope.get(com.dralanor.itch.core.type.ItchType.of(LocalizedStringSource.class),
      ItchQualifierValues.empty());
    instance.analyticsService = this.scope.get(com.dralanor.itch.core.type.ItchType.of(AnalyticsService.class),
      ItchQualifierValues.empty());
    // Runs after the seven assignments above and uses the same scope for the BaseActivity level.
    // Without this call, only the seven fields above would be filled for the instance.
    this.scope.getInjector(BaseActivity.class).inject(instance);
  }
}
