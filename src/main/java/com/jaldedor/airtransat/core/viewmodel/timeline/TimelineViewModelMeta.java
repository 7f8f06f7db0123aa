/*
 * Declares the five typed field keys of the timeline view model and hands them, as one list, to
 * the SCRATCH model meta base class for a given view-model instance.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.jaldedor.airtransat.core.viewmodel.weather.WeatherViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TimelineViewModelMeta extends SCRATCHBaseModelMeta<TimelineViewModelBase> {

    /**
     * Each key records the field name, the getter and setter names defined in
     * TimelineViewModelBase, and the value type; getField and updateField there use these keys.
     */
    public static final PropertyField<WeatherViewModel> weatherViewModel = new PropertyField<WeatherViewModel>("weatherViewModel", "getWeatherViewModel", "setWeatherViewModel", WeatherViewModel.class);
    public static final PropertyField<TimelineDocumentViewModel> documentViewModel = new PropertyField<TimelineDocumentViewModel>("documentViewModel", "getDocumentViewModel", "setDocumentViewModel", TimelineDocumentViewModel.class);
    public static final PropertyField<ButtonViewModel> boardingPassButton = new PropertyField<ButtonViewModel>("boardingPassButton", "getBoardingPassButton", "setBoardingPassButton", ButtonViewModel.class);
    public static final PropertyField<String> title = new PropertyField<String>("title", "getTitle", "setTitle", String.class);
    /**
     * Boolean-typed because values are stored as objects; getLoading and setLoading unbox and box
     * around it.
     */
    public static final PropertyField<Boolean> loading = new PropertyField<Boolean>("loading", "getLoading", "setLoading", Boolean.class);

    /**
     * Unmodifiable, so the field set stays fixed at these five keys in this order.
     */
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(
            weatherViewModel,
            documentViewModel,
            boardingPassButton,
            title,
            loading));

    /**
     * Passes the instance, its parent and observability flags, and the shared propertyFields list
     * to the base class.
     */
    public TimelineViewModelMeta(TimelineViewModelBase obj, boolean hasParent, boolean isObservable) {
        super(obj, hasParent, isObservable, propertyFields);
    }

}
