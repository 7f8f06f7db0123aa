/*
 * Publishes the two ordered field names __typename and checkedBagMaxWeight in one static list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class CheckedBagFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "checkedBagMaxWeight"});
}
