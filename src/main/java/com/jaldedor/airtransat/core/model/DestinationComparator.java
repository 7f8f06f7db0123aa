package com.jaldedor.airtransat.core.model;

import com.jaldedor.airtransat.core.controller.viewdata.DestinationViewData;

import java.io.Serializable;
import java.text.Collator;
import java.util.Comparator;

public class DestinationComparator implements Comparator<DestinationViewData>, Serializable {
    @Override
    public int compare(DestinationViewData lhs, DestinationViewData rhs) {
        // Orders by section first, then section headers (not type 0) before type 0 items. Items in
        // the same section that are both not type 0 compare equal, so their relative order is left
        // to the sort.
        int order = lhs.getSection().compareTo(rhs.getSection());
        if (order == 0) {
            order = Boolean.compare(lhs.getType() == 0, rhs.getType() == 0);
        }
        // Within a section, items of type 0 are further ordered by country
        if (order == 0 && lhs.getType() == 0 && rhs.getType() == 0) {
            Collator collator = Collator.getInstance();
            collator.setStrength(Collator.PRIMARY);
            order = collator.compare(lhs.getCountry(), rhs.getCountry());
        }
        return order;
    }
}
