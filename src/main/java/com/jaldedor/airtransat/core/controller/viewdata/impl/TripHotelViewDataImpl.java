/*
 * Presents a booked hotel, preferring the full Hotel record and falling back to the booking's
 * TripHotel when no Hotel was given. With a Hotel, every detail comes from it. Without one, the
 * name comes from the booking and the address becomes "city, country". Phone, email, image, info
 * page and description are then null, and the star rating is 0.0. The class holds no service
 * fields.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.CoreScope;
import com.jaldedor.airtransat.core.controller.viewdata.TripHotelViewData;
import com.jaldedor.airtransat.core.model.Hotel;
import com.jaldedor.airtransat.core.model.TripHotel;

import java.io.IOException;
import java.io.ObjectInputStream;

public class TripHotelViewDataImpl implements TripHotelViewData {

    private TripHotel tripHotel;

    private Hotel hotel;

    /**
     * hotel may be null and selects the fallback path in every detail getter; no injection runs
     * here.
     */
    public TripHotelViewDataImpl(TripHotel tripHotel, Hotel hotel) {

        this.tripHotel = tripHotel;
        this.hotel = hotel;
    }

    @Override
    public Hotel hotel() {
        return this.hotel;
    }

    @Override
    public String name() {

        if (this.hotel != null) {
            return this.hotel.name();
        } else {
            return tripHotel.name();
        }
    }

    @Override
    public String phone() {

        if (this.hotel != null) {
            return this.hotel.phone();
        } else {
            return null;
        }
    }

    @Override
    public String email() {

        if (this.hotel != null) {
            return this.hotel.email();
        } else {
            return null;
        }
    }

    @Override
    public String address() {

        if (this.hotel != null) {
            return this.hotel.address();
        } else {
            // City "Paris" and country "France" give "Paris, France"; a null part is written as
            // "null" by string concatenation.
            return tripHotel.city() + ", " + tripHotel.country();
        }
    }

    @Override
    public String teaserImage() {

        if (this.hotel != null) {
            return this.hotel.teaserImage();
        } else {
            return null;
        }
    }

    @Override
    public String infoPage() {

        if (this.hotel != null) {
            return this.hotel.infoPage();
        } else {
            return null;
        }
    }

    @Override
    public String description() {

        if (this.hotel != null) {
            return this.hotel.description();
        } else {
            return null;
        }
    }

    @Override
    public double starRating() {

        if (this.hotel != null) {
            return this.hotel.starRating();
        } else {
            // Without a Hotel record the rating reads as 0.0, so callers cannot tell it apart from
            // a real zero rating.
            return 0.0;
        }
    }

    public int hotelDestinationId() {
        // Always reads from the booking, even when a Hotel record is present.
        return tripHotel.hotelDestinationId();
    }

    @Override
    public TripHotel tripHotel() {
        return tripHotel;
    }

    /**
     * Restores both references, then runs CoreScope injection, whose injector for this class
     * assigns nothing.
     */
    private void readObject(ObjectInputStream inStream) throws ClassNotFoundException, IOException {

        inStream.defaultReadObject();

        CoreScope.get().inject(this);
    }
}
