/*
 * Pairs a list of operation errors with a retry action that each concrete subclass must supply.
 * The list is kept as it was passed in and is not copied.
 */
package com.jaldedor.airtransat.core.service.retry;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.List;

public abstract class RetryableError implements Retryable {

    private final List<SCRATCHOperationError> errorList;

    protected RetryableError(List<SCRATCHOperationError> errorList) {
        this.errorList = errorList;
    }

    public List<SCRATCHOperationError> getErrorList() {
        return errorList;
    }
}
