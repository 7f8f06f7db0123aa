/*
 * Wraps an Airport so it can travel in an Android Parcel, leaving the field layout to
 * Airport$$ParcelerConverter. An IdentityCollection tracks the objects already written or read in
 * one pass, so a repeated instance is written as just its integer key and read back as the same
 * object.
 */
package com.jaldedor.airtransat.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Airport$$Parcelable implements Parcelable, ParcelWrapper<Airport>
 {

    private Airport airport;

    public Airport$$Parcelable(Airport airport$$0) {
        this.airport = airport$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(airport, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The first time an airport is seen it gets a new key, the key is written, and then the
     * converter writes the body; a later occurrence, for which getKey returns something other than
     * -1, writes only that key.
     */
    public static void write(Airport airport$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0 .getKey(airport$$1);
        if (identity$$0 != - 1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            int identity$$1 = identityMap$$0 .put(airport$$1);
            parcel$$1 .writeInt(identity$$1);
            new Airport$$ParcelerConverter().toParcel(airport$$1, parcel$$1);
        }
    }

    @Override
    public Airport getParcel() {
        return airport;
    }

    /**
     * A known key returns the stored object, unless that key is still reserved because its object
     * is mid-construction, which throws; an unknown key reads the body through the converter and
     * stores it under that key.
     */
    public static Airport read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$2)) {
            if (identityMap$$1 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Airport) identityMap$$1 .get(identity$$2));
        } else {
            AirportImpl airportImpl$$0 = new Airport$$ParcelerConverter().fromParcel(parcel$$2);
            identityMap$$1 .put(identity$$2, airportImpl$$0);
            return airportImpl$$0;
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    /**
     * Each createFromParcel starts with a fresh identity map, so keys only have meaning within one
     * parcel.
     */
    public static final Parcelable.Creator<Airport$$Parcelable> CREATOR = new Parcelable.Creator<Airport$$Parcelable>() {


        @Override
        public Airport$$Parcelable[] newArray(int size) {
            return new Airport$$Parcelable[size] ;
        }

        @Override
        public Airport$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new Airport$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

    };

}
