// Stand-in for the kill-switch library (com.dralanor.gokillswitch): a supplier of a value.
package com.dralanor.gokillswitch.internal;

public interface Provider<T> {
    T get();
}
