/*
 * Contract for handing computed local notification payloads, together with the trips they were
 * built from, to a scheduler.
 */
package com.jaldedor.airtransat.core.service.notifications;

import com.jaldedor.airtransat.core.model.LocalNotificationPayload;
import com.jaldedor.airtransat.core.model.Trip;

import java.util.List;

public interface NotificationSchedulerService {

    void scheduleNotifications(List<LocalNotificationPayload> notificationPayloads, List<Trip> tripList);
}
