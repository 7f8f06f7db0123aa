/*
 * Creates a new WeatherViewModelImpl on each get, looking up its controller, date provider and
 * string source in the scope by type, each with an empty qualifier.
 */
package com.jaldedor.airtransat.core.viewmodel.weather;

import com.dralanor.circumflex.LocalizedStringSource;
import com.dralanor.itch.core.provider.ItchNewInstanceProvider;
import com.dralanor.itch.core.qualifier.ItchQualifierValues;
import com.dralanor.itch.core.type.ItchType;
import com.dralanor.scratch.core.date.SCRATCHDateProvider;
import com.jaldedor.airtransat.core.controller.WeatherController;

public final class WeatherViewModelImpl_ItchProvider extends ItchNewInstanceProvider<WeatherViewModelImpl> {
    @Override
    public WeatherViewModelImpl get() {
        // The lookups are passed in the constructor's parameter order: controller, then date
        // provider, then string source.
        return new WeatherViewModelImpl(
                scope.get(ItchType.of(WeatherController.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(SCRATCHDateProvider.class), ItchQualifierValues.empty()),
                scope.get(ItchType.of(LocalizedStringSource.class), ItchQualifierValues.empty()));
    }
}
