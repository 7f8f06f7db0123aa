package com.jaldedor.airtransat.core.utils;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.jaldedor.airtransat.core.model.NotificationEntry;

import java.util.Date;

public final class NotificationsUtils {
    private NotificationsUtils() {
    }

    /** The date from which local notifications are enabled (the remote setting), or null when it is not set. */
    public static Date localNotificationsStartDate(String enabledAt) {
        return SCRATCHStringUtils.isNotBlank(enabledAt) ? JaldedorDateParser.toDate(enabledAt) : null;
    }

    /** Only a reminder at or after the start date is scheduled; none without a start date. */
    public static boolean canScheduleNotification(Date remindDate, Date startDate) {
        return remindDate != null && startDate != null && !remindDate.before(startDate);
    }

    public static Date notificationEntryDate(NotificationEntry notificationEntry) {
        return JaldedorDateParser.toDate(notificationEntry.time());
    }
}
