/*
 * Contract for a notifications service that starts its work through initialize.
 */
package com.jaldedor.airtransat.core.service.notifications;

public interface NotificationsService {

    void initialize();
}
