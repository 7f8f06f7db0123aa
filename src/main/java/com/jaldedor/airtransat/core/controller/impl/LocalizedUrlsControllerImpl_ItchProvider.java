/*
 * Creates a new LocalizedUrlsControllerImpl on each get call. It pulls the locale service,
 * location service, platform, preference controller and airport service from the injection scope,
 * all without qualifiers. The scope lookups are written in the constructor's parameter order, so a
 * change to that constructor's parameters must be mirrored here.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.model.Platform;
import com.jaldedor.airtransat.core.service.LocationService;
import com.jaldedor.airtransat.core.service.airport.AirportService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

/**
 * This class provides an {@code LocalizedUrlsControllerImpl} instance.
 */
public final class LocalizedUrlsControllerImpl_ItchProvider extends ItchNewInstanceProvider<LocalizedUrlsControllerImpl> {

  @Override
  public LocalizedUrlsControllerImpl get() {
    return new LocalizedUrlsControllerImpl(scope.get(ItchType.of(LocaleService.class), ItchQualifierValues.empty()), scope.get(ItchType.of(LocationService.class), ItchQualifierValues.empty()), scope.get(ItchType.of(Platform.class), ItchQualifierValues.empty()), scope.get(ItchType.of(PreferenceController.class), ItchQualifierValues.empty()), scope.get(ItchType.of(AirportService.class), ItchQualifierValues.empty()));
  }
}
