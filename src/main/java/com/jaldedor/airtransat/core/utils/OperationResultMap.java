/*
 * Converts an operation's result into the app's result type, for use as a mapping function.
 */
package com.jaldedor.airtransat.core.utils;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;
import com.jaldedor.airtransat.core.OperationError;
import com.jaldedor.airtransat.core.controller.viewdata.OperationResult;
import com.jaldedor.airtransat.core.controller.viewdata.impl.OperationResultImpl;
import com.jaldedor.airtransat.core.service.Error;

/** An operation's result as the app's OperationResult: the value, or its error (UNKNOWN when it is not the app's). */
public class OperationResultMap<T> implements SCRATCHFunction<SCRATCHOperationResult<T>, OperationResult<T>> {
    @Override
    public OperationResult<T> apply(SCRATCHOperationResult<T> result) {
        // A success wraps its success value unchanged.
        if (result != null && result.isSuccess()) return new OperationResultImpl<>(result.getSuccessValue());
        // Only the first error is looked at; a null result or an empty error list leaves no error.
        SCRATCHOperationError error = result == null || result.getErrors().isEmpty() ? null : result.getErrors().get(0);
        // Any error that is not an OperationError, including no error at all, becomes UNKNOWN, so
        // the result never carries a null error; e.g. a failed result whose first error is a plain
        // SCRATCHOperationError comes out as UNKNOWN.
        return new OperationResultImpl<T>(error instanceof OperationError ? (OperationError) error : new OperationError(Error.UNKNOWN));
    }
}
