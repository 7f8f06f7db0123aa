/*
 * Holds the outcome of an operation as either a success value or an error, chosen by which
 * constructor is used.
 */
package com.jaldedor.airtransat.core.controller.viewdata.impl;

import com.jaldedor.airtransat.core.OperationError;
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult;

public class OperationResultImpl<T> implements OperationResult<T> {
    /**
     * True only after the value constructor. In that case operationError stays null, and after the
     * error constructor successValue stays null.
     */
    private boolean success;

    private T successValue;
    private OperationError operationError;

    public OperationResultImpl(T successValue) {
        this.successValue = successValue;
        success = true;
    }

    public OperationResultImpl(OperationError operationError) {
        success = false;
        this.operationError = operationError;
    }

    @Override
    public T successValue() {
        return successValue;
    }

    @Override
    public boolean success() {
        return success;
    }

    @Override
    public OperationError errorValue() {
        return operationError;
    }
}
