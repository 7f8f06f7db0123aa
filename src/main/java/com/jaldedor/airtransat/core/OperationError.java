/*
 * Wraps the app's service Error as a SCRATCHOperationError whose message is the error's raw value;
 * code is 0 and domain and user data are null, so callers needing detail use getError.
 */
package com.jaldedor.airtransat.core;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.jaldedor.airtransat.core.service.Error;

import java.util.Map;

public class OperationError implements SCRATCHOperationError {

    private final Error error;

    public OperationError(com.jaldedor.airtransat.core.service.Error error) {
        this.error = error;
    }

    @Override
    public int getCode() {
        return 0;
    }

    @Override
    public String getDomain() {
        return null;
    }

    @Override
    public String getMessage() {
        return this.error.getRawValue();
    }

    @Override
    public Map<Object, Object> getUserData() {
        return null;
    }

    public Error getError() {
        return error;
    }
}
