/*
 * Takes the trips controller from the injection scope with empty qualifiers and sets it on the
 * edit screen. It then passes the same object to the base activity's injector so the inherited
 * fields are filled as well.
 */
package com.jaldedor.airtransat.trips;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.TripsController;

public final class CustomTimelineItemEditActivity_ItchInjector extends ItchInjector<CustomTimelineItemEditActivity> {

	public CustomTimelineItemEditActivity_ItchInjector(ItchScope scope) { super(scope); }

	@Override
	public void inject(CustomTimelineItemEditActivity injectable) {
		injectable.tripsController = scope.get(ItchType.of(TripsController.class), ItchQualifierValues.empty());
		scope.getInjector(BaseActivity.class).inject(injectable);
	}
}
