/*
 * Publishes eight ordered field names: __typename, id, category, city and description, then the
 * average, minimum and maximum temperature names, in that order.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class CityWeatherFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "id", "category", "city", "description", "averageTemperatureInDegreesCelcius", "minimumTemperatureInDegreesCelcius", "maximumTemperatureInDegreesCelcius"});
}
