/*
 * Supplies a FlightAirportsActivity with its FlightStatusController from the scope, then runs the
 * BaseActivity injector on it.
 */
package com.jaldedor.airtransat.flightstatus;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.FlightStatusController;

public final class FlightAirportsActivity_ItchInjector extends ItchInjector<FlightAirportsActivity> {

	public FlightAirportsActivity_ItchInjector(final ItchScope scope) {
		super(scope);
	}

	@Override
	public void inject(final FlightAirportsActivity component) {
		// Looked up by type with an empty qualifier set; the activity reads this field from
		// onStart onward.
		component.controller =  scope.get(ItchType.of(FlightStatusController.class), ItchQualifierValues.empty());
		scope.getInjector(BaseActivity.class).inject(component);
	}

}
