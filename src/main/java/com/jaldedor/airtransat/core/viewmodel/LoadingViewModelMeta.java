/*
 * Defines the three Boolean PropertyField keys that LoadingViewModelBase reads, writes and stages.
 * It passes them to the base meta class as one unmodifiable list, together with the two check
 * flags.
 */
package com.jaldedor.airtransat.core.viewmodel;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LoadingViewModelMeta extends SCRATCHBaseModelMeta<LoadingViewModelBase> {
    /**
     * The second and third strings match the getter and setter names on LoadingViewModelBase, such
     * as isLoading and setIsLoading.
     */
    public static final PropertyField<Boolean> isLoading = new PropertyField<>("isLoading", "isLoading", "setIsLoading", Boolean.class);
    public static final PropertyField<Boolean> isEnabled = new PropertyField<>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(isLoading, isEnabled, isHidden));

    public LoadingViewModelMeta(LoadingViewModelBase base, boolean doCheckDefaults, boolean doCheckMissingFields) {
        super(base, doCheckDefaults, doCheckMissingFields, propertyFields);
    }
}
