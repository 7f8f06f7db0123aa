/*
 * Orders WorkSchedulesDate entries by their date strings, parsed with JaldedorDateParser; when
 * either date is null, the pair compares as equal.
 */
package com.jaldedor.airtransat.core.model;

import com.jaldedor.airtransat.core.utils.JaldedorDateParser;

import java.io.Serializable;
import java.util.Comparator;

public class WorkScheduleDatesComparator implements Comparator<WorkSchedulesDate>, Serializable {
    @Override
    public int compare(WorkSchedulesDate date1, WorkSchedulesDate date2) {
        if (date1.date() != null && date2.date() != null) {
            return JaldedorDateParser.toDate(date1.date()).compareTo(JaldedorDateParser.toDate(date2.date()));
        }
        return 0;
    }
}
