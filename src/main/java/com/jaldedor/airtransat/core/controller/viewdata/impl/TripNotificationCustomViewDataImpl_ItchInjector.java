/*
 * Delegates to the injector registered for BaseTripNotificationViewData, so the inherited fields
 * are filled; the subclass adds none of its own.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class TripNotificationCustomViewDataImpl_ItchInjector extends ItchInjector<TripNotificationCustomViewDataImpl>
{
    public TripNotificationCustomViewDataImpl_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(TripNotificationCustomViewDataImpl object) {
        scope.getInjector(BaseTripNotificationViewData.class).inject(object);
    }
}
