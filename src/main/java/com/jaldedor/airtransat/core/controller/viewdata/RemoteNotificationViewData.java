/*
 * A remote notification, adding a URL to the base notification data.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

public interface RemoteNotificationViewData extends NotificationViewData {

    String url();
}
