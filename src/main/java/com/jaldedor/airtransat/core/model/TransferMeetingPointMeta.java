/*
 * Describes the two string properties of a transfer meeting point model, airport and hotel, each
 * as a descriptor naming the field, the accessor and the setter. It hands this fixed list to the
 * base meta class together with the implementation instance it inspects.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TransferMeetingPointMeta extends SCRATCHBaseModelMeta<TransferMeetingPointImpl> {

    public TransferMeetingPointMeta(TransferMeetingPointImpl generatedImpl, boolean validateNonNull, boolean includePrivateModelProperties) {
        super(generatedImpl, validateNonNull, includePrivateModelProperties, propertyFields);
    }

    public static final SCRATCHModelProperty<String> airport = new SCRATCHModelProperty<>("airport", "airport", "setAirport", String.class);
    public static final SCRATCHModelProperty<String> hotel = new SCRATCHModelProperty<>("hotel", "hotel", "setHotel", String.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        /* Safely sorted in alphabetical order. */
		airport,
		hotel
    ));
}
