/*
 * Injects dependencies into a TimelineArchivedItemsActivity by handing it to the injector its
 * scope holds for BaseActivity, adding nothing of its own.
 */
package com.jaldedor.airtransat.trips;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.jaldedor.airtransat.base.BaseActivity;

public final class TimelineArchivedItemsActivity_ItchInjector extends ItchInjector<TimelineArchivedItemsActivity> {

    public TimelineArchivedItemsActivity_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(TimelineArchivedItemsActivity object) {
        scope.getInjector(BaseActivity.class).inject(object);
    }

}
