/*
 * Publishes the two ordered field names __typename and url in a list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class UrlOnlyFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "url"});
}
