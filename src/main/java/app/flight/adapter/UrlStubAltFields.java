/*
 * Publishes the ordered pair of field names __typename then url in one list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class UrlStubAltFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "url"});
}
