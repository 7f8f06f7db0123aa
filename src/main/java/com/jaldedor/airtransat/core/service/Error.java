/*
 * Error kinds a service can report, each tied to a fixed lowercase string that getRawValue
 * returns.
 */
package com.jaldedor.airtransat.core.service;

public enum Error {
    NOT_FOUND("not_found"),
    NO_INTERNET("no_internet"),
    SERVER_ERROR("server_error"),
    UNKNOWN("unknown"),
    EMAIL_ALREADY_SUBSCRIBED("email_already_subscribed");

    private final String rawValue;

    Error(String rawValue) {
        this.rawValue = rawValue;
    }

    public String getRawValue() {
        return rawValue;
    }
}
