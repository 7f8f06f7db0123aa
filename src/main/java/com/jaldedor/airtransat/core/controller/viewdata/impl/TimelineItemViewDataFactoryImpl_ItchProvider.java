/*
 * Builds a new TimelineItemViewDataFactoryImpl on every get call, resolving its preference
 * controller and platform from the scope with empty qualifiers.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.model.Platform;

public final class TimelineItemViewDataFactoryImpl_ItchProvider extends ItchNewInstanceProvider<TimelineItemViewDataFactoryImpl> {
    @Override
    public TimelineItemViewDataFactoryImpl get() {
        // Argument order must match the constructor: preference controller first, platform second.
        return new TimelineItemViewDataFactoryImpl(
                scope.get(ItchType.of(PreferenceController.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(Platform.class), ItchQualifierValues.empty())
        );
    }
}
