/*
 * Outcome of an operation: a success flag with either a value or an OperationError.
 */
package com.jaldedor.airtransat.core.controller.viewdata;

import com.jaldedor.airtransat.core.OperationError;

public interface OperationResult<T> {

    boolean success();

    T successValue();

    OperationError errorValue();
}
