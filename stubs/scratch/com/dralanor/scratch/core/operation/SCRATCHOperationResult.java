// Stand-in for the app maker's scratch framework (com.dralanor.scratch): the outcome of an operation: a success value, errors, or cancelled.
package com.dralanor.scratch.core.operation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SCRATCHOperationResult<T> {
    private T successValue;
    private List<SCRATCHOperationError> errors = Collections.emptyList();
    private boolean cancelled;

    public void initializeWithSuccessValue(T value) {
        successValue = value;
        errors = Collections.emptyList();
        cancelled = false;
    }

    public void initializeWithErrors(List<SCRATCHOperationError> errors) {
        this.errors = errors == null ? Collections.<SCRATCHOperationError>emptyList() : new ArrayList<>(errors);
    }

    public void initializeAsCancelled() {
        cancelled = true;
    }

    public T getSuccessValue() { return successValue; }
    public List<SCRATCHOperationError> getErrors() { return errors; }
    public boolean hasErrors() { return !errors.isEmpty(); }
    public boolean isCancelled() { return cancelled; }
    public boolean isSuccess() { return !cancelled && errors.isEmpty(); }
}
