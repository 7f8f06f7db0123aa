/*
 * Builds an ACTION_VIEW intent for a URL and, before returning it, performs the side effects of an
 * open from a notification: it tracks the open in analytics and marks a timeline notification as
 * read. These effects happen when the intent is built, whether or not the caller starts it.
 */
package com.jaldedor.airtransat;

import android.content.Intent;
import android.net.Uri;

import com.jaldedor.airtransat.core.controller.TripNotificationsController;
import com.jaldedor.airtransat.core.service.analytics.Analytics;

public class WebBrowserIntentHelper {
    private final TripNotificationsController tripNotificationsController;

    public WebBrowserIntentHelper(TripNotificationsController tripNotificationsController) {
        this.tripNotificationsController = tripNotificationsController;
    }

    public Intent webBrowserIntent(String url, boolean isAppOpenedFromNotification, boolean isFromTimelineItemNotification, String timelineItemNotificationId) {
        if (isAppOpenedFromNotification) {
            Analytics.trackOpenFromNotification();
        }

        handleTimelineItemNotificationRead(isFromTimelineItemNotification, timelineItemNotificationId);

        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * The notification id is used only when the flag is true, so it is ignored otherwise.
     */
    private void handleTimelineItemNotificationRead(boolean isFromTimelineItemNotification, String timelineItemNotificationId) {
        if (isFromTimelineItemNotification) {
            tripNotificationsController.markTimelineNotificationAsRead(timelineItemNotificationId);
        }
    }
}
