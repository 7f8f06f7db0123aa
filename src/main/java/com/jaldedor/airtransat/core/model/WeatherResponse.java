/*
 * Defines read-only accessors for a weather response: a city plus forecasts, each with a date, a
 * min/max temperature and a weather icon; fields and parameters default to non-null.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.java.annotation.FieldsAndParametersAreNonnullByDefault;

import java.io.Serializable;
import java.util.List;

@FieldsAndParametersAreNonnullByDefault
public abstract class WeatherResponse implements Serializable {

    public abstract City city();

    public abstract List<Forecast> forecast();

    public static abstract class Forecast {
        public abstract String date();

        public abstract Temperature temp();

        public abstract String weatherIcon();

        public static abstract class Temperature {
            public abstract Integer min();

            public abstract Integer max();
        }
    }
}
