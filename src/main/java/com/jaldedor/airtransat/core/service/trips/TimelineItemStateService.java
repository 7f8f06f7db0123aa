/*
 * Contract for working out a timeline item's state within a trip, and for producing a view-data
 * list that marks the current item.
 */
package com.jaldedor.airtransat.core.service.trips;

import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.model.Trip;

import java.util.List;

import javax.annotation.Nonnull;

public interface TimelineItemStateService {
    TimelineItemViewData.State calculateItemState(@Nonnull Trip trip, @Nonnull TimelineItemViewData timelineItemViewData);

    List<TimelineItemViewData> viewDataListWithCurrentItem(@Nonnull List<TimelineItemViewData> timelineItemViewDataList);
}
