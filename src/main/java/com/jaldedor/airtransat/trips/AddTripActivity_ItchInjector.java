/*
 * Fills AddTripActivity's DateFormatterService from an ItchScope, requested by type with empty
 * qualifiers. It then runs the scope's BaseActivity injector on the same object so the inherited
 * fields are populated.
 */
package com.jaldedor.airtransat.trips;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;

public final class AddTripActivity_ItchInjector extends ItchInjector<AddTripActivity> {

    public AddTripActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(AddTripActivity object) {
        object.dateFormatterService = scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty());
        scope.getInjector(BaseActivity.class).inject(object);
    }
}
