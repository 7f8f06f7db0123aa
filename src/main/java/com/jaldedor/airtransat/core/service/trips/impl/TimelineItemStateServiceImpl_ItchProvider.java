/*
 * Builds a new TimelineItemStateServiceImpl on each get() call, resolving its date provider and
 * boarding pass service from the scope with empty qualifiers.
 */
package com.jaldedor.airtransat.core.service.trips.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.jaldedor.airtransat.core.service.boardingpass.BoardingPassService;

public final class TimelineItemStateServiceImpl_ItchProvider extends ItchNewInstanceProvider<TimelineItemStateServiceImpl> {
    @Override
    public TimelineItemStateServiceImpl get() {
        // Argument order must match the constructor: date provider first, then boarding pass
        // service.
        return new TimelineItemStateServiceImpl(
             scope.get(ItchType.of(SCRATCHDateProvider.class), ItchQualifierValues.empty()),
             scope.get(ItchType.of(BoardingPassService.class), ItchQualifierValues.empty())
        );
    }
}
