// Stand-in for the app maker's scratch framework (com.dralanor.scratch): the latest values of several observables, as an
// array in their order, once each has given one and again on every later event.
package com.dralanor.scratch.core.event;

import java.util.ArrayList;
import java.util.List;

public class SCRATCHObservableCombineLatest<T> extends SCRATCHObservableImpl<Object[]> {
    public SCRATCHObservableCombineLatest(List<? extends SCRATCHObservable<?>> sources) {
        super(true);
        Object[] values = new Object[sources.size()];
        boolean[] seen = new boolean[sources.size()];
        if (sources.isEmpty()) notifyEvent(values);
        for (int i = 0; i < sources.size(); i++) {
            final int index = i;
            sources.get(i).subscribe((token, value) -> {
                Object[] snapshot = null;
                synchronized (values) {
                    values[index] = value;
                    seen[index] = true;
                    boolean all = true;
                    for (boolean s : seen) all &= s;
                    if (all) snapshot = values.clone();
                }
                if (snapshot != null) notifyEvent(snapshot);
            });
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static SCRATCHObservableCombineLatest newFromList(List sources) {
        return new SCRATCHObservableCombineLatest(sources);
    }

    public static class Builder<T> {
        private final List<SCRATCHObservable<? extends T>> sources = new ArrayList<>();

        public Builder<T> addObservable(SCRATCHObservable<? extends T> observable) {
            sources.add(observable);
            return this;
        }

        public SCRATCHObservableCombineLatest<T> build() { return new SCRATCHObservableCombineLatest<>(sources); }
    }
}
