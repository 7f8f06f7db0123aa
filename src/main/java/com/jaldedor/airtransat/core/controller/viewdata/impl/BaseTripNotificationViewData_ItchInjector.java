/*
 * Fills the six transient service fields of a BaseTripNotificationViewData from an ItchScope,
 * looking each one up by its type with an empty qualifier set. The fields are package-private, so
 * this injector in the same package assigns them directly. They are transient and lost on
 * serialization, and BaseTripNotificationViewData's readObject calls CoreScope injection again to
 * restore them.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.itch.core.ItchInjector;
import com.dralanor.itch.core.ItchScope;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewDataFactory;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.destinations.TripDestinationsService;
import com.jaldedor.airtransat.core.service.formatting.TimeAgoService;
import com.jaldedor.airtransat.core.service.hotels.HotelsService;
import com.jaldedor.airtransat.core.service.storage.StorageService;

public final class BaseTripNotificationViewData_ItchInjector extends ItchInjector<BaseTripNotificationViewData> {
    public BaseTripNotificationViewData_ItchInjector(ItchScope itchScope) {
        super(itchScope);
    }

    @Override
    public void inject(BaseTripNotificationViewData instance) {
        instance.localizationService = scope.get(ItchType.of(LocalizationService.class), ItchQualifierValues.empty());
        instance.timeAgoService = scope.get(ItchType.of(TimeAgoService.class), ItchQualifierValues.empty());
        instance.hotelsService = scope.get(ItchType.of(HotelsService.class), ItchQualifierValues.empty());
        instance.storageService = scope.get(ItchType.of(StorageService.class), ItchQualifierValues.empty());
        instance.tripDestinationsService = scope.get(ItchType.of(TripDestinationsService.class), ItchQualifierValues.empty());
        // timelineItemViewData uses this factory to rebuild the item's view data on every call.
        instance.timelineItemViewDataFactory = scope.get(ItchType.of(TimelineItemViewDataFactory.class), ItchQualifierValues.empty());
    }
}
