package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class MessageOnlyFields {
    /**
     * Two entries only: the __typename discriminator and message.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "message"});
}
