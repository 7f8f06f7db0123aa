/*
 * Exposes notification history as an observable list with an observable unread count, and marks
 * remote, timeline or all notifications as read, each with a Boolean outcome.
 */
package com.jaldedor.airtransat.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.jaldedor.airtransat.core.controller.viewdata.NotificationViewData;

import java.util.List;

public interface TripNotificationsController
{
    void refreshNotificationHistory();

    SCRATCHObservable<List<NotificationViewData>> notifications();

    SCRATCHObservable<Integer> unreadNotificationCount();

    SCRATCHObservable<Boolean> markRemoteNotificationAsRead(String notificationId);

    SCRATCHObservable<Boolean> markAllNotificationsAsRead();

    SCRATCHObservable<Boolean> markTimelineNotificationAsRead(String notificationId);

    /**
     * Like unsubscribe below, this method takes and returns nothing, so any state it changes stays
     * inside the implementation.
     */
    void subscribe();

    void unsubscribe();
}
