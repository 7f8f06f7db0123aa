/*
 * Supplies WebBrowserIntentHelper objects for the scope. Each get call constructs a new helper,
 * passing it the unqualified TripNotificationsController resolved from the same scope.
 */
package com.jaldedor.airtransat.utils;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.controller.TripNotificationsController;

public final class WebBrowserIntentHelper_ItchProvider extends ItchNewInstanceProvider<WebBrowserIntentHelper> {
  @Override
  public WebBrowserIntentHelper get() {
    return new WebBrowserIntentHelper(scope.get(ItchType.of(TripNotificationsController.class), ItchQualifierValues.empty()));
  }
}
