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
        // If either start date does not parse to a Date, the two hotels compare as equal.
        if (hotelDate != null && otherHotelDate != null) {
            return hotelDate.compareTo(otherHotelDate);
        }
        return 0;

    }
}
