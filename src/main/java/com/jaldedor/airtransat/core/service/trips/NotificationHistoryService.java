/*
 * Holds the notification history. It exposes an observable of current entries, a refresh that
 * reports an operation result, a load with no return value, and read-marking calls that each
 * report a Boolean.
 */
package com.jaldedor.airtransat.core.service.trips;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult;
import com.jaldedor.airtransat.core.model.NotificationEntry;

import java.util.List;

public interface NotificationHistoryService {
    SCRATCHObservable<List<NotificationEntry>> notificationEntriesObservable();
    SCRATCHObservable<OperationResult<List<NotificationEntry>>> refreshNotificationEntries();
    void loadNotificationEntries();
    SCRATCHObservable<Boolean> markAsRead(final String remoteNotificationId);
    SCRATCHObservable<Boolean> markAllNotificationsAsRead();
}
