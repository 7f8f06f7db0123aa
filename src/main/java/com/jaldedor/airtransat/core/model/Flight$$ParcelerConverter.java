/*
 * Writes a Flight as a nested FlightImpl parcelable and reads it back, casting the unwrapped value
 * to FlightImpl; FlightImpl's class loader is used to resolve the nested parcelable.
 */
package com.jaldedor.airtransat.core.model;

import android.os.Parcel;

import org.parceler.Parcels;
import org.parceler.TypeRangeParcelConverter;

public class Flight$$ParcelerConverter implements TypeRangeParcelConverter<Flight, FlightImpl> {

    @Override
    public void toParcel(Flight flight$$1, Parcel parcel$$1) {
        parcel$$1.writeParcelable(Parcels.wrap(FlightImpl.class, flight$$1), 0);
    }

    @Override
    public FlightImpl fromParcel(Parcel parcel$$0) {
        return (FlightImpl) Parcels.unwrap(parcel$$0.readParcelable(FlightImpl.class.getClassLoader()));
    }

}
