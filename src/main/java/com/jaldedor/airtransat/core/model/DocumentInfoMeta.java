/*
 * Describes the six string properties of DocumentInfoImpl to the SCRATCH model metadata base
 * class. Each property is built from two name strings, the name of the setter that
 * DocumentInfoMapper also calls, and the value class. propertyFields gathers them in a fixed
 * order, the same order in which the mapper reads and writes JSON keys. Every instance passes that
 * one shared list to the base constructor, together with the wrapped object and its two flags.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("all")
public class DocumentInfoMeta extends SCRATCHBaseModelMeta<DocumentInfoImpl> {
    public static final SCRATCHModelProperty<String> firstName = new SCRATCHModelProperty<String>("firstName", "firstName", "setFirstName", String.class);
    public static final SCRATCHModelProperty<String> lastName = new SCRATCHModelProperty<String>("lastName", "lastName", "setLastName", String.class);
    public static final SCRATCHModelProperty<String> departureDate = new SCRATCHModelProperty<String>("departureDate", "departureDate", "setDepartureDate", String.class);
    public static final SCRATCHModelProperty<String> bookingNumber = new SCRATCHModelProperty<String>("bookingNumber", "bookingNumber", "setBookingNumber", String.class);
    public static final SCRATCHModelProperty<String> language = new SCRATCHModelProperty<String>("language", "language", "setLanguage", String.class);
    public static final SCRATCHModelProperty<String> tripId = new SCRATCHModelProperty<String>("tripId", "tripId", "setTripId", String.class);

    /**
     * Unmodifiable, so the static list shared by every instance cannot be altered through this
     * reference.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            firstName,
            lastName,
            departureDate,
            bookingNumber,
            language,
            tripId));

    public DocumentInfoMeta(DocumentInfoImpl object, boolean enableSet, boolean enableNative) {
        super(object, enableSet, enableNative, propertyFields);
    }
}
