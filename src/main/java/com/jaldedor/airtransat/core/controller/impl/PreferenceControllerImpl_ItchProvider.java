/*
 * Creates a new PreferenceControllerImpl on each get call from six dependencies looked up in the
 * injection scope without qualifiers: key-value storage, the locale service, the notifications
 * subscriber controller, the environment, the date formatter service and the date provider. The
 * notifications controller it receives is whatever the scope binds to that interface, and the
 * lookups follow the constructor's parameter order.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.storage.SCRATCHKeyValueStorage;
import com.jaldedor.airtransat.core.controller.NotificationsSubscriberController;
import com.jaldedor.airtransat.core.environment.Environment;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;

/**
 * This class provides an {@code PreferenceControllerImpl} instance.
 */
public final class PreferenceControllerImpl_ItchProvider extends ItchNewInstanceProvider<PreferenceControllerImpl> {

  @Override
  public PreferenceControllerImpl get() {
    return new PreferenceControllerImpl(scope.get(ItchType.of(SCRATCHKeyValueStorage.class), ItchQualifierValues.empty()), scope.get(ItchType.of(LocaleService.class), ItchQualifierValues.empty()), scope.get(ItchType.of(NotificationsSubscriberController.class), ItchQualifierValues.empty()), scope.get(ItchType.of(Environment.class), ItchQualifierValues.empty()), scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty()), scope.get(ItchType.of(SCRATCHDateProvider.class), ItchQualifierValues.empty()));
  }
}
