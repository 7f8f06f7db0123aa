/*
 * Delegates to the injector registered for BaseTripNotificationViewData, since every injected
 * field this class uses is inherited.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class TripNotificationViewDataImpl_ItchInjector extends ItchInjector<TripNotificationViewDataImpl>
{
    public TripNotificationViewDataImpl_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(TripNotificationViewDataImpl object) {
        scope.getInjector(BaseTripNotificationViewData.class).inject(object);
    }
}
