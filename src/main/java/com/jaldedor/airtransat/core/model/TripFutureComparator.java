/*
 * Orders trips by parsed departure takeoff date, earliest first, and returns 0 when the dates are
 * equal. A null date on either trip throws NullPointerException.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

import javax.annotation.Nonnull;

public class TripFutureComparator implements Comparator<Trip>, Serializable {

	public int compare(@Nonnull Trip trip1, @Nonnull Trip trip2) {
		Date tripDepartureTakeoffDate1 = trip1.parsedDepartureTakeoffDate();
		Date tripDepartureTakeoffDate2 = trip2.parsedDepartureTakeoffDate();

		if (tripDepartureTakeoffDate1.before(tripDepartureTakeoffDate2)) {
			return -1;

		} else if (tripDepartureTakeoffDate1.after(tripDepartureTakeoffDate2)) {
			return 1;

		} else {
			return 0;
		}
	}
}
