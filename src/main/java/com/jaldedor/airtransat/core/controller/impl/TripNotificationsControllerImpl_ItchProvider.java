/*
 * Supplies the notifications controller to the Itch scope and resolves both of its services as
 * unqualified bindings of that same scope.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.trips.NotificationHistoryService;
import com.jaldedor.airtransat.core.service.trips.TripsService;

/** Builds a new TripNotificationsControllerImpl on every get(), from the scope's services. */
public final class TripNotificationsControllerImpl_ItchProvider extends ItchNewInstanceProvider<TripNotificationsControllerImpl> {
  @Override
  public TripNotificationsControllerImpl get() {
    // Each call makes a new controller, so each caller has its own notifications list and
    // subscription state, and two callers never share a subscription.
    return new TripNotificationsControllerImpl(
            scope.get(ItchType.of(TripsService.class), ItchQualifierValues.empty()),
            scope.get(ItchType.of(NotificationHistoryService.class), ItchQualifierValues.empty())
    );
  }
}
