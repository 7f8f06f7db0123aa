/*
 * Turns the user's notification preferences into device-side actions. Each setter first stores the
 * preference through the preference controller, then runs a follow-up call once that store
 * reports, and only emits on the observable it returned after the follow-up reports. For flight
 * status, the stored result picks between re-adding and deleting all flight status subscriptions;
 * for push, the device is re-registered through the trips controller. Each call gets its own
 * observable, so concurrent calls do not share results.
 */
package com.jaldedor.airtransat.core.controller.impl;

import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHObservableImpl;
import com.jaldedor.airtransat.core.controller.DeviceController;
import com.jaldedor.airtransat.core.controller.FlightStatusUpdateController;
import com.jaldedor.airtransat.core.controller.PreferenceController;
import com.jaldedor.airtransat.core.controller.TripsController;

public class DeviceControllerImpl implements DeviceController {
    private final PreferenceController preferenceController;
    private final TripsController tripsController;
    private final FlightStatusUpdateController flightStatusUpdateController;

    public DeviceControllerImpl(PreferenceController preferenceController,
                                TripsController tripsController,
                                FlightStatusUpdateController flightStatusUpdateController) {
        this.preferenceController = preferenceController;
        this.tripsController = tripsController;
        this.flightStatusUpdateController = flightStatusUpdateController;
    }


    @Override
    public SCRATCHObservable<Boolean> setAllowFlightStatusNotifications(final boolean allowFlightStatusNotifications) {
        // Returned to the caller right away and fed later from the nested callbacks; nothing is
        // emitted on it if either the preference store or the follow-up call never reports.
        final SCRATCHObservableImpl<Boolean> allowFlightStatusNotificationsObservable = new SCRATCHObservableImpl<>(false);

        preferenceController.setAllowFlightStatusNotifications(allowFlightStatusNotifications).subscribe(new SCRATCHObservable.Callback<Boolean>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, Boolean value) {
                // Branches on the value the preference controller reports, not on the requested
                // flag, so a report of false unregisters even when true was requested.
                if (value) {
                    registerToFlightStatusNotifications(allowFlightStatusNotificationsObservable);
                } else {
                    unRegisterFromFlightStatusNotifications(allowFlightStatusNotificationsObservable);
                }
            }
        });

        return allowFlightStatusNotificationsObservable;
    }

    private void registerToFlightStatusNotifications(final SCRATCHObservableImpl<Boolean> allowFlightStatusNotificationsObservable) {
        flightStatusUpdateController.reAddFlightStatusSubscriptions().subscribe(new SCRATCHObservable.Callback<Boolean>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, Boolean value) {
                // The re-add result value is not inspected; any report from it makes this emit
                // true.
                allowFlightStatusNotificationsObservable.notifyEvent(true);
            }
        });
    }

    private void unRegisterFromFlightStatusNotifications(final SCRATCHObservableImpl<Boolean> allowFlightStatusNotificationsObservable) {
        flightStatusUpdateController.deleteAllFlightStatusSubscriptions().subscribe(new SCRATCHObservable.Callback<Boolean>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, Boolean value) {
                // As with registering, the deletion result value is ignored and false is emitted.
                allowFlightStatusNotificationsObservable.notifyEvent(false);
            }
        });
    }

    @Override
    public SCRATCHObservable<Boolean> setAllowPushNotifications(final boolean allowPushNotifications) {
        final SCRATCHObservableImpl<Boolean> allowPushNotificationsObservable = new SCRATCHObservableImpl<>(false);

        preferenceController.setAllowPushNotifications(allowPushNotifications).subscribe(new SCRATCHObservable.Callback<Boolean>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, Boolean value) {
                // The preference result value is ignored here; the requested flag is what gets
                // emitted after re-registration.
                updateDeviceForPushNotifications(allowPushNotificationsObservable, allowPushNotifications);
            }
        });

        return allowPushNotificationsObservable;
    }

    private void updateDeviceForPushNotifications(final SCRATCHObservableImpl<Boolean> allowPushNotificationsObservable, final boolean allowPushNotifications) {
        tripsController.reRegisterDevice(false).subscribe(new SCRATCHObservable.Callback<Boolean>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, Boolean value) {
                allowPushNotificationsObservable.notifyEvent(allowPushNotifications);
            }
        });
    }
}
