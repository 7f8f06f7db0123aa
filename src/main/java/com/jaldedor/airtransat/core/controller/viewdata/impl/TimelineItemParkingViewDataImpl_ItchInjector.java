/*
 * Delegates injection of TimelineItemParkingViewDataImpl wholly to the BaseTimelineItemViewData
 * injector of the same scope, and assigns no fields itself.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;

public final class TimelineItemParkingViewDataImpl_ItchInjector extends ItchInjector<TimelineItemParkingViewDataImpl> {

    public TimelineItemParkingViewDataImpl_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(TimelineItemParkingViewDataImpl element) {
        scope.getInjector(BaseTimelineItemViewData.class).inject(element);
    }
}
