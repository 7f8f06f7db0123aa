package app.flight.adapter;

import collections.CollectionUtils;
import java.util.List;

public abstract class EligibilityUrlAltFields {
    /**
     * Four names matching EligibilityLinkFields entry for entry.
     */
    public static final List FIELDS = CollectionUtils.listOf(new String[]{"__typename", "url", "isEligible", "eligibilityReason"});
}
