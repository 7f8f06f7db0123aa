/*
 * Delegates injection of TimelineItemHotelViewDataImpl wholly to the BaseTimelineItemViewData
 * injector of the same scope, and assigns no fields itself.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class TimelineItemHotelViewDataImpl_ItchInjector extends ItchInjector<TimelineItemHotelViewDataImpl> {

    public TimelineItemHotelViewDataImpl_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(TimelineItemHotelViewDataImpl element) {
        scope.getInjector(BaseTimelineItemViewData.class).inject(element);
    }
}
