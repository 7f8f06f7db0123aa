/*
 * Writes an Airport as a nested parcelable made by Parcels.wrap for AirportImpl, and reads it back
 * by unwrapping it with AirportImpl's class loader and casting the result to AirportImpl.
 */
package com.jaldedor.airtransat.core.model;

import android.os.Parcel;

import org.parceler.Parcels;
import org.parceler.TypeRangeParcelConverter;

public class Airport$$ParcelerConverter
 implements TypeRangeParcelConverter<Airport, AirportImpl> 
 {

    @Override
    public void toParcel(Airport input, Parcel parcel) {
        parcel.writeParcelable(Parcels.wrap(AirportImpl.class, input), 0);
    }

    @Override
    public AirportImpl fromParcel(Parcel parcel) {
        return ((AirportImpl) Parcels.unwrap(parcel.readParcelable(AirportImpl.class.getClassLoader())));
    }

}
