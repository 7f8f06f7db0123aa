/*
 * Read-only view of a notification: id, title, description, url, time text and read flag.
 */
package com.jaldedor.airtransat.core.model;

public interface NotificationEntry {
    String id();

    String title();

    String description();

    String url();

    String time();

    boolean read();
}
