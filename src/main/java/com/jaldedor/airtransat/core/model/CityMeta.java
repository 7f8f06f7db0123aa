/*
 * Describes City's two model properties, name and country, for the scratch model metadata base,
 * which receives them as one ordered list.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CityMeta extends SCRATCHBaseModelMeta<CityImpl> {
    /**
     * The second and third arguments match the name() accessor and setName setter used on
     * CityImpl.
     */
    public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<String>("name", "name", "setName", String.class);
    public static final SCRATCHModelProperty<Country> country = new SCRATCHModelProperty<Country>("country", "country", "setCountry", Country.class);
    /**
     * Order is name, then country; this list is passed unchanged to the base constructor.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.<SCRATCHModelProperty>asList(CityMeta.name, CityMeta.country));

    public CityMeta(CityImpl source, boolean nullChecks, boolean mutableOnly) {
        super(source, nullChecks, mutableOnly, CityMeta.propertyFields);
    }
}
