/*
 * Defines the field keys that TimelineItemViewModelBase reads and writes: one PropertyField per
 * property, built from a field name, a getter name, a setter name and a value type. A static
 * initializer creates all eight keys and collects them into propertyFields. The constructor passes
 * that list to SCRATCHBaseModelMeta together with the model and its two flags.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.action.Action;
import com.dralanor.scratch.viewmodel.components.image.ImageViewModel;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TimelineItemViewModelMeta extends SCRATCHBaseModelMeta<TimelineItemViewModelBase> {

    public static final PropertyField<ImageViewModel> accessory;
    public static final PropertyField<ImageViewModel> icon;
    public static final PropertyField<LabelViewModel> title;
    public static final PropertyField<LabelViewModel> description;
    public static final PropertyField<Action> tap;
    public static final PropertyField<Boolean> isLoading;
    public static final PropertyField<Boolean> isEnabled;
    public static final PropertyField<Boolean> isHidden;

    /**
     * Unmodifiable list of all eight keys in declaration order; a key left out of it is not passed
     * to the base class constructor.
     */
    public static final List<? extends PropertyField> propertyFields;

    static {
        accessory = new PropertyField<>("accessory", "getAccessory", "setAccessory", ImageViewModel.class);
        icon = new PropertyField<>("icon", "getIcon", "setIcon", ImageViewModel.class);
        title = new PropertyField<>("title", "getTitle", "setTitle", LabelViewModel.class);
        description = new PropertyField<>("description", "getDescription", "setDescription", LabelViewModel.class);
        tap = new PropertyField<>("tap", "getTap", "setTap", Action.class);
        // Boolean keys use the isX form as getter name, matching the isLoading, isEnabled and
        // isHidden methods on the model.
        isLoading = new PropertyField<>("isLoading", "isLoading", "setIsLoading", Boolean.class);
        isEnabled = new PropertyField<>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);
        isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);
        propertyFields = Collections.unmodifiableList(Arrays.asList(accessory, icon, title, description, tap, isLoading, isEnabled, isHidden));
    }

    /**
     * checkUpdate and leanDiffs are passed to the base class unchanged.
     */
    public TimelineItemViewModelMeta(TimelineItemViewModelBase model, boolean checkUpdate, boolean leanDiffs) {
        super(model, checkUpdate, leanDiffs, propertyFields);
    }

}
