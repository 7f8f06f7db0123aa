/*
 * Sets the activity's controller from the scope with an unqualified lookup of
 * FlightStatusController, then runs the scope's BaseActivity injector on the same activity so its
 * inherited fields are filled as well.
 */
package com.jaldedor.airtransat.flightstatus;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.FlightStatusController;

public final class FlightResultsActivity_ItchInjector extends ItchInjector<FlightResultsActivity> {
  public FlightResultsActivity_ItchInjector(ItchScope scope) {
    super(scope);
  }

  @Override
  public void inject(FlightResultsActivity activity) {
    activity.controller = this.scope.get(ItchType.of(FlightStatusController.class), ItchQualifierValues.empty());
    this.scope.getInjector(BaseActivity.class).inject(activity);
  }
}
