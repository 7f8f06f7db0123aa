/*
 * Recomputes the full set of local notification payloads whenever the trip list or the remote
 * notification setting changes, and passes the result to NotificationSchedulerService. initialize
 * subscribes to a pair that combines the two observables, and each emission runs
 * updateScheduledNotifications, which walks every trip's timeline items. scheduleFromReminderDate
 * turns each item that has a remind date into one payload, or into seven daily payloads for
 * recurring items. Payloads are filtered by the start date derived from the remote setting and by
 * the item's state. The whole list is rebuilt from scratch on each emission.
 */
package com.jaldedor.airtransat.core.service.notifications.impl;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.dralanor.scratch.core.event.SCRATCHObservableCombinePair;
import com.dralanor.scratch.core.logging.SCRATCHLogger;
import com.jaldedor.airtransat.core.model.LocalNotificationPayload;
import com.jaldedor.airtransat.core.model.LocalNotificationPayloadImpl;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripDestinationRepresentativePair;
import com.jaldedor.airtransat.core.service.config.RemoteConfigService;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;
import com.jaldedor.airtransat.core.service.notifications.NotificationSchedulerService;
import com.jaldedor.airtransat.core.service.notifications.NotificationsService;
import com.jaldedor.airtransat.core.service.trips.TripDestinationRepresentativeService;
import com.jaldedor.airtransat.core.utils.NotificationsUtils;
import com.jaldedor.airtransat.core.utils.ReminderDeliveryHelper;
import com.jaldedor.airtransat.core.utils.JaldedorDateParser;
import com.jaldedor.airtransat.core.utils.TripHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NotificationsServiceImpl implements NotificationsService {
    /**
     * Number of daily payloads created for an item flagged notificationRecurring; other items get
     * one.
     */
    private static final int TOTAL_RECURRING_DAYS = 7;

    private final SCRATCHDateProvider dateProvider;
    private final DateFormatterService dateFormatterService;
    private final NotificationSchedulerService notificationSchedulerService;
    /**
     * Pairs the latest trip list with the remote setting value; it is created in the constructor,
     * but nothing is computed until initialize subscribes to it.
     */
    private final SCRATCHObservableCombinePair<List<TripDestinationRepresentativePair>, String> combinePair;

    NotificationsServiceImpl(
        SCRATCHDateProvider dateProvider,
        NotificationSchedulerService notificationSchedulerService,
        TripDestinationRepresentativeService tripDestinationRepresentativeService,
        RemoteConfigService remoteConfigService,
        DateFormatterService dateFormatterService) {
        this.dateProvider = dateProvider;
        this.notificationSchedulerService = notificationSchedulerService;
        this.dateFormatterService = dateFormatterService;
        combinePair = new SCRATCHObservableCombinePair<>(
            tripDestinationRepresentativeService.getTripDestinationRepresentativeListObservable(),
            remoteConfigService.localNotificationEnabledAtObservable()
        );
    }

    /**
     * Builds one list of payloads for all trips and hands it over in a single
     * scheduleNotifications call.
     */
    private void updateScheduledNotifications(List<TripDestinationRepresentativePair> trips, Date localNotificationsStartDate) {
        List<LocalNotificationPayload> scheduledNotifications = new ArrayList<>();

        List<Trip> scheduledTrips = new ArrayList<>();

        // A null or empty trip list still reaches the scheduler below, as two empty lists.
        if (SCRATCHCollectionUtils.isNotEmpty(trips)) {
            for (TripDestinationRepresentativePair pair : trips) {
                Trip trip = pair.trip();
                // Every trip in the input is passed to the scheduler, including trips with no
                // timeline items or no payloads.
                scheduledTrips.add(trip);
                if (trip != null && SCRATCHCollectionUtils.isNotEmpty(trip.timelineItems())) {
                    // One "now" is taken per trip and shared by all of its items and their
                    // recurrences, so they are all compared against the same instant.
                    Date currentDate = dateProvider.now();
                    for (TimelineItem timelineItem : trip.timelineItems()) {
                        // Runs before the remindDate check below, so any change it makes to the
                        // item using the destination representative data is seen by that check.
                        TripHelper.appendRemindDateToTimelineTransfer(dateFormatterService, trip, timelineItem, pair.destinationRepresentativeResponse());

                        // Check if the timeline item has a remind date, and the addition of notifications is enabled
                        if (timelineItem.remindDate() != null) {
                            scheduleFromReminderDateIfNotificationsEnabled(trip, timelineItem, currentDate, scheduledNotifications, localNotificationsStartDate);
                        }
                    }
                }
            }
        }

        notificationSchedulerService.scheduleNotifications(scheduledNotifications, scheduledTrips);
        SCRATCHLogger.d("NotificationsService", "scheduleNotifications size = " + scheduledNotifications.size());
    }

    /**
     * Adds payloads only when NotificationsUtils.canScheduleNotification accepts the parsed remind
     * date against the start date taken from the remote setting.
     */
    private void scheduleFromReminderDateIfNotificationsEnabled(Trip trip, TimelineItem timelineItem, Date currentDate, List<LocalNotificationPayload> scheduledNotifications, Date localNotificationsStartDate) {
        if (NotificationsUtils.canScheduleNotification(JaldedorDateParser.toDate(timelineItem.remindDate()), localNotificationsStartDate)) {
            scheduleFromReminderDate(trip, timelineItem, currentDate, scheduledNotifications);
        }
    }

    private void scheduleFromReminderDate(Trip trip, TimelineItem timelineItem, Date currentDate, List<LocalNotificationPayload> scheduledNotifications) {
        // Recurring items get seven consecutive days; all other items get one.
        int totalDays = timelineItem.notificationRecurring() ? TOTAL_RECURRING_DAYS : 1;

        for (int i = 1; i <= totalDays; i++) {
            Date remindDateParsed = JaldedorDateParser.toDate(timelineItem.remindDate());
            // An unparsable remind date yields no payloads at all, because every iteration parses
            // the same string and skips.
            if (remindDateParsed == null) {
                continue;
            }

            Date remindDateWithDeliveryRange = ReminderDeliveryHelper.getAdjustedReminderDateFromDeliveryRange(remindDateParsed, timelineItem.deliveryRange());
            // Offsets count from the date adjusted for the delivery range. With an adjusted date
            // of day D at 09:00, index 1 is D at 09:00, index 2 is D+1 at 09:00, and so on up to
            // index 7 at D+6.
            Date remindDate = i > 1 ? SCRATCHDateUtils.addDays(remindDateWithDeliveryRange, i -1) : remindDateWithDeliveryRange;

            // recurrenceIndex holds the 1-based day number as a string, from "1" to "7".
            LocalNotificationPayload localNotificationPayload = new LocalNotificationPayloadImpl.Builder()
                .tripId(trip.id())
                .timelineItemId(timelineItem.id())
                .recurrenceIndex(String.valueOf(i))
                .remindDate(remindDate)
                .build();

            // Check if notification meet conditions
            if (remindDate.after(currentDate) && !timelineItem.done() && !timelineItem.archived() && !timelineItem.notificationRead()) {
                // Past dates are dropped, so a recurring item whose first days have already passed
                // keeps only its future days; items that are done, archived or read get none.
                scheduledNotifications.add(localNotificationPayload);
            }
        }
    }

    @Override
    public void initialize() {
        // Each emission of the combined pair reschedules from scratch. value.first() is the trip
        // list, and value.second() is the remote setting string, which is converted to a start
        // date.
        combinePair.subscribe((token, value) -> {
            updateScheduledNotifications(value.first(), NotificationsUtils.localNotificationsStartDate(value.second()));
        });
    }
}
