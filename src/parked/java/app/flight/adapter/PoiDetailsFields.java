package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class PoiDetailsFields {
    /**
     * Nine keys with __typename first; latitude and longitude come last.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "id", "category", "city", "title", "imageUrl", "description", "latitude", "longitude"});
}
