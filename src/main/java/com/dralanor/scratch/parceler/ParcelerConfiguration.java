/*
 * Declares to Parceler which model types it can wrap. FlightImpl and AirportImpl are listed as
 * plain parcel classes. The Flight and Airport interfaces each name a converter class that
 * Parceler uses to write and read them.
 */
package com.dralanor.scratch.parceler;

import com.jaldedor.airtransat.core.model.Airport;
import com.jaldedor.airtransat.core.model.Airport$$ParcelerConverter;
import com.jaldedor.airtransat.core.model.AirportImpl;
import com.jaldedor.airtransat.core.model.Flight;
import com.jaldedor.airtransat.core.model.Flight$$ParcelerConverter;
import com.jaldedor.airtransat.core.model.FlightImpl;

import org.parceler.Parcel;
import org.parceler.ParcelClass;
import org.parceler.ParcelClasses;

@ParcelClasses({
        @ParcelClass(FlightImpl.class),
        @ParcelClass(AirportImpl.class),
        @ParcelClass(value = Flight.class, annotation = @Parcel(converter = Flight$$ParcelerConverter.class)),
        @ParcelClass(value = Airport.class, annotation = @Parcel(converter = Airport$$ParcelerConverter.class)),
})
public final class ParcelerConfiguration {
}
