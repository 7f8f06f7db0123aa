/*
 * Base for a reminder payload whose identity is a string built from the trip id, timeline item id
 * and recurrence index. Equality and hashing use only that string.
 */
package com.jaldedor.airtransat.core.model;

import java.io.Serializable;
import java.util.Date;

public abstract class LocalNotificationPayload implements Serializable {

    public abstract String tripId();

    public abstract String timelineItemId();

    public abstract String recurrenceIndex();

    public abstract Date remindDate();

    /**
     * Joins the three ids with underscores, so T1, 7 and 0 give T1_7_0; a null id appears as the
     * text null.
     */
    public String notificationId() {
        return tripId() + "_" + timelineItemId() + "_" + recurrenceIndex();
    }

    @Override
    public boolean equals(Object other) {
        // remindDate is ignored, so two payloads that differ only in date are equal.
        if(other instanceof LocalNotificationPayload) {
            return notificationId().equals(((LocalNotificationPayload) other).notificationId());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return notificationId().hashCode();
    }
}
