// Stand-in for the app maker's scratch framework (com.dralanor.scratch): operation-to-promise helpers.
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.operation.SCRATCHOperation;

public final class SCRATCHPromiseHelpers {
    private SCRATCHPromiseHelpers() {
    }

    public static <T> SCRATCHPromise<T> startOperationAndGetPromise(SCRATCHOperation<T> operation) {
        return operation.convert(SCRATCHPromise.<T>fromFirst());
    }
}
