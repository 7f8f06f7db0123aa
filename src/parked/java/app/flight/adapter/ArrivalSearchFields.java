package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class ArrivalSearchFields {
    /**
     * Five keys; arrivalMonth precedes the city keys, with type last.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "arrivalMonth", "cityId", "cityName", "type"});
}
