/*
 * Publishes, in fixed order, the field names __typename, arrivalMonth, cityId, cityName and type.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class ArrivalSearchFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "arrivalMonth", "cityId", "cityName", "type"});
}
