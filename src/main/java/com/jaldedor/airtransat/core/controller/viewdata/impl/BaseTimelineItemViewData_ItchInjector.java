/*
 * Supplies a BaseTimelineItemViewData with its localization service, trips service and platform,
 * looking each one up in the ItchScope by type with an empty qualifier set. The fields are
 * transient and package-private, so this injector in the same package assigns them directly.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.model.Platform;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.trips.TripsService;

public final class BaseTimelineItemViewData_ItchInjector extends ItchInjector<BaseTimelineItemViewData> {
    public BaseTimelineItemViewData_ItchInjector(ItchScope itchScope) {
        super(itchScope);
    }

    @Override
    public void inject(BaseTimelineItemViewData instance) {
        instance.localizationService = scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty());
        instance.tripsService = scope.get(ItchType.of(TripsService.class), ItchQualifierValues.empty());
        instance.platform = scope.get(ItchType.of(Platform.class), ItchQualifierValues.empty());
    }
}
