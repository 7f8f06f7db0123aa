/*
 * Publishes seven ordered field names: __typename, id, category, city, imageUrl, title and
 * description.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class CityCardFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "id", "category", "city", "imageUrl", "title", "description"});
}
