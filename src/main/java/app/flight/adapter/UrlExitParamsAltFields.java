/*
 * Publishes the ordered field names __typename, url and exitParams in a static list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class UrlExitParamsAltFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "url", "exitParams"});
}
