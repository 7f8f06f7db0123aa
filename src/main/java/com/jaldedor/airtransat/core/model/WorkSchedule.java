package com.jaldedor.airtransat.core.model;

import java.io.Serializable;

/**
 * Dates stay raw strings here. The comparators parse them with JaldedorDateParser.
 */
public interface WorkSchedule extends Serializable {
    int workScheduleTypeId();

    String workScheduleTypeName();

    String date();

    String startDate();

    String endDate();

    String meetingPoint();
}
