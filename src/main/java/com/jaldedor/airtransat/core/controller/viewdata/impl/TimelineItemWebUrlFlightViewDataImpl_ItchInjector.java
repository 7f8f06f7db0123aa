/*
 * Injector for the seat-selection web-view data; the class declares no injected fields of its own,
 * so this only forwards to the parent class injector.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class TimelineItemWebUrlFlightViewDataImpl_ItchInjector extends ItchInjector<TimelineItemWebUrlFlightViewDataImpl> {
    public TimelineItemWebUrlFlightViewDataImpl_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(TimelineItemWebUrlFlightViewDataImpl object) {
        scope.getInjector(TimelineItemWebviewUrlImpl.class).inject(object);
    }
}
