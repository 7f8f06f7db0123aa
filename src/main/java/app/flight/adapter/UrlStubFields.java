/*
 * Publishes a static two-element list of field names, __typename followed by url.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class UrlStubFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "url"});
}
