/*
 * A notification linked to a trip timeline item. It gives the item's type and the trip and
 * timeline-item views it comes from.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import java.io.Serializable;

public interface TripNotificationViewData extends NotificationViewData, Serializable {

	TimelineItemType type();

	TripViewData tripViewData();

	TimelineItemViewData timelineItemViewData();
}
