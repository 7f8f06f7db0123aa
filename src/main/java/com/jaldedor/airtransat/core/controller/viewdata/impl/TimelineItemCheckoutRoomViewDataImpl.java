/*
 * Timeline view data for the room checkout, backed by a DestinationRepresentativesResponse.
 * checkoutDateTime() passes the raw value through, and description() turns it into relative,
 * localized text on every call. The transient services are not serialized, so readObject restores
 * them through CoreScope.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemCheckoutRoomViewData;
import com.jaldedor.airtransat.core.model.DestinationRepresentativesResponse;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.service.LocalizationService;
import com.jaldedor.airtransat.core.service.locale.LocaleService;
import com.jaldedor.airtransat.core.utils.RepresentationsHelper;

import java.io.IOException;
import java.io.ObjectInputStream;

public class TimelineItemCheckoutRoomViewDataImpl extends BaseTimelineItemViewData implements TimelineItemCheckoutRoomViewData {
    private final DestinationRepresentativesResponse destinationRepresentativesResponse;

    transient LocalizationService localizationService;

    transient LocaleService localeService;

    transient SCRATCHDateProvider dateProvider;

    public TimelineItemCheckoutRoomViewDataImpl(TimelineItem timelineItem, DestinationRepresentativesResponse response) {
        super(timelineItem);
        this.destinationRepresentativesResponse = response;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        CoreScope.get().inject(this);
    }

    @Override
    public String description() {
        // Recomputed on each call with the injected date provider, so the relative wording follows
        // the current time. It needs a non-null response.
        return RepresentationsHelper.getRelativeDateTime(localeService, localizationService, checkoutDateTime(), dateProvider);
    }

    @Override
    public String checkoutDateTime() {
        return destinationRepresentativesResponse.checkoutDateTime();
    }
}
