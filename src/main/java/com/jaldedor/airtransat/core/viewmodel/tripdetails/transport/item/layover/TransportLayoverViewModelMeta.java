/*
 * Defines the four field descriptors that TransportLayoverViewModelBase uses as keys for getField,
 * updateField and transaction puts. It passes them as one fixed list to the SCRATCHBaseModelMeta
 * superclass.
 */
package com.jaldedor.airtransat.core.viewmodel.tripdetails.transport.item.layover;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TransportLayoverViewModelMeta extends SCRATCHBaseModelMeta<TransportLayoverViewModelBase> {
    public final static PropertyField<ImageViewModel> layoverImage = new PropertyField<>("layoverImage", "getLayoverImage", "setLayoverImage", ImageViewModel.class);
    public final static PropertyField<LabelViewModel> layoverDurationLabel = new PropertyField<>("layoverDurationLabel", "getLayoverDurationLabel", "setLayoverDurationLabel", LabelViewModel.class);
    public final static PropertyField<String> layoverDurationAccessibilityDescription = new PropertyField<>("layoverDurationAccessibilityDescription", "getLayoverDurationAccessibilityDescription", "setLayoverDurationAccessibilityDescription", String.class);
    /**
     * The getter name is "isHidden" rather than a get form because the base class exposes this
     * Boolean as isHidden().
     */
    public final static PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);
    /**
     * Unmodifiable, so this static list shared by every meta instance cannot be changed; its order
     * follows the declarations above.
     */
    public final static List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(layoverImage, layoverDurationLabel, layoverDurationAccessibilityDescription, isHidden));

    public TransportLayoverViewModelMeta(TransportLayoverViewModelBase obj, boolean validate, boolean cancelable) {
        super(obj, validate, cancelable, propertyFields);
    }
}
