/*
 * Publishes the ordered field names __typename, url and exitParams in one static list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class ExitLinkFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "url", "exitParams"});
}
