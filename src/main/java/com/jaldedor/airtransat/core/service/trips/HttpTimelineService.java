/*
 * Declares the remote calls for trips: search, refresh, subscription and update, device
 * registration, notification fetches, and timeline item creation and update. It also covers read
 * marking for remote and reminder notifications and photo parking deletion. Most calls return an
 * HTTP operation typed by the response body, using Void where the call yields none.
 */
package com.jaldedor.airtransat.core.service.trips;

import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.jaldedor.airtransat.core.model.Device;
import com.jaldedor.airtransat.core.model.NotificationEntry;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.Trip;

import java.util.List;

public interface HttpTimelineService {
    /**
     * Header name for the per-trip token. The photo upload request sets a header with this same
     * name as a literal.
     */
    String AUTH_HEADER = "X-Authorization";

    SCRATCHHttpOperation<Trip> searchTrip(String pnr, String firstName, String lastName, String language, String osVersion, String appVersion);
    /**
     * This is the only call here that returns a general SCRATCHOperation instead of an HTTP
     * operation, and it also takes a forceRefresh flag.
     */
    SCRATCHOperation<Trip> refreshTrip(String id, String language, String osVersion, boolean forceRefresh, String appVersion);
    SCRATCHHttpOperation<Void> subscribeToTrip(String id, String language, String osVersion);
    SCRATCHHttpOperation<Trip> updateTrip(String id, String language, String osVersion, List<TimelineItem> items, String queueName);
    SCRATCHHttpOperation<Device> registerDevice(Device uuid);
    SCRATCHHttpOperation<List<NotificationEntry>> fetchNotificationEntries(String appVersion);
    SCRATCHHttpOperation<TimelineItem> createTimelineItem(TimelineItem timelineItem, String appVersion);
    SCRATCHHttpOperation<TimelineItem> updateTimelineItem(String tripId, TimelineItem timelineItem, String appVersion);
    SCRATCHHttpOperation<Void> markRemoteNotificationAsRead(String remoteNotificationId, String appVersion);
    SCRATCHHttpOperation<Void> markAllRemoteNotificationsAsRead(String uuid, String appVersion);
    SCRATCHHttpOperation<Void> markReminderNotificationsAsRead(String remoteNotificationId, String appVersion);
    SCRATCHHttpOperation<Void> markAllReminderNotificationsAsRead(String uuid, String appVersion);
    SCRATCHHttpOperation<Void> deleteAllPhotoParking(String uuid, String appVersion);

}
