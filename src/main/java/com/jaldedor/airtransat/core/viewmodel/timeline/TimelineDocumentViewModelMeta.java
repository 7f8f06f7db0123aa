/*
 * Declares the PropertyField keys under which the timeline document view model stores its values.
 * Each key gives the field name, getter name, setter name and value type, and all nine keys are
 * handed to the SCRATCH base meta.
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

public class TimelineDocumentViewModelMeta extends SCRATCHBaseModelMeta<TimelineDocumentViewModelBase> {


    public static final PropertyField<LabelViewModel> lastUpdate = new PropertyField<>("lastUpdate", "getLastUpdate", "setLastUpdate", LabelViewModel.class);
    public static final PropertyField<ImageViewModel> accessory = new PropertyField<>("accessory", "getAccessory", "setAccessory", ImageViewModel.class);
    public static final PropertyField<ImageViewModel> icon = new PropertyField<>("icon", "getIcon", "setIcon", ImageViewModel.class);
    public static final PropertyField<LabelViewModel> title = new PropertyField<>("title", "getTitle", "setTitle", LabelViewModel.class);
    public static final PropertyField<LabelViewModel> description = new PropertyField<>("description", "getDescription", "setDescription", LabelViewModel.class);
    public static final PropertyField<Action> tap = new PropertyField<>("tap", "getTap", "setTap", Action.class);
    /**
     * The three Boolean fields use the field name itself as the getter name, matching isLoading(),
     * isEnabled() and isHidden(), which have no get prefix.
     */
    public static final PropertyField<Boolean> isLoading = new PropertyField<>("isLoading", "isLoading", "setIsLoading", Boolean.class);
    public static final PropertyField<Boolean> isEnabled = new PropertyField<>("isEnabled", "isEnabled", "setIsEnabled", Boolean.class);
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);


    /**
     * Unmodifiable list passed to the base meta by the constructor. A new field needs a constant
     * above and an entry here.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            lastUpdate,
            accessory,
            icon,
            title,
            description,
            tap,
            isLoading,
            isEnabled,
            isHidden
    ));

    /**
     * Forwards the model and both flags unchanged to SCRATCHBaseModelMeta, together with
     * propertyFields.
     */
    public TimelineDocumentViewModelMeta(TimelineDocumentViewModelBase model, boolean useDefault, boolean isLoading) {
        super(model, useDefault, isLoading, propertyFields);
    }
}
