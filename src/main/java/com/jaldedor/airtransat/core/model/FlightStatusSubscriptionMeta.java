/*
 * Declares the property descriptors of FlightStatusSubscriptionImpl. It hands them, in one fixed
 * list, to the base model meta together with the wrapped object and its mutability and
 * nullable-support flags.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FlightStatusSubscriptionMeta extends SCRATCHBaseModelMeta<FlightStatusSubscriptionImpl> {
    /**
     * In each descriptor, the strings give the property name, its accessor and its setter on the
     * impl, and the class gives the value type. The two flags use Boolean because the property
     * type parameter must be an object type.
     */
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<String>("id", "id", "setId", String.class);
    public static final SCRATCHModelProperty<String> subscriberId = new SCRATCHModelProperty<String>("subscriberId", "subscriberId", "setSubscriberId", String.class);
    public static final SCRATCHModelProperty<String> flightNumber = new SCRATCHModelProperty<String>("flightNumber", "flightNumber", "setFlightNumber", String.class);
    public static final SCRATCHModelProperty<String> flightDate = new SCRATCHModelProperty<String>("flightDate", "flightDate", "setFlightDate", String.class);
    public static final SCRATCHModelProperty<Boolean> departureNotify = new SCRATCHModelProperty<Boolean>("departureNotify", "departureNotify", "setDepartureNotify", Boolean.class);
    public static final SCRATCHModelProperty<Boolean> arrivalNotify = new SCRATCHModelProperty<Boolean>("arrivalNotify", "arrivalNotify", "setArrivalNotify", Boolean.class);
    public static final SCRATCHModelProperty<String> culture = new SCRATCHModelProperty<String>("culture", "culture", "setCulture", String.class);

    /**
     * Unmodifiable list in declaration order; a new property needs a descriptor here as well as a
     * field, accessor and setter in the impl.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            id,
            subscriberId,
            flightNumber,
            flightDate,
            departureNotify,
            arrivalNotify,
            culture
    ));

    /**
     * Passes the shared static propertyFields list, not a per-instance copy, to the base class.
     */
    public FlightStatusSubscriptionMeta(FlightStatusSubscriptionImpl object, boolean mutable, boolean nullableSupport) {
        super(object, mutable, nullableSupport, propertyFields);
    }
}
