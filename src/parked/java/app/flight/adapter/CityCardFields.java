package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class CityCardFields {
    /**
     * Same keys as PoiDetailsFields without coordinates, but imageUrl precedes title here.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "id", "category", "city", "imageUrl", "title", "description"});
}
