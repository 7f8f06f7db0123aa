/*
 * Injects a TimelineItemShuttleViewDataImpl. It first assigns the shuttle's own
 * LocalizationService, looked up in the scope with no qualifier, then passes the element to the
 * BaseTimelineItemViewData injector for the members it inherits.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.LocalizationService;

public final class TimelineItemShuttleViewDataImpl_ItchInjector extends ItchInjector<TimelineItemShuttleViewDataImpl> {

    public TimelineItemShuttleViewDataImpl_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(TimelineItemShuttleViewDataImpl element) {
        // The static type of element is the shuttle class, so this assignment targets the field
        // declared there and not the inherited one.
        element.localizationService = scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty());
        scope.getInjector(BaseTimelineItemViewData.class).inject(element);
    }
}
