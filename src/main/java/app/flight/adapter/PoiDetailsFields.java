/*
 * Publishes nine ordered field names: __typename, id, category, city, title, imageUrl,
 * description, latitude, longitude.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class PoiDetailsFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "id", "category", "city", "title", "imageUrl", "description", "latitude", "longitude"});
}
