/*
 * Groups work schedules under a date string and singles out one of them as the current schedule.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import java.util.List;

public interface WorkSchedulesDateViewData {

    String date();

    List<WorkScheduleViewData> workSchedules();

    WorkScheduleViewData currentWorkSchedule();
}
