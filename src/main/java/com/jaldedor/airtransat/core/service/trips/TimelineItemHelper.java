/*
 * Decides which display section each timeline item of a trip belongs to, and orders the trip's
 * list to match. Items whose type is in the fixed custom list are first marked with the CUSTOM
 * section. sortTimelineItems later takes every CUSTOM-section item out, sorts those by date and
 * reinserts each into BEFORE_TRIP, DEPARTURE_FLIGHT, DURING_STAY_AT or RETURN_FLIGHT. It picks the
 * section by comparing the item's start date with the trip's departure takeoff, departure landing
 * and return takeoff dates. refreshCustomTimelineItemCategory applies the same date rules to one
 * item without reordering anything. Items are cast to TimelineItemImpl and trips to TripImpl to
 * change them.
 */
package com.jaldedor.airtransat.core.service.trips;

import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.logging.SCRATCHLogLevel;
import com.dralanor.scratch.core.logging.SCRATCHLogger;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemType;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemViewData;
import com.jaldedor.airtransat.core.model.TimelineItem;
import com.jaldedor.airtransat.core.model.TimelineItemComparator;
import com.jaldedor.airtransat.core.model.TimelineItemDateComparator;
import com.jaldedor.airtransat.core.model.TimelineItemImpl;
import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripImpl;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;
import com.jaldedor.airtransat.core.utils.JaldedorDateParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class TimelineItemHelper {
    /**
     * Unmodifiable list of the types a user can add as custom items; membership decides whether an
     * item is marked CUSTOM here and whether refreshCustomTimelineItemCategory re-sections it by
     * date.
     */
    private static final List<TimelineItemType> CUSTOM_ITEM_TYPES = Collections.unmodifiableList(Arrays.asList(TimelineItemType.MUSEUM, TimelineItemType.FOOD, TimelineItemType.SPA,
            TimelineItemType.SHOPPING, TimelineItemType.BEACH, TimelineItemType.GOLF, TimelineItemType.FRIENDS,
            TimelineItemType.TOURISM, TimelineItemType.OTHER));

    /**
     * Hands back the same unmodifiable list on every call, so callers cannot add types through it.
     */
    public static List<TimelineItemType> allCustomsTimelineItemTypes() {
        return CUSTOM_ITEM_TYPES;
    }

    public static void applyCustomItemType(TimelineItem timelineItem) {
        // Only custom types get their section changed; any other item keeps the section it already
        // has.
        if (CUSTOM_ITEM_TYPES.contains(timelineItem.type())) {
            ((TimelineItemImpl) timelineItem).setTimelineSection(TimelineItemViewData.TimelineSection.CUSTOM);
        }
    }

    /**
     * For example, "Departure" and "CUN" give "Departure - CUN", while an empty or null second
     * argument gives just "Departure".
     */
    public static String formatFlightSectionLabel(String originLabelText, String airlineOrDestinationAirport) {
        StringBuilder timelineItemSection = new StringBuilder(originLabelText);

        if (SCRATCHStringUtils.isNotEmpty(airlineOrDestinationAirport)) {
            timelineItemSection.append(" - ").append(airlineOrDestinationAirport);
        }

        return timelineItemSection.toString();
    }

    public static void sortTimelineItems(Trip trip) {
        TripImpl tripImpl = (TripImpl) trip;
        // Works on a copy, so the trip's own list only changes when setTimelineItems replaces it
        // at the end.
        List<TimelineItem> timelineItems = new ArrayList<>(tripImpl.timelineItems());
        List<TimelineItem> customTimelineItems = new ArrayList<>();

        // The three boundary dates are parsed once; the trip's arrivalTakeoffDate serves as the
        // return takeoff boundary.
        Date departureTakeOffDate = JaldedorDateParser.toDate(trip.departureTakeoffDate());
        Date departureLandingDate = JaldedorDateParser.toDate(trip.departureLandingDate());
        Date returnTakeOffDate = JaldedorDateParser.toDate(trip.arrivalTakeoffDate());

        for (Iterator<TimelineItem> iterator = timelineItems.iterator(); iterator.hasNext(); ) {
            TimelineItem timelineItem = iterator.next();

            // CUSTOM items are moved aside through the iterator, because removing through the list
            // while iterating would throw ConcurrentModificationException.
            if (timelineItem.timelineSection() == TimelineItemViewData.TimelineSection.CUSTOM) {
                customTimelineItems.add(timelineItem);
                iterator.remove();
            }

            // Shuttles are shown in the departure flight section
            if (timelineItem.type() == TimelineItemType.SHUTTLE && timelineItem instanceof TimelineItemImpl) {
                ((TimelineItemImpl) timelineItem).setTimelineSection(TimelineItemViewData.TimelineSection.DEPARTURE_FLIGHT);
            }
        }

        // Custom items are placed in date order, and the position searches below scan the other
        // items in the order set by TimelineItemComparator.
        Collections.sort(customTimelineItems, new TimelineItemDateComparator());
        Collections.sort(timelineItems, new TimelineItemComparator());

        for (TimelineItem timelineItem : customTimelineItems) {
            // Checks run in this order, so an item goes to the first section whose boundary date
            // its start date falls strictly before.
            if (isBeforeTrip(timelineItem, departureTakeOffDate)) {
                int position = getCustomItemBeforeTripPosition(timelineItems);
                // -1 means every remaining item is BEFORE_TRIP (or the list is empty), so the item
                // is appended at the end.
                if (position == -1) {
                    position = timelineItems.size();
                }

                if (position != -1) {
                    ((TimelineItemImpl) timelineItem).setTimelineSection(TimelineItemViewData.TimelineSection.BEFORE_TRIP);
                    // The section is set before insertion, so the next search skips past this
                    // item; with dates sorted, custom BEFORE_TRIP items stay in date order.
                    timelineItems.add(position, timelineItem);
                }
            } else if (isDuringDepartureFlight(timelineItem, departureLandingDate)) {
                // This is the first index that is not BEFORE_TRIP, so the item goes at the head of
                // the departure flight items, ahead of any custom item already put there.
                int position = getCustomItemDepartureFlightPosition(timelineItems);
                if (position == -1) {
                    position = timelineItems.size();
                }

                if (position != -1) {
                    ((TimelineItemImpl) timelineItem).setTimelineSection(TimelineItemViewData.TimelineSection.DEPARTURE_FLIGHT);
                    timelineItems.add(position, timelineItem);
                }
            } else if (isDuringTrip(timelineItem, returnTakeOffDate)) {
                // Lands after the before-trip items, the departure flight items and any hotel
                // items at the front of the list.
                int position = getCustomItemDuringTripPosition(timelineItems);
                if (position == -1) {
                    position = timelineItems.size();
                }

                if (position != -1) {
                    ((TimelineItemImpl) timelineItem).setTimelineSection(TimelineItemViewData.TimelineSection.DURING_STAY_AT);
                    timelineItems.add(position, timelineItem);
                }
            } else {
                ((TimelineItemImpl) timelineItem).setTimelineSection(TimelineItemViewData.TimelineSection.RETURN_FLIGHT);
                timelineItems.add(timelineItem);
            }
        }

        tripImpl.setTimelineItems(timelineItems);
    }

    /**
     * Returns a new list of newCopy results; the CUSTOM section is set on those objects, not on
     * the items passed in.
     */
    public static List<TimelineItem> cloneWithCustomCategory(List<TimelineItem> timelineItems) {
        List<TimelineItem> clonedItems = new ArrayList<>();
        for (TimelineItem timelineItem : timelineItems) {
            final TimelineItemImpl copy = ((TimelineItemImpl) timelineItem).newCopy();
            applyCustomItemType(copy);
            clonedItems.add(copy);
        }
        return clonedItems;
    }

    /**
     * Each call reparses the trip's three dates, once per item.
     */
    public static void refreshCustomTimelineItemsCategory(Trip trip, List<TimelineItem> timelineItems, DateFormatterService dateFormatterService) {
        for (TimelineItem timelineItem: timelineItems) {
            refreshCustomTimelineItemCategory(trip, timelineItem, dateFormatterService);
        }
    }

    public static void refreshCustomTimelineItemCategory(Trip trip, TimelineItem timelineItem, DateFormatterService dateFormatterService) {
        Date departureTakeOffDate = JaldedorDateParser.toDate(trip.departureTakeoffDate());
        Date departureLandingDate = JaldedorDateParser.toDate(trip.departureLandingDate());
        Date returnTakeOffDate = JaldedorDateParser.toDate(trip.arrivalTakeoffDate());

        // Items whose type is not custom are left unchanged.
        if (allCustomsTimelineItemTypes().contains(timelineItem.type())) {
            final TimelineItemImpl timelineItemImpl = (TimelineItemImpl)timelineItem;
            if (isBeforeTrip(timelineItemImpl, departureTakeOffDate)) {
                timelineItemImpl.setTimelineSection(TimelineItemViewData.TimelineSection.BEFORE_TRIP);
            } else if (isDuringDepartureFlight(timelineItemImpl, departureLandingDate)) {
                timelineItemImpl.setTimelineSection(TimelineItemViewData.TimelineSection.DEPARTURE_FLIGHT);
            } else if (isDuringTrip(timelineItemImpl, returnTakeOffDate)) {
                timelineItemImpl.setTimelineSection(TimelineItemViewData.TimelineSection.DURING_STAY_AT);
            } else {
                timelineItemImpl.setTimelineSection(TimelineItemViewData.TimelineSection.RETURN_FLIGHT);
            }
        }
    }

    /**
     * True only when the start date is non-empty, parses, and is strictly before the given date;
     * on a parse failure it logs the raw string and returns false.
     */
    private static boolean isDuringTrip(TimelineItem timelineItem, Date date) {
        if (SCRATCHStringUtils.isNotEmpty(timelineItem.startDate())) {
            try {
                return JaldedorDateParser.toDate(timelineItem.startDate()).before(date);
            } catch (Exception e) {
                SCRATCHLogger.log(SCRATCHLogLevel.ERROR, "Error parsing date : " + timelineItem.startDate());
                return false;
            }
        }

        return false;
    }

    /**
     * Same test as isDuringTrip; callers pass the departure landing date as the boundary.
     */
    private static boolean isDuringDepartureFlight(TimelineItem timelineItem, Date date) {
        if (SCRATCHStringUtils.isNotEmpty(timelineItem.startDate())) {
            try {
                return JaldedorDateParser.toDate(timelineItem.startDate()).before(date);
            } catch (Exception e) {
                SCRATCHLogger.log(SCRATCHLogLevel.ERROR, "Error parsing date : " + timelineItem.startDate());
                return false;
            }
        }

        return false;
    }

    /**
     * Same test again; callers pass the departure takeoff date, the earliest boundary, so it is
     * checked first.
     */
    private static boolean isBeforeTrip(TimelineItem timelineItem, Date date) {
        if (SCRATCHStringUtils.isNotEmpty(timelineItem.startDate())) {
            try {
                return JaldedorDateParser.toDate(timelineItem.startDate()).before(date);
            } catch (Exception e) {
                SCRATCHLogger.log(SCRATCHLogLevel.ERROR, "Error parsing date : " + timelineItem.startDate());
                return false;
            }
        }

        return false;
    }

    /**
     * Finds the first item that is neither BEFORE_TRIP nor DEPARTURE_FLIGHT nor of HOTEL type; for
     * sections [BEFORE_TRIP, DEPARTURE_FLIGHT, hotel item, other] it returns 3.
     */
    private static int getCustomItemDuringTripPosition(List<TimelineItem> timelineItems) {
        for (int i = 0; i < timelineItems.size(); i++) {
            if (timelineItems.get(i).timelineSection() != TimelineItemViewData.TimelineSection.BEFORE_TRIP
                    && timelineItems.get(i).timelineSection() != TimelineItemViewData.TimelineSection.DEPARTURE_FLIGHT
                    && timelineItems.get(i).type() != TimelineItemType.HOTEL) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Finds the first non-BEFORE_TRIP index; for [BEFORE_TRIP, BEFORE_TRIP, DEPARTURE_FLIGHT] it
     * returns 2, and for an empty list it returns -1.
     */
    private static int getCustomItemDepartureFlightPosition(List<TimelineItem> timelineItems) {
        for (int i = 0; i < timelineItems.size(); i++) {
            if (timelineItems.get(i).timelineSection() != TimelineItemViewData.TimelineSection.BEFORE_TRIP) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Same search as the departure flight position: it finds the end of the leading BEFORE_TRIP
     * run, so new before-trip items follow the existing ones.
     */
    private static int getCustomItemBeforeTripPosition(List<TimelineItem> timelineItems) {
        for (int i = 0; i < timelineItems.size(); i++) {
            if (timelineItems.get(i).timelineSection() != TimelineItemViewData.TimelineSection.BEFORE_TRIP) {
                return i;
            }
        }

        return -1;
    }
}
