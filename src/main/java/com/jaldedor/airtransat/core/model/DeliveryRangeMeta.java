/*
 * Describes DeliveryRange's two minute properties for the scratch model metadata base, naming the
 * accessor and setter for each.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DeliveryRangeMeta extends SCRATCHBaseModelMeta<DeliveryRangeImpl> {
    /**
     * Integer.class is the boxed form of the primitive int accessors fromInMinutes() and
     * toInMinutes().
     */
    public static final SCRATCHModelProperty<Integer> fromInMinutes = new SCRATCHModelProperty("fromInMinutes", "fromInMinutes", "setFromInMinutes", Integer.class);
    public static final SCRATCHModelProperty<Integer> toInMinutes = new SCRATCHModelProperty("toInMinutes", "toInMinutes", "setToInMinutes", Integer.class);
    /**
     * Order is fromInMinutes, then toInMinutes; this is the list passed to the base constructor.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[] { fromInMinutes, toInMinutes }));

    public DeliveryRangeMeta(DeliveryRangeImpl source, boolean nullChecks, boolean mutableOnly) {
        super(source, nullChecks, mutableOnly, propertyFields);
    }
}
