// Stand-in for the app maker's scratch framework (com.dralanor.scratch): one step of a sequential operation: gets the former step's result, hands on its own.
package com.dralanor.scratch.core.operation;

public abstract class SCRATCHContinuation<I, O> {
    public interface ResultDispatcher<O> {
        void dispatchResult(SCRATCHOperationResult<O> result);

        default void dispatchSuccess(O value) { dispatchResult(new SCRATCHOperationResultResponse<>(value)); }

        default void dispatchError(SCRATCHOperationError error) {
            dispatchResult(SCRATCHOperationResultResponse.createErred(java.util.Collections.singletonList(error)));
        }
    }

    public abstract void then(SCRATCHOperationResult<I> result, ResultDispatcher<O> resultDispatcher);

    /** Starts operation and hands its result on. */
    protected <R> void startOperationAndDispatchResult(SCRATCHOperation<R> operation, ResultDispatcher<R> dispatcher) {
        operation.didFinishEvent().subscribeOnce((token, result) -> dispatcher.dispatchResult(result));
        operation.start();
    }
}
