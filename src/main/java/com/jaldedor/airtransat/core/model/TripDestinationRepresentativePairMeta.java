/*
 * Describes the two properties of TripDestinationRepresentativePairImpl, trip and
 * destinationRepresentativeResponse, each by field name, accessor name, setter name and declared
 * interface type. It passes this fixed list to the base meta class along with the implementation
 * instance it works on.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TripDestinationRepresentativePairMeta extends SCRATCHBaseModelMeta<TripDestinationRepresentativePairImpl> {

    public TripDestinationRepresentativePairMeta(TripDestinationRepresentativePairImpl generatedImpl, boolean validateNonNull, boolean includePrivateModelProperties) {
        super(generatedImpl, validateNonNull, includePrivateModelProperties, propertyFields);
    }

    public static final SCRATCHModelProperty<Trip> trip = new SCRATCHModelProperty<>("trip", "trip", "setTrip", Trip.class);
    public static final SCRATCHModelProperty<DestinationRepresentativesResponse> destinationRepresentativeResponse = new SCRATCHModelProperty<>("destinationRepresentativeResponse", "destinationRepresentativeResponse", "setDestinationRepresentativeResponse", DestinationRepresentativesResponse.class);

    /**
     * Unmodifiable, and in declaration order with trip first, matching the field order of the
     * implementation.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
		trip,
		destinationRepresentativeResponse
    ));
}
