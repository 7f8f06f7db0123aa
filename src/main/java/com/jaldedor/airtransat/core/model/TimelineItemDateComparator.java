/*
 * Orders timeline items by start date, which JaldedorDateParser turns into a Calendar before the
 * two are compared as points in time.
 */
package com.jaldedor.airtransat.core.model;

import com.jaldedor.airtransat.core.utils.JaldedorDateParser;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Comparator;

public class TimelineItemDateComparator implements Comparator<TimelineItem>, Serializable {

    @Override
    public int compare(TimelineItem item, TimelineItem otherItem) {
        int c = 0;
        // Any exception thrown while parsing or comparing leaves c at 0, so a bad date does not
        // stop a sort.
        try {
            Calendar date0 = JaldedorDateParser.toCalendar(item.startDate());
            Calendar date1 = JaldedorDateParser.toCalendar(otherItem.startDate());
            c = date0.compareTo(date1);
        } catch (Exception ignored) {
            // Unparseable dates are treated as equal
        }
        return c;
    }
}
