package com.jaldedor.airtransat.localisation;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.FlightStatusUpdateController;

/**
 * Written from its registration in AndroidScope and the activity's one field: fills the flight-status
 * controller, then lets the BaseActivity injector fill the inherited fields.
 */
public final class LocalisationSelectionActivity_ItchInjector extends ItchInjector<LocalisationSelectionActivity> {
  public LocalisationSelectionActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  public void inject(LocalisationSelectionActivity target) {
    target.flightStatusUpdateController = scope.get(ItchType.of(FlightStatusUpdateController.class), ItchQualifierValues.empty());
    scope.getInjector(BaseActivity.class).inject(target);
  }
}
