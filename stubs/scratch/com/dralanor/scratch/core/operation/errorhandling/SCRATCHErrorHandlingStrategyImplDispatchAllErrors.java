// Stand-in for the app maker's scratch framework (com.dralanor.scratch): never retries; hands every error on unchanged.
package com.dralanor.scratch.core.operation.errorhandling;

import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.List;

public class SCRATCHErrorHandlingStrategyImplDispatchAllErrors implements SCRATCHErrorHandlingStrategy {
    private static final SCRATCHErrorHandlingStrategyImplDispatchAllErrors SHARED = new SCRATCHErrorHandlingStrategyImplDispatchAllErrors();

    public static SCRATCHErrorHandlingStrategyImplDispatchAllErrors getSharedInstance() { return SHARED; }

    @Override
    public Outcome generateOutcome(SCRATCHRestartable restartable, List<SCRATCHOperationError> errors) {
        return new Outcome() {
            @Override public List<SCRATCHOperationError> getTranslatedErrors() { return errors; }
            @Override public boolean shouldRetryExecution() { return false; }
            @Override public void retry() { }
            @Override public void cancel() { }
        };
    }
}
