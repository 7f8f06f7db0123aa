package com.jaldedor.airtransat.localisation;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.controller.TripsController;

/**
 * Written from its registration in AndroidScope and the activity's fields. The activity is a plain
 * AppCompatActivity, so there is no base injector to run after these two.
 */
public final class LocalisationActivity_ItchInjector extends ItchInjector<LocalisationActivity> {
  public LocalisationActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(LocalisationActivity target) {
    target.preferenceController = scope.get(ItchType.of(PreferenceController.class), ItchQualifierValues.empty());
    target.tripsController = scope.get(ItchType.of(TripsController.class), ItchQualifierValues.empty());
  }
}
