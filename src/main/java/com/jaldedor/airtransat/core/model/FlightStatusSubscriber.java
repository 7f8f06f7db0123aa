/*
 * Read-only view of one subscriber to flight status notifications.
 */
package com.jaldedor.airtransat.core.model;

public interface FlightStatusSubscriber {

    String id();

    String recipient();

    FlightStatusNotificationChannel channel();

    boolean hasHandshake();
}
