/*
 * Publishes the ordered field names __typename, url, isEligible and eligibilityReason as a static
 * list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class EligibilityUrlAltFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "url", "isEligible", "eligibilityReason"});
}
