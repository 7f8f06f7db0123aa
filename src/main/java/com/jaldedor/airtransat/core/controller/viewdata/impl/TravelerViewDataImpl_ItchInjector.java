/*
 * Injector for TravelerViewDataImpl, which declares no injectable fields.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class TravelerViewDataImpl_ItchInjector extends ItchInjector<TravelerViewDataImpl> {
    public TravelerViewDataImpl_ItchInjector(ItchScope scope) {
        super(scope);
    }

    /**
     * Empty because there is nothing to set; injecting again after deserialization therefore
     * changes nothing.
     */
    @Override
    public void inject(TravelerViewDataImpl object) {

    }
}
