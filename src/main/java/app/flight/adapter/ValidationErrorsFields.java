/*
 * Publishes the two ordered field names __typename and validationErrors in a static list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class ValidationErrorsFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "validationErrors"});
}
