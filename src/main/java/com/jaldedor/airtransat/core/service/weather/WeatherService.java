/*
 * Declares the weather forecast request. It takes a locale, a date, an airport code, an API key
 * and a number of extra days, and returns an operation producing a `WeatherResponse`.
 */
package com.jaldedor.airtransat.core.service.weather;

import com.dralanor.scratch.core.operation.SCRATCHOperation;
import com.jaldedor.airtransat.core.model.WeatherResponse;

import javax.annotation.Nonnull;

public abstract interface WeatherService
{
  public abstract SCRATCHOperation<WeatherResponse> fetchWeatherData(@Nonnull String locale, @Nonnull String date, @Nonnull String airportCode, @Nonnull String apiCode, @Nonnull String extraDays);
}
