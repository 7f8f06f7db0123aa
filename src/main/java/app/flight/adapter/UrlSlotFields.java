/*
 * Publishes the field names __typename and url, in that order, as a list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class UrlSlotFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "url"});
}
