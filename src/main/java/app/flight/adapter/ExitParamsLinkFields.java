/*
 * Publishes __typename, exitParams and url in that order, with exitParams placed before url.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class ExitParamsLinkFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "exitParams", "url"});
}
