/*
 * Declares the property descriptors that SCRATCHBaseModelMeta uses for EcoFaresResponseImpl and
 * its nested BaggageImpl. Each descriptor names the property, its setter and its value type. Each
 * meta class collects its descriptors in a static propertyFields list and passes that list to the
 * base constructor, together with the checkNonnull and applyDefaults flags the caller chooses.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EcoFaresResponseMeta extends SCRATCHBaseModelMeta<EcoFaresResponseImpl> {
    
    /**
     * Built from the raw type, so the unchecked warning is suppressed. List.class carries no
     * element type, which means the Baggage element type exists only in the generic declaration.
     */
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<List<EcoFaresResponse.Baggage>> baggages = new SCRATCHModelProperty("baggages", "baggages", "setBaggages", List.class);
    /**
     * Unmodifiable, so the set of described properties is fixed once the class loads.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
        baggages
    ));
    
    public EcoFaresResponseMeta(final EcoFaresResponseImpl object, final boolean checkNonnull, final boolean applyDefaults) {
        super(object, checkNonnull, applyDefaults, propertyFields);
    }
    
    public static class BaggageMeta extends SCRATCHBaseModelMeta<EcoFaresResponseImpl.BaggageImpl> {
        
        /**
         * Declared as boxed Integer even though the mapper reads and writes the value with getInt
         * and setInt.
         */
        @SuppressWarnings("unchecked")
        public static final SCRATCHModelProperty<Integer> weight = new SCRATCHModelProperty("weight", "weight", "setWeight", Integer.class);
        @SuppressWarnings("unchecked")
        public static final SCRATCHModelProperty<Integer> price = new SCRATCHModelProperty("price", "price", "setPrice", Integer.class);
        /**
         * Lists weight before price. This is the order in which the descriptors are handed to the
         * base meta.
         */
        public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            weight, price
        ));
        
        public BaggageMeta(final EcoFaresResponseImpl.BaggageImpl object, final boolean checkNonnull, final boolean applyDefaults) {
            super(object, checkNonnull, applyDefaults, propertyFields);
        }
        
    }
    
}
