/*
 * Publishes the field names __typename, url and exitParams, in that order, as one list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class UrlExitParamsFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "url", "exitParams"});
}
