/*
 * Reports and requests push permission as a three-state status observable, and registers or
 * unregisters for remote notifications.
 */
package com.jaldedor.airtransat.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;

public interface NotificationsSubscriberController
{
    enum PushNotificationsAuthorizationStatus
    {
        NOT_DETERMINED, DENIED,AUTHORIZED
    }
    

	boolean defaultNotificationsSetting();

	void registerForRemoteNotifications();

	void askToOpenPhonePermissionsSettings();

    SCRATCHObservable<PushNotificationsAuthorizationStatus> pushNotificationsStatusObservable();

    /**
     * Returns the same status type as pushNotificationsStatusObservable, so callers can handle
     * both with one set of cases.
     */
    SCRATCHObservable<PushNotificationsAuthorizationStatus> requestNotificationsPermissionsObservable();

	void unregisterForRemoteNotifications();
}
