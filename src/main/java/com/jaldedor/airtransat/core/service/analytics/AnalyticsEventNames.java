/*
 * Event name constants that AnalyticsService passes as the event name when the menu or the
 * notifications open.
 */
package com.jaldedor.airtransat.core.service.analytics;

public class AnalyticsEventNames {

    public static final String OPEN_MENU = "open_menu";
    public static final String OPEN_NOTIFICATIONS = "open_notifications";
}
