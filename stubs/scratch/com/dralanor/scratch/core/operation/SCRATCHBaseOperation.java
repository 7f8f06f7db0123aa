// Stand-in for the app maker's scratch framework (com.dralanor.scratch): an operation whose subscriptions end with it.
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;

public abstract class SCRATCHBaseOperation<T> extends SCRATCHAbstractOperation<T> {
    protected final SCRATCHSubscriptionManager subscriptionManager = new SCRATCHSubscriptionManager();

    public SCRATCHBaseOperation(SCRATCHOperationQueue operationQueue, SCRATCHDispatchQueue dispatchQueue) {
        super(operationQueue, dispatchQueue);
    }

    @Override
    protected SCRATCHOperationResult<T> createEmptyOperationResult() {
        return new SCRATCHOperationResultResponse<>();
    }
}
