/*
 * Describes the three AirportTaxImpl properties as SCRATCHModelProperty entries and hands that
 * list to the SCRATCHBaseModelMeta base along with the instance and its two flags.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "Duplicates", "unused", "UnusedReturnValue"})
public class AirportTaxMeta extends SCRATCHBaseModelMeta<AirportTaxImpl> {

    // Each property gives two names, then a setter name and the value type; these names match the
    // accessor and setter methods on AirportTaxImpl.
    public static final SCRATCHModelProperty<Double> amount = new SCRATCHModelProperty<>("amount", "amount", "setAmount", Double.class);
    public static final SCRATCHModelProperty<String> currencyCode = new SCRATCHModelProperty<>("currencyCode", "currencyCode", "setCurrencyCode", String.class);
    public static final SCRATCHModelProperty<Boolean> isTaxIncluded = new SCRATCHModelProperty<>("isTaxIncluded", "isTaxIncluded", "setIsTaxIncluded", Boolean.class);

    // Fixed and unmodifiable, and shared by every instance of this class.
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            amount
            ,currencyCode
            ,isTaxIncluded
            ));

    public AirportTaxMeta(AirportTaxImpl instance, boolean preventRecursion, boolean editable) {
        super(instance, preventRecursion, editable, propertyFields);
    }
}
