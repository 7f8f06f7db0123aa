/*
 * Describes Country's two string properties, code and name, for the scratch model metadata base.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CountryMeta extends SCRATCHBaseModelMeta<CountryImpl> {
    public static final SCRATCHModelProperty<String> code = new SCRATCHModelProperty("code", "code", "setCode", String.class);
    public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty("name", "name", "setName", String.class);
    /**
     * Order is code, then name; this is the list handed to the base constructor.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(new SCRATCHModelProperty[] { code, name }));

    public CountryMeta(CountryImpl source, boolean nullChecks, boolean mutableOnly) {
        super(source, nullChecks, mutableOnly, propertyFields);
    }
}
