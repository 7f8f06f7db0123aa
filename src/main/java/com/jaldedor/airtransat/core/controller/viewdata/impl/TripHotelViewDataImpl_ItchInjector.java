/*
 * Injector for TripHotelViewDataImpl that assigns nothing, since that class declares no injected
 * service fields.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class TripHotelViewDataImpl_ItchInjector extends ItchInjector<TripHotelViewDataImpl>
{
    public TripHotelViewDataImpl_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(TripHotelViewDataImpl object) {
    }
}
