package com.jaldedor.airtransat.core.model;

import com.jaldedor.airtransat.core.controller.viewdata.DestinationViewData;

import java.io.Serializable;
import java.text.Collator;
import java.util.Comparator;

/**
 * Sorts destination view data by name with a locale-aware Collator, ignoring case and accents.
 */
public class DestinationCityComparator implements Comparator<DestinationViewData>, Serializable {
    @Override
    public int compare(DestinationViewData lhs, DestinationViewData rhs) {
        // Each compare builds a new Collator for the default locale; PRIMARY strength makes
        // "Montréal" and "montreal" equal.
        Collator collator = Collator.getInstance();
        collator.setStrength(Collator.PRIMARY);
        return collator.compare(lhs.getName(), rhs.getName());
    }
}
