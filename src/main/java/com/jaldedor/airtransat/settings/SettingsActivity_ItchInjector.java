/*
 * Resolves SettingsActivity's preference and device controllers from the ItchScope by type with
 * empty qualifiers. It then passes the same target to the BaseActivity injector so inherited
 * fields are filled as well. SettingsActivity calls this in onCreate, before installing its switch
 * listeners.
 */
package com.jaldedor.airtransat.settings;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.DeviceController;
import com.jaldedor.airtransat.core.controller.PreferenceController;

public final class SettingsActivity_ItchInjector extends ItchInjector<SettingsActivity> {
  public SettingsActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(SettingsActivity target) {
    target.preferenceController = scope.get(ItchType.of(PreferenceController.class), ItchQualifierValues.empty());
    target.deviceController = scope.get(ItchType.of(DeviceController.class), ItchQualifierValues.empty());
    scope.getInjector(BaseActivity.class).inject(target);
  }
}
