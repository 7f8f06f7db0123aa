// Stand-in for the app maker's DI library Itch (com.dralanor.itch): sets the injectable fields of an object from a scope.
package com.dralanor.itch.core;

public abstract class ItchInjector<T> {
    protected final ItchScope scope;

    public ItchInjector(ItchScope scope) {
        this.scope = scope;
    }

    public abstract void inject(T instance);
}
