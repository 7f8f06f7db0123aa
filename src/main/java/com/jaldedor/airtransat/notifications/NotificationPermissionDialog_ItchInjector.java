/*
 * Supplies the dialog's preference controller from the ItchScope, looked up by type with empty
 * qualifiers. The dialog calls this from onViewCreated, so the controller is set before either
 * button handler can run.
 */
package com.jaldedor.airtransat.notifications;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.controller.PreferenceController;

public final class NotificationPermissionDialog_ItchInjector extends ItchInjector<NotificationPermissionDialog> {
  public NotificationPermissionDialog_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(NotificationPermissionDialog target) {
    target.preferenceController = scope.get(ItchType.of(PreferenceController.class), ItchQualifierValues.empty());
  }
}
