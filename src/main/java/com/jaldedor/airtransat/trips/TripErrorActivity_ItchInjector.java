/*
 * Handles dependency injection for TripErrorActivity by handing the target to the scope's
 * BaseActivity injector. It adds no fields of its own.
 */
package com.jaldedor.airtransat.trips;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.jaldedor.airtransat.base.BaseActivity;

public final class TripErrorActivity_ItchInjector extends ItchInjector<TripErrorActivity> {
    public TripErrorActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(TripErrorActivity target) {
        scope.getInjector(BaseActivity.class).inject(target);
    }
}
