// Stand-in for the app maker's scratch framework (com.dralanor.scratch): observable factories.
package com.dralanor.scratch.core.event;

public final class SCRATCHObservables {
    private SCRATCHObservables() {
    }

    public static <T> SCRATCHBehaviorSubject<T> behaviorSubject() {
        return new SCRATCHBehaviorSubject<>();
    }

    public static <T> SCRATCHBehaviorSubject<T> behaviorSubject(T initialValue) {
        return new SCRATCHBehaviorSubject<>(initialValue);
    }

    public static <T> SCRATCHObservable<T> just(T value) {
        return new SCRATCHObservableImpl<>(true, value);
    }
}
