/*
 * Builds a view intent for a URL. Before returning it, it may record an open-from-notification
 * analytics event and may mark a timeline notification as read through the trip notifications
 * controller.
 */
package com.jaldedor.airtransat.utils;

import android.content.Intent;
import android.net.Uri;

import com.jaldedor.airtransat.core.controller.TripNotificationsController;
import com.jaldedor.airtransat.core.service.analytics.Analytics;

/**
 * Helper to call Web Browser pre-filled with a URL from a timeline item
 */
public class WebBrowserIntentHelper {

    private final TripNotificationsController tripNotificationsController;

    public WebBrowserIntentHelper(TripNotificationsController tripNotificationsController) {
        this.tripNotificationsController = tripNotificationsController;
    }

    public Intent webBrowserIntent(String url, boolean openedFromNotification, boolean markAsReadAfterRedirect, String timelineItemId) {
        if (openedFromNotification) {
            Analytics.trackOpenFromNotification();
        }

        // Marking happens while the intent is built, before the caller starts any activity with
        // it.
        handleTimelineItemNotificationRead(markAsReadAfterRedirect, timelineItemId);

        // No browser is chosen here; ACTION_VIEW lets the system pick a handler for the parsed
        // URL.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    private void handleTimelineItemNotificationRead(boolean markAsReadAfterRedirect, String timelineItemId) {
        // timelineItemId is only used when this flag is set; otherwise it is ignored.
        if (markAsReadAfterRedirect) {
            tripNotificationsController.markTimelineNotificationAsRead(timelineItemId);
        }
    }

}
