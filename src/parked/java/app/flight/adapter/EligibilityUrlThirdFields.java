package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class EligibilityUrlThirdFields {
    /**
     * url, isEligible, eligibilityReason after __typename, like the other eligibility lists.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "url", "isEligible", "eligibilityReason"});
}
