/*
 * Presents one NotificationEntry as remote notification view data. The constructor asks CoreScope
 * to inject the object right away, so the getters can use its services. Text fields pass straight
 * through from the entry. The date is derived once and cached, time() turns that date into
 * relative text against the current clock, and url() adds default parameters.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.controller.viewdata.NotificationType;
import com.jaldedor.airtransat.core.controller.viewdata.RemoteNotificationViewData;
import com.jaldedor.airtransat.core.model.NotificationEntry;
import com.jaldedor.airtransat.core.model.Platform;
import com.jaldedor.airtransat.core.service.LocationService;
import com.jaldedor.airtransat.core.service.formatting.TimeAgoService;
import com.jaldedor.airtransat.core.utils.NotificationsUtils;
import com.jaldedor.airtransat.core.utils.UrlUtils;

import java.util.Date;

public class RemoteNotificationViewDataImpl implements RemoteNotificationViewData {
    private final NotificationEntry notificationEntry;

    transient TimeAgoService timeAgoService;

    transient Platform platform;

    transient LocationService locationService;

    /**
     * Cache filled on the first notificationDate() call. When the entry yields no date it stays
     * null and is recomputed on later calls.
     */
    private Date notificationDate;

    public RemoteNotificationViewDataImpl(NotificationEntry notificationEntry) {
        this.notificationEntry = notificationEntry;
        CoreScope.get().inject(this);
    }

    @Override
    public String notificationId() {
        return notificationEntry.id();
    }

    @Override
    public String title() {
        return notificationEntry.title();
    }

    @Override
    public String description() {
        return notificationEntry.description();
    }

    @Override
    public String time() {
        // Measures from a fresh Date, so the text changes as time passes. The date is taken
        // through notificationDate() so that the cache is filled first.
        return timeAgoService.timeAgo(new Date(), notificationDate());
    }

    @Override
    public boolean read() {
        return notificationEntry.read();
    }

    @Override
    public NotificationType notificationType() {
        return NotificationType.REMOTE;
    }

    @Override
    public Date notificationDate() {
        if (notificationDate == null) {
            notificationDate = NotificationsUtils.notificationEntryDate(notificationEntry);
        }

        // Returns a copy, so a caller that mutates the Date cannot alter the cached value.
        return notificationDate == null ? null : new Date(notificationDate.getTime());
    }

    @Override
    public String url() {
        // Passes the injected platform and the last known location along with the entry URL.
        return UrlUtils.appendDefaultParams(notificationEntry.url(), platform, locationService.getLastKnownLocation());
    }
}
