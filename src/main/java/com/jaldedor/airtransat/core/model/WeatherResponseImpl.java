/*
 * Mutable implementation of WeatherResponse, with ForecastImpl and TemperatureImpl for its nested
 * types; each has setters, a copy constructor, value-based equals and hashCode, and a Builder.
 * Copying is deep: copyFrom rebuilds the city, every forecast and every temperature as new impl
 * objects, and shares strings and Integers because they are immutable. Each builder wraps one
 * instance and returns it from build after applyDefaults. applyDefaults changes values only in
 * TemperatureImpl, where a missing min or max is filled from a default provider.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.SCRATCHMapBuilder;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.model.SCRATCHModelNullFieldException;
import com.dralanor.scratch.model.SCRATCHMutableCopyable;
import com.dralanor.scratch.model.init.SCRATCHDefaultProviderInteger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

@SuppressWarnings("Convert2Diamond")
public class WeatherResponseImpl extends WeatherResponse implements SCRATCHMutableCopyable<WeatherResponse> {

    /**
     * Package-visible fields; toString reads them directly, while equals and hashCode go through
     * the accessors.
     */
    City city;
    List<Forecast> forecast;

    /**
     * Deep-copies the source through copyFrom, so later changes to the source's city or forecast
     * list do not show here; the source must be non-null because copyFrom calls its accessors.
     */
    public WeatherResponseImpl(final WeatherResponse source) {
        this();
        copyFrom(source);
    }

    public WeatherResponseImpl() {
    }

    @Override
    public City city() {
        return city;
    }

    @Override
    public List<Forecast> forecast() {
        return forecast;
    }

    public void setCity(final City city) {
        this.city = city;
    }

    /**
     * Stores the given list by reference, so a caller who later changes that list changes this
     * response too.
     */
    public void setForecast(final List<Forecast> forecast) {
        this.forecast = forecast;
    }

    @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement", "unchecked"})
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Because getClass must match, only another WeatherResponseImpl can be equal, never
        // another WeatherResponse subclass with the same values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final WeatherResponse that = (WeatherResponse) o;

        if (city() != null ? !city().equals(that.city()) : that.city() != null) {
            return false;
        }
        if (forecast() != null ? !forecast().equals(that.forecast()) : that.forecast() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Uses the same fields as equals, with null counting as 0, so with both fields null the
        // hash is 0.
        result = 31 * result + (city() != null ? city().hashCode() : 0);
        result = 31 * result + (forecast() != null ? forecast().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WeatherResponse{" +
                "city=" + city +
                ", forecast=" + forecast +
                "}";
    }

    @Nonnull
    public WeatherResponse validateNonnull() {
        final List<String> nonnullErrors = new ArrayList<String>();
        if (!nonnullErrors.isEmpty()) {
            throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonnullErrors, ", "));
        }
        return this;
    }

    @Nonnull
    @Override
    public WeatherResponseImpl newCopy() {
        return new WeatherResponseImpl(this);
    }

    /**
     * Keeps list order and null entries. Each non-null forecast becomes a new ForecastImpl, which
     * also copies its temperature, so the copy shares no mutable forecast with the original.
     */
    private List<Forecast> deepCopyForecasts(final List<Forecast> original) {
        if (original == null) {
            return null;
        }
        final List<Forecast> copy = new ArrayList<Forecast>();
        for (final Forecast elementToCopy : original) {
            copy.add(elementToCopy == null ? null : new WeatherResponseImpl.ForecastImpl(elementToCopy));
        }
        return copy;
    }

    @Override
    public void copyFrom(@Nonnull final WeatherResponse source) {
        // A non-null city is rebuilt through the CityImpl copy constructor; a null city stays
        // null.
        city = source.city() == null ? null : new CityImpl(source.city());
        forecast = deepCopyForecasts(source.forecast());
    }

    /**
     * Fluent builder around one WeatherResponseImpl; each setter call writes straight into that
     * instance.
     */
    public static class Builder {
        private final WeatherResponseImpl instance;

        public Builder() {
            instance = new WeatherResponseImpl();
        }

        public Builder(@Nonnull final WeatherResponse source) {
            instance = new WeatherResponseImpl(source);
        }

        public Builder city(final City city) {
            instance.setCity(city);
            return this;
        }

        public Builder forecast(final List<Forecast> forecast) {
            instance.setForecast(forecast);
            return this;
        }

        /**
         * Copies the current list into a new one before appending, so a list passed earlier to
         * forecast() is left alone. For example, after forecast(listOfTwo) and then
         * addForecastElement(x), the instance holds a new three-element list while listOfTwo still
         * has two.
         */
        public Builder addForecastElement(@Nonnull final Forecast forecastElement) {
            final List<Forecast> newList = new ArrayList<Forecast>();
            if (instance.forecast() != null) {
                newList.addAll(instance.forecast());
            }
            newList.add(forecastElement);
            instance.setForecast(newList);
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy, so calling setters on the builder after
         * build also changes the built object.
         */
        @SuppressWarnings("ConstantConditions")
        @Nonnull
        public WeatherResponseImpl build() {
            return instance.applyDefaults();
        }
    }

    @Nonnull
    public static Builder builder() {
        return new Builder();
    }

    @Nonnull
    public static Builder builder(@Nonnull final WeatherResponse instance) {
        return new Builder(instance);
    }

    /**
     * Makes no changes here, so build returns the instance exactly as its setters left it.
     */
    public WeatherResponseImpl applyDefaults() {
        return this;
    }

    /**
     * Mutable forecast entry; copies share the date and icon strings but get their own
     * TemperatureImpl.
     */
    public static class ForecastImpl extends Forecast implements SCRATCHMutableCopyable<Forecast> {
        String date;
        Temperature temp;
        String weatherIcon;

        public ForecastImpl(final Forecast source) {
            this();
            copyFrom(source);
        }

        public ForecastImpl() {
        }

        @Override
        public String date() {
            return date;
        }

        @Override
        public Temperature temp() {
            return temp;
        }

        @Override
        public String weatherIcon() {
            return weatherIcon;
        }

        public void setDate(final String date) {
            this.date = date;
        }

        public void setTemp(final Temperature temp) {
            this.temp = temp;
        }

        public void setWeatherIcon(final String weatherIcon) {
            this.weatherIcon = weatherIcon;
        }

        @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement", "unchecked"})
        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            // After the class check the cast cannot fail; each field then counts as equal only if
            // both values are null or the values are equal.
            final Forecast that = (Forecast) o;

            if (date() != null ? !date().equals(that.date()) : that.date() != null) {
                return false;
            }
            if (temp() != null ? !temp().equals(that.temp()) : that.temp() != null) {
                return false;
            }
            if (weatherIcon() != null ? !weatherIcon().equals(that.weatherIcon()) : that.weatherIcon() != null) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Combines date, temp and weatherIcon in that order, so swapping values between fields
            // changes the hash.
            int result = 0;
            result = 31 * result + (date() != null ? date().hashCode() : 0);
            result = 31 * result + (temp() != null ? temp().hashCode() : 0);
            result = 31 * result + (weatherIcon() != null ? weatherIcon().hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Forecast{" +
                      "date=" + date +
                      ", temp=" + temp +
                      ", weatherIcon=" + weatherIcon +
                    "}";
        }

        @Nonnull
        public Forecast validateNonnull() {
            final List<String> nonnullErrors = new ArrayList<String>();
            if (!nonnullErrors.isEmpty()) {
                throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonnullErrors, ", "));
            }
            return this;
        }

        @Nonnull
        @Override
        public ForecastImpl newCopy() {
            return new ForecastImpl(this);
        }

        @Override
        public void copyFrom(@Nonnull final Forecast source) {
            date = source.date();
            // The source temperature is rebuilt as a new TemperatureImpl, and a null one stays
            // null. That copy constructor does not run applyDefaults, so a null min or max stays
            // null in the copy.
            temp = source.temp() == null ? null : new ForecastImpl.TemperatureImpl(source.temp());
            weatherIcon = source.weatherIcon();
        }

        /**
         * Leaves the temperature untouched, so a forecast whose temp has a null min or max keeps
         * those nulls, unless that temp was built through TemperatureImpl.Builder.
         */
        public ForecastImpl applyDefaults() {
            return this;
        }

        public static class Builder {
            private final WeatherResponseImpl.ForecastImpl instance;

            public Builder() {
                instance = new WeatherResponseImpl.ForecastImpl();
            }

            public Builder(@Nonnull final Forecast source) {
                instance = new WeatherResponseImpl.ForecastImpl(source);
            }

            public Builder date(final String date) {
                instance.setDate(date);
                return this;
            }

            public Builder temp(final Forecast.Temperature temp) {
                instance.setTemp(temp);
                return this;
            }

            public Builder weatherIcon(final String weatherIcon) {
                instance.setWeatherIcon(weatherIcon);
                return this;
            }

            @SuppressWarnings("ConstantConditions")
            @Nonnull
            public WeatherResponseImpl.ForecastImpl build() {
                return instance.applyDefaults();
            }
        }

        @Nonnull
        public static Builder builder() {
            return new Builder();
        }

        @Nonnull
        public static Builder builder(@Nonnull final Forecast instance) {
            return new Builder(instance);
        }

        /**
         * Temperature with boxed min and max, so null marks a bound as unset until applyDefaults
         * fills it.
         */
        public static class TemperatureImpl extends Temperature implements SCRATCHMutableCopyable<Temperature> {
            Integer min;
            Integer max;

            public TemperatureImpl(final Temperature source) {
                this();
                copyFrom(source);
            }

            public TemperatureImpl() {
            }

            @Override
            public Integer min() {
                return min;
            }

            @Override
            public Integer max() {
                return max;
            }

            public void setMin(final Integer min) {
                this.min = min;
            }

            public void setMax(final Integer max) {
                this.max = max;
            }

            @SuppressWarnings({"SimplifiableIfStatement", "RedundantIfStatement", "unchecked"})
            @Override
            public boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (o == null || getClass() != o.getClass()) {
                    return false;
                }

                final Temperature that = (Temperature) o;

                if (min() != null ? !min().equals(that.min()) : that.min() != null) {
                    return false;
                }
                if (max() != null ? !max().equals(that.max()) : that.max() != null) {
                    return false;
                }

                return true;
            }

            @Override
            public int hashCode() {
                // Worked example: min 1 and max 2 give 31 * (31 * 0 + 1) + 2 = 33, because
                // Integer.hashCode is the value itself; min null and max 2 give 2.
                int result = 0;
                result = 31 * result + (min() != null ? min().hashCode() : 0);
                result = 31 * result + (max() != null ? max().hashCode() : 0);
                return result;
            }

            @Override
            public String toString() {
                return "Temperature{" +
                          "min=" + min +
                          ", max=" + max +
                        "}";
            }

            @Nonnull
            public Temperature validateNonnull() {
                final List<String> nonnullErrors = new ArrayList<String>();
                if (!nonnullErrors.isEmpty()) {
                    throw new SCRATCHModelNullFieldException("Null nonnull fields: " + SCRATCHStringUtils.join(nonnullErrors, ", "));
                }
                return this;
            }

            @Nonnull
            @Override
            public TemperatureImpl newCopy() {
                return new TemperatureImpl(this);
            }

            /**
             * Integers are immutable, so copying the references gives an independent copy.
             */
            @Override
            public void copyFrom(@Nonnull final Temperature source) {
                min = source.min();
                max = source.max();
            }

            /**
             * Each null bound is replaced with what SCRATCHDefaultProviderInteger returns for a
             * configuration of "value" 0, and non-null bounds are kept. For example, min 5 with
             * max null keeps 5 and sets only max. A new configuration map and provider are made
             * for each bound.
             */
            public TemperatureImpl applyDefaults() {
                if (min() == null) {
                    final Map configuration = SCRATCHMapBuilder.builder()
                        .and("value", 0)
                        .build();
                    setMin(new SCRATCHDefaultProviderInteger().provide(Integer.class, configuration));
                }
                if (max() == null) {
                    final Map configuration = SCRATCHMapBuilder.builder()
                        .and("value", 0)
                        .build();
                    setMax(new SCRATCHDefaultProviderInteger().provide(Integer.class, configuration));
                }
                return this;
            }

            /**
             * build runs applyDefaults on the wrapped instance, so null bounds are filled before
             * it returns the same instance the builder holds.
             */
            public static class Builder {
                private final TemperatureImpl instance;

                public Builder() {
                    instance = new TemperatureImpl();
                }

                public Builder(@Nonnull final Temperature source) {
                    instance = new TemperatureImpl(source);
                }

                public Builder min(final Integer min) {
                    instance.setMin(min);
                    return this;
                }

                public Builder max(final Integer max) {
                    instance.setMax(max);
                    return this;
                }

                @SuppressWarnings("ConstantConditions")
                @Nonnull
                public TemperatureImpl build() {
                    return instance.applyDefaults();
                }
            }

            @Nonnull
            public static Builder builder() {
                return new Builder();
            }

            @Nonnull
            public static Builder builder(@Nonnull final Temperature instance) {
                return new Builder(instance);
            }
        }
    }
}
