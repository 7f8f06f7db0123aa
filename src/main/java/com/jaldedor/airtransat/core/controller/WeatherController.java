/*
 * Fetches a forecast for a city, country and language, all non-null strings, and returns a
 * non-null forecast observable.
 */
package com.jaldedor.airtransat.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.jaldedor.airtransat.core.model.WeatherResponse;

import javax.annotation.Nonnull;

public interface WeatherController
{
    @Nonnull SCRATCHObservable<WeatherResponse.Forecast> fetchWeatherData(@Nonnull String city, @Nonnull String country, @Nonnull String language);
}
