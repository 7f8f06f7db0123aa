/*
 * Describes the five properties of TripTravelerImpl for the framework's model meta base class.
 * Each property is a SCRATCHModelProperty holding the property name, matching accessor and setter
 * method names, and the value type. The constructor passes the impl, its two flags and the shared
 * propertyFields list to the base class.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"Convert2Diamond", "unused"})
public class TripTravelerMeta extends SCRATCHBaseModelMeta<TripTravelerImpl> {

    public TripTravelerMeta(final TripTravelerImpl impl, final boolean validated, final boolean nonnullFieldAccessAllowed) {
        super(impl, validated, nonnullFieldAccessAllowed, propertyFields);
    }

    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<String>("id", "id", "setId", String.class);
    public static final SCRATCHModelProperty<Long> tripId = new SCRATCHModelProperty<Long>("tripId", "tripId", "setTripId", Long.class);
    public static final SCRATCHModelProperty<String> title = new SCRATCHModelProperty<String>("title", "title", "setTitle", String.class);
    public static final SCRATCHModelProperty<String> firstName = new SCRATCHModelProperty<String>("firstName", "firstName", "setFirstName", String.class);
    public static final SCRATCHModelProperty<String> lastName = new SCRATCHModelProperty<String>("lastName", "lastName", "setLastName", String.class);
    // Static fields initialise in textual order when the class loads, before any constructor runs,
    // so this list holds all five properties. It is unmodifiable and keeps the order id, tripId,
    // title, firstName, lastName.
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            id,
            tripId,
            title,
            firstName,
            lastName
    ));

}
