/*
 * Describes TripDestinationsResponseImpl to the model framework through its one property,
 * destinations, named together with its accessor and setter, and passes that fixed property list
 * to SCRATCHBaseModelMeta.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TripDestinationsResponseMeta extends SCRATCHBaseModelMeta<TripDestinationsResponseImpl> {
    /**
     * List.class is the raw type because Java cannot express List<TripDestination>.class.
     */
    public final static SCRATCHModelProperty<List<TripDestination>> destinations = new SCRATCHModelProperty<List<TripDestination>>("destinations", "destinations", "setDestinations", List.class);

    public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(destinations));

    public TripDestinationsResponseMeta(TripDestinationsResponseImpl instance, boolean useConstructor, boolean impliedDefaultProperties) {
        super(instance, useConstructor, impliedDefaultProperties, propertyFields);
    }
}
