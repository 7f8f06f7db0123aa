// Stand-in for the app maker's scratch framework (com.dralanor.scratch): an operation made of steps run one after the other; a failed step ends it with its errors.
package com.dralanor.scratch.core.operation;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SCRATCHSequentialOperation<T> extends SCRATCHBaseOperation<T> {
    private final List<SCRATCHContinuation> steps = new ArrayList<>();

    public SCRATCHSequentialOperation(Class<T> resultType, SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue) {
        super(operationQueue, dispatchQueue);
    }

    public class Chain<R> {
        public <S> Chain<S> continueWithSuccess(SCRATCHContinuation<R, S> next) {
            steps.add(next);
            return new Chain<>();
        }
    }

    protected <R> Chain<R> beginWith(SCRATCHContinuation<Void, R> first) {
        steps.clear();
        steps.add(first);
        return new Chain<>();
    }

    @Override
    protected void internalRun() {
        runStep(0, new SCRATCHOperationResultResponse<Void>((Void) null));
    }

    private void runStep(int index, SCRATCHOperationResult result) {
        if (isCancelled()) {
            dispatchCancelledOperationResult();
        } else if (result.hasErrors() || result.isCancelled() || index == steps.size()) {
            dispatchResult(result);
        } else {
            steps.get(index).then(result, r -> runStep(index + 1, r));
        }
    }
}
