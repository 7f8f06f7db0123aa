/*
 * Declares descriptors for the two visibility flags, each with its property name, setter name and
 * Boolean type. It hands them to SCRATCHBaseModelMeta through the static propertyFields list.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EntertainmentTilesDisplayConfigMeta extends SCRATCHBaseModelMeta<EntertainmentTilesDisplayConfigImpl> {

    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<Boolean> isCinemaBlueboxDisplayed = new SCRATCHModelProperty<>("isCinemaBlueboxDisplayed", "isCinemaBlueboxDisplayed", "setIsCinemaBlueboxDisplayed", Boolean.class);
    @SuppressWarnings("unchecked")
    public static final SCRATCHModelProperty<Boolean> isIndividualScreenDisplayed = new SCRATCHModelProperty<>("isIndividualScreenDisplayed", "isIndividualScreenDisplayed", "setIsIndividualScreenDisplayed", Boolean.class);
    
    /**
     * The explicit type argument makes asList produce a list of wildcard-typed properties, so both
     * Boolean descriptors fit the declared element type. The list order matches the field order.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.<SCRATCHModelProperty<?>>asList(
            isCinemaBlueboxDisplayed,
            isIndividualScreenDisplayed
    ));

    /**
     * Passes the caller's checkNonnull and applyDefaults flags straight to the base meta, along
     * with this class's descriptor list.
     */
    public EntertainmentTilesDisplayConfigMeta(final EntertainmentTilesDisplayConfigImpl object, final boolean checkNonnull, final boolean applyDefaults) {
        super(object, checkNonnull, applyDefaults, propertyFields);
    }

}
