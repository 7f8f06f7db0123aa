/*
 * Publishes a three-entry ordered list of field names: __typename, url, then exitParams.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class UrlExitParamsThirdFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "url", "exitParams"});
}
