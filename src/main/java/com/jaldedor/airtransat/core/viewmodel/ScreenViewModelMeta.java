/*
 * Declares the String title key and the Boolean loading key used by ScreenViewModelImpl, and hands
 * them to the base meta class as one unmodifiable list.
 */
package com.jaldedor.airtransat.core.viewmodel;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ScreenViewModelMeta extends SCRATCHBaseModelMeta<ScreenViewModelImpl> {
    /**
     * Accessor names getTitle and setTitle match ScreenViewModelImpl's methods.
     */
    public static final PropertyField<String> title = new PropertyField<>("title", "getTitle", "setTitle", String.class);
    public static final PropertyField<Boolean> loading = new PropertyField<>("loading", "getLoading", "setLoading", Boolean.class);

    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(title, loading));

    public ScreenViewModelMeta(ScreenViewModelImpl base, boolean doCheckDefaults, boolean doCheckMissingFields) {
        super(base, doCheckDefaults, doCheckMissingFields, propertyFields);
    }
}
