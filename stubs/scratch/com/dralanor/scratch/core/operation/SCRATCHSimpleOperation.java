// Stand-in for the app maker's scratch framework (com.dralanor.scratch): an operation that computes its result in one call on the operation queue.
package com.dralanor.scratch.core.operation;

public abstract class SCRATCHSimpleOperation<T> extends SCRATCHBaseOperation<T> {
    public SCRATCHSimpleOperation(SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue) {
        super(operationQueue, dispatchQueue);
    }

    @Override
    protected void internalRun() {
        dispatchResult(simpleExecute());
    }

    protected abstract SCRATCHOperationResult<T> simpleExecute();
}
