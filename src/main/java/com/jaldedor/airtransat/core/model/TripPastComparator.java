/*
 * Orders trips by parsed departure takeoff date, latest first. If trip A departs before trip B,
 * compare(A, B) returns 1, so B sorts ahead of A; equal dates return 0.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

import javax.annotation.Nonnull;

public class TripPastComparator implements Comparator<Trip>, Serializable {
    @Override
    public int compare(@Nonnull Trip t1, @Nonnull Trip t2) {
        final Date date1 = t1.parsedDepartureTakeoffDate();
        final Date date2 = t2.parsedDepartureTakeoffDate();

        if (date1.before(date2)) {
            return 1;
        } else if (date1.after(date2)) {
            return -1;
        }

        return 0;
    }
}
