/*
 * Writes a FlightImpl into an Android Parcel field by field and reads it back the same way. A
 * parcel is read in sequence with no field names, so read must take the values in exactly the
 * order write puts them. Adding, removing or reordering a field means changing both methods
 * together. Each object is preceded by an identity key from an IdentityCollection, and an object
 * seen earlier in the same pass is written as that key alone. Enums travel as their names, dates
 * as serialized objects, and the nullable Integer as a flag followed by its value.
 */
package com.jaldedor.airtransat.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FlightImpl$$Parcelable implements Parcelable, ParcelWrapper<FlightImpl> {

    private FlightImpl flightImpl$$0;

    public FlightImpl$$Parcelable(FlightImpl flightImpl$$2) {
        flightImpl$$0 = flightImpl$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // A new IdentityCollection is created for each top-level write, so identity keys are
        // shared only within one writeToParcel call.
        write(flightImpl$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(FlightImpl flightImpl$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
        int key$$1 = identityMap$$1.getKey(flightImpl$$1);
        // Already written in this pass, so only the key is written, which lets read return the
        // instance it built earlier.
        if (key$$1 != -1) {
            parcel$$3.writeInt(key$$1);
        } else {
            // put assigns and returns the key, which is written before any field so that read can
            // take it first.
            parcel$$3.writeInt(identityMap$$1.put(flightImpl$$1));
            // Date values go through writeSerializable, which also carries null.
            parcel$$3.writeSerializable(flightImpl$$1.scheduledArrivalDate);
            parcel$$3.writeSerializable(flightImpl$$1.actualArrivalDate);
            // -1 marks a null delay; otherwise a 1 flag is followed by the value, so a delay of 15
            // is written as 1 and then 15.
            if (flightImpl$$1.delayAtArrival == null) {
                parcel$$3.writeInt(-1);
            } else {
                parcel$$3.writeInt(1);
                parcel$$3.writeInt(flightImpl$$1.delayAtArrival);
            }
            // Statuses are stored by constant name, or as null; renaming a FlightStatus constant
            // makes data written under the old name unreadable by Enum.valueOf.
            parcel$$3.writeString(flightImpl$$1.arrivalStatus == null ? null : flightImpl$$1.arrivalStatus.name());
            parcel$$3.writeString(flightImpl$$1.origin);
            parcel$$3.writeString(flightImpl$$1.aircraft);
            parcel$$3.writeString(flightImpl$$1.destination);
            parcel$$3.writeSerializable(flightImpl$$1.estimatedDepartureDate);
            parcel$$3.writeString(flightImpl$$1.flightStatus == null ? null : flightImpl$$1.flightStatus.name());
            parcel$$3.writeString(flightImpl$$1.departureStatus == null ? null : flightImpl$$1.departureStatus.name());
            parcel$$3.writeSerializable(flightImpl$$1.creationDate);
            parcel$$3.writeString(flightImpl$$1.flightNumber);
            parcel$$3.writeString(flightImpl$$1.duration);
            parcel$$3.writeString(flightImpl$$1.generalStatus == null ? null : flightImpl$$1.generalStatus.name());
            parcel$$3.writeString(flightImpl$$1.operatingAirlineName);
            // prepose, cancelledFlight and stops are primitive ints and need no null marker.
            parcel$$3.writeInt(flightImpl$$1.prepose);
            parcel$$3.writeSerializable(flightImpl$$1.modificationDate);
            parcel$$3.writeSerializable(flightImpl$$1.scheduledDepartureDate);
            parcel$$3.writeInt(flightImpl$$1.cancelledFlight);
            parcel$$3.writeSerializable(flightImpl$$1.estimatedArrivalDate);
            parcel$$3.writeString(flightImpl$$1.delayReason);
            parcel$$3.writeInt(flightImpl$$1.stops);
            parcel$$3.writeSerializable(flightImpl$$1.actualDepartureDate);
            parcel$$3.writeString(flightImpl$$1.operatingAirline);
        }
    }

    @Override
    public FlightImpl getParcel() {
        return flightImpl$$0;
    }

    public static final Parcelable.Creator<FlightImpl$$Parcelable> CREATOR = new Creator<FlightImpl$$Parcelable>() {


        @Override
        public FlightImpl$$Parcelable[] newArray(int size$$0) {
            return new FlightImpl$$Parcelable[size$$0];
        }

        @Override
        public FlightImpl$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Uses a fresh IdentityCollection for every top-level read, mirroring writeToParcel.
            return new FlightImpl$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

    };

    public static FlightImpl read(Parcel parcel$$1, IdentityCollection identityMap$$0) {
        // The first int is the identity key that write puts before everything else.
        int id$$0 = parcel$$1.readInt();
        if (identityMap$$0.containsKey(id$$0)) {
            // A reserved id has no finished object behind it, so returning that object is refused.
            if (identityMap$$0.isReserved(id$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FlightImpl) identityMap$$0.get(id$$0);
        } else {
            // The empty instance is registered under a reserved key before its fields are read,
            // and under id$$0 once all of them are set.
            int key$$6 = identityMap$$0.reserve();
            FlightImpl flightImpl$$2 = new FlightImpl();
            identityMap$$0.put(key$$6, flightImpl$$2);
            flightImpl$$2.scheduledArrivalDate = (Date) parcel$$1.readSerializable();
            flightImpl$$2.actualArrivalDate = (Date) parcel$$1.readSerializable();
            // The first readInt is the null flag, and only a non-negative flag is followed by a
            // second readInt holding the value, matching write: -1 gives null, while 1 then 15
            // gives 15.
            flightImpl$$2.delayAtArrival =  parcel$$1.readInt() < 0 ? null : parcel$$1.readInt();
            String arrivalStatusName = parcel$$1.readString();
            // Enum.valueOf throws IllegalArgumentException for a name that is not a FlightStatus
            // constant.
            flightImpl$$2.arrivalStatus = arrivalStatusName == null ? null : (FlightStatus) Enum.valueOf(FlightStatus.class, arrivalStatusName);
            flightImpl$$2.origin = parcel$$1.readString();
            flightImpl$$2.aircraft = parcel$$1.readString();
            flightImpl$$2.destination = parcel$$1.readString();
            flightImpl$$2.estimatedDepartureDate = (Date) parcel$$1.readSerializable();
            String flightStatusName = parcel$$1.readString();
            flightImpl$$2.flightStatus = flightStatusName == null ? null : (FlightStatus) Enum.valueOf(FlightStatus.class, flightStatusName);
            String departureStatusName = parcel$$1.readString();
            flightImpl$$2.departureStatus = departureStatusName == null ? null : (FlightStatus) Enum.valueOf(FlightStatus.class, departureStatusName);
            flightImpl$$2.creationDate = (Date) parcel$$1.readSerializable();
            flightImpl$$2.flightNumber = parcel$$1.readString();
            flightImpl$$2.duration = parcel$$1.readString();
            String generalStatusName = parcel$$1.readString();
            flightImpl$$2.generalStatus = generalStatusName == null ? null : (FlightStatus) Enum.valueOf(FlightStatus.class, generalStatusName);
            flightImpl$$2.operatingAirlineName = parcel$$1.readString();
            flightImpl$$2.prepose = parcel$$1.readInt();
            flightImpl$$2.modificationDate = (Date) parcel$$1.readSerializable();
            flightImpl$$2.scheduledDepartureDate = (Date) parcel$$1.readSerializable();
            flightImpl$$2.cancelledFlight = parcel$$1.readInt();
            flightImpl$$2.estimatedArrivalDate = (Date) parcel$$1.readSerializable();
            flightImpl$$2.delayReason = parcel$$1.readString();
            flightImpl$$2.stops = parcel$$1.readInt();
            flightImpl$$2.actualDepartureDate = (Date) parcel$$1.readSerializable();
            flightImpl$$2.operatingAirline = parcel$$1.readString();
            // Registered under the parcel's id only after every field is set, so later
            // back-references get a complete instance.
            identityMap$$0.put(id$$0, flightImpl$$2);
            return flightImpl$$2;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
