/*
 * Declares the single hotels property for the model framework's metadata base class, with its
 * accessor and setter names and raw List.class as its type. The property is passed to the
 * superclass through propertyFields.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HotelsResponseMeta extends SCRATCHBaseModelMeta<HotelsResponseImpl> {
  public static final SCRATCHModelProperty<List<Hotel>> hotels = new SCRATCHModelProperty<List<Hotel>>("hotels", "hotels", "setHotels", List.class);

  public final static List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{hotels}));

  public HotelsResponseMeta(HotelsResponseImpl instance, boolean allProperties, boolean ensureNonnullFields) {
    super(instance, allProperties, ensureNonnullFields, propertyFields);
  }
}
