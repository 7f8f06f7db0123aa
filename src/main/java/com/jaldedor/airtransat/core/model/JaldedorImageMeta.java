/*
 * Declares the model property set for JaldedorImageImpl, a single String property, and passes that
 * list to the base meta together with the instance and its mutable and nonNull flags.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Meta for JaldedorImageImpl, with the single property "image".
 */
public class JaldedorImageMeta extends SCRATCHBaseModelMeta<JaldedorImageImpl> {
    public static final SCRATCHModelProperty<String> image;
    public static final List<? extends SCRATCHModelProperty> propertyFields;

    static {
        image = new SCRATCHModelProperty<>("image", "image", "setImage", String.class);
        // Built after image is assigned, so the list never holds null; it cannot be modified and
        // is shared by every meta instance.
        propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[]{image}));
    }

    public JaldedorImageMeta(JaldedorImageImpl instance, boolean mutable, boolean nonNull) {
        super(instance, mutable, nonNull, propertyFields);
    }
}
