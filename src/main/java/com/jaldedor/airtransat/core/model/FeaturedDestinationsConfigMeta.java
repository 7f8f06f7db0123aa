/*
 * Describes the two model properties of FeaturedDestinationsConfigImpl, active and ids, as
 * SCRATCHModelProperty constants, and hands them in a fixed unmodifiable list to
 * SCRATCHBaseModelMeta together with the wrapped object and its read and write flags.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FeaturedDestinationsConfigMeta extends SCRATCHBaseModelMeta<FeaturedDestinationsConfigImpl> {
    public static final SCRATCHModelProperty<Boolean> active = new SCRATCHModelProperty<Boolean>("active", "active", "setActive", Boolean.class);
    /**
     * List<Integer>.class cannot be written in Java, so the raw List class is cast and the
     * unchecked warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<java.util.List<Integer>> ids = new SCRATCHModelProperty<java.util.List<Integer>>("ids", "ids", "setIds", (Class) java.util.List.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays
        .asList(
            active, 
            ids));

    public FeaturedDestinationsConfigMeta(
        FeaturedDestinationsConfigImpl object,
        boolean allReadable,
        boolean allWritable) {
        super(
            object,
            allReadable,
            allWritable,
            propertyFields);
    }
}
