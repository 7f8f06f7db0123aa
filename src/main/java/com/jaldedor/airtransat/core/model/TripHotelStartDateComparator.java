/*
 * Orders TripHotel values by start date, as parsed by JaldedorDateParser, so hotels can be sorted
 * by date.
 */
package com.jaldedor.airtransat.core.model;

import com.jaldedor.airtransat.core.utils.JaldedorDateParser;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

import javax.annotation.Nonnull;

public class TripHotelStartDateComparator implements Comparator<TripHotel>, Serializable {

    @Override
    public int compare(@Nonnull TripHotel hotel, @Nonnull TripHotel otherHotel) {
        Date hotelDate = JaldedorDateParser.toDate(hotel.startDate());
        Date otherHotelDate = JaldedorDateParser.toDate(otherHotel.startDate());
        // Hotels whose start date does not parse to a Date sort after those that do.
        if (hotelDate != null && otherHotelDate != null) {
            return hotelDate.compareTo(otherHotelDate);
        }
        if (hotelDate == null && otherHotelDate == null) {
            return 0;
        }
        // Exactly one date is null here. If hotel's date failed to parse, it returns 1 and places
        // hotel after otherHotel; otherwise it returns -1.
        return hotelDate == null ? 1 : -1;

    }
}
