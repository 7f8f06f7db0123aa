/*
 * Publishes the two ordered field names __typename and transfer in a static list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TransferSelectionFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "transfer"});
}
