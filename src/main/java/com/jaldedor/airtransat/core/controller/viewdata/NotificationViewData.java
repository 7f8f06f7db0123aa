/*
 * One notification entry: its text, date and time, id, type, read state and title.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import java.util.Date;

public interface NotificationViewData {

    String description();

    Date notificationDate();

    String time();

    String notificationId();

    NotificationType notificationType();

    boolean read();

    String title();
}
