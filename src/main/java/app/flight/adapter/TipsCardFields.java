/*
 * Publishes six ordered field names: __typename, id, category, city, description and
 * tipsAndTricksCategory.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TipsCardFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "id", "category", "city", "description", "tipsAndTricksCategory"});
}
