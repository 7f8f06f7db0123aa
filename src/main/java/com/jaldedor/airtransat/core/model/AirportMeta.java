/*
 * Declares the six model properties of AirportImpl, each naming the property, its setter and its
 * value type, and hands the fixed list to the base meta for each wrapped instance.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AirportMeta extends SCRATCHBaseModelMeta<AirportImpl> {
    public static final SCRATCHModelProperty<String> code = new SCRATCHModelProperty<>("code", "code", "setCode", String.class);
    public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<>("name", "name", "setName", String.class);
    /**
     * city is typed as the City interface, matching the accessor on Airport.
     */
    public static final SCRATCHModelProperty<City> city = new SCRATCHModelProperty<>("city", "city", "setCity", City.class);
    public static final SCRATCHModelProperty<Double> latitude = new SCRATCHModelProperty<>("latitude", "latitude", "setLatitude", Double.class);
    public static final SCRATCHModelProperty<Double> longitude = new SCRATCHModelProperty<>("longitude", "longitude", "setLongitude", Double.class);
    public static final SCRATCHModelProperty<String> timezone = new SCRATCHModelProperty<>("timezone", "timezone", "setTimezone", String.class);

    /**
     * Unmodifiable and shared by every AirportMeta; its order matches the field order in
     * AirportImpl.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            code, name, city, latitude, longitude, timezone));

    public AirportMeta(AirportImpl obj, boolean observableSupport, boolean nullBehaviorSupport) {
        super(obj, observableSupport, nullBehaviorSupport, propertyFields);
    }
}
