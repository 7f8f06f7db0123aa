// Stand-in for the app maker's scratch framework (com.dralanor.scratch): an observable that replays its last value.
package com.dralanor.scratch.core.event;

public class SCRATCHBehaviorSubject<T> extends SCRATCHObservableImpl<T> {
    public SCRATCHBehaviorSubject() {
        super(true);
    }

    public SCRATCHBehaviorSubject(T initialValue) {
        super(true, initialValue);
    }

    public void dispatchOnCompleted() {
        cleanupSubscriptions();
    }
}
