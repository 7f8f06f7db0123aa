/*
 * Lets a Flight travel through an Android Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, and the static write and read pair puts an integer identity key before the
 * body. An object met again in the same pass is therefore sent as its key alone. The body is
 * handled by Flight$$ParcelerConverter, which nests a FlightImpl parcelable.
 */
package com.jaldedor.airtransat.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Flight$$Parcelable implements Parcelable, ParcelWrapper<Flight> {

    private Flight flight$$0;

    public Flight$$Parcelable(Flight flight$$2) {
        flight$$0 = flight$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(flight$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(Flight flight$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        // getKey gives -1 for an object not yet written in this pass; otherwise only the earlier
        // key is written, as a back-reference.
        int key$$1 = identityMap$$1.getKey(flight$$1);
        if (key$$1 != -1) {
            parcel$$3.writeInt(key$$1);
        } else {
            parcel$$3.writeInt(identityMap$$1.put(flight$$1));
            new Flight$$ParcelerConverter().toParcel(flight$$1, parcel$$3);
        }
    }

    @Override
    public Flight getParcel() {
        return flight$$0;
    }

    public static final Parcelable.Creator<Flight$$Parcelable> CREATOR = new Creator<Flight$$Parcelable>() {


        @Override
        public Flight$$Parcelable[] newArray(int size$$0) {
            return new Flight$$Parcelable[size$$0];
        }

        @Override
        public Flight$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new Flight$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

    };

    public static Flight read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
        int id$$0 = parcel$$1.readInt();
        if (identityMap$$0.containsKey(id$$0)) {
            // A reserved id has no finished object behind it, so a loop is reported instead of
            // returning that object.
            if (identityMap$$0.isReserved(id$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Flight) identityMap$$0.get(id$$0);
        } else {
            // The new instance is registered only after the converter returns, under the id read
            // from the parcel, so later back-references to that id resolve to it.
            Flight flight$$2 = new Flight$$ParcelerConverter().fromParcel(parcel$$1);
            identityMap$$0.put(id$$0, flight$$2);
            return flight$$2;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
