/*
 * Declares the contract of the main timeline screen: a refresh entry point plus document, boarding
 * pass button and weather sub-models, with navigation routed through a TimelineNavigationDelegate.
 */
package com.jaldedor.airtransat.core.viewmodel.timeline;

import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel;
import com.jaldedor.airtransat.core.viewmodel.ScreenNavigationViewModel;
import com.jaldedor.airtransat.core.viewmodel.ScreenViewModel;
import com.jaldedor.airtransat.core.viewmodel.weather.WeatherViewModel;

public abstract class TimelineViewModel extends ScreenNavigationViewModel<TimelineNavigationDelegate> implements ScreenViewModel {

    public abstract void refresh();

    public abstract TimelineDocumentViewModel getDocumentViewModel();

    public abstract ButtonViewModel getBoardingPassButton();

    public abstract WeatherViewModel getWeatherViewModel();

}
