/*
 * Builds one TimelineItemViewData from a TimelineItem and its context. That context is the trip,
 * the hotels keyed by id, the destination and the destination representatives. build declares
 * throws Exception, so callers must handle a failure of any kind.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import com.jaldedor.airtransat.core.model.DestinationRepresentativesResponse;
import com.jaldedor.airtransat.core.model.Hotel;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripDestination;

import java.util.Map;

public interface TimelineItemViewDataFactory {
	TimelineItemViewData build(
			TimelineItem timelineItem,
			Trip trip,
			Map<String, Hotel> hotelsByUFlyIds,
			TripDestination tripDestination,
			DestinationRepresentativesResponse representatives) throws Exception;
}
