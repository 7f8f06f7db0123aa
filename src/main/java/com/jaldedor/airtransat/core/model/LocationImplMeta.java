/*
 * Describes the three LocationImpl properties for the base meta class; each static property pairs
 * a name with getter and setter method names and a value type.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LocationImplMeta
extends SCRATCHBaseModelMeta<LocationImpl> {
    public static final SCRATCHModelProperty<Double> longitude = new SCRATCHModelProperty<Double>("longitude", "getLongitude", "setLongitude", Double.class);
    public static final SCRATCHModelProperty<Double> latitude = new SCRATCHModelProperty<Double>("latitude", "getLatitude", "setLatitude", Double.class);
    /**
     * The hash code is listed as a property too, read through hashCode and written through
     * setHashCode.
     */
    public static final SCRATCHModelProperty<Integer> hashCode = new SCRATCHModelProperty<Integer>("hashCode", "hashCode", "setHashCode", Integer.class);
    /**
     * The constructor passes this fixed, unmodifiable list to the superclass together with the
     * decorated instance and its sealed and frozen flags.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(longitude, latitude, hashCode));

    public LocationImplMeta(LocationImpl toDecorate, boolean sealed, boolean withFrozenProperty) {
        super(toDecorate, sealed, withFrozenProperty, propertyFields);
    }
}
