/*
 * Defines the five typed keys under which the weather view model's fields are stored and read,
 * each pairing a field name with its getter name, setter name and value class, and passes the full
 * list to the base meta class.
 */
package com.jaldedor.airtransat.core.viewmodel.weather;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.PropertyField;
import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * @see WeatherViewModel
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class WeatherViewModelMeta extends SCRATCHBaseModelMeta<WeatherViewModelBase> {
    public final static PropertyField<ImageURLViewModel> weatherIcon = new PropertyField<>("weatherIcon", "getWeatherIcon", "setWeatherIcon", ImageURLViewModel.class);
    public final static PropertyField<LabelViewModel> weatherTemperature = new PropertyField<>("weatherTemperature", "getWeatherTemperature", "setWeatherTemperature", LabelViewModel.class);
    public final static PropertyField<LabelViewModel> todayDate = new PropertyField<>("todayDate", "getTodayDate", "setTodayDate", LabelViewModel.class);
    public final static PropertyField<String> title = new PropertyField<>("title", "getTitle", "setTitle", String.class);
    public final static PropertyField<Boolean> loading = new PropertyField<>("loading", "getLoading", "setLoading", Boolean.class);
    // An unmodifiable list in declaration order; a new field constant must also be added here to
    // be part of the list.
    public final static List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(new PropertyField[]{weatherIcon, weatherTemperature, todayDate, title, loading}));

    // Passes both flags through unchanged, together with the fixed list of property fields.
    public WeatherViewModelMeta(WeatherViewModelBase model, boolean firstFlag, boolean secondFlag) {
        super(model, firstFlag, secondFlag, propertyFields);
    }
}
