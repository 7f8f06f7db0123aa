/*
 * Orders destination view data for display by chaining the two destination comparators.
 */
package com.jaldedor.airtransat.core.utils;

import com.jaldedor.airtransat.core.controller.viewdata.DestinationViewData;
import com.jaldedor.airtransat.core.model.DestinationCityComparator;
import com.jaldedor.airtransat.core.model.DestinationComparator;

import java.util.ArrayList;
import java.util.List;

public final class DestinationHelper {
    private DestinationHelper() {
    }

    /** A sorted copy: by section and country (DestinationComparator), then by city name. */
    public static List<DestinationViewData> sortDestinationViewDatas(List<DestinationViewData> destinations) {
        // Sorts a copy, so the caller's list is left unchanged and may even be unmodifiable.
        List<DestinationViewData> sorted = new ArrayList<>(destinations);
        // The city comparator only breaks ties left by the first comparator.
        sorted.sort(new DestinationComparator().thenComparing(new DestinationCityComparator()));
        return sorted;
    }
}
