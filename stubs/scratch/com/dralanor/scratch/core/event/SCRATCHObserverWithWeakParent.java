// Stand-in for the app maker's scratch framework (com.dralanor.scratch): an observer of values that gets its parent, held weakly, with each value.
package com.dralanor.scratch.core.event;

public abstract class SCRATCHObserverWithWeakParent<T, P> {
    public abstract void onNext(T value, P parent);
}
