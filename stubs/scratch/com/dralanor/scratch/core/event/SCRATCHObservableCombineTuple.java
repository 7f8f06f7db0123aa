// Stand-in for the app maker's scratch framework (com.dralanor.scratch): one value made from the latest values of several
// observables, once each has given one.
package com.dralanor.scratch.core.event;

import java.util.Arrays;

public abstract class SCRATCHObservableCombineTuple<T> extends SCRATCHObservableImpl<T> {
    public SCRATCHObservableCombineTuple(boolean replayLast, SCRATCHObservable<?>... sources) {
        super(replayLast);
        new SCRATCHObservableCombineLatest<Object>(Arrays.asList(sources))
                .subscribe((token, values) -> notifyEvent(createCombinedResultFromArray(values)));
    }

    protected abstract T createCombinedResultFromArray(Object[] results);
}
