package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class EligibilityUrlFields {
    /**
     * url comes right after __typename, then isEligible before eligibilityReason.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "url", "isEligible", "eligibilityReason"});
}
