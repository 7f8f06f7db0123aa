/*
 * Model metadata for TripPhotoParkingImpl, covering three string properties. Each property records
 * its name plus accessor and setter names that match TripPhotoParkingImpl. They are collected in
 * declaration order into one shared, read-only list, which every instance passes to the base
 * class.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TripPhotoParkingMeta extends SCRATCHBaseModelMeta<TripPhotoParkingImpl> {
     public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<>("id", "id", "setId", String.class);
     public static final SCRATCHModelProperty<String> key = new SCRATCHModelProperty<>("key", "key", "setKey", String.class);
     public static final SCRATCHModelProperty<String> url = new SCRATCHModelProperty<>("url", "url", "setUrl", String.class);

    @SuppressWarnings("unchecked")
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        id
, key
, url

    ));


    public TripPhotoParkingMeta(TripPhotoParkingImpl instance, boolean keepTrack, boolean strict) {
        super(instance, keepTrack, strict, propertyFields);
    }
}
