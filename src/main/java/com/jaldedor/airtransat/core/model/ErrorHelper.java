/*
 * Turns an OperationError into an Error value and into a localized user-facing message taken from
 * the app's string resources.
 */
package com.jaldedor.airtransat.core.model;

import android.content.Context;

import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.core.OperationError;
import com.jaldedor.airtransat.core.service.Error;

public class ErrorHelper {

    /**
     * A null operationError and a null inner error both give Error.UNKNOWN, so callers and the
     * switch below never receive a null.
     */
    public static Error getError(OperationError operationError) {
        return null != operationError && null != operationError.getError() ?
                operationError.getError() : Error.UNKNOWN;
    }

    /**
     * The general error string is looked up before the switch, even when a more specific message
     * is chosen.
     */
    public static String getErrorMessage(Context context, OperationError operationError) {
        String defaultMessage = context.getString(R.string.error_general);

        return getErrorMessage(context, operationError, defaultMessage);
    }

    public static String getErrorMessage(Context context, OperationError operationError, String defaultMessage) {
        String errorMessage;

        // Only four errors have their own strings. UNKNOWN and every other value fall through to
        // the caller's defaultMessage.
        switch (getError(operationError)) {
            case SERVER_ERROR:
                errorMessage = context.getString(R.string.server_error);
                break;
            case NOT_FOUND:
                errorMessage = context.getString(R.string.trip_not_found_error);
                break;
            case NO_INTERNET:
                errorMessage = context.getString(R.string.no_internet_error);
                break;
            case EMAIL_ALREADY_SUBSCRIBED:
                errorMessage = context.getString(R.string.email_already_subscribed);
                break;
            default:
                errorMessage = defaultMessage;
                break;

        }

        return errorMessage;
    }

}
