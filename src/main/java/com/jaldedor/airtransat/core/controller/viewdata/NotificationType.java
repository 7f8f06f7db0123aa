/*
 * Where a notification came from: a remote push or a timeline reminder.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

public enum NotificationType {

    REMOTE,
    TIMELINE_REMINDER

}
