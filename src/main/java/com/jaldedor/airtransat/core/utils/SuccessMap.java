/*
 * Turns an HTTP operation's completion into a Boolean observable that reports whether the
 * operation succeeded.
 */
package com.jaldedor.airtransat.core.utils;

import com.dralanor.scratch.core.event.SCRATCHFunction;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.SCRATCHHttpOperation;
import com.dralanor.scratch.core.operation.SCRATCHOperationResult;

public class SuccessMap implements SCRATCHFunction<SCRATCHOperationResult<?>, Boolean> {

    /**
     * Builds the mapped observable from didFinishEvent before start() is called, then returns it
     * to the caller.
     */
    public static SCRATCHObservable<Boolean> start(SCRATCHHttpOperation<?> operation) {
        // @formatter:off
        SCRATCHObservable<Boolean> result = operation.didFinishEvent()
                .map(new SuccessMap());
        operation.start();
        // @formatter:on
        return result;
    }

    @Override
    public Boolean apply(SCRATCHOperationResult<?> operationResult) {
        return operationResult.isSuccess();
    }
}
