/*
 * The no-internet error, as a numeric code and a string key.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

public class ErrorCodes {
    public static final int ERROR_NO_INTERNET = -1;
    public static final String ERROR_NO_INTERNET_KEY = "no_internet";
}
