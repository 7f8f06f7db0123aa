// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a subscriber written as onNext.
package com.dralanor.scratch.core.event;

public abstract class SCRATCHObserver<T> implements SCRATCHConsumer<T> {
    public abstract void onNext(T value);

    @Override
    public void accept(T value) {
        onNext(value);
    }
}
