/*
 * Declares what a weather screen exposes for display (an icon image, a temperature label and a
 * today's-date label), on top of the general screen view model contract.
 */
package com.jaldedor.airtransat.core.viewmodel.weather;

import com.dralanor.scratch.viewmodel.components.label.LabelViewModel;
import com.jaldedor.airtransat.core.viewmodel.ScreenViewModel;
import com.jaldedor.airtransat.core.viewmodel.components.imageURL.ImageURLViewModel;

public abstract class WeatherViewModel implements ScreenViewModel {
    public abstract ImageURLViewModel getWeatherIcon();

    public abstract LabelViewModel getWeatherTemperature();

    public abstract LabelViewModel getTodayDate();
}
