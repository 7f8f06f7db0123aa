/*
 * Lists the four TripDestinationImpl properties, each naming its field, accessor and setter and
 * giving its type. id is described with Integer because a generic type argument must be a
 * reference type. The list handed to the base constructor keeps declaration order, not
 * alphabetical order.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TripDestinationMeta extends SCRATCHBaseModelMeta<TripDestinationImpl> {

    public TripDestinationMeta(TripDestinationImpl generatedImpl, boolean validateNonNull, boolean includePrivateModelProperties) {
        super(generatedImpl, validateNonNull, includePrivateModelProperties, propertyFields);
    }

    public static final SCRATCHModelProperty<Integer> id = new SCRATCHModelProperty<>("id", "id", "setId", Integer.class);
    public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<>("name", "name", "setName", String.class);
    public static final SCRATCHModelProperty<String> teaserImage = new SCRATCHModelProperty<>("teaserImage", "teaserImage", "setTeaserImage", String.class);
    public static final SCRATCHModelProperty<String> infoUrl = new SCRATCHModelProperty<>("infoUrl", "infoUrl", "setInfoUrl", String.class);

    /**
     * Wrapped as unmodifiable, so no meta instance can change this shared static list.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
		id,
		name,
		teaserImage,
		infoUrl
    ));
}
