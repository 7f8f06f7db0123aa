/*
 * Fills an AlarmReceiver's trips and preference controllers by looking each type up in the
 * ItchScope with empty qualifiers. Unlike the activity injectors, it delegates to no superclass
 * injector, so only these two fields are set.
 */
package com.jaldedor.airtransat.notifications;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.controller.TripsController;

public final class AlarmReceiver_ItchInjector extends ItchInjector<AlarmReceiver> {
  public AlarmReceiver_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(AlarmReceiver target) {
    target.tripsController = scope.get(ItchType.of(TripsController.class), ItchQualifierValues.empty());
    target.preferenceController = scope.get(ItchType.of(PreferenceController.class), ItchQualifierValues.empty());
  }
}
