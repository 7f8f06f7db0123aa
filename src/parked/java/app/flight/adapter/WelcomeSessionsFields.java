package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class WelcomeSessionsFields {
    /**
     * welcomeSessions follows __typename as the sole other entry.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "welcomeSessions"});
}
