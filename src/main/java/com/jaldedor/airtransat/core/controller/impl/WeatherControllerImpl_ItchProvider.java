/*
 * Builds a new WeatherControllerImpl each time get is called, filling both constructor arguments
 * from the scope by type.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.service.weather.WeatherService;

public final class WeatherControllerImpl_ItchProvider extends ItchNewInstanceProvider<WeatherControllerImpl> {
    @Override
    public WeatherControllerImpl get() {
        return new WeatherControllerImpl(
                scope.get(ItchType.of(WeatherService.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(PreferenceController.class), ItchQualifierValues.empty())
        );
    }
}
