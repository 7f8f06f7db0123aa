/*
 * Orders trips by relevance to a reference date and derives reminder dates for transfer items on a
 * trip timeline. Sorting splits trips into current, future and past buckets by their takeoff and
 * landing dates, sorts each bucket with the trip comparators, and concatenates them as current,
 * then future, then past. For shuttle and airport-pickup items, getTransferDate finds the transfer
 * time. appendRemindDateToTimelineTransfer then writes a reminder one day earlier into the item
 * when transfer details are available.
 */
package com.jaldedor.airtransat.core.utils;

import com.dralanor.scratch.core.SCRATCHDateUtils;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemAirportPickupViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemShuttleViewDataImpl;
import com.jaldedor.airtransat.core.controller.viewdata.impl.TimelineItemViewDataFactoryImpl;
import com.jaldedor.airtransat.core.model.DestinationRepresentativesResponse;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.TimelineItemImpl;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripFutureComparator;
import com.jaldedor.airtransat.core.model.TripPastComparator;
import com.jaldedor.airtransat.core.model.TripShuttle;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class TripHelper {

    /**
     * Throws so the helper cannot be instantiated, even reflectively.
     */
    private TripHelper() {
        throw new IllegalStateException("Helper class");
    }

    /**
     * Departure takeoff marks the start of a trip and arrival landing marks its end, falling back
     * to departure landing. A reference exactly equal to either bound matches no branch, so that
     * trip is absent from the result.
     */
    public static List<Trip> tripsSortedByChronologicalPriority(@Nonnull Set<Trip> tripsSet, @Nonnull Date reference) {
        List<Trip> listPast = new ArrayList<>();
        List<Trip> listFuture = new ArrayList<>();
        List<Trip> listCurrent = new ArrayList<>();

        for (Trip trip : tripsSet) {
            Date checkIn = trip.parsedDepartureTakeoffDate();
            Date checkOut = trip.parsedArrivalLandingDate();

            // Some trips may not always have an arrival date
            if (checkOut == null) {
                checkOut = trip.parsedDepartureLandingDate();
            }

            // If any trip is missing a date, we lose the chronological priority feature
            if (checkIn == null || checkOut == null) {
                // Returns every trip in the set's iteration order, discarding any buckets built so
                // far.
                return new ArrayList<>(tripsSet);
            }

            // Currently on-boarded trip
            if (reference.after(checkIn) && reference.before(checkOut)) {
                listCurrent.add(trip);

                // Trip in the future
            } else if (reference.before(checkIn)) {
                listFuture.add(trip);

                // Trip in the past
            } else if (reference.after(checkOut)) {
                listPast.add(trip);
            }
        }

        Collections.sort(listPast, new TripPastComparator());
        Collections.sort(listFuture, new TripFutureComparator());
        // Current trips are also sorted with the future comparator.
        Collections.sort(listCurrent, new TripFutureComparator());

        List<Trip> result = new ArrayList<>();
        result.addAll(listCurrent);
        result.addAll(listFuture);
        result.addAll(listPast);

        return result;
    }

    /**
     * Does nothing if the item already has a reminder, so an existing value is kept. Otherwise a
     * reminder needs available transfer details, a known transfer date and a TimelineItemImpl, the
     * only type given a setter here. It is stored as text in the yyyy-MM-ddTHH:mm:ss shape.
     */
    public static void appendRemindDateToTimelineTransfer(@Nonnull DateFormatterService dateFormatterService, @Nonnull Trip trip, @Nonnull TimelineItem timelineItem, @Nullable DestinationRepresentativesResponse destinationRepresentativesResponse) {
        if (timelineItem.remindDate() != null) {
            return;
        }

        Date transferDate = getTransferDate(dateFormatterService, trip, timelineItem, destinationRepresentativesResponse);
        if (isTransferDetailAvailable(timelineItem, destinationRepresentativesResponse) && transferDate != null && timelineItem instanceof TimelineItemImpl) {

            // The reminder is set for the day before the transfer
            Date remindDate = SCRATCHDateUtils.addDays(transferDate, -1L);

            // Store the formatted remind date in the TimelineItem
            ((TimelineItemImpl) timelineItem).setRemindDate(dateFormatterService.formatDate(remindDate, "yyyy-MM-dd'T'HH:mm:ss"));
        }
    }

    /**
     * Shuttle items look up their shuttle by referenceId in the trip's shuttles and use its start
     * date. Airport pickups use the representatives' pickup time and need a non-null response. Any
     * other type, a missing shuttle or a missing response gives null.
     */
    public static Date getTransferDate(@Nonnull DateFormatterService dateFormatterService, @Nonnull Trip trip, @Nonnull TimelineItem timelineItem, @Nullable DestinationRepresentativesResponse destinationRepresentativesResponse) {
        Date transferDate = null;
        if (timelineItem.type() == TimelineItemType.SHUTTLE) {
            TripShuttle shuttle = TimelineItemViewDataFactoryImpl.getShuttleForId(trip.shuttles(), timelineItem.referenceId());
            if (shuttle != null) {
                transferDate = dateFormatterService.convertToDateWithSeconds(shuttle.startDate());
            }
        } else if (timelineItem.type() == TimelineItemType.AIRPORT_PICKUP && destinationRepresentativesResponse != null) {
            transferDate = dateFormatterService.convertToDateWithSeconds(destinationRepresentativesResponse.pickUpDateTime());
        }
        return transferDate;
    }

    /**
     * Delegates to each view data type's own availability rule; other item types never have
     * details.
     */
    private static boolean isTransferDetailAvailable(@Nonnull TimelineItem timelineItem, @Nullable DestinationRepresentativesResponse destinationRepresentativesResponse) {
        if (timelineItem.type() == TimelineItemType.SHUTTLE) {
            return TimelineItemShuttleViewDataImpl.isDetailAvailable(destinationRepresentativesResponse);
        } else if (timelineItem.type() == TimelineItemType.AIRPORT_PICKUP) {
            return TimelineItemAirportPickupViewDataImpl.isDetailAvailable(destinationRepresentativesResponse);
        } else {
            return false;
        }
    }
}
