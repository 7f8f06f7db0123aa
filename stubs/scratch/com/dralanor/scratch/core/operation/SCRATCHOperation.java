// Stand-in for the app maker's scratch framework (com.dralanor.scratch): an asynchronous operation that reports one result through didFinishEvent.
package com.dralanor.scratch.core.operation;

import com.dralanor.scratch.core.event.SCRATCHCancelable;
import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.errorhandling.SCRATCHErrorHandlingStrategy;

public interface SCRATCHOperation<T> extends SCRATCHCancelable {
    void start();
    void setErrorHandlingStrategy(SCRATCHErrorHandlingStrategy strategy);
    void setDispatchQueue(SCRATCHDispatchQueue dispatchQueue);
    SCRATCHObservable<SCRATCHOperationResult<T>> didFinishEvent();
    <R> R convert(SCRATCHFunction<? super SCRATCHOperation<T>, ? extends R> converter);

    @SuppressWarnings("unchecked")
    default com.dralanor.scratch.core.event.SCRATCHPromise<T> convert(com.dralanor.scratch.core.event.SCRATCHPromise.First first) {
        return (com.dralanor.scratch.core.event.SCRATCHPromise<T>) (Object) first.apply(this);
    }
}
