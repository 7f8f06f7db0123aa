/*
 * Pairs a raw date string with a list of Representative entries.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;
import java.util.List;

public interface WorkSchedulesDate extends Serializable {
    String date();

    List<Representative> repDeskWorkSchedules();
}
