/*
 * Picks the notification view data class for a timeline item from the item's type. The nine
 * activity types in the switch get the custom view, which shows the item's own name and
 * description. Every other type gets the default view, which looks up localized text by type. A
 * remote notification entry is wrapped one-to-one in RemoteNotificationViewDataImpl, with no
 * branching.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.core.controller.viewdata.RemoteNotificationViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripNotificationViewData;
import com.jaldedor.airtransat.core.model.NotificationEntry;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.Trip;

public class TripNotificationViewDataFactory {

    public static TripNotificationViewData createTimelineItemViewData(Trip trip,
                                                                     TimelineItem timelineNotification) {

        // The switch throws NullPointerException if type() returns null. A new activity type needs
        // its own case here, or it falls to the localized default view.
        switch (timelineNotification.type()){
            case TOURISM:
                return new TripNotificationCustomViewDataImpl(trip, timelineNotification);
            case FOOD:
                return new TripNotificationCustomViewDataImpl(trip, timelineNotification);
            case SPA:
                return new TripNotificationCustomViewDataImpl(trip, timelineNotification);
            case BEACH:
                return new TripNotificationCustomViewDataImpl(trip, timelineNotification);
            case OTHER:
                return new TripNotificationCustomViewDataImpl(trip, timelineNotification);
            case SHOPPING:
                return new TripNotificationCustomViewDataImpl(trip, timelineNotification);
            case FRIENDS:
                return new TripNotificationCustomViewDataImpl(trip, timelineNotification);
            case GOLF:
                return new TripNotificationCustomViewDataImpl(trip, timelineNotification);
            case MUSEUM:
                return new TripNotificationCustomViewDataImpl(trip, timelineNotification);

            default:
                // Types not listed above rely on localization keys supplied by their type.
                return new TripNotificationViewDataImpl(trip, timelineNotification);
        }
    }

    public static RemoteNotificationViewData createRemoteNotificationViewData(NotificationEntry notificationEntry) {

        return new RemoteNotificationViewDataImpl(notificationEntry) ;
    }
}
