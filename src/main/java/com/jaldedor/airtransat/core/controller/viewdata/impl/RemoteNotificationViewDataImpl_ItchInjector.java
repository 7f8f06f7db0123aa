/*
 * Sets the time-ago formatter, platform and location service on a RemoteNotificationViewDataImpl
 * from an ItchScope, each found by its type with an empty qualifier set. The view data's
 * constructor asks CoreScope to inject it, so these fields are expected to be set before any
 * getter runs.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.model.Platform;
import com.jaldedor.airtransat.core.service.LocationService;
import com.jaldedor.airtransat.core.service.formatting.TimeAgoService;

public final class RemoteNotificationViewDataImpl_ItchInjector extends ItchInjector<RemoteNotificationViewDataImpl> {
  public RemoteNotificationViewDataImpl_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(RemoteNotificationViewDataImpl value) {
    value.timeAgoService = scope.get(ItchType.of(TimeAgoService.class), ItchQualifierValues.empty());
    value.platform = scope.get(ItchType.of(Platform.class), ItchQualifierValues.empty());
    value.locationService = scope.get(ItchType.of(LocationService.class), ItchQualifierValues.empty());
  }
}
