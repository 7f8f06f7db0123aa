// Stand-in for the app maker's scratch framework (com.dralanor.scratch): decides what errors of an operation become and whether it retries.
package com.dralanor.scratch.core.operation.errorhandling;

import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.List;

public interface SCRATCHErrorHandlingStrategy {
    Outcome generateOutcome(SCRATCHRestartable restartable, List<SCRATCHOperationError> errors);

    interface Outcome extends SCRATCHCancelable {
        List<SCRATCHOperationError> getTranslatedErrors();
        boolean shouldRetryExecution();
        void retry();
    }
}
