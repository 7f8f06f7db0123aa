/*
 * Publishes a static one-element list whose sole field name is __typename.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TypenameMarkerFields {
    public static final List FIELDS = CollectionsKt.listOf("__typename");
}
