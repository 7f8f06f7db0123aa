/*
 * Fills a TimelineItemExcursionViewDataImpl by passing it to the BaseTimelineItemViewData injector
 * from the same scope; nothing specific to excursions is assigned here.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class TimelineItemExcursionViewDataImpl_ItchInjector extends ItchInjector<TimelineItemExcursionViewDataImpl> {

    public TimelineItemExcursionViewDataImpl_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(TimelineItemExcursionViewDataImpl element) {
        scope.getInjector(BaseTimelineItemViewData.class).inject(element);
    }
}
