/*
 * Injector for FeaturedDestinationViewDataImpl. Its inject leaves the instance unchanged, because
 * that class declares no transient service fields.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class FeaturedDestinationViewDataImpl_ItchInjector extends ItchInjector<FeaturedDestinationViewDataImpl> {

    public FeaturedDestinationViewDataImpl_ItchInjector(ItchScope itchScope) {
        super(itchScope);
    }

    @Override
    public void inject(FeaturedDestinationViewDataImpl instance) {
        // No fields to inject
    }
}
