package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class NotificationFields {
    /**
     * Five keys; id and internalName precede the two content keys.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "id", "internalName", "importantMessageContent", "notificationContent"});
}
