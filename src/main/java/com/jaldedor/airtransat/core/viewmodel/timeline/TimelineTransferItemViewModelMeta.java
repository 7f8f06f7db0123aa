/*
 * Declares the three field keys of TimelineTransferItemViewModelBase, each a PropertyField holding
 * a field name, getter name, setter name and value type. Their unmodifiable list is handed to
 * SCRATCHBaseModelMeta along with the model and its two flags.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TimelineTransferItemViewModelMeta extends SCRATCHBaseModelMeta<TimelineTransferItemViewModelBase> {

    public static final PropertyField<LabelViewModel> titleLabel;
    public static final PropertyField<LabelViewModel> descriptionLabel;
    public static final PropertyField<Boolean> isHidden;

    public static final List<? extends PropertyField> propertyFields;

    static {
        titleLabel = new PropertyField<>("titleLabel", "getTitleLabel", "setTitleLabel", LabelViewModel.class);
        descriptionLabel = new PropertyField<>("descriptionLabel", "getDescriptionLabel", "setDescriptionLabel", LabelViewModel.class);
        // The getter name is isHidden rather than getIsHidden, matching the method on the model.
        isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);
        propertyFields = Collections.unmodifiableList(Arrays.asList(titleLabel, descriptionLabel, isHidden));
    }

    public TimelineTransferItemViewModelMeta(TimelineTransferItemViewModelBase model, boolean checkUpdate, boolean leanDiffs) {
        super(model, checkUpdate, leanDiffs, propertyFields);
    }

}
