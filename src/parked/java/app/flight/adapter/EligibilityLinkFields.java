package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class EligibilityLinkFields {
    /**
     * Identical names and order to EligibilityUrlFields and its Alt and Third variants.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "url", "isEligible", "eligibilityReason"});
}
