/*
 * Tells the Itch scope how to build a TwilioControllerImpl: each get call creates a new one around
 * the scope's TwilioService, looked up with empty qualifiers.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.twilio.TwilioService;

public final class TwilioControllerImpl_ItchProvider extends ItchNewInstanceProvider<TwilioControllerImpl> {
  @Override
  public TwilioControllerImpl get() {
    return new TwilioControllerImpl(
            scope.get(ItchType.of(TwilioService.class), ItchQualifierValues.empty())
    );
  }
}
