/*
 * Organizes a trip's hotel stays for display. tripHotelsGroupedById buckets stays by hotel
 * destination id, and tripHotelIdsSortedByStartDate turns that map into an id list ordered by each
 * group's first stay. combinedTripHotelAddress builds a one-line address.
 */
package com.jaldedor.airtransat.core.utils;

import com.dralanor.scratch.core.SCRATCHCollectionUtils;
import com.dralanor.scratch.core.SCRATCHJoiner;
import com.jaldedor.airtransat.core.controller.viewdata.TripHotelViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;
import com.jaldedor.airtransat.core.model.TripHotel;
import com.jaldedor.airtransat.core.model.TripHotelStartDateComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public final class TripHotelHelper {

    private TripHotelHelper() {
        throw new IllegalStateException("Helper class");
    }

    /**
     * View data without a hotel is skipped. Within each list, stays keep the order of
     * tripViewData.hotels(). The HashMap gives no order across ids, which is why the ids are
     * sorted separately.
     */
    public static Map<Integer, List<TripHotel>> tripHotelsGroupedById(@Nonnull TripViewData tripViewData) {
        Map<Integer, List<TripHotel>> tripHotelDictionary = new HashMap<>();

        for (TripHotelViewData tripHotelViewData : tripViewData.hotels()) {
            TripHotel tripHotel = tripHotelViewData.tripHotel();

            if (tripHotel == null) {
                continue;
            }

            if (tripHotelDictionary.containsKey(tripHotel.hotelDestinationId())) {
                tripHotelDictionary.get(tripHotel.hotelDestinationId()).add(tripHotel);
            } else {
                List<TripHotel> tripHotels = new ArrayList<>();
                tripHotels.add(tripHotel);
                tripHotelDictionary.put(tripHotel.hotelDestinationId(), tripHotels);
            }
        }

        return tripHotelDictionary;
    }

    public static List<Integer> tripHotelIdsSortedByStartDate(@Nonnull Map<Integer, List<TripHotel>> tripHotelsGroupedById) {
        List<Integer> tripHotelIds = new ArrayList<>();
        List<TripHotel> tripHotels = new ArrayList<>();

        for (Map.Entry<Integer, List<TripHotel>> entry : tripHotelsGroupedById.entrySet()) {
            // Only the first stay of each group stands for the group when sorting, so later stays
            // in the same group do not affect the order. Empty groups contribute no id.
            TripHotel firstTripHotel = SCRATCHCollectionUtils.firstOrNull(entry.getValue());

            if (firstTripHotel != null) {
                tripHotels.add(firstTripHotel);
            }
        }

        Collections.sort(tripHotels, new TripHotelStartDateComparator());

        for (TripHotel tripHotel : tripHotels) {
            tripHotelIds.add(tripHotel.hotelDestinationId());
        }

        return tripHotelIds;
    }

    /**
     * Street lines are joined with " - ", locality parts with ", ", and the two halves with ". ",
     * with each joiner set to skip null and blank values. For example, address1 A1, address3 A3,
     * city C and country K give "A1 - A3. C, K".
     */
    public static String combinedTripHotelAddress(@Nonnull TripHotel tripHotel) {
        String latinPart = SCRATCHJoiner.on(" - ").skipNulls().skipBlanks().join(
                tripHotel.address1(),
                tripHotel.address2(),
                tripHotel.address3()
        );

        String blanquicolPart = SCRATCHJoiner.on(", ").skipNulls().skipBlanks().join(
                tripHotel.city(),
                tripHotel.state(),
                tripHotel.country()
        );

        return SCRATCHJoiner.on(". ").skipNulls().skipBlanks().join(latinPart, blanquicolPart);
    }
}
