/*
 * Publishes eight ordered field names, starting with __typename and category, then change and
 * transfer entries as phone number followed by time-before, then cancelTimeBefore and cancelUrl.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class ChangeOptionsFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "category", "changePhoneNumber", "changeTimeBefore", "transferPhoneNumber", "transferTimeBefore", "cancelTimeBefore", "cancelUrl"});
}
