/*
 * Describes the properties of the weather response model, and of its nested forecast and
 * temperature models, for SCRATCHBaseModelMeta. Each level declares one SCRATCHModelProperty per
 * field, naming the property, its accessor, its setter and its value type. It then gathers those
 * properties in an unmodifiable propertyFields list. Every constructor passes that list to the
 * base class, together with a model instance and the validateNonnull and readOnly flags.
 * ForecastMeta and TemperatureMeta are nested the same way as the Impl classes they describe.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WeatherResponseMeta extends SCRATCHBaseModelMeta<WeatherResponseImpl> {
    // FIELDS =========================================================================================================
    public static final SCRATCHModelProperty<City> city = new SCRATCHModelProperty<>("city", "city", "setCity", City.class);
    /**
     * List.class is used because Java has no class literal for the parameterized
     * List<WeatherResponse.Forecast>; the element type is carried only by the generic parameter.
     */
    public static final SCRATCHModelProperty<List<WeatherResponse.Forecast>> forecast = new SCRATCHModelProperty<>("forecast", "forecast", "setForecast", List.class);
    /**
     * The order is city, then forecast; this fixed list is what the base class receives for every
     * instance.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(city, forecast));

    // CONSTRUCTOR ====================================================================================================
    public WeatherResponseMeta(WeatherResponseImpl modelInstance, boolean validateNonnull, boolean readOnly) {
        super(modelInstance, validateNonnull, readOnly, propertyFields);
    }

    // INNER MODELS META ==============================================================================================
    public static class ForecastMeta extends SCRATCHBaseModelMeta<WeatherResponseImpl.ForecastImpl> {
        // FIELDS =========================================================================================================
        public static final SCRATCHModelProperty<String> date = new SCRATCHModelProperty<>("date", "date", "setDate", String.class);
        public static final SCRATCHModelProperty<WeatherResponse.Forecast.Temperature> temp = new SCRATCHModelProperty<>("temp", "temp", "setTemp", WeatherResponse.Forecast.Temperature.class);
        /**
         * Named weatherIcon after the model accessor, while WeatherResponseMapper reads and writes
         * this value under the JSON key "weather".
         */
        public static final SCRATCHModelProperty<String> weatherIcon = new SCRATCHModelProperty<>("weatherIcon", "weatherIcon", "setWeatherIcon", String.class);
        public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(date, temp, weatherIcon));

        // CONSTRUCTOR ====================================================================================================
        public ForecastMeta(WeatherResponseImpl.ForecastImpl modelInstance, boolean validateNonnull, boolean readOnly) {
            super(modelInstance, validateNonnull, readOnly, propertyFields);
        }

        // INNER MODELS META ==============================================================================================
        public static class TemperatureMeta extends SCRATCHBaseModelMeta<WeatherResponseImpl.ForecastImpl.TemperatureImpl> {
            // FIELDS =========================================================================================================
            public static final SCRATCHModelProperty<Integer> min = new SCRATCHModelProperty<>("min", "min", "setMin", Integer.class);
            public static final SCRATCHModelProperty<Integer> max = new SCRATCHModelProperty<>("max", "max", "setMax", Integer.class);
            /**
             * Lists min and max only; the temperature model has no other property here.
             */
            public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(min, max));

            // CONSTRUCTOR ====================================================================================================
            public TemperatureMeta(WeatherResponseImpl.ForecastImpl.TemperatureImpl modelInstance, boolean validateNonnull, boolean readOnly) {
                super(modelInstance, validateNonnull, readOnly, propertyFields);
            }
        }
    }
}
