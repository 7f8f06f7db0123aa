/*
 * Orders trip flights by departure time. Each flight's zoned departure date is converted to a UTC
 * Date through the injected DateFormatterService, and the two Dates are then compared, with
 * undated flights placed last.
 */
package com.jaldedor.airtransat.core.controller.viewdata.comparator;

import com.jaldedor.airtransat.core.controller.viewdata.TripFlightViewData;
import com.jaldedor.airtransat.core.service.formatting.DateFormatterService;

import java.util.Comparator;
import java.util.Date;

import javax.annotation.Nonnull;

public class TripFlightViewDataComparator implements Comparator<TripFlightViewData> {
    @Nonnull
    private final DateFormatterService dateFormatterService;

    public TripFlightViewDataComparator(@Nonnull DateFormatterService dateFormatterService) {
        this.dateFormatterService = dateFormatterService;
    }

    @Override
    public int compare(TripFlightViewData o1, TripFlightViewData o2) {
        // The conversion runs again on every call, so a sort converts the same flight many times.
        // A null result here falls into the branch below.
        Date d1 = dateFormatterService.convertToUtcDateWithSeconds(o1.departureZonedDate());
        Date d2 = dateFormatterService.convertToUtcDateWithSeconds(o2.departureZonedDate());

        // A flight with no departure date sorts after every dated flight; flights with no
        // departure date compare equal to each other.
        if (d1 == null || d2 == null) {
            return d1 == null ? (d2 == null ? 0 : 1) : -1;
        }
        if (d1.equals(d2)) {
            return 0;
        }

        // Earlier departures sort first: a 08:00 departure against a 09:30 one gives -1.
        return d1.before(d2) ? -1 : 1;
    }
}
