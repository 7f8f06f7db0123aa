/*
 * Field descriptors for StarRatingViewModelBase, each pairing a field name with its getter and
 * setter names and value type. The fixed list of both descriptors is handed to
 * SCRATCHBaseModelMeta.
 */
package com.jaldedor.airtransat.core.viewmodel.components.rating;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class StarRatingViewModelMeta extends SCRATCHBaseModelMeta<StarRatingViewModelBase> {
    /**
     * The getter is value(), not getValue, matching the interface method.
     */
    public final static PropertyField<Double> value = new PropertyField<>("value", "value", "setValue", Double.class);
    public final static PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    public final static List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(value, isHidden));

    public StarRatingViewModelMeta(StarRatingViewModelBase model, boolean saveCurrentContext, boolean createContextHandlers) {
        super(model, saveCurrentContext, createContextHandlers, propertyFields);
    }
}
