/*
 * Publishes a two-entry static list of field names: __typename, then url.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class UrlRefFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "url"});
}
