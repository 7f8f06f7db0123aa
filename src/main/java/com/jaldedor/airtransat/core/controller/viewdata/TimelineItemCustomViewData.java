/*
 * Editable custom timeline entry with start and end times and a location. Setters let callers
 * change its name, description, location and times.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import java.util.Date;

public interface TimelineItemCustomViewData extends TimelineItemViewData {
    Date startTime();

    Date endTime();

    String location();

    void setName(String name);

    void setDescription(String description);

    void setLocation(String location);

    void setStartTime(Date startTime);

    void setEndTime(Date endTime);
}
