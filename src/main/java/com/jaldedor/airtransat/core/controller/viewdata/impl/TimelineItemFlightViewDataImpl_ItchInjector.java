/*
 * Injects a TimelineItemFlightViewDataImpl. It first looks up the DateFormatterService in the
 * scope with no qualifier and assigns it, then passes the element to the BaseTimelineItemViewData
 * injector for the members it inherits.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;

public final class TimelineItemFlightViewDataImpl_ItchInjector extends ItchInjector<TimelineItemFlightViewDataImpl> {

    public TimelineItemFlightViewDataImpl_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(TimelineItemFlightViewDataImpl element) {
        // The field is package-private, so this injector, which sits in the same package, can
        // assign it directly.
        element.dateFormatterService = scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty());
        scope.getInjector(BaseTimelineItemViewData.class).inject(element);
    }
}
