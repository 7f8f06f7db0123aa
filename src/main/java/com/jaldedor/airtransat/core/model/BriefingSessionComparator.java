/*
 * Sorts briefing sessions chronologically by parsing each briefingTime into a date before
 * comparing.
 */
package com.jaldedor.airtransat.core.model;

import com.jaldedor.airtransat.core.utils.JaldedorDateParser;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders by briefingTime parsed with JaldedorDateParser, not by string order.
 */
public class BriefingSessionComparator implements Comparator<BriefingSession>, Serializable {
    @Override
    public int compare(BriefingSession lhs, BriefingSession rhs) {
        // Both sessions must be non-null; a null session throws NullPointerException.
        if(lhs.briefingTime() != null && rhs.briefingTime() != null) {
            return JaldedorDateParser.toDate(lhs.briefingTime()).compareTo(JaldedorDateParser.toDate(rhs.briefingTime()));
        } else {
            // If either time is null, the pair compares as equal.
            return 0;
        }
    }
}
