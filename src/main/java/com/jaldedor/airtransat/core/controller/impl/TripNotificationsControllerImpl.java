/*
 * Merges two service streams into one list: subscribe() combines the trips observable with the
 * notification-history observable and, on every pair, rebuilds the whole list with build() and
 * publishes it through the shared notifications observable. The unread count is derived from that
 * observable, so both change only while a subscription is held. The refresh and mark-as-read calls
 * go straight to the services; their effect shows up only when the services' observables emit
 * again and trigger a rebuild.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableCombinePair;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.jaldedor.airtransat.core.controller.TripNotificationsController;
import com.jaldedor.airtransat.core.controller.viewdata.NotificationViewData;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TripNotificationViewDataFactory;
import com.jaldedor.airtransat.core.model.NotificationEntry;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.service.trips.NotificationHistoryService;
import com.jaldedor.airtransat.core.service.trips.TripsService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * The notification list: the remote notification history and the trips' timeline reminders that are due, newest
 * first, kept up to date between subscribe() and unsubscribe().
 */
public class TripNotificationsControllerImpl implements TripNotificationsController {
    private final TripsService tripsService;
    private final NotificationHistoryService notificationHistoryService;
    /**
     * The one list all readers see; only the subscription made in subscribe() writes to it.
     */
    private final SCRATCHObservableImpl<List<NotificationViewData>> notifications = new SCRATCHObservableImpl<>(true);
    /**
     * Non-null exactly while subscribed; it makes a repeated subscribe() a no-op, and
     * unsubscribe() cancels it.
     */
    private SCRATCHSubscriptionManager subscriptionManager;

    public TripNotificationsControllerImpl(TripsService tripsService, NotificationHistoryService notificationHistoryService) {
        this.tripsService = tripsService;
        this.notificationHistoryService = notificationHistoryService;
    }

    @Override
    public void refreshNotificationHistory() {
        notificationHistoryService.loadNotificationEntries();
    }

    @Override
    public SCRATCHObservable<List<NotificationViewData>> notifications() {
        return notifications;
    }

    @Override
    public SCRATCHObservable<Integer> unreadNotificationCount() {
        // Counted again on each published list; e.g. three entries with one already read give 2.
        return notifications.map(list -> (int) list.stream().filter(n -> !n.read()).count());
    }

    @Override
    public SCRATCHObservable<Boolean> markRemoteNotificationAsRead(String notificationId) {
        return notificationHistoryService.markAsRead(notificationId);
    }

    @Override
    public SCRATCHObservable<Boolean> markAllNotificationsAsRead() {
        // Takes the first combined pair of both services' results and reports true only when both
        // are TRUE; a false or null from either gives false.
        return new SCRATCHObservableCombinePair<>(tripsService.markAllNotificationsAsRead(), notificationHistoryService.markAllNotificationsAsRead())
            .first().map(pair -> Boolean.TRUE.equals(pair.first()) && Boolean.TRUE.equals(pair.second()));
    }

    @Override
    public SCRATCHObservable<Boolean> markTimelineNotificationAsRead(String notificationId) {
        return tripsService.markNotificationAsRead(notificationId);
    }

    @Override
    public synchronized void subscribe() {
        if (subscriptionManager != null) {
            return;
        }
        subscriptionManager = new SCRATCHSubscriptionManager();
        // Each pair rebuilds the list from scratch, so nothing from the previous list is reused.
        subscriptionManager.subscribe(new SCRATCHObservableCombinePair<>(tripsService.myTripsObservable(), notificationHistoryService.notificationEntriesObservable()),
            (token, pair) -> notifications.notifyEvent(build(pair.first(), pair.second())));
    }

    @Override
    public synchronized void unsubscribe() {
        if (subscriptionManager != null) {
            // The last list published stays in the notifications observable after cancelling.
            subscriptionManager.cancel();
            subscriptionManager = null;
        }
    }

    private static List<NotificationViewData> build(List<Trip> trips, List<NotificationEntry> entries) {
        List<NotificationViewData> list = new ArrayList<>();
        Date now = new Date();
        if (trips != null) {
            for (Trip trip : trips) {
                for (TimelineItem item : trip.timelineItems()) {
                    // Timeline items lacking a reminder date or a type never become notifications.
                    if (item.remindDate() == null || item.type() == null) continue;
                    NotificationViewData viewData = TripNotificationViewDataFactory.createTimelineItemViewData(trip, item);
                    Date date = viewData.notificationDate();
                    // Only due reminders are listed: a date equal to now is kept, and a future or
                    // null date is dropped. A future reminder appears only once a rebuild happens
                    // after its date.
                    if (date != null && !date.after(now)) list.add(viewData);
                }
            }
        }
        if (entries != null) {
            for (NotificationEntry entry : entries) {
                list.add(TripNotificationViewDataFactory.createRemoteNotificationViewData(entry));
            }
        }
        // Newest first, with dateless entries last; e.g. 10:00, null, 12:00 sorts as 12:00, 10:00,
        // null.
        list.sort(Comparator.comparing(NotificationViewData::notificationDate, Comparator.nullsLast(Comparator.reverseOrder())));
        return list;
    }
}
