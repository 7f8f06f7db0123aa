/*
 * Fetches weather for a pair of coordinates and hands today's forecast to callers through an
 * observable. fetchWeatherData maps the user's preferred locale through LocaleHelper, builds an
 * operation on the weather service, attaches a one-shot callback and then starts the operation.
 * The callback stores a successful response through the preference controller and then emits that
 * controller's current forecast for today. The preference controller is therefore the shared state
 * between the fetch and what subscribers receive.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.controller.WeatherController;
import com.jaldedor.airtransat.core.model.WeatherResponse;
import com.jaldedor.airtransat.core.service.weather.WeatherService;
import com.jaldedor.airtransat.core.utils.LocaleHelper;

import javax.annotation.Nonnull;

public class WeatherControllerImpl implements WeatherController {
    /**
     * Passed as the key argument of every weather request this controller makes.
     */
    private static final String API_GUID = "YOUR_WEATHER_API_GUID";

    private final WeatherService weatherService;
    private final PreferenceController preferenceController;

    /**
     * Package-private, so instances are built by the provider in the same package.
     */
    WeatherControllerImpl(
            WeatherService weatherService,
            PreferenceController preferenceController) {
        this.weatherService = weatherService;
        this.preferenceController = preferenceController;
    }

    @Override
    public SCRATCHObservable<WeatherResponse.Forecast> fetchWeatherData(@Nonnull String latitude,
                                                                        @Nonnull String longitude,
                                                                        @Nonnull String unitType) {
        final SCRATCHObservableImpl<WeatherResponse.Forecast> observable = new SCRATCHObservableImpl<>(true);

        // The preferred locale is passed through LocaleHelper.supportedLocale, and the result
        // becomes the locale argument of the request.
        String supportedLocale = LocaleHelper.supportedLocale(preferenceController.getPreferredLocale().locale());

        SCRATCHOperation<WeatherResponse> weatherDataFetch = weatherService.fetchWeatherData(supportedLocale, latitude, longitude, API_GUID, unitType);

        // first() limits the callback to one finish event. Subscribing before start means a finish
        // raised during start is still seen.
        weatherDataFetch.didFinishEvent().first().subscribe(new WeatherCallback(preferenceController, observable));

        weatherDataFetch.start();

        // Returned before the fetch completes; its value arrives later from the callback.
        return observable;
    }

    /**
     * Static nested class holding explicit references, so it keeps no link to the controller
     * instance that created it.
     */
    private static class WeatherCallback implements SCRATCHObservable.Callback<SCRATCHOperationResult<WeatherResponse>> {
        private final PreferenceController preferenceController;
        private final SCRATCHObservableImpl<WeatherResponse.Forecast> observable;

        WeatherCallback(PreferenceController preferenceController, SCRATCHObservableImpl<WeatherResponse.Forecast> observable) {
            this.preferenceController = preferenceController;
            this.observable = observable;
        }

        @Override
        public void onEvent(@Nonnull SCRATCHObservable.Token token, SCRATCHOperationResult<WeatherResponse> result) {
            if (preferenceController != null && observable != null) {
                // Only a successful result is saved; a failed one leaves the stored forecasts
                // unchanged.
                if (result.isSuccess()) {
                    preferenceController.saveForecastList(result.getSuccessValue());
                }

                // Emitted on failure too: subscribers then get today's forecast built from
                // whatever forecast list was saved earlier.
                observable.notifyEvent(preferenceController.getTodaysForecast());
            }
        }
    }
}
