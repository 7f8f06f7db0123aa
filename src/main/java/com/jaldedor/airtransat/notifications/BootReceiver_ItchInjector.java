/*
 * Sets a BootReceiver's notifications service from the ItchScope, resolved by type with empty
 * qualifiers. That single field is all this injector writes, and no superclass injector is called.
 */
package com.jaldedor.airtransat.notifications;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.notifications.NotificationsService;

public final class BootReceiver_ItchInjector extends ItchInjector<BootReceiver> {
  public BootReceiver_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(BootReceiver target) {
    target.notificationsService = scope.get(ItchType.of(NotificationsService.class), ItchQualifierValues.empty());
  }
}
