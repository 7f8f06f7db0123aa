package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class CityWeatherFields {
    /**
     * Three temperature keys follow description in average, minimum, maximum order.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "id", "category", "city", "description", "averageTemperatureInDegreesCelcius", "minimumTemperatureInDegreesCelcius", "maximumTemperatureInDegreesCelcius"});
}
