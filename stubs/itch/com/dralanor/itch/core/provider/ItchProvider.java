// Stand-in for the app maker's DI library Itch (com.dralanor.itch): supplies instances of a bound type.
package com.dralanor.itch.core.provider;

public interface ItchProvider<T> {
    T get();
}
