// Stand-in for the app maker's scratch framework (com.dralanor.scratch): a value taken from an observable at one moment.
package com.dralanor.scratch.core.operation;

public class SCRATCHCapture<T> {
    private final T value;

    public SCRATCHCapture(T value) {
        this.value = value;
    }

    public T get() { return value; }
}
