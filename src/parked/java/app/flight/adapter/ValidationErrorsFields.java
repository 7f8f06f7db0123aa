package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class ValidationErrorsFields {
    /**
     * validationErrors follows __typename; ValidationCodeFields carries code instead.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "validationErrors"});
}
