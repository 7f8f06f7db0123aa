/*
 * Lists flight statuses, each paired with a short text code that also serves as its SCRATCHKeyType
 * key; FlightMapper writes this key to JSON and reads it back.
 */
package com.jaldedor.airtransat.core.model;

import com.dralanor.scratch.core.entity.SCRATCHKeyType;
import com.dralanor.scratch.core.logging.SCRATCHLogger;

public enum FlightStatus implements SCRATCHKeyType {

    NOT_AVAILABLE("NA"),
    ON_TIME("OT"),
    DELAYED("DLY"),
    REVISED("RVD"),
    EARLY("ERL"),
    LEFT("LFT"),
    AIR("AIR"),
    LANDED("LND"),
    ARRIVED("ARR"),
    SCHEDULED("SCH"),
    CANCELED("CAN");

    private final String code;

    FlightStatus(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * A linear, case-insensitive scan, so "dly" and "DLY" both give DELAYED. A code that matches
     * no constant, including null, is logged as an error and yields null, so callers must handle a
     * null status.
     */
    public static FlightStatus from(String code) {
        for (FlightStatus flightStatus : values()) {
            if (flightStatus.getCode().equalsIgnoreCase(code)) {
                return flightStatus;
            }
        }

        SCRATCHLogger.e(FlightStatus.class.getSimpleName(), "Status code not mapped: " + code);

        return null;
    }

    @Override
    public String getKey() {
        return getCode();
    }
}
