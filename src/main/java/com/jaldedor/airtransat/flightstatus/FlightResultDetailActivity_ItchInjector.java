/*
 * Fills the activity's three dependency fields by looking up each type in the scope with empty
 * qualifiers. It then runs the BaseActivity injector on the same object so inherited fields are
 * filled as well. Direct assignment works because these fields are not private and the class
 * shares the activity's package.
 */
package com.jaldedor.airtransat.flightstatus;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.FlightStatusController;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;

public final class FlightResultDetailActivity_ItchInjector extends ItchInjector<FlightResultDetailActivity> {
    public FlightResultDetailActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(FlightResultDetailActivity object) {
        object.controller = scope.get(ItchType.of(FlightStatusController.class), ItchQualifierValues.empty());
        object.preferenceController = scope.get(ItchType.of(PreferenceController.class), ItchQualifierValues.empty());
        object.dateFormatterService = scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty());
        scope.getInjector(BaseActivity.class).inject(object);
    }
}
