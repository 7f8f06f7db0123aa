/*
 * View data for a parking timeline item that may carry a TripPhotoParking. When that record has a
 * non-empty URL, the description switches to a localized text; otherwise the base description is
 * used.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemParkingViewData;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.TripPhotoParking;

import java.io.IOException;
import java.io.ObjectInputStream;

public class TimelineItemParkingViewDataImpl extends BaseTimelineItemViewData implements TimelineItemParkingViewData {

    private TripPhotoParking tripPhotoParking;

    public TimelineItemParkingViewDataImpl(TripPhotoParking tripPhotoParking, TimelineItem timelineItem) {
        super(timelineItem);
        // Stored before injection runs. Null is accepted and makes imageUrl return null.
        this.tripPhotoParking = tripPhotoParking;
        CoreScope.get().inject(this);
    }

    @Override
    public String imageUrl() {
        return tripPhotoParking != null ? tripPhotoParking.url() : null;
    }

    @Override
    public String description() {
        // A null or empty URL falls back to the base description. Any non-empty URL selects the
        // localized string, which is resolved through the inherited localizationService set by
        // injection.
        if (SCRATCHStringUtils.isNotEmpty(imageUrl())) {
            return localizationService.stringForKey("timeline_item_parking_desc_taken");
        }

        return super.description();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        CoreScope.get().inject(this);
    }

}
