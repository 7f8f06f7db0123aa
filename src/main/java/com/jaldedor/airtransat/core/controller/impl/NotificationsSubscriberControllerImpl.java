/*
 * Reports push notifications as authorized and enabled by default without asking the platform.
 * Both status methods return a new observable holding AUTHORIZED on every call, and
 * defaultNotificationsSetting returns true. The settings-prompt, register and unregister methods
 * have empty bodies, so callers always see permission granted and no registration side effects.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.jaldedor.airtransat.core.controller.NotificationsSubscriberController;

public class NotificationsSubscriberControllerImpl implements NotificationsSubscriberController {

    @Override
    public SCRATCHObservable<PushNotificationsAuthorizationStatus> requestNotificationsPermissionsObservable() {
        return new SCRATCHObservableImpl<>(true, PushNotificationsAuthorizationStatus.AUTHORIZED);
    }

    @Override
    public SCRATCHObservable<PushNotificationsAuthorizationStatus> pushNotificationsStatusObservable() {
        return new SCRATCHObservableImpl<>(true, PushNotificationsAuthorizationStatus.AUTHORIZED);
    }

    @Override
    public void askToOpenPhonePermissionsSettings() {}

    @Override
    public boolean defaultNotificationsSetting() {
        return true;
    }

    @Override
    public void registerForRemoteNotifications() {
    }

    @Override
    public void unregisterForRemoteNotifications() {
    }

}
