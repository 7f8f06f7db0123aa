/*
 * Sets two device-level notification flags, flight status and push, each returning an observable
 * Boolean outcome.
 */
package com.jaldedor.airtransat.core.controller;

import com.dralanor.scratch.core.event.SCRATCHObservable;

public interface DeviceController
{
    SCRATCHObservable<Boolean> setAllowFlightStatusNotifications(boolean allowNotifications);

    SCRATCHObservable<Boolean> setAllowPushNotifications(boolean allowPushNotifications);
}
