// Stand-in for the app maker's scratch framework (com.dralanor.scratch): the latest values of two observables as a pair.
package com.dralanor.scratch.core.event;

import java.util.Arrays;

public class SCRATCHObservableCombinePair<A, B> extends SCRATCHObservableImpl<SCRATCHObservableCombinePair.Pair<A, B>> {
    public static final class Pair<A, B> {
        private final A first;
        private final B second;

        Pair(A first, B second) {
            this.first = first;
            this.second = second;
        }

        public A first() { return first; }
        public B second() { return second; }
    }

    @SuppressWarnings("unchecked")
    public SCRATCHObservableCombinePair(SCRATCHObservable<A> a, SCRATCHObservable<B> b) {
        super(true);
        new SCRATCHObservableCombineLatest<Object>(Arrays.asList(a, b))
                .subscribe((token, values) -> notifyEvent(new Pair<>((A) values[0], (B) values[1])));
    }
}
