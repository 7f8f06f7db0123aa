/*
 * Serializes AirportImpl into an Android Parcel field by field, reading and assigning its
 * package-private fields directly. Like the Airport wrapper, it keys each instance in an
 * IdentityCollection, so a reference repeated within one parcel is written once and restored as
 * the same object. write and read must keep an identical field order; a change to one has to be
 * mirrored in the other, or every later field is read out of step.
 */
package com.jaldedor.airtransat.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AirportImpl$$Parcelable implements Parcelable, ParcelWrapper<AirportImpl>
 {

    private AirportImpl airportImpl;

    public AirportImpl$$Parcelable(AirportImpl airportImpl$$2) {
        this.airportImpl = airportImpl$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(airportImpl, parcel$$4, flags, new IdentityCollection());
    }

    public static void write(AirportImpl airportImpl$$3, Parcel parcel$$5, int flags$$1, IdentityCollection identityMap$$2) {
        int identity$$3 = identityMap$$2 .getKey(airportImpl$$3);
        if (identity$$3 != - 1) {
            parcel$$5 .writeInt(identity$$3);
        } else {
            int identity$$4 = identityMap$$2 .put(airportImpl$$3);
            parcel$$5 .writeInt(identity$$4);
            // Wire order is code, city, timezone, latitude, name, longitude, which read consumes
            // in exactly this order. city goes through Java serialization rather than a parcel
            // layout of its own.
            parcel$$5 .writeString(airportImpl$$3 .code);
            parcel$$5 .writeSerializable(airportImpl$$3 .city);
            parcel$$5 .writeString(airportImpl$$3 .timezone);
            // A nullable Double is written behind a flag int: latitude 45.5 becomes 1 followed by
            // 45.5, while null becomes just -1 with no double after it.
            if ((airportImpl$$3 .latitude) == null) {
                parcel$$5 .writeInt(- 1);
            } else {
                parcel$$5 .writeInt(1);
                parcel$$5 .writeDouble(airportImpl$$3 .latitude);
            }
            parcel$$5 .writeString(airportImpl$$3 .name);
            if ((airportImpl$$3 .longitude) == null) {
                parcel$$5 .writeInt(- 1);
            } else {
                parcel$$5 .writeInt(1);
                parcel$$5 .writeDouble(airportImpl$$3 .longitude);
            }
        }
    }

    @Override
    public AirportImpl getParcel() {
        return airportImpl;
    }

    /**
     * For an unseen key, a slot is reserved and the empty instance is registered there before any
     * field is read; once all fields are set, the instance is stored again under the key read from
     * the parcel. A known key that is still reserved signals an instance loop and throws.
     */
    public static AirportImpl read(Parcel parcel$$6, IdentityCollection identityMap$$3) {
        int identity$$5 = parcel$$6 .readInt();
        if (identityMap$$3 .containsKey(identity$$5)) {
            if (identityMap$$3 .isReserved(identity$$5)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((AirportImpl) identityMap$$3 .get(identity$$5));
        } else {
            int identity$$6 = identityMap$$3 .reserve();
            AirportImpl instance$$0 = new AirportImpl();
            identityMap$$3 .put(identity$$6, instance$$0);
            instance$$0 .code = parcel$$6 .readString();
            instance$$0 .city = ((City)parcel$$6 .readSerializable());
            instance$$0 .timezone = parcel$$6 .readString();
            // Any negative flag means null and no double is read, which matches the -1 written for
            // a null coordinate.
            if ((parcel$$6 .readInt()) < 0) {
                instance$$0 .latitude = null;
            } else {
                instance$$0 .latitude = parcel$$6 .readDouble();
            }
            instance$$0 .name = parcel$$6 .readString();
            if ((parcel$$6 .readInt()) < 0) {
                instance$$0 .longitude = null;
            } else {
                instance$$0 .longitude = parcel$$6 .readDouble();
            }
            identityMap$$3 .put(identity$$5, instance$$0);
            return instance$$0;
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    public static final Parcelable.Creator<AirportImpl$$Parcelable> CREATOR = new Parcelable.Creator<AirportImpl$$Parcelable>() {


        @Override
        public AirportImpl$$Parcelable[] newArray(int size) {
            return new AirportImpl$$Parcelable[size] ;
        }

        @Override
        public AirportImpl$$Parcelable createFromParcel(Parcel parcel$$7) {
            return new AirportImpl$$Parcelable(read(parcel$$7, new IdentityCollection()));
        }

    };

}
