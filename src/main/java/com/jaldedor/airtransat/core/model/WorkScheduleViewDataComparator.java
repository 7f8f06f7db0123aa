/*
 * Sorts work schedule view data first by schedule type id, then by start date parsed with
 * JaldedorDateParser.
 */
package com.jaldedor.airtransat.core.model;

import com.jaldedor.airtransat.core.controller.viewdata.WorkScheduleViewData;
import com.jaldedor.airtransat.core.controller.viewdata.impl.WorkScheduleViewDataImpl;
import com.jaldedor.airtransat.core.utils.JaldedorDateParser;

import java.io.Serializable;
import java.util.Comparator;

public class WorkScheduleViewDataComparator implements Comparator<WorkScheduleViewData>, Serializable {
    @Override
    public int compare(WorkScheduleViewData data1, WorkScheduleViewData data2) {
        // Both arguments must be WorkScheduleViewDataImpl instances, or these casts throw
        // ClassCastException.
        WorkScheduleViewDataImpl viewData1 = (WorkScheduleViewDataImpl) data1;
        WorkScheduleViewDataImpl viewData2 = (WorkScheduleViewDataImpl) data2;
        if (viewData1.workScheduleTypeId() != viewData2.workScheduleTypeId()) {
            // The ids differ here, so the lower id sorts first; for example, ids 2 and 5 give -1.
            return viewData1.workScheduleTypeId() <= viewData2.workScheduleTypeId() ? -1 : 1;
        } else if (viewData1.getWorkSchedule().startDate() != null && viewData2.getWorkSchedule().startDate() != null) {
            return JaldedorDateParser.toDate(viewData1.getWorkSchedule().startDate()).compareTo(JaldedorDateParser.toDate(viewData2.getWorkSchedule().startDate()));
        }
        // Reached when the ids match and either start date is null; the pair then counts as equal.
        return 0;

    }
}
