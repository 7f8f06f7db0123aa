/*
 * Classifies operation errors as connectivity failures by scanning error lists for known platform
 * codes and, for one code, an exact message.
 */
package com.jaldedor.airtransat.core.service.http;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.List;

public final class HttpErrorHelper {

    private static final int IOS_NO_NETWORK_CODE = -1009;
    private static final int IOS_CONNECTION_TIMED_OUT_CODE = -1001;

    private static final int ANDROID_NO_NETWORK_CODE = 500;
    private static final String ANDROID_NO_NETWORK_MESSAGE = "[{code:1000 ,message:\"Unable to send request\"}]";

    private HttpErrorHelper() {
    }

    /**
     * Returns true when either iOS code appears, or when the Android code and the Android message
     * both appear. Each check scans the whole list on its own, so the code and the message may
     * match different entries.
     */
    public static boolean isConnectionError(List<SCRATCHOperationError> errors) {
        return (isErrorCode(errors, IOS_NO_NETWORK_CODE) ||
                isErrorCode(errors, IOS_CONNECTION_TIMED_OUT_CODE) ||
                (isErrorCode(errors, ANDROID_NO_NETWORK_CODE) && isErrorMessage(errors, ANDROID_NO_NETWORK_MESSAGE)));
    }

    /**
     * A null or empty list yields false.
     */
    public static boolean isErrorCode(List<SCRATCHOperationError> errors, int errorCode) {
        if (errors == null) {
            return false;
        }
        for (SCRATCHOperationError error : errors) {
            if (error.getCode() == errorCode) {
                return true;
            }
        }
        return false;
    }

    private static boolean isErrorMessage(List<SCRATCHOperationError> errors, String errorMessage) {
        if (errors == null) {
            return false;
        }
        for (SCRATCHOperationError error : errors) {
            // Because equals is called on the expected message, an error with a null message
            // simply fails to match.
            if (errorMessage.equals(error.getMessage())) {
                return true;
            }
        }
        return false;
    }
}
