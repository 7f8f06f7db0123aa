/*
 * Lists the channels a flight status notification can use; each key is a mixed-case name such as
 * "MobileApp", not the constant name.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;

public enum FlightStatusNotificationChannel implements SCRATCHKeyType {
    EMAIL("Email"),
    SMS("Sms"),
    MOBILE_APP("MobileApp"),
    MESSENGER("Messenger"),
    SKYPE("Skype");

    private String name;

    FlightStatusNotificationChannel(String name) {
        this.name = name;
    }

    @Override
    public String getKey() {
        return name;
    }
}
