/*
 * Sets TripNotificationsActivity's controller field to the TripNotificationsController from the
 * scope, looked up by type with an empty qualifier, then runs the scope's BaseActivity injector on
 * the same target.
 */
package com.jaldedor.airtransat.trips;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.TripNotificationsController;

/**
 * The controller field is assigned before the base injection runs.
 */
public final class TripNotificationsActivity_ItchInjector extends ItchInjector<TripNotificationsActivity> {
    public TripNotificationsActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(TripNotificationsActivity target) {
        target.controller = scope.<TripNotificationsController>get(ItchType.of(TripNotificationsController.class), ItchQualifierValues.empty());
        scope.getInjector(BaseActivity.class).inject(target);
    }
}
