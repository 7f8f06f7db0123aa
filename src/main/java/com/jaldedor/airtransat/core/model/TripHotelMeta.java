/*
 * Describes each TripHotel property to the SCRATCH model base as a static descriptor, then passes
 * the full list to the base class whenever a TripHotelMeta is built for a TripHotelImpl. Each
 * descriptor pairs a property name with accessor and setter method names and a value class. These
 * names match the accessors and setters that TripHotelMapper_JSON calls. The propertyFields list
 * is built once when the class loads and is shared by all instances.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TripHotelMeta extends SCRATCHBaseModelMeta<TripHotelImpl> {
    /**
     * The arguments are the property name, the accessor name, the setter name and the value class.
     * Here the accessor is id() and the setter is setId, as the mapper calls them.
     */
    public final static SCRATCHModelProperty<String> id = new SCRATCHModelProperty<String>("id", "id", "setId", String.class);
    /**
     * tripId is boxed as Long, which matches the long the mapper writes with setLong and the
     * nullable long it reads.
     */
    public final static SCRATCHModelProperty<Long> tripId = new SCRATCHModelProperty<Long>("tripId", "tripId", "setTripId", Long.class);
    public final static SCRATCHModelProperty<String> name = new SCRATCHModelProperty<String>("name", "name", "setName", String.class);
    /**
     * The property is named code here and in the accessors, while the mapper's JSON key for it is
     * supplierCode.
     */
    public final static SCRATCHModelProperty<String> code = new SCRATCHModelProperty<String>("code", "code", "setCode", String.class);
    public final static SCRATCHModelProperty<String> supplierName = new SCRATCHModelProperty<String>("supplierName", "supplierName", "setSupplierName", String.class);
    public final static SCRATCHModelProperty<String> supplierConfirmationNumber = new SCRATCHModelProperty<String>("supplierConfirmationNumber", "supplierConfirmationNumber", "setSupplierConfirmationNumber", String.class);
    public final static SCRATCHModelProperty<String> phone = new SCRATCHModelProperty<String>("phone", "phone", "setPhone", String.class);
    public final static SCRATCHModelProperty<String> categoryName = new SCRATCHModelProperty<String>("categoryName", "categoryName", "setCategoryName", String.class);
    public final static SCRATCHModelProperty<String> categoryCode = new SCRATCHModelProperty<String>("categoryCode", "categoryCode", "setCategoryCode", String.class);
    public final static SCRATCHModelProperty<String> startDate = new SCRATCHModelProperty<String>("startDate", "startDate", "setStartDate", String.class);
    public final static SCRATCHModelProperty<String> endDate = new SCRATCHModelProperty<String>("endDate", "endDate", "setEndDate", String.class);
    public final static SCRATCHModelProperty<String> address1 = new SCRATCHModelProperty<String>("address1", "address1", "setAddress1", String.class);
    public final static SCRATCHModelProperty<String> address2 = new SCRATCHModelProperty<String>("address2", "address2", "setAddress2", String.class);
    public final static SCRATCHModelProperty<String> address3 = new SCRATCHModelProperty<String>("address3", "address3", "setAddress3", String.class);
    public final static SCRATCHModelProperty<String> city = new SCRATCHModelProperty<String>("city", "city", "setCity", String.class);
    public final static SCRATCHModelProperty<String> state = new SCRATCHModelProperty<String>("state", "state", "setState", String.class);
    public final static SCRATCHModelProperty<String> country = new SCRATCHModelProperty<String>("country", "country", "setCountry", String.class);
    public final static SCRATCHModelProperty<String> postalCode = new SCRATCHModelProperty<String>("postalCode", "postalCode", "setPostalCode", String.class);
    /**
     * Named after the model property; the JSON key for this value is "jaldedorHotelId".
     */
    public final static SCRATCHModelProperty<Integer> hotelDestinationId = new SCRATCHModelProperty<Integer>("hotelDestinationId", "hotelDestinationId", "setHotelDestinationId", Integer.class);
    public final static SCRATCHModelProperty<Integer> destinationId = new SCRATCHModelProperty<Integer>("destinationId", "destinationId", "setDestinationId", Integer.class);
    public final static SCRATCHModelProperty<String> imageUrl = new SCRATCHModelProperty<String>("imageUrl", "imageUrl", "setImageUrl", String.class);
    public final static SCRATCHModelProperty<String> rating = new SCRATCHModelProperty<String>("rating", "rating", "setRating", String.class);
    public final static SCRATCHModelProperty<String> occupancy = new SCRATCHModelProperty<String>("occupancy", "occupancy", "setOccupancy", String.class);
    /**
     * The class argument is the raw List.class because Java has no class literal for
     * List<TripTraveler>, so the element type exists only in the generic parameter.
     */
    public final static SCRATCHModelProperty<List<TripTraveler>> travelers = new SCRATCHModelProperty<List<TripTraveler>>("travelers", "travelers", "setTravelers", List.class);

    /**
     * Lists all 24 descriptors in declaration order, which matches the key order in
     * TripHotelMapper_JSON. A property added above must also be added here, or it is left out of
     * the list passed to the base class.
     */
    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            TripHotelMeta.id,
            TripHotelMeta.tripId,
            TripHotelMeta.name,
            TripHotelMeta.code,
            TripHotelMeta.supplierName,
            TripHotelMeta.supplierConfirmationNumber,
            TripHotelMeta.phone,
            TripHotelMeta.categoryName,
            TripHotelMeta.categoryCode,
            TripHotelMeta.startDate,
            TripHotelMeta.endDate,
            TripHotelMeta.address1,
            TripHotelMeta.address2,
            TripHotelMeta.address3,
            TripHotelMeta.city,
            TripHotelMeta.state,
            TripHotelMeta.country,
            TripHotelMeta.postalCode,
            TripHotelMeta.hotelDestinationId,
            TripHotelMeta.destinationId,
            TripHotelMeta.imageUrl,
            TripHotelMeta.rating,
            TripHotelMeta.occupancy,
            TripHotelMeta.travelers
    ));

    /**
     * Both flags go unchanged to the base constructor, together with the shared propertyFields
     * list, so no per-instance property list is built.
     */
    public TripHotelMeta(TripHotelImpl instance, boolean forceInitChanged, boolean forceDefaultsChanged) {
        super(instance, forceInitChanged, forceDefaultsChanged, propertyFields);
    }
}
