// Stand-in for the app maker's scratch framework (com.dralanor.scratch): an observable that replays its last value.
package com.dralanor.scratch.core.event;

import com.dralanor.scratch.core.debug.SCRATCHDebug;

public class SCRATCHBehaviorSubject<T> extends SCRATCHObservableImpl<T> implements SCRATCHDebug.Id {
    public SCRATCHBehaviorSubject() {
        super(true);
    }

    public SCRATCHBehaviorSubject(T initialValue) {
        super(true, initialValue);
    }

    @Override
    public String getDebugId() {
        return "SCRATCHBehaviorSubject@" + Integer.toHexString(System.identityHashCode(this));
    }

    public void dispatchOnCompleted() {
        cleanupSubscriptions();
    }
}
