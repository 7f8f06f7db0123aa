/*
 * Serializable bundle of a trip, one of its hotels and that hotel's room entries, from which a
 * lodging item view model is initialized.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.lodging.item;

import com.jaldedor.airtransat.core.model.Trip;
import com.jaldedor.airtransat.core.model.TripHotel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class LodgingDetailsItemViewModelContext implements Serializable {
    @Nonnull
    public final Trip trip;

    @Nonnull
    public final TripHotel tripHotel;

    @Nonnull
    public final List<TripHotel> tripHotelRooms;

    public LodgingDetailsItemViewModelContext(@Nonnull Trip trip, @Nonnull TripHotel tripHotel, @Nonnull List<TripHotel> tripHotelRooms) {
        this.trip = trip;
        this.tripHotel = tripHotel;
        // Copies the rooms into a new list, so later changes to the caller's list do not show
        // here; passing a null list makes addAll throw a NullPointerException.
        this.tripHotelRooms = new ArrayList<>();

        this.tripHotelRooms.addAll(tripHotelRooms);
    }
}
