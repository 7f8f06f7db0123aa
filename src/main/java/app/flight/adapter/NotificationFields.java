/*
 * Publishes five ordered field names: __typename, id, internalName, importantMessageContent and
 * notificationContent, in one list.
 */
package app.flight.adapter;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class NotificationFields {
    public static final List FIELDS = CollectionsKt.listOf(new String[]{"__typename", "id", "internalName", "importantMessageContent", "notificationContent"});
}
