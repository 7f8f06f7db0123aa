/*
 * Injector for TripExcursionViewDataImpl; the class has no fields to inject.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class TripExcursionViewDataImpl_ItchInjector extends ItchInjector<TripExcursionViewDataImpl> {
    public TripExcursionViewDataImpl_ItchInjector(ItchScope scope) {
        super(scope);
    }

    /**
     * Empty body, so injecting this view data changes nothing.
     */
    @Override
    public void inject(TripExcursionViewDataImpl object) {

    }
}
