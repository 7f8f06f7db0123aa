/*
 * Lists the model properties of AirlineConfigImpl, each naming the property, its setter and its
 * value type, and passes that fixed list to the base meta for each wrapped instance.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AirlineConfigMeta extends SCRATCHBaseModelMeta<AirlineConfigImpl> {
    public static final SCRATCHModelProperty<String> iata = new SCRATCHModelProperty<>("iata", "iata", "setIata", String.class);
    public static final SCRATCHModelProperty<String> name = new SCRATCHModelProperty<>("name", "name", "setName", String.class);

    /**
     * Unmodifiable and shared by every meta instance, in the order iata then name.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            iata, name));

    public AirlineConfigMeta(AirlineConfigImpl obj, boolean observableSupport, boolean nullBehaviorSupport) {
        super(obj, observableSupport, nullBehaviorSupport, propertyFields);
    }
}
