/*
 * Injects a TimelineItemTrainViewDataImpl. It assigns the DateFormatterService from the scope
 * without a qualifier, then delegates to the TimelineItemWebviewUrlImpl injector instead of the
 * base timeline injector, matching the class's direct superclass.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;

public final class TimelineItemTrainViewDataImpl_ItchInjector extends ItchInjector<TimelineItemTrainViewDataImpl> {

    public TimelineItemTrainViewDataImpl_ItchInjector(ItchScope scope) {
        super(scope);
    }

    @Override
    public void inject(TimelineItemTrainViewDataImpl element) {
        element.dateFormatterService = scope.get(ItchType.of(DateFormatterService.class), ItchQualifierValues.empty());
        scope.getInjector(TimelineItemWebviewUrlImpl.class).inject(element);
    }
}
