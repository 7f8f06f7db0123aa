/*
 * Publishes the ordered field names __typename, isCompleted, exitParams and link in one static
 * list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class CompletedLinkAltFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "isCompleted", "exitParams", "link"});
}
