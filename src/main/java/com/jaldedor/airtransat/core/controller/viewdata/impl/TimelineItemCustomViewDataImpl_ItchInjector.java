/*
 * Injects a TimelineItemCustomViewDataImpl by handing it entirely to the injector registered for
 * BaseTimelineItemViewData, and assigns no fields of its own.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class TimelineItemCustomViewDataImpl_ItchInjector extends ItchInjector<TimelineItemCustomViewDataImpl> {

    public TimelineItemCustomViewDataImpl_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(TimelineItemCustomViewDataImpl element) {
        scope.getInjector(BaseTimelineItemViewData.class).inject(element);
    }
}
